/*
 * Same as SyncCafeFeedItem: when the boolean is true, passes setCafeFeedItem a fresh CafeFeed
 * copying the feed's interaction counts, flags, image state and video position.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class SyncCafeFeedItemAlt(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        if (boolean) {
            fragment.sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = feed.feedId, isLiked = feed.isLiked,isDisliked = feed.isDisliked,likeCount = feed.likeCount,
                    dislikeCount = feed.dislikeCount,replyCount = feed.replyCount,repostCount = feed.repostCount,
                    isReposted = feed.isReposted, multiImageState = feed.multiImageState,
                    videoPosition = feed.videoPosition)
            )
        }
    }
}
