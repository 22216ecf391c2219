/*
 * Holds one network entry that is either a group of stories or a live stream, decoded by Moshi
 * through the @Json names and passed between Android components as a Parcelable. Every field is a
 * nullable var defaulting to null, so a missing JSON key leaves null. The derived properties
 * re-read the stories list and stream fields on each access to classify the entry and track
 * viewing progress.
 */
package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoriesWithStreams(@Json(name = "id") var id: Int? = null,
                              @Json(name = "userId") var userId: Int? = null,
                              @Json(name = "liveStreamUrl") var liveStreamUrl: String? = null,
                              @Json(name = "liveStreamUid") var liveStreamUid: String? = null,
                              @Json(name = "jobId") var jobId: Long? = null,
                              @Json(name = "streamLink") var streamLink: String? = null,
                              @Json(name = "isDeleted") var isDeleted: Boolean? = null,
                              @Json(name = "createdAt") var createdAt: String? = null,
                              @Json(name = "startedAt") var startedAt: String? = null,
                              @Json(name = "kafeId") var kafeId: Long? = null,
                              @Json(name = "heading") var heading: String? = null,
                              @Json(name = "user") var user: ResponseUserSettings.UserInfo? = null,
                              @Json(name = "stories") var stories: List<Story>? = null) : Parcelable {

   val storyType: StoryType get() {
      // A non-empty stories list always yields STORY; LIVE needs stories to be null plus id,
      // liveStreamUrl and jobId set, so an empty list with all stream fields set yields NONE.
      if ((stories?.size ?: 0) > 0) return StoryType.STORY
      else if (stories == null && id != null && liveStreamUrl != null && jobId != null) return StoryType.LIVE
      else return StoryType.NONE
   }

   // True only when there is at least one story and every story has been shown.
   val isAllWatched: Boolean get() {
      stories?.forEach {
         // A null isShownStory counts as not shown.
         if (it.isShownStory == false || it.isShownStory == null)
            return false
      }
      // Reached only when no story is unshown; a null or empty list gives false.
      return !stories.isNullOrEmpty()
   }

   // Index of the first story not yet shown, or 0 if there is none.
   val unWatchedStory: Int get() {
      stories?.forEachIndexed { index: Int, story: Story ->
         if (story.isShownStory == false || story.isShownStory == null) {
            return index
         }
      }
      // Also returned when every story is shown, so 0 alone does not mean story 0 is unwatched.
      return 0
   }
}
