/*
 * Netmera event with a nullable Long post id that Gson writes under key "fq"; it stays null unless
 * assigned.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEPostDetailView : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "ngc"
    }

    override fun eventCode() = EVENT_CODE

    @SerializedName("fq")
    var postId: Long? = null
}
