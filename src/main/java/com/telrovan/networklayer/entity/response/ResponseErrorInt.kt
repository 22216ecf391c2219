/*
 * Holds a numeric error code and message read by Moshi from JSON, both nullable and defaulting to
 * null, and Parcelable via kotlinx.parcelize.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseErrorInt(

	@Json(name = "code")
	var code: Int? = null,

	@Json(name = "message")
	var message: String? = null
) : Parcelable
