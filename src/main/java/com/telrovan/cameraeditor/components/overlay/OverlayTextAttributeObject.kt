package com.telrovan.cameraeditor.components.overlay

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.SpannableString
import android.view.Gravity
import com.telrovan.cameraeditor.getDpf

/**
 * How a text overlay looks: its text, size, colour, alignment and an optional rounded background
 * behind it. Without a background the text gets a soft shadow so it stays readable on the photo.
 */
class OverlayTextAttributeObject(
    var text: String,
    var textColor: Int = Color.WHITE,
    var backgroundColor: Int = 0,
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    var textSizeInDp: Float = 30f
) {
    /** The text view's layout, set once it has been laid out. */
    var layout: Layout? = null

    val spannableString: CharSequence
        get() = SpannableString(text)

    val shadowRadius: Int
        get() = if (backgroundColor == 0) 3 else 0
    val shadowDx: Int
        get() = 0
    val shadowDy: Int
        get() = if (backgroundColor == 0) 1 else 0
    val shadowColor: Int
        get() = if (backgroundColor == 0) 0x66000000 else 0

    /**
     * A rounded rectangle in backgroundColor, or null when the text has no background or has not
     * been laid out yet.
     */
    fun getBackground(layout: Layout?): Drawable? {
        if (backgroundColor == 0 || layout == null) return null
        return GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = getDpf(6)
        }
    }

    companion object {
        fun getGravity(textAttributeObject: OverlayTextAttributeObject): Int {
            return when (textAttributeObject.alignment) {
                Layout.Alignment.ALIGN_NORMAL -> Gravity.START or Gravity.CENTER_VERTICAL
                Layout.Alignment.ALIGN_OPPOSITE -> Gravity.END or Gravity.CENTER_VERTICAL
                else -> Gravity.CENTER
            }
        }
    }
}
