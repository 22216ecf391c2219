/*
 * Callbacks a host implements to hear of camera failures, closing, live start, gallery taps and
 * captured media.
 */
package com.telrovan.cameraeditor.story

/**
 * Events of StoryCameraFrameLayout for its host.
 */
interface StoryCameraListener {
    fun onCameraFailed(mediaType: CameraRecordType, exception: Exception)
    fun onCloseCameraClicked()
    fun onLiveStated()
    fun onOpenGalleryClicked()
    fun onMediaCaptured(mediaType: CameraRecordType, mediaPath: String)
}
