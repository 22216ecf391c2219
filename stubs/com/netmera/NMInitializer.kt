// A stand-in for com.netmera.NMInitializer, which sets up the Netmera SDK's components and which no
// registry serves: it only notes that it ran.
package com.netmera

import android.content.Context

object NMInitializer {
    @JvmStatic
    var componentsInitialized: Boolean = false

    @JvmStatic
    fun initializeComponents(context: Context) {
        componentsInitialized = true
    }
}
