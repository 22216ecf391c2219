package com.telrovan.cameraeditor.video.timeline

/**
 * Drags on a VideoTimelineView. Progress values are fractions (0..1) of the video's length; type
 * is one of VideoTimelineView.TYPE_LEFT, TYPE_RIGHT and TYPE_PROGRESS.
 */
interface VideoTimelineViewListener {
    fun didStartDragging(type: Int)
    fun didStopDragging(type: Int)
    fun onLeftProgressChanged(progress: Float)
    fun onRightProgressChanged(progress: Float)
    fun onPlayProgressChanged(progress: Float)
}
