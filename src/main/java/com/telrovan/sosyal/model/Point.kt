/*
 * A keyed double value with a sign flag that defaults to false.
 */
package com.telrovan.sosyal.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
    val key: String,
    val value: Double,
    val isNegative: Boolean = false
)
