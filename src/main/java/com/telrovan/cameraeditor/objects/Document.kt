/*
 * Plain mutable data holder whose numeric fields start at zero and optional strings and byte
 * arrays at null, while the three lists start empty so callers can add to them without a null
 * check.
 */
package com.telrovan.cameraeditor.objects

class Document {
    var id: Long = 0
    var access_hash: Long = 0
    var user_id = 0
    var date: Long = 0
    var file_name: String? = null
    var mime_type: String? = null
    var size = 0
    var version = 0
    var dc_id = 0
    var key: ByteArray? = null
    var iv: ByteArray? = null
    var thumbs = ArrayList<RGHPhotoSize>()
    var video_thumbs = ArrayList<RGHVideoSize>()
    var attributes = ArrayList<DocumentAttribute>()
}
