package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * data is the unread count; a missing key stays null.
 */
@Parcelize
data class ResponseUnReaded(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var data: Int? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable
