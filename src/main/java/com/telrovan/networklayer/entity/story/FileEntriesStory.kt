/*
 * Describes one file record linked to a story by storyId, read from JSON by Moshi through the
 * @Json key names and passed between Android components as a Parcelable.
 */
package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a key missing from the JSON stays null.
 */
@Parcelize
data class FileEntriesStory(

    @Json(name = "createdAt") var createdAt: String? = null,
    @Json(name = "fileName") var fileName: String? = null,
    @Json(name = "height") var height: Int? = null,
    @Json(name = "id") var id: Int? = null,
    @Json(name = "storyId") var storyId: Int? = null,
    @Json(name = "updatedAt") var updatedAt: String? = null,
    @Json(name = "width") var width: Int? = null,
    @Json(name = "mime") var mime: String? = null

) : Parcelable
