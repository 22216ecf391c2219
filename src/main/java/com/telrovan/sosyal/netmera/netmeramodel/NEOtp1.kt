/*
 * Netmera event holding one nullable string result, serialized by Gson as "ea" and null unless
 * set.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEOtp1 : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "ofl"
    }

    @SerializedName("ea")
    var otp1Result: String? = null

    override fun eventCode() = EVENT_CODE
}
