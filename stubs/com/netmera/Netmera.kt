// A stand-in for com.netmera.Netmera, the entry point of the Netmera push and analytics SDK, which no
// registry serves. Nothing leaves the device: what the app hands it is kept in memory for tests to read.
package com.netmera

import com.google.firebase.messaging.RemoteMessage

object Netmera {
    /** The data key this stand-in takes as the mark of a Netmera push message. */
    const val PUSH_PAYLOAD_KEY = "_nm"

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
    }

    @JvmStatic
    fun onNetmeraNewToken(token: String) {
        pushTokens.add(token)
    }
}
