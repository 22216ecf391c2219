/*
 * Netmera event carrying one nullable string result under Gson key "ea"; eventCode() returns the
 * fixed private code, and the field stays null unless assigned.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEHesapEtkinlestirme : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "zzj"
    }

    @SerializedName("ea")
    var hesapetkinlestirmeResult: String? = null

    override fun eventCode() = EVENT_CODE
}
