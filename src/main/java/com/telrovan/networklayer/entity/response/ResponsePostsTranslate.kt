/*
 * Holds a translation reply that Moshi parses from JSON and that Android can pass around as a
 * Parcelable: an error or success message beside a data payload.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsePostsTranslate(@Json(name = "error") var error: BaseResponseMessage? = null, @Json(name = "data") var data: PostsTranslateModel? = null,@Json(name = "success") var success: BaseResponseMessage? = null) :
    Parcelable {
    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON stays null.
     */
    @Parcelize
    data class PostsTranslateModel(
        @Json(name = "postId") var postId: Int? = null,
        @Json(name = "sourceLanguage")  var sourceLanguage: String? = null,
        @Json(name = "translatedLanguage" )  var translatedLanguage: String? = null,
        @Json(name = "translatedText" )  var translatedText: String? = null,
    ) : Parcelable
}
