/*
 * Describes one gallery photo or video together with its editing state: media-store ids, paths,
 * dimensions, crop, filter and video edit info, and cached bitmaps. Both constructors read one
 * argument as the orientation for a photo or as the duration for a video. reset and
 * resetForAddPost clear edits, paths and bitmaps, and differ only in whether editedInfo becomes
 * null or a fresh VideoEditedInfo.
 */
package com.telrovan.cameraeditor.components

import android.graphics.Bitmap

import com.telrovan.cameraeditor.components.cropView.CropView

class PhotoEntry {
    var thumbPath: String? = null
    var imagePath: String? = null
    /**
     * This field has no initializer, so each constructor must assign it.
     */
    var path: String
    var bucketId: Int = 0
    var imageId: Int = 0
    var dateTaken: Long = 0
    var duration: Long = 0
    var size: Long = 0
    var caption: CharSequence? = null
    var orientation: Int = 0
    var ttl: Int = 0
    var isVideo: Boolean = false
    var width: Int = 0
    var height: Int = 0

    var cropState: CropView.CropState? = null
    var savedFilterState: SavedFilterState? = null
    var editedInfo: VideoEditedInfo? = null

    var bitmap: Bitmap? = null
    var thumbBitmap: Bitmap? = null
    var isFiltered: Boolean = false
    var isPainted: Boolean = false
    var isCropped: Boolean = false
    var isMuted: Boolean = false

    // For videos the orientation argument carries the duration.
    constructor(bucketId: Int, imageId: Int, dateTaken: Long, path: String, orientation: Int, isVideo: Boolean) {
        this.bucketId = bucketId
        this.imageId = imageId
        this.dateTaken = dateTaken
        this.path = path
        if (isVideo) {
            duration = orientation.toLong()
        } else {
            this.orientation = orientation
        }
        this.isVideo = isVideo
    }

    fun reset() {
        isFiltered = false
        isPainted = false
        isCropped = false
        ttl = 0
        imagePath = null
        // Videos keep thumbPath, so only photos lose their thumbnail path here.
        if (!isVideo) {
            thumbPath = null
        }
        // A bitmap that is already recycled is left in the field rather than set to null.
        if (bitmap != null) {
            if (!bitmap!!.isRecycled) {
                bitmap!!.recycle()
                bitmap = null
            }
        }
        if (thumbBitmap != null) {
            if (!thumbBitmap!!.isRecycled) {
                thumbBitmap!!.recycle()
                thumbBitmap = null
            }
        }
        caption = null
        // Filter state is replaced by a fresh empty object rather than null, while editedInfo is
        // dropped entirely.
        savedFilterState = SavedFilterState()
        editedInfo = null
    }

    fun resetForAddPost(){
        isFiltered = false
        isPainted = false
        isCropped = false
        ttl = 0
        imagePath = null
        if (!isVideo) {
            thumbPath = null
        }
        if (bitmap != null) {
            if (!bitmap!!.isRecycled) {
                bitmap!!.recycle()
                bitmap = null
            }
        }
        if (thumbBitmap != null) {
            if (!thumbBitmap!!.isRecycled) {
                thumbBitmap!!.recycle()
                thumbBitmap = null
            }
        }
        caption = null
        savedFilterState = SavedFilterState()
        // Unlike reset, the video edit info is replaced by a fresh object instead of being set to
        // null.
        editedInfo = VideoEditedInfo()
    }

    // For videos the orientation argument carries the duration.
    constructor(bucketId: Int, imageId: Int, dateTaken: Long, path: String, orientation: Long, isVideo: Boolean, width: Int, height: Int, size: Long) {
        this.bucketId = bucketId
        this.imageId = imageId
        this.dateTaken = dateTaken
        this.path = path
        this.width = width
        this.height = height
        this.size = size
        if (isVideo) {
            duration = orientation
        } else {
            // Here the photo orientation arrives as a Long and is narrowed to Int.
            this.orientation = orientation.toInt()
        }
        this.isVideo = isVideo
        // cropState is first cleared and then set to a CropState built from the given width and
        // height with 0 as its third argument.
        cropState = null
        savedFilterState = SavedFilterState()
        editedInfo = VideoEditedInfo()
        cropState = CropView.CropState(width, height, 0)
    }
}
