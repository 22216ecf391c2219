/*
 * Groups two corner points into a viewport box; Gson reads both from JSON, and each corner
 * defaults to a new corner object rather than null.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class Viewport(
    @SerializedName("topLeftPoint")
    var topLeftPoint: TopLeftPoint? = TopLeftPoint(),
    @SerializedName("btmRightPoint")
    var btmRightPoint: BtmRightPoint? = BtmRightPoint()
) : Parcelable
