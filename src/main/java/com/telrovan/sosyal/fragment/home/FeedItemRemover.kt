package com.telrovan.sosyal.fragment.home

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class FeedItemRemover(
    private val fragment: HomeFragment,
    private val position: Int
) : (Boolean) -> Unit {

    /**
     * Only a confirmed deletion removes the item; the position is passed as feedId.
     */
    override fun invoke(isDeleted: Boolean) {
        if (isDeleted) {
            fragment.sharedViewModel.removeCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = position
                )
            )
        }
    }
}
