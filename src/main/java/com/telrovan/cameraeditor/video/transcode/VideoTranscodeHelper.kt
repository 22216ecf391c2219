/*
 * Runs one process-wide video transcode at a time and reads basic facts about video files.
 * startVideoTranscoding reads the source's size, duration and rotation, fits the output into a
 * VideoOutputConfig limit, and hands the work to PrimaryMediaEncoder. The cancelled flag and the
 * stored listener are shared across calls, so cancelOngoingVideoTranscoding affects whichever
 * transcode started last. getVideoInfo and getVideoThumbnail stand apart and only read from a file
 * path.
 */
package com.telrovan.cameraeditor.video.transcode

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.telrovan.cameraeditor.MediaController
import com.telrovan.cameraeditor.components.SavedFilterState
import com.telrovan.cameraeditor.objects.VideoOutputConfig
import com.telrovan.cameraeditor.video.PrimaryMediaEncoder
import com.telrovan.cameraeditorn.video.transcode.VideoTranscodeListener
import java.io.File

object VideoTranscodeHelper {
    /**
     * Set by cancelOngoingVideoTranscoding, polled through checkConversionCanceled, and cleared at
     * the start of every transcode.
     */
    private var cancelled = false
    /**
     * Listener of the current transcode, kept so cancellation and encoder errors can reach it;
     * nulled on completion or error.
     */
    private var listener: VideoTranscodeListener? = null

    /**
     * Notifies the stored listener at once, before the encoder has necessarily stopped; with no
     * stored listener only the flag changes.
     */
    fun cancelOngoingVideoTranscoding() {
        cancelled = true
        listener?.onVideoTranscodingCanceled()
    }

    /**
     * A key that is missing, empty, or unread because an earlier call threw becomes -1.
     */
    fun getVideoInfo(videoFilePath: String): VideoMetadataInfo {
        var width: String? = null
        var height: String? = null
        var bitrate: String? = null
        val mediaMetadataRetriever =
            MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(
                videoFilePath
            )
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        } catch (exception: Exception) {
            // keep whatever values were read before the failure
        } finally {
            mediaMetadataRetriever.release()
        }

        return VideoMetadataInfo(
            if (!width.isNullOrEmpty()) width.toInt() else -1,
            if (!height.isNullOrEmpty()) height.toInt() else -1,
            if (!bitrate.isNullOrEmpty()) bitrate.toLong() else -1L
        )
    }

    /**
     * On Android Q and later the thumbnail is 512 pixels wide with the video's aspect ratio, or
     * 512 by 384 if the size can't be read; older releases use the MediaStore mini size.
     */
    fun getVideoThumbnail(videoFilePath: String): Bitmap? {
        val thumbnail: Bitmap?
        thumbnail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var thumbnailHeight = 384
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(videoFilePath)
                val width =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val height =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val computedHeight = if (!width.isNullOrEmpty() && !height.isNullOrEmpty()) {
                    // Integer arithmetic: a 1920 by 1080 video gives 512 * 1080 / 1920 = 288.
                    512 * height.toInt() / width.toInt()
                } else {
                    384
                }
                thumbnailHeight = computedHeight
            } catch (exception: Exception) {
                // fall back to the default thumbnail height
            } finally {
                mediaMetadataRetriever.release()
            }
            ThumbnailUtils.createVideoThumbnail(
                File(videoFilePath),
                android.util.Size(512, thumbnailHeight),
                null
            )
        } else {
            ThumbnailUtils.createVideoThumbnail(
                videoFilePath,
                MediaStore.Video.Thumbnails.MINI_KIND
            )
        }

        return thumbnail
    }

    /**
     * Any metadata problem ends in onVideoTranscodingFailed before the listener is stored or the
     * output file touched.
     */
    fun startVideoTranscoding(
        context: Context,
        videoPath: String,
        outputFilePath: File,
        videoOutputConfig: VideoOutputConfig,
        isMutedVideo: Boolean,
        videoTranscodeListener: com.telrovan.cameraeditorn.video.transcode.VideoTranscodeListener
    ) {
        // Clears a cancel left from an earlier transcode so it can't stop this one.
        cancelled = false
        var rotation: Int = 0
        var originalWidthStr: String? = null
        var originalHeightStr: String? = null
        var originalDurationStr: String? = null
        val mediaMetadataRetriever =
            MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(
                videoPath
            )
            originalWidthStr =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            originalHeightStr =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            originalDurationStr =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val videoRotation =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            rotation = videoRotation?.toInt() ?: 0
        } catch (exception: Exception) {
            videoTranscodeListener.onVideoTranscodingFailed()
            return
        } finally {
            mediaMetadataRetriever.release()
        }

        // Width, height and duration are required; only rotation may be absent.
        if (originalWidthStr == null || originalHeightStr == null || originalDurationStr == null) {
            videoTranscodeListener.onVideoTranscodingFailed()
            return
        }

        outputFilePath.deleteOnExit()
        // Removes output from an earlier run at the same path.
        if (outputFilePath.exists()) {
            outputFilePath.delete()
        }

        // Stored only after validation, so a cancel notifies this listener from here on.
        listener = videoTranscodeListener

        var originalWidth = originalWidthStr.toInt()
        var originalHeight = originalHeightStr.toInt()
        val originalDuration = originalDurationStr.toInt()
        val savedFilterState = SavedFilterState()
        var resultWidth: Int
        var resultHeight: Int
        val resultFrameRate = 25
        val resultKeyframeInterval = 0

        // Switches to the displayed orientation: a 1920 by 1080 stream tagged 90 degrees is
        // handled as 1080 wide and 1920 high.
        if (rotation == 90 || rotation == 270) {
            val temp = originalWidth
            originalWidth = originalHeight
            originalHeight = temp
        }

        // Width over height of the displayed frame, 0.5625 in that example.
        val AR: Float = originalWidth.toFloat() / originalHeight.toFloat()

        // Portrait and square videos are bounded by height, landscape by width; a height limit of
        // 1280 on the example gives 0.5625 * 1280 = 720 wide.
        if (originalHeight >= originalWidth) {
            resultHeight = videoOutputConfig.maxHeightForVerticalVideos
            resultWidth = (AR * resultHeight).toInt()
        } else {
            resultWidth = videoOutputConfig.maxWidthForHorizontalVideos
            resultHeight = (resultWidth / AR).toInt()
        }

        // round them down to be divisible by 2
        resultHeight = resultHeight / 2 * 2
        // For example 721 becomes 720.
        resultWidth = resultWidth / 2 * 2

        val encoder = PrimaryMediaEncoder()
        // Duration metadata is in milliseconds, so multiplying by 1000 passes microseconds; frame
        // rate is fixed at 25.
        val error = encoder.convertVideo(
            context,
            videoPath,
            outputFilePath,
            resultKeyframeInterval,
            rotation,
            resultWidth,
            resultHeight,
            resultFrameRate,
            videoOutputConfig.maxBitrate,
            0,
            -1,
            -1,
            true,
            originalDuration * 1000L,
            savedFilterState,
            null,
            null,
            isMutedVideo,
            object : MediaController.VideoConvertorListener {
                // Returns true once cancelOngoingVideoTranscoding has run.
                override fun checkConversionCanceled(): Boolean {
                    return cancelled
                }

                override fun didWriteData(availableSize: Long, progress: Float) {
                    videoTranscodeListener.onVideoTranscodingProgressUpdated(availableSize, progress)
                }

                // Drops the stored listener so a later cancel or error no longer reaches it.
                override fun finishMakeVideo() {
                    videoTranscodeListener.onVideoTranscodingCompleted(outputFilePath.absolutePath)
                    listener = null
                }
            }
        )

        // Reported through the stored listener, which is null if finishMakeVideo already ran, so
        // no failure follows a completion.
        if (error) {
            listener?.onVideoTranscodingFailed()
            listener = null
        }
    }
}
