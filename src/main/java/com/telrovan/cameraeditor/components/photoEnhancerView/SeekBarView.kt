/*
 * Draws a horizontal slider and turns touch drags into an integer progress between minValue and
 * maxValue. The shared state is progressFraction, a 0 to 1 position. Both setProgress and drag
 * moves write it, and the progress getter maps it back to the integer range. A drag starts only on
 * an ACTION_DOWN near the thumb. After that, each ACTION_MOVE updates the fraction, notifies the
 * delegate and redraws.
 */
package com.telrovan.cameraeditor.components.photoEnhancerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telrovan.cameraeditor.getDpf

class SeekBarView(context: Context?): View(context) {

    /**
     * Both setProgress and the drag code keep this between 0 and 1 when maxValue is greater than
     * minValue.
     */
    private var progressFraction = 0f
    private var maxValue = 0
    private var minValue = 0

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbSize = getDpf(24)
    private var trackRect: RectF = RectF()
    private var delegate: SeekBarDelegate? = null
    private var dragging = false
    /**
     * Distance between the touch and the thumb at ACTION_DOWN. It is subtracted on each move so
     * the thumb does not jump under the finger.
     */
    private var dragOffset = 0

    interface SeekBarDelegate {
        fun onProgressChanged(progress: Int)
    }

    /**
     * Truncates toward zero. With a range of -100 to 100, a fraction of 0.2525 gives -49.5, which
     * is read as -49.
     */
    val progress: Int
        get() = (minValue + progressFraction * (maxValue - minValue)).toInt()

    init {
        thumbPaint.color = Color.WHITE
        trackPaint.color = Color.parseColor("#555765")
    }

    override fun onDraw(canvas: Canvas) {
        val offset = getDpf(16)
        val rightX = measuredWidth - offset
        val topY = measuredHeight / 2f - getDpf(2)
        val bottom = measuredHeight / 2f + getDpf(2)

        trackRect.left = offset
        trackRect.top = topY
        trackRect.right = rightX
        trackRect.bottom = bottom

        val width = measuredHeight.toFloat()
        val size = thumbSize
        val circleX = ((rightX - offset) * progressFraction).toInt() + offset
        // This reduces to measuredHeight / 2, so the thumb is centred on the track.
        val circleY = (width - size) / 2 + size / 2f

        canvas.drawRoundRect(trackRect, getDpf(4), getDpf(4), trackPaint)
        canvas.drawCircle(circleX.toFloat(), circleY, size / 2f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Touch math measures a travel of measuredWidth minus 35dp starting at 0. This is separate
        // from the 16dp insets used in onDraw.
        val progressX = progressFraction * (measuredWidth - getDpf(35))
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Dragging starts only when the touch lands on or near the thumb
            val circleY = (measuredHeight - thumbSize) / 2
            // The horizontal slack is half the spare height. For example, a 48px-tall view with a
            // 24px thumb accepts x from progressX - 12 to progressX + 36.
            if (progressX - circleY <= x && x <= progressX + thumbSize + circleY
                && y >= 0 && y <= measuredHeight) {
                dragging = true
                dragOffset = (x - progressX).toInt()
                parent.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (dragging) {
                dragging = false
                invalidate()
                return true
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (dragging) {
                var newX = x - dragOffset
                val maxX = measuredWidth - getDpf(35)
                if (newX < 0) {
                    newX = 0f
                } else if (newX > maxX) {
                    newX = maxX.toFloat()
                }
                // Example: with a maxX of 300px, a newX of 150 gives 0.5, which reports progress 0
                // on a -100 to 100 range.
                progressFraction = newX / maxX
                delegate?.onProgressChanged(progress)
                invalidate()
                return true
            }
        }
        // Returning false for an ACTION_DOWN away from the thumb means the view receives no
        // further events from that gesture.
        return false
    }

    fun setDelegate(delegate: SeekBarDelegate?) {
        this.delegate = delegate
    }

    fun setMinMax(min: Int, max: Int) {
        minValue = min
        maxValue = max
    }

    fun setProgress(progress: Int) {
        setProgress(progress, true)
    }

    fun setProgress(progress: Int, notify: Boolean) {
        var value = progress
        if (value < minValue) {
            value = minValue
        } else if (value > maxValue) {
            value = maxValue
        }
        // Example: a range of -100 to 100 with progress 50 gives 150 / 200 = 0.75. An input of 150
        // is clamped to 100 first, which gives 1.
        progressFraction = (value - minValue) / (maxValue - minValue).toFloat()
        invalidate()
        if (notify) {
            delegate?.onProgressChanged(this.progress)
        }
    }

    fun updateColors(
        @ColorRes thumbPaintColor: Int,
        @ColorRes seekBarColor: Int
    ) {
        thumbPaint.color = ContextCompat.getColor(context, thumbPaintColor)
        trackPaint.color = ContextCompat.getColor(context, seekBarColor)
    }

}
