/*
 * Gson fills these mutable fields of a query-response summary from the JSON keys named in each
 * SerializedName annotation.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON leaves that field null.
 */
data class Summary(
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("queryType")
    var queryType: String? = null,
    @SerializedName("queryTime")
    var queryTime: Int? = null,
    @SerializedName("numResults")
    var numResults: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("totalResults")
    var totalResults: Int? = null,
    @SerializedName("fuzzyLevel")
    var fuzzyLevel: Int? = null
)
