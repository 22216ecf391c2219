/*
 * Holds one hashtag entry whose properties Moshi fills from the JSON keys of the same names, made
 * Parcelable through kotlinx.parcelize.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so code that constructs this must pass all six arguments, using null
 * where a value is unknown.
 */
@Parcelize
data class ResponseDataPostHashtag(

	@Json(name = "id")
	var id: Int?,

	@Json(name = "hashtag")
	var hashtag: String?,

	@Json(name = "hashtagsCount")
	var hashtagsCount: Int?,

	@Json(name = "hashtagPostCount")
	var hashtagPostCount: Int?,

	@Json(name = "hashTagOrder")
	var hashTagOrder: Int?,

	@Json(name = "visibleSponsor")
	var visibleSponsor: Boolean?

) : Parcelable
