/*
 * Maps a JSON object holding an integer code and a text message; both fields default to null, and
 * the object can be parcelled.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = false)
@Parcelize
data class ResponseSuccessInt(
    @field:Json(name = "code") var code: Int? = null,
    @field:Json(name = "message") var message: String? = null
) : Parcelable
