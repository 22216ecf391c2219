/*
 * Netmera event carrying a nullable Long post id, serialized by Gson as "fq" and null until the
 * caller sets it.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.google.gson.annotations.SerializedName
import com.netmera.NetmeraEvent

class NEPostView : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "znp"
    }

    override fun eventCode() = EVENT_CODE

    @SerializedName("fq")
    var postId: Long? = null
}
