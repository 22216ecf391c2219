/*
 * Holds a following-list response as a nullable list of ResponseUserSettings.UserInfo and nullable
 * error and success blocks, made Parcelable through @Parcelize.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseMyFollowing(
    @Json(name = "data") var data: List<ResponseUserSettings.UserInfo>? = null,
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null,
) : Parcelable
