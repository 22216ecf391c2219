/*
 * Holds a Moshi-parsed, parcelable cafe response whose fields all default to null when the JSON
 * leaves them out.
 */
package com.telrovan.networklayer.entity.newcafes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseCafe
import kotlinx.parcelize.Parcelize

/**
 * The data field nests cafe entries in groups, and each group may itself be null.
 */
@Parcelize
data class ResponseNewCafe(

	@Json(name = "data")
	var data: List<List<ResponseCafe.CafeList>?>? = null,

	@Json(name = "success")
	var success: Success? = null,

	@Json(name = "error")
	var error: BaseResponseMessage? = null
) : Parcelable {
	@Parcelize
	data class Success(

		@Json(name = "code")
		var code: Int? = null
	) : Parcelable
}
