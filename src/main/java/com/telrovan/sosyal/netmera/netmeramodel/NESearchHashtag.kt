/*
 * Netmera event with one nullable hashtag-name string mapped by Gson to key "ea"; it is null
 * unless set before sending.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NESearchHashtag : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "qwi"
    }

    override fun eventCode() = EVENT_CODE

    @SerializedName("ea")
    var hashtagName: String? = null
}
