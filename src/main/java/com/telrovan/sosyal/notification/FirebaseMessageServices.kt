/*
 * Passes Firebase Cloud Messaging callbacks on to the Netmera SDK: an incoming message is
 * forwarded only when Netmera recognizes it as its own, and each new registration token goes to
 * Netmera after the base class handles it. The channel id and name fields get their values in
 * onCreate.
 */
package com.telrovan.sosyal.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.netmera.Netmera
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirebaseMessageServices : Hilt_FirebaseMessageServices() {
    @Inject
    lateinit var ANDROID_CHANNEL_ID: String
    lateinit var ANDROID_CHANNEL_NAME: String
    @get:JvmName("getUserIdValue")
    var userId: Int = 0

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate(), so this literal replaces whatever value was injected
        // into the field.
        ANDROID_CHANNEL_ID = "com.telrovan.sosyal"
        ANDROID_CHANNEL_NAME = "ANDROID CHANNEL"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message Netmera does not recognize gets only the base class call above.
        if (Netmera.isNetmeraRemoteMessage(remoteMessage)) {
            Netmera.onNetmeraPushMessageReceived(remoteMessage)
        }


    }

    override fun onNewToken(s: String) {
        // Here we need to call the Netmera token callback too
        super.onNewToken(s)
        Netmera.onNetmeraNewToken(s)
    }
}
