/*
 * Holds one latitude and longitude pair that Gson reads from JSON and Parcelize lets Android pass
 * between components.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class TopLeftPoint(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null
) :Parcelable
