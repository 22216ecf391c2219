/*
 * Draws a video trim bar and turns touches on it into range and play-position changes.
 * setVideoPath prepares the view: it reads the video's length, sets the largest kept fraction, and
 * starts loading up to ten thumbnail frames on the IO dispatcher. Those frames are handed to the
 * main thread and drawn stretched across the strip. Fractions map to pixels through xOf, between
 * two handle-wide margins. onTouchEvent picks a drag type on ACTION_DOWN, then moves the matching
 * value on each ACTION_MOVE and reports it to the listener. destroy cancels loading and recycles
 * the frames, and setVideoPath calls it itself before taking a new video.
 */
package com.telrovan.cameraeditor.video.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The trim bar of the video editor: a strip of frames from the video with a left and a right
 * handle marking the kept range, and a play-position line. Positions are fractions (0..1) of the
 * video's length; the kept range is at most maxTimeForVideoInMs long.
 */
class VideoTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Start and end of the kept range as fractions. They are changed only by setVideoPath and by
     * handle drags.
     */
    var leftProgress = 0f
        private set
    var rightProgress = 1f
        private set

    /** The play position; set from playback, kept inside the handles. */
    var progress = 0f
        set(value) {
            // Clamping happens only when progress is assigned. When a handle moves, the drag code
            // reassigns progress to pull the line along.
            field = value.coerceIn(leftProgress, rightProgress)
            invalidate()
        }

    private var listener: VideoTimelineViewListener? = null
    private var durationMs = 0L
    /**
     * Largest kept length as a fraction of the video, set by setVideoPath. It is 1 when the length
     * or the limit is unknown.
     */
    private var maxSelection = 1f
    private var interactive = true
    /**
     * Which part is being dragged: one of the TYPE_ constants, or TYPE_NONE between gestures.
     */
    private var draggingType = TYPE_NONE
    /**
     * Previous touch x. Each move shifts the dragged value by the finger's travel since the last
     * event.
     */
    private var lastX = 0f
    private val frames = mutableListOf<Bitmap>()
    private var framesJob: Job? = null

    private val handleWidth = getDp(12)
    private val verticalPadding = getDp(11)
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val dimPaint = Paint().apply { color = 0x7f000000 }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = getDpf(2)
    }
    private val srcRect = Rect()
    private val dstRect = RectF()

    fun setListener(listener: VideoTimelineViewListener) {
        this.listener = listener
    }

    /**
     * Reads the video's length, limits the kept range to [maxTimeForVideoInMs] from the start and
     * loads the frame strip in [lifecycleScope] off the main thread.
     */
    fun setVideoPath(filePath: String, lifecycleScope: LifecycleCoroutineScope, maxTimeForVideoInMs: Long) {
        // Frees the previous video's frames and cancels its pending load before the new one
        // starts.
        destroy()
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            // A missing or unreadable duration, or a failing source, leaves durationMs at 0. That
            // later means no frames and no range limit.
            durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            durationMs = 0L
        } finally {
            retriever.release()
        }
        // e.g. a 300 s video with a 180 s limit keeps at most 0.6 of it.
        maxSelection = if (durationMs > 0 && maxTimeForVideoInMs > 0) min(1f, maxTimeForVideoInMs.toFloat() / durationMs) else 1f
        // rightProgress is set before progress so the clamping setter uses the new range.
        leftProgress = 0f
        rightProgress = maxSelection
        progress = 0f
        // Frames are decoded on IO and appended on Main, so the list changes on the thread where
        // onDraw reads it.
        framesJob = lifecycleScope.launch(Dispatchers.IO) {
            val loaded = loadFrames(filePath)
            withContext(Dispatchers.Main) {
                frames.addAll(loaded)
                invalidate()
            }
        }
    }

    private fun loadFrames(filePath: String): List<Bitmap> {
        val result = mutableListOf<Bitmap>()
        // With no length there are no frame times to sample.
        if (durationMs <= 0) return result
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            for (i in 0 until FRAME_COUNT) {
                // Sample times are evenly spaced in microseconds and stop short of the end. For
                // example, a 20 000 ms video gives 0, 2 000 000, … 18 000 000 µs.
                val timeUs = durationMs * 1000 * i / FRAME_COUNT
                // The nearest key frame is taken. A frame the retriever can't return is skipped,
                // so the strip may hold fewer than FRAME_COUNT images.
                val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: continue
                // Small frames are enough for the strip.
                val h = getDp(56)
                // The width keeps the frame's aspect ratio at the fixed height: 1920×1080 at h =
                // 168 gives 298. Both max calls keep the width above 0 and avoid dividing by 0.
                val w = max(1, frame.width * h / max(1, frame.height))
                val scaled = Bitmap.createScaledBitmap(frame, w, h, true)
                // createScaledBitmap can hand back the same bitmap, which is still needed, so only
                // a separate source is recycled.
                if (scaled !== frame) frame.recycle()
                result.add(scaled)
            }
        } catch (e: Exception) {
            // A failure stops sampling but still returns the frames already scaled.
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return result
    }

    fun toggleInteraction(enabled: Boolean) {
        interactive = enabled
        // Switching interaction off mid-drag still sends didStopDragging, so the listener is not
        // left in a dragging state.
        if (!enabled && draggingType != TYPE_NONE) {
            listener?.didStopDragging(draggingType)
            draggingType = TYPE_NONE
        }
    }

    /**
     * Tints the handles, the border bars and the play line; the dimming keeps its colour.
     */
    fun updateColor(color: Int) {
        handlePaint.color = color
        progressPaint.color = color
        invalidate()
    }

    /** Stops loading frames and frees them. */
    fun destroy() {
        framesJob?.cancel()
        framesJob = null
        for (frame in frames) {
            if (!frame.isRecycled) frame.recycle()
        }
        frames.clear()
        invalidate()
    }

    /**
     * Pixel width between the two handle margins, the span that fractions 0..1 cover.
     */
    private val stripWidth: Float
        get() = (width - 2 * handleWidth).toFloat()

    /**
     * For example, width 1000 and handleWidth 36 give a strip of 928, so fraction 0.5 lands at 36
     * + 464 = 500.
     */
    private fun xOf(fraction: Float) = handleWidth + fraction * stripWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before layout, or when the view is narrower than both handles, there is nothing to draw.
        if (stripWidth <= 0) return
        val top = verticalPadding.toFloat()
        val bottom = (height - verticalPadding).toFloat()
        if (frames.isNotEmpty()) {
            // Frames share the strip equally and each is stretched to its slot, whatever its own
            // width.
            val frameWidth = stripWidth / frames.size
            for ((i, frame) in frames.withIndex()) {
                if (frame.isRecycled) continue
                srcRect.set(0, 0, frame.width, frame.height)
                dstRect.set(handleWidth + i * frameWidth, top, handleWidth + (i + 1) * frameWidth, bottom)
                canvas.drawBitmap(frame, srcRect, dstRect, null)
            }
        }
        val left = xOf(leftProgress)
        val right = xOf(rightProgress)
        // The parts outside the kept range are dimmed.
        canvas.drawRect(handleWidth.toFloat(), top, left, bottom, dimPaint)
        canvas.drawRect(right, top, width - handleWidth.toFloat(), bottom, dimPaint)
        // Handles sit just outside the range, so at 0 and 1 they fill the side margins.
        canvas.drawRect(left - handleWidth, top, left, bottom, handlePaint)
        canvas.drawRect(right, top, right + handleWidth, bottom, handlePaint)
        canvas.drawRect(left, top, right, top + getDpf(2), handlePaint)
        canvas.drawRect(left, bottom - getDpf(2), right, bottom, handlePaint)
        val x = xOf(progress)
        // The play line overshoots the strip by 4 dp above and below.
        canvas.drawLine(x, top - getDpf(4), x, bottom + getDpf(4), progressPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches go to other views while the view is disabled or not laid
        // out.
        if (!interactive || stripWidth <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val slop = getDpf(16)
                // Hit targets are the handle centres.
                val left = xOf(leftProgress) - handleWidth / 2f
                val right = xOf(rightProgress) + handleWidth / 2f
                draggingType = when {
                    // The left handle is checked first, so it wins when both handles are within 16
                    // dp.
                    abs(event.x - left) <= slop -> TYPE_LEFT
                    abs(event.x - right) <= slop -> TYPE_RIGHT
                    // A touch between the handles seeks the play position. Anywhere else the
                    // gesture is refused, and no further events of it arrive.
                    event.x in left..right -> TYPE_PROGRESS
                    else -> TYPE_NONE
                }
                if (draggingType == TYPE_NONE) return false
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
                listener?.didStartDragging(draggingType)
                if (draggingType == TYPE_PROGRESS) movePlayPosition(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Finger travel as a fraction of the strip.
                val delta = (event.x - lastX) / stripWidth
                lastX = event.x
                when (draggingType) {
                    // With maxSelection 0.6 and rightProgress 0.8, leftProgress is held in
                    // 0.2..0.79. The range stays at most 0.6 long and at least 0.01.
                    TYPE_LEFT -> {
                        // The left handle may not pass the right one nor leave more than the limit.
                        leftProgress = (leftProgress + delta).coerceIn(max(0f, rightProgress - maxSelection), rightProgress - min(MIN_SELECTION, maxSelection))
                        // Pulls the play line along. Only onLeftProgressChanged is reported here,
                        // not a play change.
                        if (progress < leftProgress) progress = leftProgress
                        listener?.onLeftProgressChanged(leftProgress)
                    }
                    TYPE_RIGHT -> {
                        // Mirrors the left case: the right handle stays at least
                        // min(MIN_SELECTION, maxSelection) after the left one, at most
                        // maxSelection after it, and never past 1.
                        rightProgress = (rightProgress + delta).coerceIn(leftProgress + min(MIN_SELECTION, maxSelection), min(1f, leftProgress + maxSelection))
                        if (progress > rightProgress) progress = rightProgress
                        listener?.onRightProgressChanged(rightProgress)
                    }
                    TYPE_PROGRESS -> movePlayPosition(event.x)
                    else -> return false
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A lift or a cancel ends the drag and is consumed.
                if (draggingType != TYPE_NONE) listener?.didStopDragging(draggingType)
                draggingType = TYPE_NONE
                return true
            }
        }
        return false
    }

    private fun movePlayPosition(x: Float) {
        // With the strip above, x = 500 gives 0.5, which is then clamped to the kept range.
        progress = ((x - handleWidth) / stripWidth).coerceIn(leftProgress, rightProgress)
        listener?.onPlayProgressChanged(progress)
    }

    companion object {
        /**
         * Drag kinds passed to the listener.
         */
        const val TYPE_NONE = -1
        const val TYPE_LEFT = 0
        const val TYPE_RIGHT = 1
        const val TYPE_PROGRESS = 2
        /**
         * Most thumbnails sampled for the strip.
         */
        private const val FRAME_COUNT = 10
        /**
         * Smallest kept range, as a fraction of the video.
         */
        private const val MIN_SELECTION = 0.01f
    }
}
