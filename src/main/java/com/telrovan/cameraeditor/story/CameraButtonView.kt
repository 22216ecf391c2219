package com.telrovan.cameraeditor.story

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import com.telrovan.cameraeditor.getDpf

/**
 * The shutter button of the story camera, made by createView: a white ring with an inner disc
 * whose colour shows the record type and state (white for a photo, red for video, a red square
 * while recording), and a progress arc over the ring for timed recordings. The whole button is its
 * clickable area.
 */
class CameraButtonView {

    private var view: ButtonView? = null
    private var progressAnimator: ValueAnimator? = null
    private var liveAnimator: ValueAnimator? = null

    fun createView(context: Context) {
        view = ButtonView(context)
    }

    fun getView(): View? = view

    fun getClickableArea(): View? = view

    /** Shows the disc for [type]; [isRecording] turns it into the stop square. */
    fun setIconByCameraTypeAndState(type: CameraRecordType, isRecording: Boolean) {
        val button = view ?: return
        button.discColor = when (type) {
            CameraRecordType.IMAGE, CameraRecordType.STORY -> Color.WHITE
            else -> RECORD_COLOR
        }
        button.recording = isRecording
        button.invalidate()
    }

    /**
     * Fills the progress arc to [progress] percent over [durationMs]; the disc turns into the stop
     * square meanwhile.
     */
    fun setProgressWithAnimation(progress: Int, durationMs: Int) {
        val button = view ?: return
        progressAnimator?.cancel()
        button.recording = true
        progressAnimator = ValueAnimator.ofFloat(button.progress, progress / 100f).apply {
            duration = durationMs.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                button.progress = it.animatedValue as Float
                button.invalidate()
            }
            start()
        }
    }

    /** Clears the progress arc and the stop square after a recording ([wasRecording]) or a cancel. */
    fun resetProgress(wasRecording: Boolean) {
        val button = view ?: return
        progressAnimator?.cancel()
        progressAnimator = null
        button.progress = 0f
        button.recording = false
        button.invalidate()
    }

    /** Pulses the disc once to confirm a live start. */
    fun startLiveAnimation() {
        val button = view ?: return
        liveAnimator?.cancel()
        liveAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 600
            addUpdateListener {
                button.discScale = it.animatedValue as Float
                button.invalidate()
            }
            start()
        }
    }

    private class ButtonView(context: Context) : View(context) {
        var discColor = Color.WHITE
        var recording = false
        var progress = 0f
        var discScale = 1f
        private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = getDpf(4)
        }
        private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = RECORD_COLOR
            style = Paint.Style.STROKE
            strokeWidth = getDpf(4)
            strokeCap = Paint.Cap.ROUND
        }
        private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val arcRect = RectF()
        private val squareRect = RectF()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val cx = width / 2f
            val cy = height / 2f
            val stroke = ringPaint.strokeWidth
            val radius = minOf(cx, cy) - stroke
            canvas.drawCircle(cx, cy, radius, ringPaint)
            if (progress > 0f) {
                arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
                canvas.drawArc(arcRect, -90f, 360f * progress, false, progressPaint)
            }
            discPaint.color = discColor
            if (recording) {
                val half = radius * 0.4f
                squareRect.set(cx - half, cy - half, cx + half, cy + half)
                canvas.drawRoundRect(squareRect, getDpf(4), getDpf(4), discPaint)
            } else {
                canvas.drawCircle(cx, cy, (radius - stroke * 2) * discScale, discPaint)
            }
        }
    }

    companion object {
        private const val RECORD_COLOR = 0xFFE53935.toInt()
    }
}
