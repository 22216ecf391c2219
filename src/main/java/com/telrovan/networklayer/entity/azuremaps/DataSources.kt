/*
 * Wraps one Geometry under the JSON key geometry; its default is a new Geometry rather than null.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataSources(
    @SerializedName("geometry")
    var geometry: Geometry? = Geometry(),

) : Parcelable
