package com.telrovan.cameraeditor.objects

/**
 * Limits for an encoded video: bits per second, the width of a landscape output and the height
 * of a portrait or square one (the other side follows the aspect ratio).
 */
data class VideoOutputConfig(
    val maxBitrate: Int,
    val maxWidthForHorizontalVideos: Int,
    val maxHeightForVerticalVideos: Int
)
