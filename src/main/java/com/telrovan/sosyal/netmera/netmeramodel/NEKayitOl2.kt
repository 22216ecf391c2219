/*
 * Netmera event with a single nullable string result mapped by Gson to key "ea", left null until
 * the caller fills it.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEKayitOl2 : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "nns"
    }

    @SerializedName("ea")
    var kayitol2Result: String? = null

    override fun eventCode() = EVENT_CODE
}
