/*
 * Holds a decoded followers response: Moshi maps the list of user info and the optional error and
 * success messages from their JSON keys.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so callers must null-check data before use.
 */
@Parcelize
data class ResponseFollowers(
    @Json(name = "data")
    var data: List<ResponseUserSettings.UserInfo>? = null,
    @Json(name = "error")
    var error: BaseResponseMessage? = null,
    @Json(name = "success")
    var success: BaseResponseMessage? = null
) : Parcelable
