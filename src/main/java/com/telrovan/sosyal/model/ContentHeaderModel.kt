package com.telrovan.sosyal.model

/**
 * Nullable header fields for a content item, where only location has a default and may be omitted.
 */
data class ContentHeaderModel(
    var contentUserImage: String?,
    var contentFullUserName: String?,
    var contentUserName: String?,
    var contentDay: String?,
    var contentCategory: String?,
    var location: String? = "",
)
