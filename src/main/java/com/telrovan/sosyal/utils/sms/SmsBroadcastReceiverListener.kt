/*
 * Callback contract for an SMS broadcast result: a received intent or a failure.
 */
package com.telrovan.sosyal.utils.sms

import android.content.Intent

interface SmsBroadcastReceiverListener {
    fun onSuccess(intent: Intent?)

    fun onFailure()
}
