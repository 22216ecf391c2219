/*
 * Transcoding progress, completion, cancellation and failure callbacks, each a no-op unless
 * overridden.
 */
package com.telrovan.cameraeditorn.video.transcode

interface VideoTranscodeListener {
    fun onVideoTranscodingProgressUpdated(availableSize: Long, progress: Float) {}
    fun onVideoTranscodingCompleted(outputFilePath: String) {}
    fun onVideoTranscodingCanceled() {}
    fun onVideoTranscodingFailed() {}
}
