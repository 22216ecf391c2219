/*
 * Mutable holder for page metadata: URL, image, title, description, site name and media type, all
 * nullable.
 */
package com.telrovan.sosyal.model

data class MetaData(
        var url: String?,
        var imageUrl: String?,
        var title: String?,
        var description: String?,
        var siteName: String?,
        var mediaType: String?
)
