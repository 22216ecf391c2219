/*
 * Carries a single nullable integer id from the JSON key id, as a Parcelable value.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySet(
    @SerializedName("id")
    var id: Int? = null,

) : Parcelable
