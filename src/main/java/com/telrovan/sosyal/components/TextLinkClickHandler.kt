/*
 * Routes a tapped link, by its mode, to the component's listener: hashtags and mentions are sent
 * by name, and URLs are sent together with the post.
 */
package com.telrovan.sosyal.components

import com.telrovan.sosyal.components.linktextview.AutoLinkItem
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView
import com.telrovan.sosyal.components.linktextview.MODE_CUSTOM
import com.telrovan.sosyal.components.linktextview.MODE_MENTION
import com.telrovan.sosyal.components.linktextview.MODE_URL

class TextLinkClickHandler(
    private val view: AutoLinkTextView,
    private val component: TextComponent
) : (AutoLinkItem) -> Unit {
    override fun invoke(it: AutoLinkItem) {
        // A disabled view fires no click listeners; posting the re-enable keeps it disabled only
        // until that queued message runs.
        view.isEnabled = false
        view.post { view.isEnabled = true }
        val itemListener = component.listener ?: return
        if (it.mode is MODE_CUSTOM) {
            // Every "#" is removed and the rest trimmed, so "#news " becomes "news"; mentions
            // below drop "@" the same way.
            itemListener.onHashTagClick(it.originalText.replace("#", "").trim())
        }
        if (it.mode is MODE_URL) {
            component.postItem?.let { item ->
                itemListener.onLinkClick(item, it.originalText, false)
            }
        }
        if (it.mode is MODE_MENTION) {
            itemListener.onUserClickWithUserName(it.originalText.replace("@", "").trim())
        }
    }
}
