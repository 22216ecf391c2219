package com.telrovan.sosyal.components.linktextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that finds the patterns of its modes (URL, hashtag, mention, email, phone or custom
 * regexes) in the text it is given, colours them and reports a tap on one to the onAutoLinkClick
 * listener as an AutoLinkItem. Modes are applied on the next setText.
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // TextView's constructor calls setText before these are initialised, so setText checks them
    // for null.
    private val modes: MutableList<Mode> = mutableListOf()
    private val urlTransformations: MutableMap<String, String> = mutableMapOf()
    private var onAutoLinkClick: ((AutoLinkItem) -> Unit)? = null

    var customModeColor: Int = DEFAULT_COLOR
    var urlModeColor: Int = DEFAULT_COLOR
    var mentionModeColor: Int = DEFAULT_COLOR

    /** Colour of a link while it is pressed. */
    var pressedTextColor: Int = Color.LTGRAY

    init {
        highlightColor = Color.TRANSPARENT
        movementMethod = LinkTouchMovementMethod()
    }

    fun addAutoLinkMode(vararg modes: Mode) {
        this.modes.addAll(modes)
    }

    /**
     * Each matched URL equal to a pair's first is shown as its second (an empty second hides it);
     * the click still reports the original URL.
     */
    fun addUrlTransformations(vararg pairs: Pair<String, String>) {
        urlTransformations.putAll(pairs)
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onAutoLinkClick = body
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setText(text: CharSequence?, type: BufferType?) {
        if (modes == null || text.isNullOrEmpty() || modes.isEmpty()) {
            super.setText(text, type)
            return
        }
        super.setText(makeSpannable(text), BufferType.SPANNABLE)
    }

    private fun makeSpannable(text: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        var offset = 0
        for (item in matchedItems(text)) {
            // Positions move by the length changes of the transformations before this item.
            val start = item.startPoint + offset
            val end = item.endPoint + offset
            builder.replace(start, end, item.transformedText)
            offset += item.transformedText.length - (end - start)
            item.startPoint = start
            item.endPoint = start + item.transformedText.length
            if (item.endPoint > item.startPoint) {
                builder.setSpan(LinkSpan(item), item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * Matches of every mode in order, sorted by position. A match overlapping an earlier one (a
     * mention inside a URL, say) is dropped, as are phone numbers shorter than 8 characters.
     */
    private fun matchedItems(text: CharSequence): List<AutoLinkItem> {
        val items = mutableListOf<AutoLinkItem>()
        for (mode in modes) {
            for (pattern in mode.toPattern()) {
                val matcher = pattern.matcher(text)
                while (matcher.find()) {
                    // Group 1, when the pattern has one and it matched, starts the link after a
                    // leading boundary character.
                    val start = if (matcher.groupCount() >= 1 && matcher.start(1) >= 0) matcher.start(1) else matcher.start()
                    val end = matcher.end()
                    if (end <= start) continue
                    val original = text.subSequence(start, end).toString()
                    if (mode is MODE_PHONE && original.length < MIN_PHONE_NUMBER_LENGTH) continue
                    if (items.any { start < it.endPoint && it.startPoint < end }) continue
                    val transformed = if (mode is MODE_URL) urlTransformations[original] ?: original else original
                    items.add(AutoLinkItem(start, end, original, transformed, mode))
                }
            }
        }
        return items.sortedBy { it.startPoint }
    }

    private fun colorOf(mode: Mode): Int = when (mode) {
        is MODE_URL -> urlModeColor
        is MODE_MENTION -> mentionModeColor
        is MODE_CUSTOM -> customModeColor
        else -> currentTextColor
    }

    private inner class LinkSpan(private val item: AutoLinkItem) :
        TouchableSpan(colorOf(item.mode), pressedTextColor) {
        override fun onClick(widget: View) {
            onAutoLinkClick?.invoke(item)
        }
    }

    companion object {
        internal val TAG = AutoLinkTextView::class.java.simpleName
        private const val MIN_PHONE_NUMBER_LENGTH = 8
        private const val DEFAULT_COLOR = Color.BLUE
    }
}
