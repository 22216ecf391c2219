package com.telrovan.cameraeditor.objects

/**
 * Mutable size record with optional type, bytes and file path.
 */
class RGHPhotoSize {
    var type: String? = null
    var w = 0
    var h = 0
    var size = 0
    var bytes: ByteArray? = null
    var filePath: String? = null
}
