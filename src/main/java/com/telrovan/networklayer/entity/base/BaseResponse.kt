/*
 * Holds a Moshi-parsed JSON envelope of an optional error message, success message and typed
 * payload, made Parcelable so it can pass between Android components.
 */
package com.telrovan.networklayer.entity.base

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseResponse<T : Parcelable>(
    @field:Json(name = "error")
    var error: BaseResponseMessage? = null,

    @field:Json(name = "success")
    var success: BaseResponseMessage? = null,

    @field:Json(name = "data")
    var data: T? = null
) : Parcelable
