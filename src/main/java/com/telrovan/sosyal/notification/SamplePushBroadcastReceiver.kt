/*
 * Implements Netmera's push action callback interface with every method body left empty.
 * Registration, receipt, button clicks, opens, dismissals and carousel selections are received and
 * ignored. Every parameter is nullable, so any code put into these bodies must handle a null
 * context, extras bundle or push object.
 */
package com.telrovan.sosyal.notification

import android.content.Context
import android.os.Bundle
import com.netmera.NetmeraCarouselObject
import com.netmera.NetmeraPushObject
import com.netmera.callbacks.NMPushActionCallbacks

class SamplePushBroadcastReceiver : NMPushActionCallbacks {
    override fun onPushRegister(context: Context?, gcmSenderId: String?, pushToken: String?) {
    }

    override fun onPushReceive(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?) {
    }

    override fun onPushButtonClicked(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?) {
    }

    override fun onPushOpen(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?) {
    }

    override fun onPushDismiss(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?) {
    }

    /**
     * A carousel selection also delivers the chosen index and object, and both are ignored here.
     */
    override fun onCarouselObjectSelected(context: Context?, extras: Bundle?, pushObject: NetmeraPushObject?, selectedObjectIndex: Int, carouselObject: NetmeraCarouselObject?) {
    }

}
