/*
 * Handles a yes/no removal result for one feed: on true it sends a Remove event for its id to the
 * category view model, refreshes the adapter and sends the matching item, with one repost fewer,
 * to the shared view model; on false it does nothing.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

class FeedRemovedCallback(private val fragment: CategoryDetailFragment, private val feed: ResponseCafeFeed.CafeFeed) : (Boolean) -> Unit {

    override fun invoke(shouldDelete: Boolean) {
        if (shouldDelete) {
            fragment.categoryDetailViewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
            // A null adapter skips both this refresh and the snapshot scan below.
            fragment.adapter?.notifyDataSetChanged()
            // The mapped result is discarded; an item with repostCount 5 is sent as a new CafeFeed
            // with 4 and the other listed fields copied.
            fragment.adapter?.snapshot()?.items?.map {
                if (it.feedId == feed.feedId) {
                    // Push the updated counters with one repost less to the shared model
                    this.fragment.sharedViewModel.setCafeFeedItem(
                        ResponseCafeFeed.CafeFeed(
                            feedId = it.feedId,
                            likeCount = it.likeCount,
                            repostCount = it.repostCount - 1,
                            dislikeCount = it.dislikeCount,
                            replyCount = it.replyCount,
                            isLiked = it.isLiked,
                            isReposted = it.isReposted,
                            isDisliked = it.isDisliked,
                            multiImageState = it.multiImageState,
                            videoPosition = it.videoPosition
                        )
                    )
                }
            }
        }
    }
}
