/*
 * Runs after a like or dislike request finishes, and on success pushes a copy of the captured
 * feed's counts and flags into the shared ViewModel through setCafeFeedItem; a false result
 * changes nothing.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class LikeStateUpdateAction(
    private val fragment: ProfileLikeFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // feedId, likeCount and dislikeCount fall back to 0 when null, and the other fields
            // are copied unchanged.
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
                    videoPosition = feed.videoPosition,
                    multiImageState = feed.multiImageState,
                )
            )
        }
    }
}
