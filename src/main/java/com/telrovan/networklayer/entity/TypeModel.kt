/*
 * Id-and-name pair that Moshi reads from the capitalized JSON keys "Id" and "Name", and that
 * Android can parcel.
 */
package com.telrovan.networklayer.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeModel(
    @Json(name = "Id")
    var id: Int? = null,
    @Json(name = "Name")
    var name: String? = null
) : Parcelable
