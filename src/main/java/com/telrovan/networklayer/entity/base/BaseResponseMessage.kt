/*
 * Describes one response outcome as a code and message, optionally nesting another message of the
 * same type under its error key.
 */
package com.telrovan.networklayer.entity.base

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseResponseMessage(
    @field:Json(name = "code")
    var code: Int? = null,

    @field:Json(name = "message")
    var message: String? = null,

    @Json(name = "error")
    var error: BaseResponseMessage? = null
) : Parcelable
