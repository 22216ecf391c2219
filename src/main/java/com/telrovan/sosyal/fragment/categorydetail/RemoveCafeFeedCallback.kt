/*
 * Callback that, on true, asks the shared view model to remove a CafeFeed built with only this
 * feed id; on false it does nothing.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class RemoveCafeFeedCallback(private val fragment: CategoryDetailFragment, private val feedId: Int) : (Boolean) -> Unit {

    override fun invoke(shouldDelete: Boolean) {
        if (shouldDelete) {
            fragment.sharedViewModel.removeCafeFeedItem(
                ResponseCafeFeed.CafeFeed(feedId = feedId)
            )
        }
    }
}
