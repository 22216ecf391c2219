package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsePostLink(
    @Json(name = "data") var data: PostLink? = null
) : Parcelable {

    /**
     * The link preview of a post. calculatedWidth and calculatedHeight are not sent by the server:
     * the feed fills them in once it has sized the preview, and 0 means not sized yet.
     */
    @Parcelize
    data class PostLink(
        @Json(name = "url") var url: String? = null,
        @Json(name = "title") var title: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "objectName") var objectName: String? = null,
        @Json(name = "width") var width: Int? = null,
        @Json(name = "height") var height: Int? = null,
        var calculatedWidth: Int = 0,
        var calculatedHeight: Int = 0
    ) : Parcelable
}
