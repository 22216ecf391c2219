/*
 * Handles a dislike result: when it is true, the feed item's interaction state is pushed to the
 * shared view model through setCafeFeedItem; when it is false, nothing changes.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class ReplaceCafeFeedOnDislike(
    private val fragment: ProfileRepostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(disliked: Boolean) {
        if (disliked) {
            // Values are read from feed at invoke time; any CafeFeed field not listed keeps its
            // constructor default.
            fragment.sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = feed.feedId,
                    isLiked = feed.isLiked,
                    isDisliked = feed.isDisliked,
                    likeCount = feed.likeCount,
                    dislikeCount = feed.dislikeCount,
                    replyCount = feed.replyCount,
                    repostCount = feed.repostCount,
                    isReposted = feed.isReposted,
                    videoPosition = feed.videoPosition,
                    multiImageState = feed.multiImageState
                )
            )
        }
    }
}
