/*
 * Wraps one user's stories parsed with Moshi and works out which story index viewing should start
 * from.
 */
package com.telrovan.networklayer.entity.story

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class StoryData(
    @Json(name = "stories") var stories: List<Story>? = null,
    @Json(name = "user") var user: StoryUser? = null,
) : Parcelable {
    /**
     * Each story with a null isShownStory maps to its index and every other story maps to -1. For
     * example, flags [true, null, null] give 1, while stories that are null or have no null flag
     * give 0.
     */
    fun getUnWatchedStory() = stories?.mapIndexed { index, story ->
        var returnedIndex = -1
        val storyIsShown = story.isShownStory
        if (storyIsShown == null)
            returnedIndex = index

        returnedIndex
    }?.firstOrNull { it != -1 } ?: 0

    // return true if last story shown
    fun isAllWatched() =
        stories?.lastOrNull()?.isShownStory == true && (stories?.isEmpty() == false)
}
