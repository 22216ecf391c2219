/*
 * Describes one answer option of a post survey, parsed from JSON by Moshi.
 */
package com.telrovan.networklayer.entity.post

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSurveyOption(
    @Json(name = "order")
    var order: Int? = null,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "text")
    var text: String? = null,

    //temporary local params
    @Transient
    var optionHint: String? = null,
    @Transient
    var optionName: String? = null,



    ) : Parcelable
