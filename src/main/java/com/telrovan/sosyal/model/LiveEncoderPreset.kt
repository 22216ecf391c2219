/*
 * Bundles live encoder settings such as resolution, bitrate, frame rate and codec force mode,
 * optionally tied to a manufacturer and device.
 */
package com.telrovan.sosyal.model

import com.pedro.encoder.utils.CodecUtil

/**
 * Every field has a default, so LiveEncoderPreset() gives 640x480 at 960000 bps and 25 fps.
 */
data class  LiveEncoderPreset(
        var manufacturer: String? = null,
        var width: Int = 640,
        var height: Int = 480,
        var bitrate: Int = 960000,
        var frameRate: Int = 25,
        var forceMode: CodecUtil.Force = CodecUtil.Force.FIRST_COMPATIBLE_FOUND,
        var device: String? = null
)
