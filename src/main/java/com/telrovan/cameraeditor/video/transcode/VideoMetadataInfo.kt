/*
 * Plain value holder for a video's width, height and bitrate.
 */
package com.telrovan.cameraeditor.video.transcode

data class VideoMetadataInfo(val width: Int, val height: Int, val bitrate: Long)
