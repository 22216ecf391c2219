/*
 * Read-only user score record with language, dark-mode flag, reputation level and points, and a
 * list of Point entries.
 */
package com.telrovan.sosyal.model

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to generate a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class MyScore(
        val _id: String,
        val userLanguage: String,
        val isDarkMode: Boolean,
        val reputationLevel: Int,
        val reputationPoint: Double,
        val points: List<Point>
)
