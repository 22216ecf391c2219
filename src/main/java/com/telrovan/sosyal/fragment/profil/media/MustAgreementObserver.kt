/*
 * Watches a Boolean and, on true, shows the "1201-Must" message through setErrorMessage, with
 * MustAgreementCallback receiving the user's answer.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.lifecycle.Observer
import com.telrovan.sosyal.databinding.FragmentProfileMediaBinding
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.setErrorMessage

internal class MustAgreementObserver(
    private val fragment: ProfileMediaFragment,
    private val binding: FragmentProfileMediaBinding
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // Null and false are ignored.
        if (t == true) {
            // PostsLoadStateCollector reads pending and, on its next end-of-pagination state,
            // hides the not-found text instead of showing it.
            fragment.pending = true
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
