/*
 * Parcelable address record with nine nullable strings, each read by Gson from the JSON key that
 * matches its property name.
 */
package com.telrovan.networklayer.entity.azuremaps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. Any key
 * missing from the JSON leaves its field null.
 */
@Parcelize
data class Address(
    @SerializedName("streetName") var streetName: String? = null,
    @SerializedName("municipalitySubdivision") var municipalitySubdivision: String? = null,
    @SerializedName("municipality") var municipality: String? = null,
    @SerializedName("postalCode") var postalCode: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("countryCodeISO3") var countryCodeISO3: String? = null,
    @SerializedName("freeformAddress") var freeformAddress: String? = null,
    @SerializedName("localName") var localName: String? = null
) : Parcelable
