/*
 * Paging filter that keeps every item unless cafeFeedId is set and the item's replyId equals it.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed

class ReplyFeedFilter(private val fragment: PostDetailFragment) : suspend (CafeFeed) -> Boolean {
    override suspend fun invoke(it: CafeFeed): Boolean =
        fragment.cafeFeedId == null || it.replyId != fragment.cafeFeedId
}
