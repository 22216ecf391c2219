/*
 * Reacts to paging load-state changes for the profile post list by toggling the empty-state text,
 * loading label and list visibility, then writes the first item's feedId to preferences under
 * "reportUser". It reads and writes the fragment's initialized and loading flags; MustObserver
 * sets initialized, so the next end-of-prepend state after the Must prompt only hides the empty
 * text.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentProfilePostBinding
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import kotlinx.coroutines.flow.FlowCollector

internal class LoadStateCollector(
    private val fragment: ProfilePostFragment,
    private val binding: FragmentProfilePostBinding
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.prepend.endOfPaginationReached) {
            // Consumes the initialized flag once, so the following end-of-prepend pass falls
            // through to the item-count checks.
            if (fragment.initialized) {
                binding.profilePostNotFountTextView.setGone()
                fragment.initialized = false
            } else {
                // With a null adapter or zero items, the empty text shows and the list hides; one
                // item or more reverses both.
                binding.profilePostNotFountTextView.isVisible =
                    (fragment.adapter?.itemCount ?: 0) < 1
                binding.txtDataLoading.setGone()
                binding.profilePostRecyclerView.isVisible = (fragment.adapter?.itemCount ?: 0) > 0
            }
        } else {
            binding.profilePostNotFountTextView.setGone()
            fragment.loading = false
        }

        val adapterSnapshot = fragment.adapter?.snapshot()
        adapterSnapshot?.let {
            if (it.items.isNotEmpty()) {
                LocaleStorageManager.setPreferences("reportUser", it.items[0].feedId)
            } else {
                // An empty snapshot stores 1 instead of a feedId.
                LocaleStorageManager.setPreferences("reportUser", 1)
            }
        }
    }
}
