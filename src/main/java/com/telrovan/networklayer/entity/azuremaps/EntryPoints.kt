/*
 * Pairs a nullable type string with a Position read from JSON; position defaults to a new Position
 * instead of null.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryPoints(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("position")
    var position: Position? = Position()

) : Parcelable
