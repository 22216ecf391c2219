/*
 * Parcelable response model pairing a nullable integer "data" with optional error and success
 * messages.
 */
package com.telrovan.networklayer.entity.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * All three properties default to null, so a missing JSON key leaves its property null.
 */
@Parcelize
data class LiveStreamWatcher<T : Parcelable>(
    @field:Json(name = "data")
    var data: Int? = null,
    @Json(name = "error")
    var error: BaseResponseMessage? = null,
    @field:Json(name = "success")
    var success: BaseResponseMessage? = null,
) : Parcelable
