/*
 * Receives the result of a post deletion and, only when it is true, asks the shared view model to
 * remove that post's feed entry.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class PostDeleteCallback(
        private val fragment: SearchFragmentNew,
        private val postId: Int
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            // The CafeFeed passed in sets only feedId, taken from postId.
            fragment.sharedViewModel.removeCafeFeedItem(ResponseCafeFeed.CafeFeed(feedId = postId))
        }
    }
}
