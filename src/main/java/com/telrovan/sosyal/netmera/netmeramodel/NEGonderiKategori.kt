/*
 * Netmera event with a nullable category-name string that Gson serializes as "ea"; it is null
 * unless set before sending.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEGonderiKategori : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "pbr"
    }

    @SerializedName("ea")
    var categoryName: String? = null

    override fun eventCode() = EVENT_CODE
}
