package com.telrovan.sosyal.fragment.postdetailfragment

import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed

// Replaces the post shown in the detail screen with the post it replied to.
class RepliedPostMapper(private val fragment: PostDetailFragment) : suspend (CafeFeed) -> CafeFeed {
    override suspend fun invoke(it: CafeFeed): CafeFeed {
        // Only the item whose feedId equals cafeFeedId is swapped for its repliedPost; a null
        // cafeFeedId leaves every item unchanged.
        return if (fragment.cafeFeedId != null && it.feedId == fragment.cafeFeedId) {
            it.repliedPost!!
        } else {
            it
        }
    }
}
