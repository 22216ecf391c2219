package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The owner of a story or live stream.
 */
@Parcelize
data class StoryUser(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "username") var username: String? = null,
    @Json(name = "profileImage") var profileImage: String? = null,
    @Json(name = "permissions") var permissions: Int? = null,
    @Json(name = "reputation_level") var reputation_level: Int? = null
) : Parcelable
