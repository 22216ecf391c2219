/*
 * Holds a profile reply that Moshi parses as a Parcelable, with optional error and success
 * messages.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseProfileUser(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null,
    @Json(name = "data") var cafeFeeds: List<ResponseCafeFeed.CafeFeed>? = null,

    ) : Parcelable
