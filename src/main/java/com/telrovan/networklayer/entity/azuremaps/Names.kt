/*
 * Holds a name string together with its nameLocale string, both nullable and read from the
 * matching JSON keys.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Names(
    @SerializedName("nameLocale")
    var nameLocale: String? = null,

    @SerializedName("name")
    var name: String? = null

) : Parcelable
