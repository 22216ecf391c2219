/*
 * Holds six nullable strings that Moshi maps from same-named JSON keys, with width and height kept
 * as text; since none has a default, all six must be passed to the constructor.
 */
package com.telrovan.networklayer.entity.post

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostLink(
    @Json(name= "url") var url: String?,
    @Json(name= "title") var title:String?,
    @Json(name= "description") var description: String?,
    @Json(name= "objectName") var objectName: String?,
    @Json(name= "width") var width: String?,
    @Json(name= "height") var height:String?
): Parcelable
