/*
 * Maps one post file from JSON keys of the same names through Moshi; every field defaults to null,
 * and instances are parcelable.
 */
package com.telrovan.networklayer.entity.post

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Post(
    @Json(name = "fileName")
    var fileName: String? = null,
    @Json(name = "fileType")
    var fileType: String? = null,
    @Json(name = "width")
    var width: Int? = null,
    @Json(name = "height")
    var height: Int? = null,
    @Json(name = "preview")
    var preview: String? = null
) : Parcelable
