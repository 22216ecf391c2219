/*
 * Mutable holder for a video's preview image URL, which may be null.
 */
package com.telrovan.sosyal.model

data class ContentVideo(var previewImgUrl: String?)
