/*
 * Mutable holder for a link post's preview image, title, description and GIF flag.
 */
package com.telrovan.sosyal.model

data class ContentPostLink(
    var linkPreviewImage: String?,
    var title: String?,
    var desc: String?,
    var isGif: Boolean
)
