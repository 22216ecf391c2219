/*
 * Handles the result of a feed's "more" action. When the flag is true, it sends a remove event for
 * the feed to the fragment's view model, asks the adapter to redraw, and passes a copy of the
 * matching item with one fewer repost to the shared view model.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

internal class FeedRemoveCallback(
    private val fragment: ProfileRepostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : (Boolean) -> Unit {

    override fun invoke(isRemovedFeedOnClickedMore: Boolean) {
        if (isRemovedFeedOnClickedMore) {
            fragment.viewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
            fragment.adapter?.notifyDataSetChanged()
            // Every snapshot item with the same feedId yields one copy that carries only the
            // listed fields. Its repostCount drops by one, so 5 becomes 4.
            fragment.adapter?.snapshot()?.items?.forEach { element ->
                if (element.feedId == feed.feedId)
                    fragment.sharedViewModel.setCafeFeedItem(
                        ResponseCafeFeed.CafeFeed(
                            feedId = element.feedId,
                            likeCount = element.likeCount,
                            isLiked = element.isLiked,
                            isDisliked = element.isDisliked,
                            dislikeCount = element.dislikeCount,
                            replyCount = element.replyCount,
                            repostCount = element.repostCount.minus(1),
                            isReposted = element.isReposted,
                            videoPosition = element.videoPosition,
                            multiImageState = element.multiImageState
                        )
                    )
            }
        }
    }
}
