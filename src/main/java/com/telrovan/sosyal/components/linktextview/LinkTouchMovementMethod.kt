/*
 * Makes a TouchableSpan in a TextView look pressed and selected while a finger is on it, and lets
 * it click only if the finger stays on it. ACTION_DOWN finds and marks the span under the finger.
 * ACTION_MOVE drops it once the finger leaves. Any other action clears the span and passes the
 * event to LinkMovementMethod only while a span is still held. Every event is consumed.
 */
package com.telrovan.sosyal.components.linktextview

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : LinkMovementMethod() {

    /**
     * Span marked pressed on the last ACTION_DOWN; it becomes null once the finger leaves it or
     * the gesture ends.
     */
    private var pressedSpan: TouchableSpan? = null

    private fun findTouchedSpan(textView: TextView, spanned: Spannable, event: MotionEvent): TouchableSpan? {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Converts view coordinates to layout coordinates: x=120 with 20 px total left padding and
        // scrollX 30 gives dx=130.
        val dx = x - textView.totalPaddingLeft + textView.scrollX
        val dy = y - textView.totalPaddingTop + textView.scrollY
        val layout = textView.layout

        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(dy), dx.toFloat())
        val spans = spanned.getSpans(offset, offset, TouchableSpan::class.java)

        // getSpans returns every span covering the offset; only the first is used, and null means
        // no span is there.
        return spans.getOrNull(0)
    }

    override fun onTouchEvent(textView: TextView, spanned: Spannable, event: MotionEvent): Boolean {
        val hadTouch = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchedSpan = findTouchedSpan(textView, spanned, event)

                pressedSpan = touchedSpan
                touchedSpan?.let {
                    it.isPressed = true
                    Selection.setSelection(spanned, spanned.getSpanStart(it), spanned.getSpanEnd(it))
                }

                true
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = findTouchedSpan(textView, spanned, event)

                if (pressedSpan != null && touchedSpan != pressedSpan) {
                    pressedSpan?.isPressed = false
                    pressedSpan = null
                    Selection.removeSelection(spanned)
                }

                true
            }
            else -> {
                pressedSpan?.let {
                    it.isPressed = false
                    // Reached only while a span is still pressed, so LinkMovementMethod can click
                    // only when the gesture began on a span and never left it.
                    super.onTouchEvent(textView, spanned, event)
                }

                pressedSpan = null
                Selection.removeSelection(spanned)

                true
            }
        }

        return hadTouch
    }
}
