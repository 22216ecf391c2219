/*
 * Maps JSON holding a user id and its story entries through Moshi, and makes the result Parcelable
 * for Android bundles.
 */
package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class WatchedStories(
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "storyIds")
    var storyIds: List<WatchedStoryId>? = null
) : Parcelable {
    /**
     * Each entry pairs a story id with a Date, and either one is left null when absent.
     */
    @Parcelize
    data class WatchedStoryId(
        @Json(name = "storyId")
        var storyId: Int? = null,
        @Json(name = "storyDate")
        var storyDate: Date? = null
    ) : Parcelable
}
