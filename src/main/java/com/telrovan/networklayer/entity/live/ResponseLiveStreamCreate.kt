/*
 * Parcelable Moshi model of a live-stream creation response, each property read from the
 * same-named JSON key.
 */
package com.telrovan.networklayer.entity.live

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Id widths differ: id and userId are Int, while jobId and kafeId are Long; every property
 * defaults to null.
 */
@Parcelize
data class ResponseLiveStreamCreate(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "liveStreamUrl")
    var liveStreamUrl: String? = null,
    @Json(name = "liveStreamUid")
    var liveStreamUid: String? = null,
    @Json(name = "jobId")
    var jobId: Long? = null,
    @Json(name = "isDeleted")
    var isDeleted: Boolean? = null,
    @Json(name = "kafeId")
    var kafeId: Long? = null,
    @Json(name = "heading")
    var heading: String? = null,
) : Parcelable
