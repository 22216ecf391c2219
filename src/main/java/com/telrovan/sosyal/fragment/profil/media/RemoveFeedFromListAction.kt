/*
 * Callback that, on true, asks the fragment's view model to remove a feed by id and refreshes the
 * whole list. It then publishes to the shared view model a copy of each loaded item with that id,
 * with the repost count one lower. False does nothing.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents

internal class RemoveFeedFromListAction(
    private val fragment: ProfileMediaFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : Function1<Boolean, Unit> {
    override fun invoke(check: Boolean) {
        fragment.let {
            if (check) {
                fragment.viewModel.onFeedEvents(
                    BaseFeedEvents.Remove(
                        feed = feed.feedId
                    )
                )

                fragment.adapter?.notifyDataSetChanged()

                // Each matching item in the snapshot yields its own copy; for example, an item
                // with repostCount 5 is published as 4, while every other copied value stays as
                // loaded.
                fragment.adapter?.snapshot()?.items?.map {
                    if (it.feedId == feed.feedId) {
                        fragment.sharedViewModel.setCafeFeedItem(
                            ResponseCafeFeed.CafeFeed(
                                feedId = it.feedId,
                                isLiked = it.isLiked,
                                likeCount = it.likeCount,
                                isReposted = it.isReposted,
                                repostCount = it.repostCount - 1,
                                replyCount = it.replyCount,
                                isDisliked = it.isDisliked,
                                dislikeCount = it.dislikeCount,
                                videoPosition = it.videoPosition,
                                multiImageState = it.multiImageState
                            )
                        )
                    }
                }
            }
        }
    }
}
