// A stand-in for com.netmera.nmfcm.NMFCMProviderInitializer, the Netmera SDK's androidx.startup
// initializer for its FCM push provider, which no registry serves: it only notes that it ran.
package com.netmera.nmfcm

import android.content.Context
import androidx.startup.Initializer

class NMFCMProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        created = true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        @JvmStatic
        var created: Boolean = false
    }
}
