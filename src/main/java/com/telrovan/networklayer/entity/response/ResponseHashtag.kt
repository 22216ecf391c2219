/*
 * Holds a hashtag response parsed by Moshi, with an optional list of hashtag entries and optional
 * error and success messages. Both classes are Parcelable so they can be passed through Android
 * parcels.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseHashtag(
    @Json(name = "data") var hashtagLists: List<HashtagList>? = null,
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
): Parcelable {
    /**
     * The JSON key "hashtagsCount" is read into hashTagPostCount. Every field except
     * visibleSponsor is nullable with a null default, and visibleSponsor defaults to false.
     */
    @Parcelize
    data class HashtagList(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "hashtag") var hashtag: String? = null,
        @Json(name= "hashtagsCount") var hashTagPostCount: Int? = null,
        @Json(name = "isNightModeEnabled") var isNightModeEnabled: Boolean? = null,
        @Json(name = "visibleSponsor") var visibleSponsor: Boolean = false
    ): Parcelable
}
