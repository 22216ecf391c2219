/*
 * Models a response listing forbidden entries alongside optional error and success messages. Each
 * entry ties a user id to an endpoint with creation, start and end timestamps. Moshi maps the
 * keys, and Parcelize makes the outer object and its nested entries parcelable together.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseForbidden(

    @Json(name = "error")
    var error: BaseResponseMessage? = null,

    @Json(name = "data")

    var data: List<Forbidden>? = null,

    @Json(name = "success")
    var success: BaseResponseMessage? = null

) : Parcelable {

    /**
     * Timestamps stay raw strings, so any parsing or comparison is left to callers.
     */
    @Parcelize
    data class Forbidden(

        @Json(name = "id")
        var id: Int? = null,

        @Json(name = "userId")
        var userId: String? = null,

        @Json(name = "endpoint")
        var endpoint: String? = null,

        @Json(name = "createdAt")
        var createdAt: String? = null,

        @Json(name = "startedAt")
        var startedAt: String? = null,

        @Json(name = "endAt")
        var endAt: String? = null
    ) : Parcelable
}
