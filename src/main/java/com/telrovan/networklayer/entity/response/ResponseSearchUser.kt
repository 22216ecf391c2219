/*
 * Moshi parses user search results into an error, data and success envelope holding SearchUser
 * rows, and Parcelize lets the result pass through Bundles. Every property is nullable with a null
 * default, so missing keys parse to null.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * A page of users from the search and suggestion calls. A missing list stays null.
 */
@Parcelize
data class ResponseSearchUser(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var userList: List<SearchUser>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable {

    /**
     * The relationship flags isPrivate, isBlocked, iFollowed and isPending are nullable Booleans,
     * so a reader must tell null apart from false. reputation_level keeps the server's snake_case
     * key.
     */
    @Parcelize
    data class SearchUser(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "username") var username: String? = null,
        @Json(name = "profileImage") var profileImage: String? = null,
        @Json(name = "permissions") var permissions: Int? = null,
        @Json(name = "reputation_level") var reputation_level: Int? = null,
        @Json(name = "isPrivate") var isPrivate: Boolean? = null,
        @Json(name = "isBlocked") var isBlocked: Boolean? = null,
        @Json(name = "iFollowed") var iFollowed: Boolean? = null,
        @Json(name = "isPending") var isPending: Boolean? = null
    ) : Parcelable
}
