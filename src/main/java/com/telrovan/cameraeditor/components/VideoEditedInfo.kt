package com.telrovan.cameraeditor.components

/**
 * What the video editor hands the encoder: the source, the trim range (startTime/endTime in
 * microseconds, -1 for an untouched edge; start/end as 0..1 of the timeline), the output size,
 * rate and bitrate, the filter state and the mute flag.
 */
class VideoEditedInfo {
    var originalPath: String? = null
    var targetFilePath: String? = null
    var paintPath: String? = null
    var originalWidth = 0
    var originalHeight = 0
    var originalBitrate = 0
    var originalDuration = 0L
    var resultWidth = 0
    var resultHeight = 0
    var rotationValue = 0
    var framerate = 0
    var bitrate = 0
    var startTime = -1L
    var endTime = -1L
    var start = 0f
    var end = 1f
    var estimatedDuration = 0L
    var muted = false
    var filterState: SavedFilterState? = null
}
