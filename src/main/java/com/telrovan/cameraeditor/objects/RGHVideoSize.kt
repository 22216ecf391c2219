package com.telrovan.cameraeditor.objects

/**
 * Carries the same fields as RGHPhotoSize, plus flags and a Double video_start_ts.
 */
class RGHVideoSize {
    var type: String? = null
    var w = 0
    var h = 0
    var size = 0
    var bytes: ByteArray? = null
    var filePath: String? = null
    var flags = 0
    var video_start_ts = 0.0
}
