// A stand-in for com.pedro.rtmp.utils.ConnectCheckerRtmp of the RTMP streaming library (RootEncoder),
// which no Maven Central package serves: the connection callbacks its RtmpCamera1 reports to.
package com.pedro.rtmp.utils

interface ConnectCheckerRtmp {
    fun onConnectionStartedRtmp(rtmpUrl: String)
    fun onConnectionSuccessRtmp()
    fun onConnectionFailedRtmp(reason: String)
    fun onNewBitrateRtmp(bitrate: Long)
    fun onDisconnectRtmp()
    fun onAuthErrorRtmp()
    fun onAuthSuccessRtmp()
}
