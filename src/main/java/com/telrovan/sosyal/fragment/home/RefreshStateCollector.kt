/*
 * Applies each paging load state to the home screen: the swipe indicator mirrors whether refresh
 * is loading, and a refresh error swaps the feed list for the network-info layout, which any other
 * state hides again.
 */
package com.telrovan.sosyal.fragment.home

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.telrovan.sosyal.databinding.FragmentHomeBinding

class RefreshStateCollector(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(loadStates: CombinedLoadStates) {
        with(binding.swipeRefresh) {
            isRefreshing = loadStates.refresh is LoadState.Loading
            // Clears the view model's refreshing flag, which RefreshFeedAction sets, on the first
            // state received afterward.
            if (fragment.viewModel.isRefreshing) fragment.viewModel.isRefreshing = false
        }
        with(binding) {
            if (loadStates.refresh is LoadState.Error) {
                swipeRefresh.visibility = View.GONE
                incHomeNetworkInfo.root.visibility = View.VISIBLE
            } else {
                swipeRefresh.visibility = View.VISIBLE
                incHomeNetworkInfo.root.visibility = View.GONE
            }
        }
    }
}
