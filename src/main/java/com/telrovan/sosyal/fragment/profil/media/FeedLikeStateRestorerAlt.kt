/*
 * Same as the other restorer: on a failed reaction call it writes the captured feed's previous
 * like, dislike, reply, repost, image and video state back into the shared view model. A
 * successful call leaves everything unchanged.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class FeedLikeStateRestorerAlt(
    private val fragment: ProfileMediaFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {

    override fun invoke(failed: Boolean) {
        if (failed) {
            // feedId, likeCount and dislikeCount fall back to 0 when null; the other fields are
            // copied unchanged.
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
