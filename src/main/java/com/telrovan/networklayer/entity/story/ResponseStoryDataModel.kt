/*
 * Parcelable response envelope that Moshi reads from the data, success and error keys.
 */
package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import kotlinx.parcelize.Parcelize

/**
 * data nests lists, one inner list of StoriesWithStreams per group; absent keys stay null.
 */
@Parcelize
data class ResponseStoryDataModel(
    @Json(name = "data") var data: List<List<StoriesWithStreams>>? = null,
    @Json(name = "success") var success: ResponseErrorInt? = null,
    @Json(name = "error") var error: BaseResponseMessage? = null
): Parcelable
