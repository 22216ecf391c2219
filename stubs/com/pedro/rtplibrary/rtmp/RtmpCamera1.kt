// A stand-in for com.pedro.rtplibrary.rtmp.RtmpCamera1 of the RTMP streaming library (RootEncoder),
// which no Maven Central package serves: camera 1 capture, encoder and RTMP publisher behind one
// object. This stand-in keeps only the state the callers read and has no encoder: startStream connects
// to the URL's host and port (1935 by default) on a thread of its own, does the RTMP handshake
// (C0+C1, S0+S1+S2, C2) and reports the outcome to the ConnectCheckerRtmp; stopStream hangs up.
package com.pedro.rtplibrary.rtmp

import android.hardware.Camera
import java.io.DataInputStream
import java.io.IOException
import java.net.Socket
import java.net.URI
import kotlin.random.Random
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
    private var socket: Socket? = null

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
        Thread {
            try {
                val uri = URI(url)
                val s = Socket(uri.host, if (uri.port == -1) 1935 else uri.port)
                val c1 = Random.nextBytes(1536)
                s.getOutputStream().write(byteArrayOf(3) + c1)
                val s0s1s2 = ByteArray(1 + 2 * 1536).also { DataInputStream(s.getInputStream()).readFully(it) }
                if (s0s1s2[0] != 3.toByte() || !s0s1s2.copyOfRange(1537, 3073).contentEquals(c1)) {
                    s.close()
                    throw IOException("RTMP handshake failed")
                }
                s.getOutputStream().write(s0s1s2, 1, 1536)
                socket = s
                isStreaming = true
                connectChecker.onConnectionSuccessRtmp()
            } catch (e: Exception) {
                connectChecker.onConnectionFailedRtmp(e.message ?: e.toString())
            }
        }.start()
    }

    fun stopStream() {
        socket?.close()
        socket = null
        isStreaming = false
    }
}
