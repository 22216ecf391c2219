/*
 * Moshi reads a live stream record into this Parcelable data class: its ids, URLs, job and kafe
 * ids, heading, string timestamps and the StoryUser it belongs to.
 */
package com.telrovan.networklayer.entity.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.story.StoryUser
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers must pass streamLink, createdAt, startedAt and user explicitly, because only
 * those have no default.
 */
@Parcelize
data class LinkLiveStream(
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

    @Json(name = "streamLink")
    var streamLink: String?,

    @Json(name = "isDeleted")
    var isDeleted: Boolean? = null,

    @Json(name = "createdAt")
    var createdAt: String?,

    @Json(name = "startedAt")
    var startedAt: String?,

    @Json(name = "kafeId")
    var kafeId: Long? = null,

    @Json(name = "heading")
    var heading: String? = null,

    @Json(name = "user")
    var user: StoryUser?
) : Parcelable
