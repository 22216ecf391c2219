/*
 * Shows one square filter preview inside a 2dp margin, draws a rounded blue outline around it when
 * selected, and shrinks it while pressed. A press animates scaleState up, which scales the cell
 * down through the property setter; a release or cancel animates it back, and only a release near
 * the press point calls the registered FilterPreviewCellListener. Callers set the preview bitmap,
 * listener and selection from outside.
 */
package com.telrovan.cameraeditor.components.filterView

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf

class FilterPreviewCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the running scale animation so a new press or release can cancel it before starting
     * another.
     */
    private var animator: Animator? = null
    /**
     * Press coordinates, compared on release to tell a tap from a drag.
     */
    private var downX = 0f
    private var downY = 0f

    private val container: FrameLayout
    private val previewView: ImageView
    var isCellSelected: Boolean = false
    var isScaleDown: Boolean = false

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectionRect = RectF()

    private var listener: FilterPreviewCellListener? = null

    init {
        setWillNotDraw(false)
        container = SquareFrameLayout(context)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.parseColor("#78adf8")
        strokePaint.strokeWidth = getDpf(4)
        previewView = ImageView(context).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            container.addView(it, createFrame(-1, -1, Gravity.CENTER))
        }
        // The 2dp margins on every side leave room for the selection outline drawn in onDraw.
        addView(
            container, createFrame(
                -1, -1,
                Gravity.CENTER, getDpf(2), getDpf(2), getDpf(2), getDpf(2)
            )
        )
    }

    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                updateScaleState(true, true)
            }

            // Cancel restores the scale like a release but never counts as a click. Only a release
            // within 32dp of the press point on both axes counts as a click.
            event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                updateScaleState(false, true)
                // Distances are truncated to whole pixels before the 32dp check.
                val dX = Math.abs((event.x - downX).toInt())
                val dY = Math.abs((event.y - downY).toInt())
                if (event.action == MotionEvent.ACTION_UP && listener != null && dX < getDp(32) && dY < getDp(32)) {
                    listener?.onPreviewCellClick(this)
                } else {
                    setCellIsSelected(isCellSelected)
                }
            }

            event.action == MotionEvent.ACTION_MOVE -> {
            }
        }
        // Every event is consumed, so move and release events keep reaching this view after a
        // press even though moves do nothing.
        return true
    }

    // Animated by ObjectAnimator through the "scaleState" property name
    @get:Keep
    @set:Keep
    var scaleState = 0f
        set(scaleState) {
            field = scaleState
            // A scaleState of 1 gives a scale of 0.94, and 0 gives full size; values in between
            // come from the animator.
            val scale = 1.0f - scaleState * 0.06f
            scaleX = scale
            scaleY = scale
            invalidate()
        }

    fun updateScaleState(isScaleDown: Boolean, animate: Boolean) {
        this.isScaleDown = isScaleDown
        // Cancelling first keeps an earlier animation from overriding the new target.
        if (animator != null) {
            animator!!.cancel()
        }
        if (animate) {
            // The animator starts from the current scaleState, so a release mid-press reverses
            // from wherever the cell is.
            animator = ObjectAnimator.ofFloat(this, "scaleState", if (isScaleDown) 1.0f else 0.0f)
            if (animator != null) {
                animator!!.duration = 200
                animator!!.start()
            }
        } else {
            // Without animation the scale jumps straight to its end state.
            this.scaleState = if (isScaleDown) 1.0f else 0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (isCellSelected) {
            // The outline rectangle extends 2dp beyond the container, matching the margins set in
            // init.
            selectionRect.left = container.left.toFloat() - getDpf(2)
            selectionRect.top = container.top.toFloat() - getDpf(2)
            selectionRect.right = container.right.toFloat() + getDpf(2)
            selectionRect.bottom = container.bottom.toFloat() + getDpf(2)
            canvas.drawRoundRect(selectionRect, getDpf(4), getDpf(4), strokePaint)
        }
    }

    fun setCellIsSelected(checked: Boolean) {
        this.isCellSelected = checked
    }

    fun setFilterPreviewCellListener(listener: FilterPreviewCellListener) {
        this.listener = listener
    }

    fun setPreviewBitmap(bitmap: Bitmap?) {
        previewView.setImageBitmap(bitmap)
    }
}
