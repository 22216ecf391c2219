/*
 * Handles the yes/no answer to the "1201-Must" prompt from MustAgreementObserver: on true it
 * refreshes the media adapter and sends an in-app local broadcast; on false it does nothing.
 */
package com.telrovan.sosyal.fragment.profil.media

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telrovan.networklayer.Constant

internal class MustAgreementCallback(private val fragment: ProfileMediaFragment) :
    (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.adapter?.refresh()
            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(Intent(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER))
        }
    }
}
