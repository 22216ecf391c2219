/*
 * Sets is_muted to the given value on every loaded post whose user id matches, using the adapter's
 * snapshot.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class MuteUserFeedAction(
    private val fragment: ProfilePostFragment,
    private val userId: Long
) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        var index = 0
        fragment.adapter?.let { cafeFeedFeed ->
            // Updates the mute flag on every post of the user; each match is refreshed
            cafeFeedFeed.snapshot()?.items?.forEach { cafeFeed ->
                if (cafeFeed.responseUser?.userId == userId.toInt()) {
                    cafeFeed.responseUser?.is_muted = muted
                    index = cafeFeed.getIndexOfClickedItemNew(fragment.adapter!!)
                    cafeFeedFeed.notifyItemChanged(index)
                }
            }
        }
        // After the loop, index holds the last matched row. It is 0 if nothing matched or the
        // adapter is null, and that row is notified once more.
        fragment.adapter?.notifyItemChanged(index)
    }
}
