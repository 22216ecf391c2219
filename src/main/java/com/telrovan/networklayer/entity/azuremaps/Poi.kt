/*
 * Gson fills these point-of-interest fields from the JSON keys named in each annotation, and
 * @Parcelize generates the Parcelable code so a Poi can go into an Intent or Bundle.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Poi(

	@SerializedName("name") var name: String? = null,
	@SerializedName("categorySet") var categorySet: ArrayList<CategorySet> = arrayListOf(),
	@SerializedName("url") var url: String? = null,
	@SerializedName("categories") var categories: ArrayList<String> = arrayListOf(),
	@SerializedName("classifications") var classifications: ArrayList<Classifications> = arrayListOf()

) : Parcelable
