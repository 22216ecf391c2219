/*
 * Handles the result of deleting a feed. On success it tells the view model to remove the feed,
 * redraws the whole list, and publishes a reduced copy of the matching item through the shared
 * view model.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

internal class RemoveFeedHandler(
    private val fragment: HashTagFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {

    /**
     * A false result leaves everything untouched.
     */
    override fun invoke(isRemoved: Boolean) {
        if (isRemoved) {
            fragment.run {
                viewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
                currentAdapter()?.notifyDataSetChanged()
                // Looks the item up by feedId in the current adapter snapshot, and if it is
                // already gone, nothing is published. The published copy's repostCount is one
                // lower than the cached one, so 5 becomes 4.
                currentAdapter()?.snapshot()?.items?.map { cafeFeed ->
                    if (cafeFeed.feedId == feed.feedId) {
                        // Only the counters and state flags are carried over, everything else keeps its default
                        sharedViewModel().setCafeFeedItem(
                            ResponseCafeFeed.CafeFeed(
                                feedId = cafeFeed.feedId,
                                isLiked = cafeFeed.isLiked,
                                isDisliked = cafeFeed.isDisliked,
                                likeCount = cafeFeed.likeCount,
                                dislikeCount = cafeFeed.dislikeCount,
                                replyCount = cafeFeed.replyCount,
                                repostCount = cafeFeed.repostCount - 1,
                                isReposted = cafeFeed.isReposted,
                                videoPosition = cafeFeed.videoPosition,
                                multiImageState = cafeFeed.multiImageState
                            )
                        )
                    }
                }
            }
        }
    }
}
