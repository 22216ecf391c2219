/*
 * Extension helpers for bitmaps (overlay, crop, resize, recycle), dp and pixel conversion from the
 * system display density, and a view visibility toggle. Plain-function twins at the end give
 * Java-style callers the same helpers under distinct JVM names.
 */
package com.telrovan.cameraeditor

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View

fun Bitmap.addOverlay(overlay: Bitmap): Bitmap {

    var copyOfOverlay = overlay

    // The overlay is stretched to the receiver's exact size without filtering, so it covers the
    // whole result.
    if (overlay.width != width || overlay.height != height) {
        copyOfOverlay =
            Bitmap.createScaledBitmap(
                overlay, width, height,
                false
            )
    }

    // The result keeps the receiver's pixel config and falls back to ARGB_8888 when config is
    // null.
    val bitmapSize = Bitmap.createBitmap(width, height, this.config ?: Bitmap.Config.ARGB_8888)

    Canvas(bitmapSize).apply {

        // Order matters: the receiver is drawn first and the overlay on top, so the overlay's
        // opaque pixels hide the base.
        drawBitmap(this@addOverlay, Matrix(), null)
        drawBitmap(copyOfOverlay, Matrix(), null)

        return bitmapSize
    }
}

/**
 * The Rect's right and bottom are used as crop width and height, and they are clamped in place, so
 * the caller's Rect is changed. Example: a 100 px wide bitmap with left 30, right 80 gives 30 + 80
 * > 100, so right becomes 70 and a 70 px wide strip starting at x = 30 is returned.
 */
fun Bitmap.crop(cropArea: Rect): Bitmap = cropArea.run {

        if (cropArea.left + cropArea.right > this@crop.width) {
            right = this@crop.width - cropArea.left // inner crop area

        }
        if (cropArea.top  + cropArea.bottom > this@crop.height) {
            bottom  = this@crop.height - cropArea.top
        }

        return Bitmap.createBitmap(this@crop, left, top, right, bottom)
}

/**
 * Get the display density.
 */
fun getDisplayDensity() = Resources.getSystem().displayMetrics.density

/**
 * Get pixel from dp.
 */

fun Int.getDp() = (this * getDisplayDensity()).toInt()

/**
 * The Int-returning forms truncate. At density 2.75, 10.getDp() is 27 and 10.getDpf() is 27.5.
 */
fun Int.getDpf() = (this * getDisplayDensity())

/**
 * Divides by density to go from pixels back to dp. At density 2.0, 45.getPx() is 22.
 */
fun Int.getPx() = (this / getDisplayDensity()).toInt()

fun Float.getDp() = (this * getDisplayDensity()).toInt()

fun Float.getDpf() = (this * getDisplayDensity())

fun Float.getPx() = (this / getDisplayDensity()).toInt()

/**
 * The check keeps a second call on an already recycled bitmap from reaching recycle again.
 */
fun Bitmap.recycleIfNeeded() {
    if (!isRecycled)
        recycle()
}
/**
 * Returns the same instance when the size already matches, so a caller must not recycle the
 * original while still using the result.
 */
fun Bitmap.resizeBitmapToDesiredSize(requestedWidth: Int, requestedHeight: Int): Bitmap {
    // Size Adjustment
    return if (requestedWidth != width || requestedHeight != height) {
        Bitmap.createScaledBitmap(this, requestedWidth, requestedHeight, false)
    } else {
        this
    }
}

/**
 * Only VISIBLE turns into GONE; INVISIBLE and GONE both become VISIBLE.
 */
fun View.toggleVisibility() = View.GONE.let { isGone ->
    visibility = if (visibility == View.VISIBLE) isGone else View.VISIBLE
}

/**
 * Pixels from dp, as a property: 8.dp is 8.getDp().
 */
val Int.dp: Int
    /**
     * Without the JvmName, this getter would compile to the same JVM signature as the Int.getDp()
     * extension and clash with it.
     */
    @JvmName("dpProperty") get() = getDp()

val Int.dpf: Float
    @JvmName("dpfProperty") get() = getDpf()

// Plain-function forms of the helpers above, for the callers that pass the receiver as the first
// argument (getDp(8), recycleIfNeeded(bitmap)). The JVM names differ from the extensions', whose
// static signatures are the same.
@JvmName("dpToPx")
fun getDp(value: Int): Int = value.getDp()

@JvmName("dpToPxF")
fun getDpf(value: Int): Float = value.getDpf()

@JvmName("pxToDp")
fun getPx(value: Int): Int = value.getPx()

@JvmName("recycleBitmapIfNeeded")
fun recycleIfNeeded(bitmap: Bitmap) = bitmap.recycleIfNeeded()

@JvmName("cropBitmap")
fun crop(bitmap: Bitmap, cropArea: Rect): Bitmap = bitmap.crop(cropArea)

@JvmName("addBitmapOverlay")
fun addOverlay(bitmap: Bitmap, overlay: Bitmap): Bitmap = bitmap.addOverlay(overlay)

@JvmName("resizeBitmap")
fun resizeBitmapToDesiredSize(bitmap: Bitmap, requestedWidth: Int, requestedHeight: Int): Bitmap =
    bitmap.resizeBitmapToDesiredSize(requestedWidth, requestedHeight)

@JvmName("toggleViewVisibility")
fun toggleVisibility(view: View) = view.toggleVisibility()
