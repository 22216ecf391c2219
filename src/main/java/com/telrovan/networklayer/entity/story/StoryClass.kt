/*
 * Describes one story media item decoded by Moshi from its JSON keys; every field is nullable and
 * the class is Parcelable.
 */
package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryClass(@Json(name = "id") var id: String? = null,
                      @Json(name = "type") var type: String? = null,
                      @Json(name = "videoUrl") var videoUrl: String? = null,
                      @Json(name = "imageUrl") var imageUrl: String? = null) : Parcelable
