/*
 * The crop is one RectF of fractions, and every other part of the view translates it. setBitmap
 * and getState exchange it with a CropState; onDraw fits the turned picture into imageRect and
 * maps the fractions onto it; touch handling turns finger travel into fractional deltas;
 * getCroppedBitmap turns the bitmap and cuts it by the same fractions. imageRect is computed only
 * inside onDraw. Touches are therefore ignored until the view has drawn once with a bitmap.
 */
package com.telrovan.cameraeditor.components.cropView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows a bitmap turned by a multiple of 90 degrees and optionally mirrored, with a crop frame the
 * user drags by its corners or moves as a whole. The frame is kept in fractions (0..1) of the
 * turned, mirrored picture as the user sees it, optionally locked to an aspect ratio.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A crop of a width x height picture: the frame's left/top (cropPx, cropPy) and size (cropPw,
     * cropPh) as fractions of the turned picture as seen (mirror included), the turn in degrees
     * (transformRotation) and the mirror flag.
     */
    class CropState(var width: Int, var height: Int, var transformRotation: Int) {
        /**
         * The defaults describe the whole picture, unmirrored and unlocked, which is also what
         * resetTransform restores.
         */
        var cropPx = 0f
        var cropPy = 0f
        var cropPw = 1f
        var cropPh = 1f
        var mirrored = false
        var freeform = true
        var lockedAspectRatio = 0f
    }

    private var bitmap: Bitmap? = null
    /**
     * Always one of 0, 90, 180 or 270, in degrees; setBitmap normalises any value it restores into
     * that range.
     */
    private var rotation90 = 0
    var isMirrored = false
        private set
    var freeform = true
    /**
     * Width over height of the frame in on-screen pixels; 0 means the frame is not locked to a
     * ratio.
     */
    var lockedAspectRatio = 0f
        private set
    /**
     * The frame's edges as fractions of imageRect. The touch and ratio code keeps every edge
     * inside 0..1 with left < right and top < bottom.
     */
    private val crop = RectF(0f, 0f, 1f, 1f)

    private val imageRect = RectF()
    private val drawMatrix = Matrix()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = getDpf(2)
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }

    /**
     * NONE, MOVE or one of the four corner constants; it is chosen on ACTION_DOWN and cleared on
     * up or cancel.
     */
    private var dragCorner = NONE
    private var lastX = 0f
    private var lastY = 0f

    /** Width over height of the picture as shown (turned). */
    private val shownAspect: Float
        get() {
            val b = bitmap ?: return 1f
            return if (rotation90 % 180 == 0) b.width.toFloat() / b.height else b.height.toFloat() / b.width
        }

    fun setBitmap(bitmap: Bitmap?, state: CropState?) {
        this.bitmap = bitmap
        // Resetting first means a missing state, or one made for a picture of another size, leaves
        // the full, unturned frame.
        resetTransform()
        if (bitmap != null && state != null && state.width == bitmap.width && state.height == bitmap.height) {
            // The double modulo folds negative turns into range, so -90 gives (-90 + 360) % 360 =
            // 270.
            rotation90 = ((state.transformRotation % 360) + 360) % 360
            isMirrored = state.mirrored
            freeform = state.freeform
            lockedAspectRatio = state.lockedAspectRatio
            crop.set(state.cropPx, state.cropPy, state.cropPx + state.cropPw, state.cropPy + state.cropPh)
        }
        invalidate()
    }

    fun getBitmap(): Bitmap? = bitmap

    /**
     * Leaves the bitmap and freeform as they are; only the turn, the mirror, the ratio lock and
     * the frame are reset.
     */
    fun resetTransform() {
        rotation90 = 0
        isMirrored = false
        lockedAspectRatio = 0f
        crop.set(0f, 0f, 1f, 1f)
        invalidate()
    }

    fun mirror() {
        isMirrored = !isMirrored
        // The frame stays over the same part of the picture.
        crop.set(1f - crop.right, crop.top, 1f - crop.left, crop.bottom)
        invalidate()
    }

    /** Turns the picture a quarter counter-clockwise (as stored); the frame turns with it. */
    fun rotate90() {
        // Adding 270 steps the turn 0, 270, 180, 90, 0. Unmirrored, a frame (0.1, 0.2, 0.5, 0.6)
        // becomes (0.2, 0.5, 0.6, 0.9).
        rotation90 = (rotation90 + 270) % 360
        // Seen through the mirror, the picture turns clockwise instead.
        if (isMirrored) crop.set(1f - crop.bottom, crop.left, 1f - crop.top, crop.right)
        else crop.set(crop.top, 1f - crop.right, crop.bottom, 1f - crop.left)
        // Width and height swap after a quarter turn, so a locked 4:3 becomes 3:4.
        if (lockedAspectRatio > 0) lockedAspectRatio = 1f / lockedAspectRatio
        invalidate()
    }

    /**
     * Locks the frame to the next ratio of free, 1:1, 4:3, 3:4, 16:9, 9:16 and fits it, centred,
     * into the current frame.
     */
    fun nextAspectRatio() {
        // The 0.001 tolerance absorbs float error. A restored ratio that is not in RATIOS gives
        // index -1 and so wraps to RATIOS[0], which is free. From 9:16 (index 5) the next step is
        // also free.
        val index = RATIOS.indexOfFirst { abs(it - lockedAspectRatio) < 0.001f }
        lockedAspectRatio = RATIOS[(index + 1) % RATIOS.size]
        if (lockedAspectRatio > 0) {
            // Example: a 3000x2000 picture has aspect 1.5. With the full frame and 1:1, h = 1 *
            // 1.5 / 1 = 1.5, which is over 1, so h = 1 and w = 1 / 1.5 = 0.667. Centred at 0.5,
            // that gives left 0.167 and right 0.833.
            val aspect = shownAspect
            val cx = crop.centerX()
            val cy = crop.centerY()
            var w = crop.width()
            // The frame's ratio in pixels is (w * aspect) / h.
            var h = w * aspect / lockedAspectRatio
            if (h > crop.height()) {
                h = crop.height()
                w = h * lockedAspectRatio / aspect
            }
            // The new w and h never exceed the old frame's, and the box keeps the old centre, so
            // it stays inside 0..1.
            crop.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)
        }
        invalidate()
    }

    /**
     * Returns null without a bitmap. The fractions and the turn it stores are exactly what
     * setBitmap reads back for a picture of the same size.
     */
    fun getState(): CropState? {
        val b = bitmap ?: return null
        return CropState(b.width, b.height, rotation90).also {
            it.cropPx = crop.left
            it.cropPy = crop.top
            it.cropPw = crop.width()
            it.cropPh = crop.height()
            it.mirrored = isMirrored
            it.freeform = freeform
            it.lockedAspectRatio = lockedAspectRatio
        }
    }

    /**
     * The turned picture cut to the frame. The mirror is not applied (the viewer mirrors what it
     * shows), so the frame is flipped back onto the unmirrored picture.
     */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        val m = Matrix()
        m.postRotate(rotation90.toFloat())
        // Bitmap.createBitmap may return the source object itself, which is why the recycle below
        // checks identity.
        val turned = Bitmap.createBitmap(source, 0, 0, source.width, source.height, m, true)
        // Mirroring swaps the horizontal edges: a seen frame from 0.1 to 0.5 lies from 0.5 to 0.9
        // of the unmirrored picture.
        val left = if (isMirrored) 1f - crop.right else crop.left
        // The clamps keep the cut inside the bitmap and at least one pixel wide. On a 1000 px
        // width, left 0.9995 gives x = 999 and w = 1.
        val x = (left * turned.width).toInt().coerceIn(0, turned.width - 1)
        val y = (crop.top * turned.height).toInt().coerceIn(0, turned.height - 1)
        val w = (crop.width() * turned.width).toInt().coerceIn(1, turned.width - x)
        val h = (crop.height() * turned.height).toInt().coerceIn(1, turned.height - y)
        val result = Bitmap.createBitmap(turned, x, y, w, h)
        // The turned copy is freed only when it is neither the source nor the returned cut.
        if (turned !== source && turned !== result) turned.recycle()
        return result
    }

    /**
     * Fits a box of shownAspect inside the view less 16 dp on each side and centres it. Example: a
     * 1000x1000 view with 50 px padding leaves 900x900. At aspect 0.75, h = 1200 is too tall, so h
     * = 900 and w = 675.
     */
    private fun layoutImage() {
        val padding = getDpf(16)
        val availableW = width - 2 * padding
        val availableH = height - 2 * padding
        if (availableW <= 0 || availableH <= 0) {
            imageRect.setEmpty()
            return
        }
        val aspect = shownAspect
        var w = availableW
        var h = w / aspect
        if (h > availableH) {
            h = availableH
            w = h * aspect
        }
        val l = (width - w) / 2
        val t = (height - h) / 2
        imageRect.set(l, t, l + w, t + h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        if (b.isRecycled) return
        layoutImage()
        if (imageRect.isEmpty) return
        // The width of the picture once turned; scale maps it onto imageRect's width.
        val shownW = if (rotation90 % 180 == 0) b.width else b.height
        val scale = imageRect.width() / shownW
        drawMatrix.reset()
        // The bitmap's centre is moved to the origin so the turn and the mirror (a negative x
        // scale) both act about the centre before it is moved onto imageRect.
        drawMatrix.postTranslate(-b.width / 2f, -b.height / 2f)
        drawMatrix.postRotate(rotation90.toFloat())
        drawMatrix.postScale(if (isMirrored) -scale else scale, scale)
        drawMatrix.postTranslate(imageRect.centerX(), imageRect.centerY())
        canvas.drawBitmap(b, drawMatrix, null)

        val frame = frameRect()
        // Four bands dim the picture outside the frame: full-width strips above and below it, and
        // side strips only between its top and bottom so no area is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint)
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint)
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint)
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint)
        canvas.drawRect(frame, framePaint)
        val r = getDpf(6)
        for (corner in CORNERS) {
            canvas.drawCircle(cornerX(frame, corner), cornerY(frame, corner), r, handlePaint)
        }
    }

    /**
     * Converts the fractions into view pixels on the picture's current on-screen box.
     */
    private fun frameRect() = RectF(
        imageRect.left + crop.left * imageRect.width(),
        imageRect.top + crop.top * imageRect.height(),
        imageRect.left + crop.right * imageRect.width(),
        imageRect.top + crop.bottom * imageRect.height()
    )

    private fun cornerX(frame: RectF, corner: Int) = if (corner == TOP_LEFT || corner == BOTTOM_LEFT) frame.left else frame.right
    private fun cornerY(frame: RectF, corner: Int) = if (corner == TOP_LEFT || corner == TOP_RIGHT) frame.top else frame.bottom

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An unconsumed ACTION_DOWN means the rest of the gesture is not delivered here, so this
        // also covers later events.
        if (!isEnabled || bitmap == null || imageRect.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val frame = frameRect()
                val slop = getDp(24).toFloat()
                // Corners are tested first, in CORNERS order, within a 24 dp square around each
                // handle. Otherwise a touch inside the frame moves it, and anything else is not
                // taken.
                dragCorner = CORNERS.firstOrNull {
                    abs(event.x - cornerX(frame, it)) < slop && abs(event.y - cornerY(frame, it)) < slop
                } ?: if (frame.contains(event.x, event.y)) MOVE else NONE
                lastX = event.x
                lastY = event.y
                return dragCorner != NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragCorner == NONE) return false
                // The deltas are fractions of the picture box, and last is updated on every move,
                // so each event applies only the travel since the previous one.
                val dx = (event.x - lastX) / imageRect.width()
                val dy = (event.y - lastY) / imageRect.height()
                lastX = event.x
                lastY = event.y
                if (dragCorner == MOVE) moveFrame(dx, dy) else resizeFrame(dragCorner, dx, dy)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragCorner = NONE
                return true
            }
        }
        return false
    }

    private fun moveFrame(dx: Float, dy: Float) {
        // The clamp keeps the size and stops at the picture's edge. With left 0.1 and dx -0.3, the
        // frame moves only -0.1.
        val mx = dx.coerceIn(-crop.left, 1f - crop.right)
        val my = dy.coerceIn(-crop.top, 1f - crop.bottom)
        crop.offset(mx, my)
    }

    private fun resizeFrame(corner: Int, dx: Float, dy: Float) {
        // The 48 dp minimum size is expressed in fractions of the picture box on each axis.
        val minW = getDpf(48) / imageRect.width()
        val minH = getDpf(48) / imageRect.height()
        val left = corner == TOP_LEFT || corner == BOTTOM_LEFT
        val top = corner == TOP_LEFT || corner == TOP_RIGHT
        // The horizontal edge of the dragged corner moves first, clamped so the width stays at
        // least minW.
        if (left) crop.left = (crop.left + dx).coerceIn(0f, crop.right - minW)
        else crop.right = (crop.right + dx).coerceIn(crop.left + minW, 1f)
        if (lockedAspectRatio > 0) {
            // The height follows the width; if it does not fit, the width follows the height.
            var h = crop.width() * shownAspect / lockedAspectRatio
            val room = if (top) crop.bottom else 1f - crop.top
            if (h > room) {
                h = room
                val w = h * lockedAspectRatio / shownAspect
                if (left) crop.left = crop.right - w else crop.right = crop.left + w
            }
            if (top) crop.top = crop.bottom - h else crop.bottom = crop.top + h
        } else {
            if (top) crop.top = (crop.top + dy).coerceIn(0f, crop.bottom - minH)
            else crop.bottom = (crop.bottom + dy).coerceIn(crop.top + minH, 1f)
        }
        // The final clamp pulls any edge that a ratio adjustment pushed past the picture back
        // inside 0..1.
        crop.left = max(0f, crop.left)
        crop.top = max(0f, crop.top)
        crop.right = min(1f, crop.right)
        crop.bottom = min(1f, crop.bottom)
    }

    companion object {
        /**
         * MOVE and NONE lie outside the corner values 0..3, so a single Int tells all drag kinds
         * apart.
         */
        private const val NONE = -1
        private const val MOVE = 4
        private const val TOP_LEFT = 0
        private const val TOP_RIGHT = 1
        private const val BOTTOM_LEFT = 2
        private const val BOTTOM_RIGHT = 3
        private val CORNERS = listOf(TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT)
        /**
         * Width over height of the frame; 0 stands for a free frame and is the first entry in the
         * cycle.
         */
        private val RATIOS = floatArrayOf(0f, 1f, 4f / 3f, 3f / 4f, 16f / 9f, 9f / 16f)
    }
}
