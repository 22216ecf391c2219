/*
 * Moshi maps a JSON dev key object onto this Parcelable data class, where only id and value are
 * public; Parcelize still writes the private fields to the Parcel.
 */
package com.telrovan.networklayer.entity.devkey

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseDevKey (
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "platform")
    private val platform: String? = null,

    @Json(name = "key")
    private val key: String? = null,

    @Json(name = "value")
    var value: String? = null,

    @Json(name = "isActive")
    private val isActive: Boolean? = null,

    @Json(name = "isDeleted")
    private val isDeleted: Boolean? = null


    ): Parcelable
