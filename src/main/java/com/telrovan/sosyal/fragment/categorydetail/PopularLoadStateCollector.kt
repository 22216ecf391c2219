/*
 * Mirrors the adapter's refresh load state onto the shared category detail swipe-refresh spinner
 * while it is being collected.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.paging.LoadState
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.FragmentCategoryDetailBinding
import kotlinx.coroutines.flow.collectLatest

class PopularLoadStateCollector(
    private val adapter: HomeViewAdapterNew,
    private val binding: FragmentCategoryDetailBinding,
) {
    suspend fun collect() {
        // This suspends while collecting. Only a refresh in Loading shows the spinner, while
        // NotLoading and Error both hide it.
        adapter.loadStateFlow.collectLatest { loadStates ->
            binding.swipeRefreshCategoryDetail.isRefreshing =
                loadStates.refresh is LoadState.Loading
        }
    }
}
