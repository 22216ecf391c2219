package com.telrovan.cameraeditor.bridge

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayInputStream

/**
 * Bitmap helpers for captured JPEG data.
 */
object Bitmaps {
    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) stored in the JPEG's EXIF orientation;
     * 0 when the data is missing or has no readable EXIF.
     */
    fun getOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) return 0
        return try {
            when (ExifInterface(ByteArrayInputStream(jpeg)).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Bitmap.createBitmap over a region of [source] transformed by [m]; when memory runs out the
     * garbage is collected once and the call retried.
     */
    fun createBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int, m: Matrix?, filter: Boolean): Bitmap {
        return try {
            Bitmap.createBitmap(source, x, y, width, height, m, filter)
        } catch (e: OutOfMemoryError) {
            System.gc()
            Bitmap.createBitmap(source, x, y, width, height, m, filter)
        }
    }
}
