/*
 * Sets the repost list's empty text, loading text and list visibility from each combined paging
 * state. Once prepend has reached its end, a pending mustAgreementShown flag hides the empty text
 * once. Otherwise visibility follows the adapter's item count, and a null adapter counts as zero
 * items. While prepend can still load, the empty text stays hidden and initialLoad is cleared.
 */
package com.telrovan.sosyal.fragment.profil.repost

import android.view.View

import androidx.paging.CombinedLoadStates

import com.telrovan.sosyal.databinding.FragmentProfileRepostBinding
import com.telrovan.sosyal.utils.hide

import kotlinx.coroutines.flow.FlowCollector

internal class PostLoadStateCollector(val fragment: ProfileRepostFragment,
                                      val binding: FragmentProfileRepostBinding)
    : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.prepend.endOfPaginationReached) {
            // The flag is reset here, so only the first end-of-prepend state after it is set skips
            // the item-count check.
            if (fragment.mustAgreementShown) {
                binding.profilePostNotFountTextView.hide()
                fragment.mustAgreementShown = false
            } else {
                // show the empty text or the list depending on the loaded item count
                binding.profilePostNotFountTextView.visibility =
                    if (fragment.adapter?.itemCount ?: 0 < 1) View.VISIBLE else View.GONE
                binding.txtDataLoading.hide()
                binding.profilePostRecyclerView.visibility =
                    if (fragment.adapter?.itemCount ?: 0 <= 0) View.GONE else View.VISIBLE
            }
        } else {
            binding.profilePostNotFountTextView.hide()
            fragment.initialLoad = false
        }
    }
}
