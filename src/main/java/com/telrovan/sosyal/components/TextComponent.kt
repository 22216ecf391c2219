/*
 * Shows a post's text with hashtag, URL and mention links; a tap on the text opens the post and a
 * long press copies it. The link view is built once with all three modes in dark blue. Its link
 * taps go to TextLinkClickHandler, which reads this component's listener and postItem fields.
 * initTextComponent sets those fields and clearComponent nulls them, after which link taps do
 * nothing. Each bind picks the text size, registers the post's link URL and converts the post's
 * HTML to plain text before showing it.
 */
package com.telrovan.sosyal.components

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.content.ContextCompat

import com.telrovan.cameraeditor.createFrame
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView
import com.telrovan.sosyal.components.linktextview.MODE_CUSTOM
import com.telrovan.sosyal.components.linktextview.MODE_MENTION
import com.telrovan.sosyal.components.linktextview.MODE_URL
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.utils.HASH_TAG_PATTERN

@SuppressLint("ViewConstructor")
class TextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle : Int = 0
) : BaseAdapterComponent(context, attrs, defStyle) {

    var listener: HomeItemComponentListener? = null
    var postItem: ResponseCafeFeed.CafeFeed? = null

    override fun clearComponent() {
        listener = null
        postItem = null
    }

    val textView: AutoLinkTextView =
        AutoLinkTextView(context, attrs).apply {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            // From API 23 the one-argument setTextAppearance is used; below that, the form taking
            // a context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.TextRegular15sp)
            } else {
                setTextAppearance(context, R.style.TextRegular15sp)
            }

            // The hashtag pattern becomes a custom mode, so hashtag taps arrive tagged
            // MODE_CUSTOM.
            addAutoLinkMode(
                MODE_CUSTOM(*arrayOf(HASH_TAG_PATTERN.toRegex().toString())),
                MODE_URL,
                MODE_MENTION
            )
            customModeColor = ContextCompat.getColor(context, R.color.dark_blue)
            urlModeColor = ContextCompat.getColor(context, R.color.dark_blue)
            mentionModeColor = ContextCompat.getColor(context, R.color.dark_blue)
            onAutoLinkClick(TextLinkClickHandler(this, this@TextComponent))
        }

    init {
        addView(textView, createFrame(MATCH_PARENT, WRAP_CONTENT))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTextComponent(
        postItem: ResponseCafeFeed.CafeFeed,
        listener: HomeItemComponentListener,
        position: Int,
        type : FragmentType?
    ) {
        this.postItem = postItem
        // Only the first item on a post-detail screen gets 18sp; every other case sets 15sp back,
        // so a view bound earlier at 18sp does not keep that size.
        if (type == FragmentType.POSTDETAIL && position == 0) {
            textView.setTextAppearance(context, R.style.TextRegular18sp)
        } else {
            textView.setTextAppearance(context, R.style.TextRegular15sp)
        }
        this.listener = listener
        if (postItem.postLink != null) {
          val url = postItem.postLink?.url
            // The transformation is registered only when the post has a link whose url is
            // non-null.
            if (url != null) {
                textView.addUrlTransformations(url  to "")
            }
        }


        // Both branches do the same work: decode the HTML and drop its spans via toString, trim
        // characters up to space from both ends, then pad each literal "<br>" with a space on each
        // side, so "a<br>b" becomes "a <br> b". API 24 and up pass FROM_HTML_MODE_LEGACY, and a
        // null post yields null.
        val stringBuilder  =  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val string = postItem.post?.let {
                val html = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
                val substring = html.trim { char -> char <= ' ' }.replace("<br>", " <br> ")
                SpannableStringBuilder(substring)
            }
            string

        } else {
            val string = postItem.post?.let {
                val html = Html.fromHtml(it).toString()
                val substring = html.trim { char -> char <= ' ' }.replace("<br>", " <br> ")
                SpannableStringBuilder(substring)
            }
            string
        }


        // A post with no text clears the current text.
        textView.text = stringBuilder ?: ""

        textView.setOnClickListener {
            listener.goToPostDetail(postItem)
        }
        textView.setOnLongClickListener {
            listener.copyText(postItem)
            // Returning false leaves the long press unconsumed, so the view's default handling
            // still runs after the copy.
            return@setOnLongClickListener false
        }
    }
}
