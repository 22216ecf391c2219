/*
 * Updates the profile media screen from paging load states: at prepend end it settles the
 * not-found text and list visibility, otherwise it hides the not-found text and clears
 * showLoading.
 */
package com.telrovan.sosyal.fragment.profil.media

import android.view.View
import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentProfileMediaBinding
import com.telrovan.sosyal.utils.extensions.setGone
import kotlinx.coroutines.flow.FlowCollector

internal class PostsLoadStateCollector(
    private val fragment: ProfileMediaFragment,
    private val binding: FragmentProfileMediaBinding
) :
    FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        when {
            value.prepend.endOfPaginationReached -> {
                // The pending flag comes from MustAgreementObserver; one such state only hides the
                // not-found text and resets the flag.
                if (fragment.pending) {
                    binding.profilePostNotFountTextView.setGone()
                    fragment.pending = false
                } else {
                    // A null adapter counts as 0 items, so the not-found text shows and the list
                    // hides.
                    binding.profilePostNotFountTextView.visibility =
                        if ((fragment.adapter?.itemCount ?: 0) < 1) View.VISIBLE else View.GONE
                    binding.txtDataLoading.setGone()
                    binding.profileMediaRecyclerView.visibility =
                        if ((fragment.adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
                }

            }
            else -> {
                binding.profilePostNotFountTextView.setGone()
                fragment.showLoading = false
            }
        }
    }
}
