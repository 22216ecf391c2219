// A stand-in for com.netmera.NetmeraConfiguration and its Builder, the Netmera SDK's settings, which no
// registry serves: it keeps what the builder was given.
package com.netmera

import android.content.Context
import com.netmera.callbacks.NMPushActionCallbacks

class NetmeraConfiguration private constructor(
    val context: Context,
    val baseUrl: String?,
    val apiKey: String?,
    val firebaseSenderId: String?,
    val logging: Boolean,
    val pushActionCallbacks: NMPushActionCallbacks?
) {
    class Builder {
        private var baseUrl: String? = null
        private var apiKey: String? = null
        private var firebaseSenderId: String? = null
        private var logging = false
        private var pushActionCallbacks: NMPushActionCallbacks? = null

        fun baseUrl(baseUrl: String?) = apply { this.baseUrl = baseUrl }
        fun apiKey(apiKey: String?) = apply { this.apiKey = apiKey }
        fun firebaseSenderId(firebaseSenderId: String?) = apply { this.firebaseSenderId = firebaseSenderId }
        fun logging(logging: Boolean) = apply { this.logging = logging }
        fun nmPushActionCallbacks(callbacks: NMPushActionCallbacks?) = apply { pushActionCallbacks = callbacks }

        fun build(context: Context) =
            NetmeraConfiguration(context, baseUrl, apiKey, firebaseSenderId, logging, pushActionCallbacks)
    }
}
