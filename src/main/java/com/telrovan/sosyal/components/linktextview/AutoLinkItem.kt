/*
 * Holds one link span's positions, its original and transformed text, and its mode.
 */
package com.telrovan.sosyal.components.linktextview

data class AutoLinkItem(
        var startPoint: Int,
        var endPoint: Int,
        val originalText: String,
        val transformedText: String,
        val mode: Mode
)
