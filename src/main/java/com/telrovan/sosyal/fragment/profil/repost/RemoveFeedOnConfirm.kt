/*
 * Handles a delete result: when it is true, the shared view model removes the feed item; when it
 * is false, nothing happens.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class RemoveFeedOnConfirm(
    private val fragment: ProfileRepostFragment,
    private val feedId: Int
) : (Boolean) -> Unit {
    override fun invoke(deleteAccepted: Boolean) {
        if (deleteAccepted) {
            // The CafeFeed carries only feedId, which acts as the key.
            fragment.sharedViewModel.removeCafeFeedItem(
                ResponseCafeFeed.CafeFeed(feedId = feedId)
            )
        }
    }
}
