/*
 * Reacts to user-list load states by toggling the empty-content message and pinning the list to
 * the top while the saved scroll position is zero.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.view.View
import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentHashTagBinding
import kotlinx.coroutines.flow.FlowCollector

class UserLoadStateCollector(
    private val fragment: HashTagFragment,
    private val binding: FragmentHashTagBinding
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // The empty message is updated only after prepend reports no earlier pages.
        if (value.prepend.endOfPaginationReached) {
            fragment.binding?.run {
                txtMessageEmptyContentUser.visibility =
                    if ((fragment.userAdapter?.itemCount ?: 0) < 1) View.VISIBLE else View.GONE
            }
        }
        // Checked on every state, so a saved position of zero keeps the list scrolled to the top.
        if (fragment.viewModel.recyclerViewPosition == 0) {
            binding.recyclerViewUser.scrollToPosition(0)
        }
    }
}
