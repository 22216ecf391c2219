/*
 * A span that passes its stored position to the listener when clicked, and draws with the default
 * link styling except for the underline.
 */
package com.telrovan.sosyal.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MyClikableSpan(
    val position: Int,
    val listener: SpanClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.clickSpan(position)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
