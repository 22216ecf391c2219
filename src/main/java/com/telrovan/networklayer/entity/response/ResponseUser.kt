package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A user as the auth calls return it (the signed-in user, kept in the "user" preference) and as
 * posts carry their author. Every field defaults to null, so absent keys still parse.
 */
@Parcelize
data class ResponseUser(
    @Json(name = "id") var userId: Int? = null,
    @Json(name = "username") var userName: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "phoneConfirmed") var phoneConfirmed: Boolean? = null,
    @Json(name = "authToken") var authToken: String? = null,
    @Json(name = "saveToken") var saveToken: String? = null,
    // savePhone / updatePhoneBeforeLogin answer with the token and the number stored before.
    @Json(name = "updateToken") var updateToken: String? = null,
    @Json(name = "oldPhone") var oldPhone: String? = null,
    @Json(name = "token") var token: String? = null,
    @Json(name = "profileImage") var profileImage: String? = null,
    @Json(name = "permissions") var permissions: Int? = null,
    @Json(name = "reputation_level") var reputation_level: Int? = null,
    @Json(name = "iFollowed") var iFollowed: Boolean? = null,
    @Json(name = "isPending") var isPending: Boolean? = null,
    // Written by the follow actions; named apart on the JVM from isPending's setter.
    @set:JvmName("setPendingState")
    @Json(name = "pending") var pending: Boolean? = null,
    @Json(name = "isPrivate") var isPrivate: Boolean? = null,
    @Json(name = "isBlocked") var isBlocked: Boolean? = null,
    @Json(name = "is_muted") var is_muted: Boolean? = null,
    @Json(name = "isDeleted") var isDeleted: Boolean? = null,
    @Json(name = "isBlockedYou") var isBlockedYou: Boolean? = null,
    @Json(name = "language") var language: String? = null,
    @Json(name = "autoplay_video") var autoplay_video: Boolean? = null
) : Parcelable
