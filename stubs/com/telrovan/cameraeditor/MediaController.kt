// Stand-in for the editor's media controller (the MediaCodec video conversion pipeline). Only its
// conversion callback interface is used: PrimaryMediaEncoder reports through it.
package com.telrovan.cameraeditor

class MediaController {
    interface VideoConvertorListener {
        /** Polled during a conversion; true stops it. */
        fun checkConversionCanceled(): Boolean

        /** availableSize: bytes written so far; progress: 0..1. */
        fun didWriteData(availableSize: Long, progress: Float)

        fun finishMakeVideo()
    }
}
