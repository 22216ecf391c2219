/*
 * Holds a post's survey, read from JSON under the given Moshi names and passed between Android
 * components as a Parcelable.
 */
package com.telrovan.networklayer.entity.post

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.DateModel
import kotlinx.parcelize.Parcelize

/**
 * dateModel has no default value, so every constructor call must pass it, even as null.
 */
@Parcelize
data class PostSurvey(
    @Json(name = "question")
    var question: String? = null,
    @Json(name = "endDate")
    var endDate: String? = null,
    @Json(name = "options")
    var options: List<PostSurveyOption>? = null,
    @Json(name = "showBeforeResult")
    var showBeforeResult: Boolean? = null,
    var dateModel: DateModel?

) : Parcelable
