package com.telrovan.cameraeditor.objects

/**
 * Mutable holder of three numeric location fields, all defaulting to zero.
 */
class FileLocation {
    var dc_id = 0
    var volume_id: Long = 0
    var local_id = 0
}
