/*
 * Holds a JSON reply listing cafes. Moshi maps the "data" array to cafeLists, and each entry wraps
 * its description with subscribed and selected flags. All fields are nullable with null defaults,
 * and Parcelize lets the whole tree be passed between Android components.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseCafe (
    @Json(name = "error") var error: BaseResponseMessage?=null,
    @Json(name = "data") var cafeLists: List<CafeList>?=null,
    @Json(name = "success") var success: BaseResponseMessage?=null

) : Parcelable {
    @Parcelize
    data class CafeList (
        @Json(name = "KafeDesc") var cafeDesc: CafeDescResponse?=null,
        @Json(name = "isSuscribed") var isSuscribed: Boolean?=null,
        @Json(name = "isSelected") var isSelected: Boolean?=null,
    ) : Parcelable {
        /**
         * Uses the JSON key "KafeDesc" as its label and embeds cafeDesc's own toString, e.g.
         * {KafeDesc={id=3, name='Bar', follow_count=10}, isSuscribed=true, isSelected=null}. A
         * null cafeDesc prints as null.
         */
        override fun toString(): String {
            return "{KafeDesc=" + cafeDesc + ", isSuscribed=" + isSuscribed + ", isSelected=" + isSelected + "}"
        }
    }

    @Parcelize
    data class CafeDescResponse(
        @Json(name = "id") var cafeId: Int?=null,
        @Json(name = "name") var cafeName: String?=null,
        @Json(name = "follow_count") var follow_count: Long?=null,
    ) : Parcelable {
        /**
         * Overrides the generated data-class text so that the JSON key names are shown and the
         * name is quoted.
         */
        override fun toString(): String {
            return "{id=" + cafeId + ", name='" + cafeName + "', follow_count=" + follow_count + "}"
        }
    }
}
