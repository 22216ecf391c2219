/*
 * The top-level search reply: a summary plus a results list that starts empty.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName

data class SearchPoiResponse(

	@SerializedName("summary") var summary: Summary? = Summary(),
	@SerializedName("results") var results: ArrayList<Results> = arrayListOf()

)
