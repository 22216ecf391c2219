/*
 * Handles the result of a feed removal request. On success it removes the feed from the view
 * model's list and asks the adapter to redraw. It then finds the matching item in the adapter's
 * current snapshot and pushes an adjusted copy to the shared view model. On failure nothing
 * happens.
 */
package com.telrovan.sosyal.fragment.home

import android.util.Log
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

class FeedRemoveCallback(
    private val fragment: HomeFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.viewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
            fragment.adapter?.notifyDataSetChanged()
            fragment.adapter?.let { adapter ->
                adapter.snapshot().items.forEach { cafeFeed ->
                    if (cafeFeed.feedId == feed.feedId) {
                        // The copy has repostCount lowered by one and isReposted flipped, with the
                        // other counts kept; for example, repostCount 3 and isReposted true become
                        // 2 and false.
                        fragment.sharedViewModel.setCafeFeedItem(
                            ResponseCafeFeed.CafeFeed(
                                feedId = cafeFeed.feedId,
                                repostCount = cafeFeed.repostCount - 1,
                                isReposted = !cafeFeed.isReposted,
                                dislikeCount = cafeFeed.dislikeCount,
                                isDisliked = cafeFeed.isDisliked,
                                likeCount = cafeFeed.likeCount,
                                isLiked = cafeFeed.isLiked,
                                replyCount = cafeFeed.replyCount,
                                multiImageState = cafeFeed.multiImageState,
                                videoPosition = cafeFeed.videoPosition
                            )
                        )
                    }
                }
                Log.d("TAGS", "")
            }
        }
    }
}
