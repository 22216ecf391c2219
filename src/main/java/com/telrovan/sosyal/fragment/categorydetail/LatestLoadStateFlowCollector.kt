/*
 * Scrolls the latest list back to the top once per completed refresh, but only when the view
 * model's saved position is 0.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.paging.LoadState
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.databinding.FragmentCategoryDetailBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class LatestLoadStateFlowCollector(
    private val adapter: HomeViewAdapterNew,
    private val fragment: CategoryDetailFragment,
    private val binding: FragmentCategoryDetailBinding
) {
    /**
     * Only changes to the refresh state get through, so append or prepend updates never scroll.
     * For example, refresh going Loading then NotLoading fires once, and so does the first state.
     */
    suspend fun collect() {
        // Each time a refresh finishes, jump back to the top if the list was at the top
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .collect {
                if (fragment.categoryDetailViewModel.recyclerViewPosition == 0)
                    binding.recyclerViewCategoryDetailLatest.scrollToPosition(0)
            }
    }
}
