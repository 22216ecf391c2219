/*
 * Pushes the captured feed's like, dislike, reply and repost state into the shared ViewModel after
 * a successful request; a false result leaves the cache untouched.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

/** Like/dislike succeeded — mirror the feed's like state into the shared cache. */
internal class LikeStateUpdateAltAction(
    private val fragment: ProfileLikeFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            // A new CafeFeed is built instead of passing feed itself, with every field copied as
            // is and no defaults, so values, including any nulls, reach setCafeFeedItem unchanged.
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
                    multiImageState = feed.multiImageState,
                    videoPosition = feed.videoPosition
                )
            )
        }
    }
}
