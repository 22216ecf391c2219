/*
 * Moshi maps the JSON keys in the @Json annotations onto these Parcelable data classes, and
 * Parcelize lets the parsed result pass through Intents and Bundles. The outer class is the error,
 * data and success envelope, and BadgeData holds the figures. Every property defaults to null, so
 * a response missing any key still parses, and each value needs a null check.
 */
package com.telrovan.networklayer.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's reputation level and the points it is made of (sessions/users/badgeDetail).
 */
@Parcelize
data class BadgeDetail(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var data: BadgeData? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable {

    @Parcelize
    data class BadgeData(
        @Json(name = "reputationLevel") var reputationLevel: Int? = null,
        @Json(name = "reputationPoint") var reputationPoint: Double? = null,
        @Json(name = "referencePoint") var referencePoint: Double? = null,
        @Json(name = "postPoint") var postPoint: Double? = null,
        @Json(name = "receivedComment") var receivedComment: Double? = null,
        @Json(name = "sendedComment") var sendedComment: Double? = null,
        @Json(name = "repostPoint") var repostPoint: Double? = null,
        @Json(name = "receivedLikes") var receivedLikes: Double? = null,
        @Json(name = "categoryReportTotal") var categoryReportTotal: Double? = null,
        @Json(name = "commonReportTotal") var commonReportTotal: Double? = null
    ) : Parcelable
}
