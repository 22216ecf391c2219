/*
 * Shows a translate button under a post. When the app-wide language manager holds a translation
 * for this post's feed id, it also shows the translated HTML below the button. Each call to
 * initTranslateComponent binds a feed and listener, rebuilds a vertical container, and sets
 * visibility and enabled state from the shared translatePostId and translatePost. A click passes
 * the feed id to the listener and disables the button until a later bind supplies the result.
 * clearComponent drops the feed and listener references.
 */
package com.telrovan.sosyal.components

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.createLinear
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.show

class TranslateComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdapterComponent(context, attrs, defStyleAttr) {

    private val container: LinearLayout = LinearLayout(context, attrs)
    private val translateButton: MaterialTextView = MaterialTextView(context, attrs)
    private val translatedText: MaterialTextView = MaterialTextView(context, attrs)
    /**
     * Read by hasTranslatableText; it is null before the first bind or after clearComponent, and
     * then no text counts as translatable.
     */
    private var feed: ResponseCafeFeed.CafeFeed? = null

    var listener: HomeItemComponentListener? = null

    init {
        container.orientation = LinearLayout.VERTICAL
        // The setTextAppearance(int) overload exists only from API 23, so older versions use the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            translateButton.setTextAppearance(R.style.ButtonTranslate)
        } else {
            translateButton.setTextAppearance(context, R.style.ButtonTranslate)
        }
        // Set after the appearance so this color overrides whatever color the style sets.
        translateButton.setTextColor(ContextCompat.getColor(context, R.color.translate_blue))
        translateButton.text = YaayApp.languageManager.getValue("post.translateButton.text")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            translatedText.setTextAppearance(R.style.TextTranslate)
        } else {
            translatedText.setTextAppearance(context, R.style.TextTranslate)
        }
    }

    private companion object {
        fun handleTranslateClick(
            listener: HomeItemComponentListener,
            postItem: ResponseCafeFeed.CafeFeed,
            translateComponent: TranslateComponent,
            v: View
        ) {
            listener.translateClick(postItem.feedId)
            // Disabling blocks repeat requests; the button is enabled again only by a later bind
            // without a matching translation.
            translateComponent.translateButton.isEnabled = false
        }
    }

    // Checks the current feed's post text; the argument itself is not read
    fun hasTranslatableText(translate: String?): Boolean {
        // Words are split on single spaces, so "ok 2024" returns true on "ok", while "a 12"
        // returns false because "a" is too short and "12" has a digit.
        val text = feed?.post?.split(" ")
        if (text != null) {
            for (t in text) {
                // If type is regular text
                if (!t.contains("[0-9]".toRegex()) && t.length >= 2) {
                    return true
                }
            }
        }
        return false
    }


    override fun clearComponent() {
        listener = null
        feed = null
    }

    fun initTranslateComponent(
        postItem: ResponseCafeFeed.CafeFeed,
        listener: HomeItemComponentListener
    ) {
        feed = postItem
        this.listener = listener
        // Detaching both the children and the container lets repeated binds re-add them without a
        // child already having a parent.
        container.removeAllViews()
        removeView(container)
        translatedText.hide()
        if (YaayApp.languageManager.translatePostId != null) {
            // The translation shows only if the stored id equals this post's feed id and its text
            // is non-empty; another post's translation leaves this button enabled.
            if (YaayApp.languageManager.translatePostId == postItem.feedId && YaayApp.languageManager.translatePost != null && YaayApp.languageManager.translatePost?.isNotEmpty() == true) {
                translatedText.show()
                translatedText.text =
                    Html.fromHtml(YaayApp.languageManager.translatePost)
                translateButton.isEnabled = false
            } else {
                translatedText.hide()
                translateButton.isEnabled = true
            }
        } else {
            translatedText.hide()
            translateButton.isEnabled = true
        }
        if (hasTranslatableText(postItem.post)) {
            translateButton.show()
            // The listener comes from this bind's parameter, so clearComponent nulling the field
            // does not stop the click from reaching it.
            translateButton.setOnClickListener { v ->
                handleTranslateClick(
                    listener,
                    postItem,
                    this,
                    v
                )
            }
        } else {
            // With no qualifying word, the button and any translation are hidden, which overrides
            // the branch above.
            translatedText.hide()
            translateButton.isEnabled = true
            translateButton.hide()
        }

        container.addView(
            translateButton,
            createFrame(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.LEFT,
                0f,
                10f,
                0f,
                10f
            )
        )
        container.addView(translatedText)
        addView(
            container,
            createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0f, 0f, 0f, 10f)
        )
    }

}
