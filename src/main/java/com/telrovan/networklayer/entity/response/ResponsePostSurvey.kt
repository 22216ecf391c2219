/*
 * Holds a survey post's question, answer options, end date, the user's chosen answer and a total
 * count, read from JSON by Moshi under the @Json names and passed between Android components as a
 * Parcelable.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsePostSurvey(
    @Json(name = "question")
    var question: String? = null,
    @Json(name = "endDate")
    var endDate: String? = null,
    @Json(name = "options")
    var options: List<ResponseSurveyPostOptions>? = null,
    @Json(name = "userAnswer")
    var userAnswer: Int? = null,
    @Json(name = "showBeforeResult")
    var showBeforeResult: Boolean? = null,
    @Json(name = "totalCount")
    var totalCount: Int? = null,

    // Client-side state, not part of the JSON payload
    @Transient
    var isExpired: Boolean? = null,
    @Transient
    var isRePost: Boolean? = null,
    @Transient
    var humanReadableEndDate: String? = null,
    @Transient
    var isEnded: Boolean = false
) : Parcelable
