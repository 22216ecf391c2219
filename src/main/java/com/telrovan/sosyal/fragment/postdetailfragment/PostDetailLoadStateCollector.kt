/*
 * Scrolls the post detail list to the top on each incoming load state, but only while the view
 * model's saved position is 0.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates

import com.telrovan.sosyal.databinding.ActivityPostDetailBinding

import kotlinx.coroutines.flow.FlowCollector

/**
 * Her load state geldiğinde, kayıtlı RecyclerView pozisyonu 0 ise listeyi başa kaydırır.
 */
class PostDetailLoadStateCollector(
    private val fragment: PostDetailFragment,
    private val binding: ActivityPostDetailBinding
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // A nonzero saved position leaves the list where it is.
        if (fragment.viewModel.recyclerViewPosition == 0) {
            binding.recyclerViewPostDetail.scrollToPosition(0)
        }
    }
}
