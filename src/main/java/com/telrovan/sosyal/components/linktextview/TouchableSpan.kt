/*
 * ClickableSpan whose text color follows a pressed flag and which draws with no underline and no
 * background.
 */
package com.telrovan.sosyal.components.linktextview

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class TouchableSpan(
    private val normalTextColor: Int,
    private val pressedTextColor: Int
) : ClickableSpan() {

    /**
     * Set by LinkTouchMovementMethod during a touch and read at the next draw.
     */
    var isPressed = false

    override fun updateDrawState(textPaint: TextPaint) {
        // The superclass applies link color and underline first; the lines below override both.
        super.updateDrawState(textPaint)
        val color = if (isPressed) pressedTextColor else normalTextColor

        textPaint.isAntiAlias = true
        textPaint.color = color
        textPaint.isUnderlineText = false
        textPaint.bgColor = Color.TRANSPARENT
    }
}
