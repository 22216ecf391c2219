/*
 * Holds a message-list response read from JSON through the Moshi @Json names: an error or success
 * status block plus a list of MessageData entries. Every field is nullable and defaults to null,
 * and @Parcelize supplies the Parcelable code for both classes.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseMessage(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var messageDatas: List<MessageData>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null,
) : Parcelable {

    /**
     * Sender and recipient share the UserInfo type from ResponseUserSettings, and createdAt stays
     * a raw string that this class never parses.
     */
    @Parcelize
    data class MessageData(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "fromUser") var fromUser: ResponseUserSettings.UserInfo? = null,
        @Json(name = "toUser") var toUser: ResponseUserSettings.UserInfo? = null,
        @Json(name = "message") var message: String? = null,
        @Json(name = "createdAt") var createdAt: String? = null,
        @Json(name = "unreadedCount") var unreadedCount: Int? = null,
        @Json(name = "isNightModeEnabled") var isNightModeEnabled: Boolean? = null,
    ) : Parcelable
}
