package com.telrovan.cameraeditor.objects

/**
 * Mutable holder of an id, a part count and an optional name.
 */
class InputFile {
    var id: Long = 0
    var parts = 0
    var name: String? = null
}
