package com.telrovan.sosyal.fragment.categorydetail

import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentCategoryDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class PopularScrollToTopCollector(
    private val fragment: CategoryDetailFragment,
    private val binding: FragmentCategoryDetailBinding,
) : FlowCollector<CombinedLoadStates> {
    /**
     * Acts on every emitted value without checking load state, so filtering to finished refreshes
     * must happen upstream.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        // Jump back to the top if the list was at the top
        if (fragment.categoryDetailViewModel.recyclerViewPosition == 0)
            binding.recyclerViewCategoryDetailPopular.scrollToPosition(0)
    }
}
