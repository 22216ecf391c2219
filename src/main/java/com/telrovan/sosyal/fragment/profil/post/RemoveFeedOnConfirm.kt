/*
 * Callback for deletePost. When the result is true, it removes the post from the shared view model
 * using a CafeFeed that holds only its feedId.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

internal class RemoveFeedOnConfirm(
    private val fragment: ProfilePostFragment,
    private val feedId: Int
) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val cafeFeed = ResponseCafeFeed.CafeFeed(feedId = feedId)
            fragment.sharedViewModel.removeCafeFeedItem(cafeFeed)
        }
    }
}
