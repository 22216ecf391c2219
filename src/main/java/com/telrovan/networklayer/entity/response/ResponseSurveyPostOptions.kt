/*
 * Holds one survey option's order, image URL, text, count and percent, each nullable and read from
 * the JSON key of the same name.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseSurveyPostOptions(
    @Json(name = "order") var order: Int? = null,
    @Json(name = "imageUrl") var imageUrl: String? = null,
    @Json(name = "text") var text: String? = null,
    @Json(name = "count") var count: Int? = null,
    @Json(name = "percent") var percent: Float? = null,
) : Parcelable
