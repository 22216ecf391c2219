package com.telrovan.networklayer.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseUser
import kotlinx.parcelize.Parcelize

/**
 * The leading users of a category or hashtag. A missing list stays null.
 */
@Parcelize
data class LeadersUsers(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var userList: List<UserP>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable {

    @Parcelize
    data class UserP(
        @Json(name = "user") var user: ResponseUser? = null
    ) : Parcelable
}
