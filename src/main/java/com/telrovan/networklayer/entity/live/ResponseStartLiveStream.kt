/*
 * Maps the JSON reply to a start-live-stream request through the Moshi @Json keys, and is
 * Parcelable so it can pass between Android components.
 */
package com.telrovan.networklayer.entity.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseStartLiveStream(

    @Json(name = "data")
    var data: Long? = null,

    @Json(name = "error")
    var error: BaseResponseMessage? = null,

    @Json(name = "success")
    var success: BaseResponseMessage? = null
) : Parcelable
