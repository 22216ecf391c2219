/*
 * Reacts to a must-agreement flag on the profile like screen. When the flag is true, it resets the
 * fragment's hasLoaded flag, hides the not-found text, and shows the "1201-Must" error message
 * through the fragment's view model and view lifecycle. If that message's callback reports true,
 * it sends a local must-agreement broadcast. A false value is ignored.
 */
package com.telrovan.sosyal.fragment.profil.like

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer
import com.telrovan.networklayer.Constant
import com.telrovan.sosyal.databinding.FragmentProfileLikeBinding
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.setErrorMessage

class MustAgreementObserver<T>(val fragment: ProfileLikeFragment, val binding: FragmentProfileLikeBinding) : Observer<T> {
        override fun onChanged(t: T) {
            // The unchecked cast throws ClassCastException if a non-Boolean value reaches this
            // observer.
            when ((t as Boolean)) {
                true -> {
                    fragment.hasLoaded = false
                    binding.profilePostNotFountTextView?.setGone()
                    setErrorMessage("1201-Must", fragment.requireContext(), false, this@MustAgreementObserver.fragment.layoutInflater, fragment.viewModel, fragment.viewLifecycleOwner) {
                        // The broadcast goes only through LocalBroadcastManager, so only receivers
                        // inside this app process get it.
                        if (it) LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(Intent(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER))
                    }
                }
                false -> {}
            }
        }

    }
