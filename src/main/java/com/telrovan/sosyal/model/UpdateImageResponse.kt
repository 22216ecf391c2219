/*
 * Gson maps the JSON keys protocol, code, message and url onto nullable string fields, so a key
 * missing from the body leaves its field null.
 */
package com.telrovan.sosyal.model

import com.google.gson.annotations.SerializedName

data class UpdateImageResponse(
    @SerializedName("protocol")
    var protocol: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("url")
    var url: String? = null

)
