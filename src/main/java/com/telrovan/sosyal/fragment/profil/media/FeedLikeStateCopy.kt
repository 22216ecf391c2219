/*
 * Callback that, on true, sends the fragment's shared view model a fresh feed item copied field by
 * field from the feed given at construction: id, like, dislike, repost and reply values, video
 * position and image state, none altered. On false it returns without publishing anything.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class FeedLikeStateCopy(
    private val fragment: ProfileMediaFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : Function1<Boolean, Unit> {
    override fun invoke(mute: Boolean) {
        if (mute)
            fragment.sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = feed.feedId,
                    isLiked = feed.isLiked,
                    likeCount = feed.likeCount,
                    isReposted = feed.isReposted,
                    repostCount = feed.repostCount,
                    replyCount = feed.replyCount,
                    isDisliked = feed.isDisliked,
                    dislikeCount = feed.dislikeCount,
                    videoPosition = feed.videoPosition,
                    multiImageState = feed.multiImageState
                )
            )
    }
}
