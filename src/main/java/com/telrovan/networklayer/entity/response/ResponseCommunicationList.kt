/*
 * Moshi reads a response whose "data" array becomes communicationList, alongside optional error
 * and success messages, and @Parcelize makes it Parcelable so Android components can pass it.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so the class can be built with no arguments and each part must
 * be null-checked before use.
 */
@Parcelize
data class ResponseCommunicationList(

	@Json(name = "error")
	var error: BaseResponseMessage? = null,

	@Json(name = "data")
	var communicationList: List<CommunicationList>? = null,

	@Json(name = "success")
	var success: BaseResponseMessage? = null
) : Parcelable
