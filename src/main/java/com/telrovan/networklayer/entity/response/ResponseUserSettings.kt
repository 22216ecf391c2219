package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * The settings and profile of one user (sessions/users/settings, getUserById,
 * getUserByUsername). Every field defaults to null, so absent keys still parse.
 */
@Parcelize
data class ResponseUserSettings(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var data: UserInfo? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable {

    /**
     * The adapters build rows from the first 24 parameters by position, so their order is fixed.
     */
    @Parcelize
    data class UserInfo(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "email") var email: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "username") var username: String? = null,
        @Json(name = "permissions") var permissions: Int? = null,
        @Json(name = "reputation_level") var reputation_level: Int? = null,
        @Json(name = "bio") var bio: String? = null,
        @Json(name = "birthday") var birthday: String? = null,
        @Json(name = "location") var location: String? = null,
        @Json(name = "profileImage") var profileImage: String? = null,
        @Json(name = "backgroundImage") var backgroundImage: String? = null,
        @Json(name = "web") var web: String? = null,
        @Json(name = "appLanguage") var appLanguage: ResponseLanguage.Language? = null,
        @Json(name = "translateLanguage") var translateLanguage: ResponseLanguage.Language? = null,
        @Json(name = "language") var language: String? = null,
        @Json(name = "followingOfUser") var followingOfUser: Int? = null,
        @Json(name = "followedByUser") var followedByUser: Int? = null,
        @Json(name = "followingYou") var followingYou: Boolean? = null,
        @Json(name = "isPrivate") var isPrivate: Boolean? = null,
        @Json(name = "isBlocked") var isBlocked: Boolean? = null,
        @Json(name = "is_muted") var is_muted: Boolean? = null,
        @Json(name = "iFollowed") var iFollowed: Boolean? = null,
        @Json(name = "isPending") var isPending: Boolean? = null,
        @Json(name = "isModerator") var isModerator: Boolean = false,
        @Json(name = "notificationInteractions") var notificationInteractions: NotificationInteractions? = null,
        // Filled from sessions/users/forbiddenEndpoints, not from the settings response.
        @Json(name = "forbiddenList") var forbiddenList: List<ResponseForbidden.Forbidden>? = null,
        @Json(name = "send_notification") var send_notification: Boolean? = null,
        @Json(name = "private_messages") var private_messages: Boolean? = null,
        @Json(name = "autoplay_video") var autoplay_video: Boolean? = null
    ) : Parcelable

    /**
     * One value per notification kind, as the notification settings screen reads them.
     */
    @Parcelize
    data class NotificationInteractions(
        @Json(name = "liveStream") var liveStream: Int? = null,
        @Json(name = "message") var message: Int? = null,
        @Json(name = "storyLikes") var storyLikes: Int? = null,
        @Json(name = "follow") var follow: Int? = null,
        @Json(name = "inviteAccepted") var inviteAccepted: Int? = null,
        @Json(name = "postLikes") var postLikes: Int? = null,
        @Json(name = "postComments") var postComments: Int? = null,
        @Json(name = "postRepost") var postRepost: Int? = null,
        @Json(name = "mention") var mention: Int? = null,
        @Json(name = "allNotifications") var allNotifications: Int? = null
    ) : Parcelable
}
