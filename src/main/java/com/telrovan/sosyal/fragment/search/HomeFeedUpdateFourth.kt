/*
 * Result callback that, only on success, writes a new feed object to the shared view model. The
 * object carries the captured feed's id, like, dislike, reply and repost state and its video
 * position.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class HomeFeedUpdateFourth(private val sfn: SearchFragmentNew, private val feed: ResponseCafeFeed.CafeFeed) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Fields not named here are not copied from the captured feed and keep the
            // constructor's defaults.
            sfn.sharedViewModel.cafeFeedItem = ResponseCafeFeed.CafeFeed(feedId = feed.feedId,
                dislikeCount = feed.dislikeCount,
                isDisliked = feed.isDisliked,
                likeCount = feed.likeCount,
                isLiked = feed.isLiked,
                multiImageState = feed.multiImageState,
                replyCount = feed.replyCount,
                repostCount = feed.repostCount,
                isReposted = feed.isReposted,
                videoPosition = feed.videoPosition)
        }
    }
}
