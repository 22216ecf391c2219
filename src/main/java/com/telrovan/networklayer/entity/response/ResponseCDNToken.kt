/*
 * Holds the JSON reply of a token request, read by Moshi, with a string payload, an error part and
 * a success part. Every field is nullable and defaults to null, so a missing key stays null.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseCDNToken (
    @Json(name = "data") var data : String?=null,
    @Json(name = "error") var error : BaseResponseMessage?=null,
    @Json(name = "success") var success : Success?=null

) : Parcelable {

    /**
     * Unlike the error part, the success status has its own type with a numeric code and a
     * message.
     */
    @Parcelize
    data class Success (
        @Json(name = "code") var code : Int?=null,
        @Json(name = "message") var message : String?=null
    ) : Parcelable

}
