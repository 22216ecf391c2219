package com.telrovan.cameraeditor.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that tells its delegate, on every layout, how much of it the soft keyboard covers
 * (the part of its root view outside the window's visible frame) and whether it is in landscape.
 */
open class SizeNotifierFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SizeNotifierFrameLayoutDelegate {
        fun onSizeChanged(keyboardHeight: Int, isWidthGreater: Boolean)
    }

    private val visibleRect = Rect()
    var delegate: SizeNotifierFrameLayoutDelegate? = null

    /** The last height measured for the keyboard, in pixels; 0 when it is hidden. */
    var keyboardHeight = 0
        private set

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        notifyHeightChanged()
    }

    fun measureKeyboardHeight(): Int {
        val root = rootView ?: return 0
        getWindowVisibleDisplayFrame(visibleRect)
        if (visibleRect.bottom == 0 && visibleRect.top == 0) return 0
        return maxOf(0, root.height - visibleRect.bottom)
    }

    fun notifyHeightChanged() {
        keyboardHeight = measureKeyboardHeight()
        val landscape = resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels
        delegate?.onSizeChanged(keyboardHeight, landscape)
    }
}
