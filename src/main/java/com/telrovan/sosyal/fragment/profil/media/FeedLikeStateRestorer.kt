/*
 * After a failed like or dislike request, pushes the captured feed's earlier state back into the
 * shared view model. This covers like, dislike, reply and repost state plus image and video
 * position, so the item shows its pre-click values. Nothing happens when the call succeeded.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class FeedLikeStateRestorer(
    private val fragment: ProfileMediaFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {

    override fun invoke(failed: Boolean) {
        if (failed) {
            // feedId, likeCount and dislikeCount fall back to 0 when null; all other fields are
            // copied as they are.
            fragment.sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = feed?.feedId ?: 0,
                    isLiked = feed.isLiked,
                    isDisliked = feed.isDisliked,
                    likeCount = feed?.likeCount ?: 0,
                    dislikeCount = feed?.dislikeCount ?: 0,
                    replyCount = feed.replyCount,
                    repostCount = feed.repostCount,
                    isReposted = feed.isReposted,
                    multiImageState = feed.multiImageState,
                    videoPosition = feed.videoPosition,
                )
            )
        }
    }
}
