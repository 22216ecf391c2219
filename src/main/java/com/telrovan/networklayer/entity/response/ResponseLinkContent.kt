/*
 * Carries a link's title, description and objectBase64 string as Moshi parses them; each field is
 * null when its key is absent, and the class is Parcelable.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseLinkContent(
    @Json(name = "title") var title: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "objectBase64") var objectBase64: String? = null
): Parcelable
