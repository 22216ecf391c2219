/*
 * Reacts to each paging load-state emission by scrolling the mention list back to its first item.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentSendReplyBinding
import kotlinx.coroutines.flow.FlowCollector

class LoadStateScrollCollector(
    private val fragment: SendReplyFragment,
    private val binding: FragmentSendReplyBinding
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadStates: CombinedLoadStates) {
        // Only once appending has reached the final page is the user adapter fully redrawn; a null
        // adapter skips this step.
        if (loadStates.append.endOfPaginationReached) {
            fragment.searchUserAdapter?.notifyDataSetChanged()
        }
        binding.recyclerviewMentionList.scrollToPosition(0)
    }
}
