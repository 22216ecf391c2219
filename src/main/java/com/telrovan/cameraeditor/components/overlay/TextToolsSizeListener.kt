/*
 * Implements the size-change delegate with an empty handler, so size changes are ignored.
 */
package com.telrovan.cameraeditor.components.overlay

import com.telrovan.cameraeditor.components.SizeNotifierFrameLayout

class TextToolsSizeListener : SizeNotifierFrameLayout.SizeNotifierFrameLayoutDelegate {
    override fun onSizeChanged(keyboardHeight: Int, isWidthGreater: Boolean) {
    }
}
