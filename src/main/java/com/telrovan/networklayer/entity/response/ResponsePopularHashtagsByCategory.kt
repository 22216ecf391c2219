/*
 * Holds a Moshi-decoded reply carrying a list of hashtag strings plus optional success and error
 * messages.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so each one may be left out when the object is built.
 */
@Parcelize
data class ResponsePopularHashtagsByCategory(
    @Json(name = "data") var data: List<String>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null,
    @Json(name = "error") var error: BaseResponseMessage? = null
): Parcelable
