/*
 * Maps a JSON release record, with its platform, version, release date and flags, through Moshi
 * into a Parcelable for Android bundles.
 */
package com.telrovan.networklayer.entity.version

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The release date and version stay unparsed strings, and every field defaults to null, so any
 * check of a flag must handle null.
 */
@Parcelize
data class ResponseVersion(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "platform")
    var platform: String? = null,
    @Json(name = "releaseDate")
    var releaseDate: String? = null,
    @Json(name = "releaseVersion")
    var releaseVersion: String? = null,
    @Json(name = "forceUpdate")
    var forceUpdate: Boolean? = null,
    @Json(name = "isActive")
    var isActive: Boolean? = null,
    @Json(name = "isDeleted")
    var isDeleted: Boolean? = null,
    @Json(name = "hasNewLanguage")
    var hasNewLanguage: Boolean? = null
) : Parcelable
