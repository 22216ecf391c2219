/*
 * On true, sends a Remove event for the feed's id to the view model and redraws the whole list. It
 * then publishes each snapshot item with that id to the shared view model with one fewer repost.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

class RemoveFeedAction(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {
    override fun invoke(ans: Boolean) {
        if (ans) {
            fragment.viewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
            fragment.adapter?.notifyDataSetChanged()
            // Only items still in the adapter's snapshot at this point are published; if none
            // matches, the shared view model is not updated.
            fragment.adapter?.snapshot()?.items?.forEach {
                if (it.feedId == feed.feedId) {
                    // repostCount is lowered by one, e.g. 3 becomes 2.
                    fragment.sharedViewModel.setCafeFeedItem(ResponseCafeFeed.CafeFeed(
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
                    ))
                }
            }
        }
    }
}
