// A stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK, not in the build:
// the version served lacks this widget): the place a place-search screen returns in its result intent.
package com.google.android.libraries.places.widget

import android.content.Intent
import com.google.android.libraries.places.api.model.Place

object Autocomplete {
    /** The result intent's extra that holds the chosen Place. */
    const val EXTRA_PLACE = "places/selected_place"

    /** The Place under EXTRA_PLACE, or an empty Place when the intent holds none. */
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place =
        intent.getParcelableExtra<Place>(EXTRA_PLACE) ?: Place()
}
