package com.telrovan.sosyal.fragment.home

import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentHomeBinding
import kotlinx.coroutines.flow.FlowCollector

class RecyclerPositionCollector(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // Scroll to the stored position only when it has been reset to the top
        if (fragment.viewModel.recyclerViewPosition == 0) {
            binding.recyclerViewHomePosts.scrollToPosition(fragment.viewModel.recyclerViewPosition)
        }
    }
}
