/*
 * Models the sign-up agreement reply: the JSON key "data" fills the agreement list, while "error"
 * and "success" each carry an optional message.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseSignUpAgreement(
    @Json(name = "error") var error: BaseResponseMessage? = null,
    @Json(name = "data") var signupAgreementList: List<SignUpAgreement>? = null,
    @Json(name = "success") var success: BaseResponseMessage? = null
) : Parcelable
