/*
 * Parcelable wrapper whose Moshi-mapped "error" JSON field holds a BaseResponseMessage, left null
 * when absent.
 */
package com.telrovan.networklayer.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    @Json(name = "error")
    var error: BaseResponseMessage? = null,
) : Parcelable
