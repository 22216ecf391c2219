/*
 * Holds one entry read from JSON through Moshi, with the same agreement fields plus type names and
 * descriptions, and passes between Android components as a Parcelable.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunicationList(

    @Json(name = "id") var id: Int? = null,
    @Json(name = "accept") var accept: Boolean = false,
    @Json(name = "effectiveDate") val effectiveDate: String = "",
    @Json(name = "must") var must: Boolean = false,
    @Json(name = "name") var name: String = "",
    @Json(name = "path") val path: String = "",
    @Json(name = "typeName") var typeName: String = "",
    @Json(name = "typeNameEn") val typeNameEn: String = "",
    @Json(name = "version") val version: String = "",
    @Json(name = "typeDescription") var typeDescription: String = "",
    @Json(name = "typeDescriptionEn") var typeDescriptionEn: String = "",
    var clickedSwitch: Boolean = false,
    var showSwitch: Boolean = true
) : Parcelable
