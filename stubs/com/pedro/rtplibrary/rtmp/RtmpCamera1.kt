// A stand-in for com.pedro.rtplibrary.rtmp.RtmpCamera1 of the RTMP streaming library (RootEncoder),
// which no Maven Central package serves: camera 1 capture, encoder and RTMP publisher behind one
// object. This stand-in keeps only the state the callers read; it has no encoder or RTMP client, so
// startStream reports a failed connection to the ConnectCheckerRtmp.
package com.pedro.rtplibrary.rtmp

import android.hardware.Camera
import com.pedro.encoder.utils.CodecUtil
import com.pedro.rtmp.utils.ConnectCheckerRtmp
import com.pedro.rtplibrary.view.OpenGlView

@Suppress("DEPRECATION")
class RtmpCamera1(private val openGlView: OpenGlView, private val connectChecker: ConnectCheckerRtmp) {
    var isStreaming: Boolean = false
        private set
    var isOnPreview: Boolean = false
        private set
    var isLanternEnabled: Boolean = false
        private set
    var isAudioMuted: Boolean = false
        private set

    fun setForce(videoForce: CodecUtil.Force, audioForce: CodecUtil.Force) {}

    fun prepareVideo(width: Int, height: Int, fps: Int, bitrate: Int, rotation: Int): Boolean = true

    fun prepareAudio(): Boolean = true

    fun getResolutionsBack(): List<Camera.Size> = emptyList()

    fun startPreview() {
        isOnPreview = true
    }

    fun stopPreview() {
        isOnPreview = false
    }

    fun switchCamera() {}

    fun enableLantern() {
        isLanternEnabled = true
    }

    fun disableLantern() {
        isLanternEnabled = false
    }

    fun enableAudio() {
        isAudioMuted = false
    }

    fun disableAudio() {
        isAudioMuted = true
    }

    fun startStream(url: String) {
        connectChecker.onConnectionStartedRtmp(url)
        connectChecker.onConnectionFailedRtmp("RTMP client not available")
    }

    fun stopStream() {
        isStreaming = false
    }
}
