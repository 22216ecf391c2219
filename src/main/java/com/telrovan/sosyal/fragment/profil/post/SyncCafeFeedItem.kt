/*
 * On a true result, sends the shared view model a new CafeFeed copied from the feed's like,
 * dislike, reply and repost state, image state and video position. A false result does nothing.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class SyncCafeFeedItem(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        if (boolean) {
            fragment.sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = feed.feedId,
                    isLiked = feed.isLiked,
                    isDisliked = feed.isDisliked,
                    likeCount = feed.likeCount,
                    dislikeCount = feed.dislikeCount,
                    replyCount = feed.replyCount,
                    repostCount = feed.repostCount,
                    isReposted = feed.isReposted, multiImageState = feed.multiImageState,
                    videoPosition = feed.videoPosition
                )
            )
        }
    }
}
