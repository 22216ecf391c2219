/*
 * Maps one JSON agreement type, holding an Agreement plus names and descriptions paired with En
 * variants, each defaulting to empty when absent.
 */
package com.telrovan.networklayer.entity.response

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize builds parceling from the constructor properties, so a field declared in the class
 * body would be lost when parceled.
 */
@Parcelize
data class Type(
    @Json(name = "agreement")
    val agreement: Agreement = Agreement(),
    @Json(name = "typeName")
    val typeName: String = "",
    @Json(name = "typeNameEn")
    val typeNameEn: String = "",
    @Json(name = "typeDescription")
    var typeDescription: String = "",
    @Json(name = "typeDescriptionEn")
    var typeDescriptionEn: String = "",
) : Parcelable
