/*
 * Measures itself as a square whose side is the smaller offered dimension minus 8dp, then measures
 * its children within that exact size.
 */
package com.telrovan.cameraeditor.components.filterView

import android.content.Context
import android.widget.FrameLayout
import com.telrovan.cameraeditor.getDp

class SquareFrameLayout(context: Context) : FrameLayout(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, 120 by 90 pixels offered gives a side of 90 minus 8dp.
        val size = height.coerceAtMost(width) - getDp(8)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }
}
