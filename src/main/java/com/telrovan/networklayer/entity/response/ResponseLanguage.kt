/*
 * Holds a parsed language-list response. Moshi maps the JSON keys error, data and success onto
 * nullable fields, and each entry in data becomes a nested Language. Parcelize makes both classes
 * Parcelable.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseLanguage(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var data: List<Language>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable {
    /**
     * Every field defaults to null, so an entry that lacks a key still parses and leaves that
     * field null.
     */
    @Parcelize
    data class Language(
        @Json(name = "id") var id: Int? = null,
        @Json(name = "languageCode") var languageCode: String? = null,
        @Json(name = "languageCultureName") var languageCultureName: String? = null,
        @Json(name = "displayName") var displayName: String? = null,
        @Json(name = "cultureCode") var cultureCode: String? = null,
        @Json(name = "isoValue") var isoValue: String? = null,
        @Json(name = "isAppLanguage") var isAppLanguage: Boolean? = null,
    ) : Parcelable
}
