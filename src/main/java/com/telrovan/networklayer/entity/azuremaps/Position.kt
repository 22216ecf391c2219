/*
 * A latitude and longitude pair decoded by Gson; each stays null when its key is absent.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Position(

	@SerializedName("lat") var lat: Double? = null,
	@SerializedName("lon") var lon: Double? = null

) : Parcelable
