package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class RemoveCafeFeedItemCallback(
    private val fragment: HashTagFragment,
    private val feedId: Int
) : (Boolean) -> Unit {
    /**
     * success is ignored: the item is removed from the feed either way.
     */
    override fun invoke(success: Boolean) {
        // Only the id is set; the rest of the item keeps its defaults.
        fragment.feedViewModel().removeCafeFeedItem(
            ResponseCafeFeed.CafeFeed(feedId = feedId)
        )
    }
}
