/*
 * Same error, success and data envelope as BaseResponse, except that success parses into
 * ResponseSuccessInt and the properties are renamed from their JSON keys.
 */
package com.telrovan.networklayer.entity.base

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.response.ResponseSuccessInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseResponseWithInt<T : Parcelable>(
    @Json(name = "error")
    var errorMessage: BaseResponseMessage? = null,

    @Json(name = "success")
    var successMessage: ResponseSuccessInt? = null,

    @Json(name = "data")
    var data: T? = null
) : Parcelable
