package com.telrovan.networklayer.entity.response

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * SignUp ekranı için Agreement verisi
 **/

@Parcelize
data class SignUpAgreement(
    @Json(name = "order")
    var order: Int = -1,
    @Json(name = "isMust")
    var isMust: Boolean = false,
    @Json(name = "typeList")
    var typeList: List<Type> = ArrayList(),
    @Json(name = "uiText")
    var uiText: String = "",
    @Json(name = "uiTextEn")
    var uiTextEn: String = "",
    @Json(name = "forceToSelection")
    var forceToSelection: Boolean = false,
    @Json(name = "groupDescription")
    var groupDescription: String = "",
    @Json(name = "groupDescriptionEn")
    var groupDescriptionEn: String = "",
    var switchClicked: Boolean = false,
    var isWarning:Boolean = false
) : Parcelable
