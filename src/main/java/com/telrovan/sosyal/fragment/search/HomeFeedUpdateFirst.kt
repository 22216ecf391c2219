/*
 * Result callback that publishes the captured feed's counters and flags to the shared view model's
 * cafeFeedItem. It does so only when success is true; on false, nothing changes.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class HomeFeedUpdateFirst(private val sfn: SearchFragmentNew, private val feed: ResponseCafeFeed.CafeFeed) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Builds a fresh object from only the listed fields, so any other field takes whatever
            // default the constructor supplies.
            sfn.sharedViewModel.cafeFeedItem = ResponseCafeFeed.CafeFeed(
                feedId = feed.feedId,
                dislikeCount = feed.dislikeCount,
                isDisliked = feed.isDisliked,
                likeCount = feed.likeCount,
                isLiked = feed.isLiked,
                multiImageState = feed.multiImageState,
                replyCount = feed.replyCount,
                repostCount = feed.repostCount,
                isReposted = feed.isReposted,
                videoPosition = feed.videoPosition
            )
        }
    }
}
