/*
 * Applies the result of a mute toggle to every loaded feed item written by one user. It flips the
 * is_muted flag on the cached objects in the adapter snapshot and asks the adapter to redraw each
 * matching row.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class MuteUserHandler(
    private val fragment: HashTagFragment,
    private val userId: Long
) : (Boolean) -> Unit {

    /**
     * A true argument marks the user's items as not muted, and false marks them muted; userId is
     * converted to Int before the comparison.
     */
    override fun invoke(isMutedState: Boolean) {
        var feedIndexAdapter = 0
        if (isMutedState) {
            fragment.currentAdapter()?.snapshot()?.items?.let { cafeFeedList ->
                feedIndexAdapter = 0
                cafeFeedList.map { cafeFeed ->
                    if (cafeFeed.responseUser?.userId == userId.toInt()) {
                        cafeFeed.responseUser?.is_muted = false
                        feedIndexAdapter = fragment.currentAdapter()?.let { hvan ->
                            getIndexOfClickedItemNew(cafeFeed, hvan)
                        } ?: 0
                        fragment.currentAdapter()?.notifyItemChanged(feedIndexAdapter)
                    }
                }
            }
        } else {
            fragment.currentAdapter()?.snapshot()?.items?.let { cafeFeedList ->
                feedIndexAdapter = 0
                cafeFeedList.map { cafeFeed ->
                    if (cafeFeed.responseUser?.userId == userId.toInt()) {
                        cafeFeed.responseUser?.is_muted = true
                        feedIndexAdapter = fragment.currentAdapter()?.let { hvan ->
                            getIndexOfClickedItemNew(cafeFeed, hvan)
                        } ?: 0
                        fragment.currentAdapter()?.notifyItemChanged(feedIndexAdapter)
                    }
                }
            }
        }
        // Runs once more after the loop and redraws the last matched position, or position 0 when
        // nothing matched or the adapter was null.
        fragment.currentAdapter()?.notifyItemChanged(feedIndexAdapter)
    }
}
