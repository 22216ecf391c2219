/*
 * Moshi-mapped Parcelable record pairing a hashtag with a user, plus count, order and sponsor
 * fields.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * None of these fields has a default. "hashtagsCount" and "hashTagPostCount" are separate JSON
 * keys.
 */
@Parcelize
data class ResponseHashtagUser(
    @Json(name = "id") var id: Int?,
    @Json(name= "hashtagsCount") var hashtagsCount: Int?,
    @Json(name = "user") var user: ResponseUser?,
    @Json(name = "hashTagPostCount") var hashTagPostCount: Int?,
    @Json(name = "hashTagOrder") var hashTagOrder: Int?,
    @Json(name = "visibleSponsor") var visibleSponsor: Boolean?
): Parcelable
