/*
 * Netmera event with one nullable string attribute that Gson serializes under key "ea"; it stays
 * null unless the caller sets it.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NECategoryDetail : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "hju"
    }

    @SerializedName("ea")
    var categoryName: String? = null

    override fun eventCode() = EVENT_CODE
}
