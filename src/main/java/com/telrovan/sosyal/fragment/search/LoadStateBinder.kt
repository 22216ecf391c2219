/*
 * Binds paging refresh state to the search screen views: the swipe spinner runs while refresh is
 * Loading, and the network info panel shows only on Error.
 */
package com.telrovan.sosyal.fragment.search

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.telrovan.sosyal.databinding.FragmentSearchNewBinding

class LoadStateBinder(private val binding: FragmentSearchNewBinding) :
    suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        binding.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading
        binding.incSearchNetworkInfo.root.visibility =
            if (states.refresh is LoadState.Error) View.VISIBLE else View.GONE
    }
}
