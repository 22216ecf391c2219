// A stand-in for com.netmera.Netmera, the entry point of the Netmera push and analytics SDK, which no
// registry serves. Nothing leaves the device: what the app hands it is kept in memory for tests to read.
// A push is shown as the SDK shows it: a notification whose tap opens the push's deep link.
package com.netmera

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

object Netmera {
    /** The data key this stand-in takes as the mark of a Netmera push message. */
    const val PUSH_PAYLOAD_KEY = "_nm"

    /** The channel the stand-in posts pushes on, as the SDK creates its own. */
    const val CHANNEL_ID = "netmera"

    /** The configuration of the last init, null before any. */
    @JvmStatic
    var configuration: NetmeraConfiguration? = null

    @JvmStatic
    var pushEnabled: Boolean = true

    @JvmStatic
    var popupPresentationEnabled: Boolean = false

    /** Every event sent, oldest first. */
    @JvmStatic
    val sentEvents: MutableList<NetmeraEvent> = mutableListOf()

    /** Every user update, oldest first; the last one is lastUser. */
    @JvmStatic
    val userUpdates: MutableList<NetmeraUser> = mutableListOf()

    @JvmStatic
    val lastUser: NetmeraUser?
        get() = userUpdates.lastOrNull()

    /** Push messages handed on by the messaging service, oldest first. */
    @JvmStatic
    val pushMessages: MutableList<RemoteMessage> = mutableListOf()

    /** Push tokens handed on by the messaging service, oldest first. */
    @JvmStatic
    val pushTokens: MutableList<String> = mutableListOf()

    @JvmStatic
    fun init(configuration: NetmeraConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun enablePush() {
        pushEnabled = true
    }

    @JvmStatic
    fun disablePush() {
        pushEnabled = false
    }

    @JvmStatic
    fun enablePopupPresentation() {
        popupPresentationEnabled = true
    }

    @JvmStatic
    fun disablePopupPresentation() {
        popupPresentationEnabled = false
    }

    @JvmStatic
    fun updateUser(user: NetmeraUser) {
        userUpdates.add(user)
    }

    @JvmStatic
    fun sendEvent(event: NetmeraEvent) {
        sentEvents.add(event)
    }

    @JvmStatic
    fun isNetmeraRemoteMessage(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.containsKey(PUSH_PAYLOAD_KEY)

    @JvmStatic
    fun onNetmeraPushMessageReceived(remoteMessage: RemoteMessage) {
        pushMessages.add(remoteMessage)
        val context = configuration?.context ?: return
        if (!pushEnabled) return
        // The payload under PUSH_PAYLOAD_KEY: {"title": ..., "text": ..., "deeplink": ...}.
        val push = JSONObject(remoteMessage.data[PUSH_PAYLOAD_KEY] ?: "{}")
        val open = push.optString("deeplink").takeIf { it.isNotEmpty() }
            ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Netmera", NotificationManager.IMPORTANCE_DEFAULT))
        val id = pushMessages.size
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setContentTitle(push.optString("title"))
            .setContentText(push.optString("text"))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        manager.notify(id, notification)
    }

    @JvmStatic
    fun onNetmeraNewToken(token: String) {
        pushTokens.add(token)
    }
}
