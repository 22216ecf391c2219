/*
 * When success is true, sends a Remove event for the feed to the search view model and notifies
 * the current adapter. It then finds the feed in the adapter's snapshot and publishes it to the
 * shared view model with one fewer repost. False input changes nothing, and without a current
 * adapter only the view model event runs.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

class RemoveFeedAction(private val sfn: SearchFragmentNew, private val feed: ResponseCafeFeed.CafeFeed) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            sfn.searchViewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
            sfn.getCurrentAdapter()?.notifyDataSetChanged()
            sfn.getCurrentAdapter()?.let { adapter ->
                adapter.snapshot().items.map {
                    // Each snapshot item whose feedId matches overwrites cafeFeedItem, so with
                    // duplicates the last match wins; for example, a repostCount of 5 is published
                    // as 4.
                    if (it.feedId == feed.feedId) {
                        // The removed repost lowers the shared repost count by one
                        sfn.sharedViewModel.cafeFeedItem = ResponseCafeFeed.CafeFeed(
                            feedId = it.feedId,
                            dislikeCount = it.dislikeCount,
                            isDisliked = it.isDisliked,
                            likeCount = it.likeCount,
                            isLiked = it.isLiked,
                            multiImageState = it.multiImageState,
                            replyCount = it.replyCount,
                            repostCount = it.repostCount - 1,
                            isReposted = it.isReposted,
                            videoPosition = it.videoPosition
                        )
                    }
                }
            }
        }
    }
}
