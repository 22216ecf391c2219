// A stand-in for com.netmera.callbacks.NMPushActionCallbacks, the Netmera SDK's push action listener,
// which no registry serves.
package com.netmera.callbacks

import android.content.Context
import android.os.Bundle
import com.netmera.NetmeraCarouselObject
import com.netmera.NetmeraPushObject

interface NMPushActionCallbacks {
    fun onPushRegister(context: Context?, gcmSenderId: String?, pushToken: String?)
    fun onPushReceive(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?)
    fun onPushButtonClicked(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?)
    fun onPushOpen(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?)
    fun onPushDismiss(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?)
    fun onCarouselObjectSelected(
        context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?,
        selectedObjectIndex: Int, carouselObject: NetmeraCarouselObject?
    )
}
