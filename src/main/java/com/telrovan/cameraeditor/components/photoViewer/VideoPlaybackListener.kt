/*
 * Callbacks an implementer receives for playback state changes and for the video's bitrate and
 * dimensions.
 */
package com.telrovan.cameraeditor.components.photoViewer

interface VideoPlaybackListener {
    fun onIsPlayingChanged(isPlaying: Boolean)
    fun onVideoInfoAvailable(originalBitrate: Int, width:Int, height:Int)
}
