package com.telrovan.sosyal.model

/**
 * A nullable image URL for content, plus a flag marking it as a GIF.
 */
data class ContentImage(
    var contentImageUrl: String?,
    var isGif: Boolean,
)
