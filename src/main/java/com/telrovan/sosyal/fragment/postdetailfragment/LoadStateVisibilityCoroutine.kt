/*
 * Shows or hides the mention list and its reply field based on the user adapter's item count,
 * acting only once the append state is NotLoading.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.telrovan.sosyal.databinding.FragmentSendReplyBinding
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.show

class LoadStateVisibilityCoroutine(
    private val fragment: SendReplyFragment,
    private val binding: FragmentSendReplyBinding
) {
    fun update(states: CombinedLoadStates) {
        val loadState = states.append
        if (loadState !is LoadState.NotLoading) {
            return
        }
        // A null adapter counts as zero items, so the field and list are hidden.
        if ((fragment.searchUserAdapter?.itemCount ?: 0) <= 0) {
            binding.clReplyListField.visibility = View.GONE
            binding.recyclerviewMentionList.hide()
        } else {
            binding.clReplyListField.visibility = View.VISIBLE
            binding.recyclerviewMentionList.show()
        }
        // Keeps the hashtag list from showing alongside a visible mention list.
        if (binding.recyclerviewMentionList.visibility == View.VISIBLE) {
            binding.recyclerviewHashtagList.visibility = View.GONE
        }
    }
}
