/*
 * Moshi parses a notifications response into these Parcelable classes: an error, data and success
 * envelope whose data is a list of NotificationData. Each NotificationData names the sender, its
 * category and a creation time. Every property is nullable with a null default, so absent keys
 * parse to null instead of failing.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * A page of the user's notifications. A missing list stays null.
 */
@Parcelize
data class ResponseNotification(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var notificationDatas: List<NotificationData>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable {

    /**
     * createdAt keeps the raw string from the server, and nothing here parses it into a date.
     */
    @Parcelize
    data class NotificationData(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "fromUser") var fromUser: ResponseUserSettings.UserInfo? = null,
        @Json(name = "notificationCategory") var notificationCategory: NotificationCategory? = null,
        @Json(name = "createdAt") var createdAt: String? = null
    ) : Parcelable

    /**
     * categoryName builds the text key "push.<categoryName>.text"; notiCategoryId 9 is a follow
     * request.
     */
    @Parcelize
    data class NotificationCategory(
        @Json(name = "notiCategoryId") var notiCategoryId: Int? = null,
        @Json(name = "categoryName") var categoryName: String? = null
    ) : Parcelable
}
