/*
 * Netmera event carrying one nullable string result, written by Gson under key "ea" and null until
 * assigned.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEGirisYap2 : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "xou"
    }

    @SerializedName("ea")
    var girisyap2Result: String? = null

    override fun eventCode() = EVENT_CODE
}
