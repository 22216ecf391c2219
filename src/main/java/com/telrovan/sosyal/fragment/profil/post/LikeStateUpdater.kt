/*
 * When invoked with true, sends a newly constructed CafeFeed mirroring the held feed to
 * sharedViewModel.setCafeFeedItem; with false nothing happens.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class LikeStateUpdater(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(ans: Boolean) {
        if (ans) {
            // Fields are copied as they stand, so like state and counts match feed; CafeFeed
            // fields not named here fall back to their defaults.
            fragment.sharedViewModel.setCafeFeedItem(ResponseCafeFeed.CafeFeed(
                feedId = feed?.feedId ?: 0,
                isLiked = feed.isLiked,
                isDisliked = feed.isDisliked,
                likeCount = feed?.likeCount ?: 0,
                dislikeCount = feed?.dislikeCount ?: 0,
                replyCount = feed.replyCount,
                repostCount = feed.repostCount,
                isReposted = feed.isReposted,
                videoPosition = feed.videoPosition,
                multiImageState = feed.multiImageState,
            ))
        }
    }
}
