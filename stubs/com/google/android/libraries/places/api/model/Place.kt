// A stand-in for com.google.android.libraries.places.api.model.Place (Places SDK, not in the build:
// the version served lacks the Autocomplete widget): a chosen place with its id, name and address.
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(val id: String? = null, val name: String? = null, val address: String? = null) : Parcelable
