/*
 * Holds one story item decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. Two computed properties read the first file entry to build the media address and to
 * tell videos apart from other media.
 */
package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.utils.cdn1Url
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a story can be built with any subset of
 * fields; the JSON key "kafeDesc" fills cafeDesc.
 */
@Parcelize
data class Story(
    @Json(name = "beforeDate") var beforeDate: String? = null,
    @Json(name = "canReply") var canReply: Boolean? = null,
    @Json(name = "confirmed") var confirmed: Boolean? = null,
    @Json(name = "createdAt") var createdAt: String? = null,
    @Json(name = "dislikeCount") var dislikeCount: Int? = null,
    @Json(name = "fileEntriesStories") var fileEntriesStories: List<FileEntriesStory>? = null,
    @Json(name = "id") var id: Int? = null,
    @Json(name = "isDisliked") var isDisliked: Boolean? = null,
    @Json(name = "isLiked") var isLiked: Boolean? = null,
    @Json(name = "isPromoted") var isPromoted: Boolean? = null,
    @Json(name = "isReported") var isReported: Boolean? = null,
    @Json(name = "isRestoryed") var isRestoryed: Boolean? = null,
    @Json(name = "kafeId") var kafeId: Int? = null,
    @Json(name = "likeCount") var likeCount: Int? = null,
    @Json(name = "location") var location: String? = null,
    @Json(name = "mainStoryId") var mainStoryId: Int? = null,
    @Json(name = "pinned") var pinned: Boolean? = null,
    @Json(name = "replyCount") var replyCount: Int? = null,
    @Json(name = "replyId") var replyId: Int? = null,
    @Json(name = "restoryCount") var restoryCount: Int? = null,
    @Json(name = "restoryId") var restoryId: Int? = null,
    @Json(name = "source") var source: Int? = null,
    @Json(name = "story") var story: String? = null,
    @Json(name = "storyDetailviewsCount") var storyDetailviewsCount: Int? = null,
    @Json(name = "storyToProfileViewsCount") var storyToProfileViewsCount: Int? = null,
    @Json(name = "user") var user: StoryUser? = null,
    @Json(name = "kafeDesc") var cafeDesc: ResponseCafeFeed.CafeDesc? = null,
    @Json(name = "uuid") var uuid: String? = null,
    @Json(name = "viewsCount") var viewsCount: Int? = null,
    @Json(name = "isShownStory") var isShownStory: Boolean? = null,
    @Json(name = "url") var url: String? = null) : Parcelable
{
    // Prefixes the CDN base unless the file name already points at the second CDN
    val storyFile: String
        get() {
            // Only the first file entry is read, even when the list holds several.
            val newUrl: String = fileEntriesStories?.get(0)?.fileName.toString()
            // The check is a plain substring match anywhere in the name, so a relative name such
            // as "abc.jpg" becomes cdn1Url followed by "abc.jpg".
            return if (!newUrl.contains("https://cdn.s2.app.example/"))
                cdn1Url.plus(newUrl)
            else newUrl
        }

    // A case-sensitive substring test on the first file name, so "clip.mp4" gives true, "clip.MP4"
    // gives false, and a null list or name gives false.
    val isVideo: Boolean
        get() = if (fileEntriesStories?.get(0)?.fileName?.contains(".mp4") == true) true
            else false

}
