/*
 * Holds one hashtag's name, counts, order and sponsor flag, mapped from JSON keys by Moshi.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so direct construction must pass all five values, though any may be
 * null.
 */
@Parcelize
data class ResponsePostHashtag(
    @Json(name = "name") var name: String?,
    @Json(name = "count") var count: Int?,
    @Json(name = "hashTagPostCount") var hashTagPostCount: Int?,
    @Json(name = "hashTagOrder") var hashTagOrder: Int?,
    @Json(name = "visibleSponsor") var visibleSponsor: Boolean?
): Parcelable
