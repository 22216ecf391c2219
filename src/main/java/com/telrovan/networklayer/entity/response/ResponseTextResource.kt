package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

/**
 * The app's text resources for one language (config/getConfigTextResources), also stored as JSON
 * in the preferences. responseMessage is set when the texts are built from the bundled files.
 */
@Parcelize
data class ResponseTextResource(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var keyValue: List<KeyValue>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null,
    @Json(name = "responseMessage") var responseMessage: BaseResponseMessage? = null
) : Parcelable {

    @Parcelize
    data class KeyValue(
        @Json(name = "key") var key: String = "",
        @Json(name = "value") var value: String = ""
    ) : Parcelable
}
