/*
 * Queues FCM registration work as a JobIntentService under the fixed job id 42.
 */
package com.telrovan.sosyal.ui.notification

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

class FcmRegistrationJobIntentService : JobIntentService() {
    companion object {
        const val JOB_ID = 42
        fun enqueueWork(context: Context?, work: Intent?) {
            // Both arguments must be non-null, because the !! operators throw NullPointerException
            // before anything is queued.
            enqueueWork(context!!, FcmRegistrationJobIntentService::class.java, JOB_ID, work!!)
        }
    }

    override fun onHandleWork(intent: Intent) {

    }
}
