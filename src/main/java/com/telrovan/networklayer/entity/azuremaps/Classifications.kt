/*
 * Pairs a nullable code string with a list of Names entries; the list defaults to empty, not null,
 * when built with defaults.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Classifications(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("names")
    var names: ArrayList<Names> = arrayListOf()

) : Parcelable
