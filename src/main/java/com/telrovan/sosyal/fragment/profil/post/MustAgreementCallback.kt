/*
 * Handles the answer to the agreement prompt: on agreement it resets the fragment's data,
 * refreshes the paging adapter and sends a local broadcast with the
 * BROADCAST_MUST_AGREEMENT_RECEIVER action; a refusal does nothing.
 */
package com.telrovan.sosyal.fragment.profil.post

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telrovan.networklayer.Constant

internal class MustAgreementCallback(
    private val fragment: ProfilePostFragment
) : (Boolean) -> Unit {

    override fun invoke(agreed: Boolean) {
        if (agreed) {
            fragment.resetData()
            fragment.adapter?.refresh()
            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(Intent(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER))
        }
    }
}
