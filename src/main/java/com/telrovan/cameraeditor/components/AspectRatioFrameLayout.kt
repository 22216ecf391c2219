package com.telrovan.cameraeditor.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that fits the largest width:height = aspectRatio box into the space it is given.
 * A ratio of 0 or less leaves the measured size as it is.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var aspectRatio = 0f
        private set

    /** The rotation (degrees) of the content the ratio was taken from. */
    var videoRotation = 0
        private set

    fun setAspectRatio(ratio: Float, rotation: Int) {
        if (aspectRatio != ratio || videoRotation != rotation) {
            aspectRatio = ratio
            videoRotation = rotation
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0) return
        var width = measuredWidth
        var height = measuredHeight
        if (width == 0 || height == 0) return
        // e.g. 1080x1920 space and ratio 4:3 gives 1080x810.
        if (width.toFloat() / height > aspectRatio) {
            width = (height * aspectRatio).toInt()
        } else {
            height = (width / aspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
