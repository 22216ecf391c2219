/*
 * Holds one agreement entry read from JSON through Moshi, each @Json name matching a payload key,
 * and passes between Android components as a Parcelable.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel reading and writing for every constructor property listed here.
 */
@Parcelize
data class Agreement(
    @Json(name = "accept") val accept: Boolean = false,
    @Json(name = "effectiveDate") val effectiveDate: String = "",
    @Json(name = "id") val id: Int = -1,
    @Json(name = "must") val must: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "path") val path: String = "",
    @Json(name = "version") val version: String = ""
) : Parcelable
