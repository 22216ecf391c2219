/*
 * Models a post-detail response that Moshi reads from the JSON keys data, success and error; every
 * field defaults to null, and Parcelize lets it pass between Android components.
 */
package com.telrovan.networklayer.entity.post

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDetail(
    @Json(name= "data")var data:Data?=null,
    @Json(name= "success")var success: BaseResponseMessage?=null,
    @Json(name= "error")var error: ResponseErrorInt?=null,
) : Parcelable {
    /**
     * Holds up to three feed entries; a key absent from the JSON leaves its field null.
     */
    @Parcelize
    data class Data(
        @Json(name= "main_post") var mainPost: ResponseCafeFeed.CafeFeed?=null,
        @Json(name= "reply_post") var replyPost: ResponseCafeFeed.CafeFeed?=null,
        @Json(name= "post") var post: ResponseCafeFeed.CafeFeed?=null
    ): Parcelable
}
