/*
 * Holds one nullable string id, read from the JSON key id, as a Parcelable value.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Geometry(
    @SerializedName("id")
    var id: String? = null

) : Parcelable
