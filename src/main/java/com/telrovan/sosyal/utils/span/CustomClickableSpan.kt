/*
 * A link-style span that passes its own text to a listener when tapped, drawn in a custom color
 * with no underline.
 */
package com.telrovan.sosyal.utils.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.telrovan.sosyal.R

class CustomClickableSpan(
    private val text: String,
    private val clickListener: SpanableStringClickListener,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener.onPostLinkClick(text)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super so that it replaces ClickableSpan's default link color and underline.
        ds.color = (ContextCompat.getColor(context, R.color.dark_blue))
        ds.isUnderlineText = false
    }
}
