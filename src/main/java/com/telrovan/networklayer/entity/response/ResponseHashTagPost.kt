/*
 * Wraps a list of hashtag posts and an optional success message, decoded by Moshi and made
 * parcelable through Parcelize.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * Unlike success, data is non-null and has no default.
 */
@Parcelize
data class ResponseHashTagPost<T : Parcelable>(
    @field:Json(name = "data") var data: List<ResponseDataPostHashtag>,
    @field:Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable
