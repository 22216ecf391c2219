/*
 * Holds a latitude and longitude pair that Gson reads from the JSON keys lat and lon; missing keys
 * stay null.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BtmRightPoint(
    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lon")
    var lon: Double? = null

) : Parcelable
