/*
 * Watches a Boolean LiveData and, when it turns true, marks the fragment initialized, hides the
 * empty-state text and calls setErrorMessage with the "1201-Must" code, handing the answer to
 * MustAgreementCallback; false values are ignored.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.lifecycle.Observer
import com.telrovan.sosyal.databinding.FragmentProfilePostBinding
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.setErrorMessage

internal class MustObserver(
    private val fragment: ProfilePostFragment,
    private val binding: FragmentProfilePostBinding
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            // Makes LoadStateCollector hide the empty text on its next end-of-prepend pass instead
            // of checking the item count.
            fragment.initialized = true
            binding.profilePostNotFountTextView?.setGone()
            setErrorMessage(
                "1201-Must",
                fragment.requireContext(),
                false,
                fragment.layoutInflater,
                fragment.viewModel,
                fragment.viewLifecycleOwner,
                MustAgreementCallback(fragment)
            )
        }
    }
}
