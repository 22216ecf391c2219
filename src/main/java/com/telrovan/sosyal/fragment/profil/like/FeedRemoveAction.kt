/*
 * Callback that, on success, asks the fragment's view model to remove the captured feed by id and
 * redraws the whole adapter. It then publishes a copy of each matching item in the adapter's
 * current snapshot through the shared view model, with one repost fewer. On failure nothing
 * changes.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

class FeedRemoveAction(
    private val fragment: ProfileLikeFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.viewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
            fragment.adapter?.notifyDataSetChanged()
            fragment.adapter?.snapshot()?.items?.map {
                if (it.feedId == feed.feedId) {
                    // Each snapshot item with the same feedId gives one push. For example, a
                    // repostCount of 3 is sent as 2.
                    fragment.sharedViewModel.setCafeFeedItem(
                        ResponseCafeFeed.CafeFeed(
                            feedId = it.feedId,
                            isLiked = it.isLiked,
                            isDisliked = it.isDisliked,
                            likeCount = it.likeCount,
                            dislikeCount = it.dislikeCount,
                            replyCount = it.replyCount,
                            repostCount = it.repostCount - 1,
                            isReposted = it.isReposted,
                            videoPosition = it.videoPosition,
                            multiImageState = it.multiImageState,
                        )
                    )
                }
            }
        }
    }
}
