package com.telrovan.cameraeditor.story

/**
 * StoryCameraSurfaceView reports when its preview surface is ready and when a pinch zoom starts
 * and ends, so the camera is not used meanwhile.
 */
interface SurfaceChangeListener {
    fun onSurfaceCreated()
    fun onZoomStarted()
    fun onZoomFinished()
}
