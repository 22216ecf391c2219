package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

/**
 * When the like/dislike request succeeded (value == true), writes the feed's
 * updated like state into the shared cache.
 */
internal class LikeStateUpdateAction(
    private val fragment: ProfileLikeFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // A false result leaves the shared cache unchanged.
        if (value) {
            // Only the like, count, repost and media-position fields are copied; the snapshot is
            // taken from feed when this runs.
            fragment.getSharedViewModel().setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = feed.feedId,
                    isLiked = feed.isLiked,
                    isDisliked = feed.isDisliked,
                    likeCount = feed.likeCount,
                    dislikeCount = feed.dislikeCount,
                    replyCount = feed.replyCount,
                    repostCount = feed.repostCount,
                    isReposted = feed.isReposted,
                    multiImageState = feed.multiImageState,
                    videoPosition = feed.videoPosition
                )
            )
        }
    }
}
