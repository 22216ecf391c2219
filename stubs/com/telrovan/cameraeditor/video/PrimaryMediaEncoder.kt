// Stand-in for the editor's MediaCodec video encoder (decode, filter, trim, scale, overlay and
// re-encode). It keeps the request it was handed (lastRequest) and writes the output by copying
// the input video file to the output path, reporting progress (didWriteData) per chunk, polling
// checkConversionCanceled, and calling finishMakeVideo at the end. No re-encoding takes place.
package com.telrovan.cameraeditor.video

import android.content.Context
import android.graphics.Bitmap
import com.telrovan.cameraeditor.MediaController
import com.telrovan.cameraeditor.components.SavedFilterState
import java.io.File
import java.io.IOException

class PrimaryMediaEncoder {

    /** What one convertVideo call was given. */
    class Request(
        val videoPath: String,
        val cacheFile: File,
        val rotationValue: Int,
        val originalRotation: Int,
        val resultWidth: Int,
        val resultHeight: Int,
        val framerate: Int,
        val bitrate: Int,
        val originalBitrate: Int,
        val startTime: Long,
        val endTime: Long,
        val needCompress: Boolean,
        val duration: Long,
        val savedFilterState: SavedFilterState,
        val paintPath: String?,
        val overlay: Bitmap?,
        val isMuted: Boolean
    )

    /**
     * Returns true on an error (the input cannot be read or the output written); false when the
     * copy finished (finishMakeVideo called) or was cancelled (output removed, no finish call).
     */
    fun convertVideo(
        context: Context,
        videoPath: String,
        cacheFile: File,
        rotationValue: Int,
        originalRotation: Int,
        resultWidth: Int,
        resultHeight: Int,
        framerate: Int,
        bitrate: Int,
        originalBitrate: Int,
        startTime: Long,
        endTime: Long,
        needCompress: Boolean,
        duration: Long,
        savedFilterState: SavedFilterState,
        paintPath: String?,
        overlay: Bitmap?,
        isMuted: Boolean,
        callback: MediaController.VideoConvertorListener
    ): Boolean {
        lastRequest = Request(
            videoPath, cacheFile, rotationValue, originalRotation, resultWidth, resultHeight, framerate,
            bitrate, originalBitrate, startTime, endTime, needCompress, duration, savedFilterState,
            paintPath, overlay, isMuted
        )
        val input = File(videoPath)
        if (!input.isFile) return true
        val total = input.length()
        try {
            cacheFile.parentFile?.mkdirs()
            input.inputStream().use { source ->
                cacheFile.outputStream().use { target ->
                    val buffer = ByteArray(CHUNK)
                    var written = 0L
                    while (true) {
                        if (callback.checkConversionCanceled()) {
                            target.close()
                            cacheFile.delete()
                            return false
                        }
                        val read = source.read(buffer)
                        if (read < 0) break
                        target.write(buffer, 0, read)
                        written += read
                        callback.didWriteData(written, if (total > 0) written.toFloat() / total else 1f)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return true
        }
        callback.finishMakeVideo()
        return false
    }

    companion object {
        private const val CHUNK = 64 * 1024

        /** The last request any encoder was given. */
        @Volatile
        var lastRequest: Request? = null
            private set
    }
}
