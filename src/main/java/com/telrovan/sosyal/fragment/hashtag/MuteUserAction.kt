/*
 * Sets is_muted to the passed value on every loaded feed item whose user matches userId, and asks
 * the adapter to redraw each matching row.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class MuteUserAction(
    private val fragment: HashTagFragment,
    private val userId: Long
) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        // Index of the last item posted by the user; 0 when none matched.
        var fromIndex = 0
        if (muted) {
            // Walks the adapter's current snapshot, using map only for its side effects. It
            // compares ids after converting the Long userId to Int, so 42L matches a userId of 42.
            fragment.feedAdapter()?.snapshot()?.items?.map { feed ->
                if (feed.responseUser?.userId == userId.toInt()) {
                    feed.responseUser?.is_muted = true
                    // Looks up the item's adapter position, and falls back to 0 when feedAdapter()
                    // is null.
                    fromIndex = fragment.feedAdapter()?.let { getIndexOfClickedItemNew(feed, it) } ?: 0
                    fragment.feedAdapter()?.notifyItemChanged(fromIndex)
                }
            }
        } else {
            fragment.feedAdapter()?.snapshot()?.items?.map { feed ->
                if (feed.responseUser?.userId == userId.toInt()) {
                    feed.responseUser?.is_muted = false
                    fromIndex = fragment.feedAdapter()?.let { getIndexOfClickedItemNew(feed, it) } ?: 0
                    fragment.feedAdapter()?.notifyItemChanged(fromIndex)
                }
            }
        }
        fragment.feedAdapter()?.notifyItemChanged(fromIndex)
    }
}
