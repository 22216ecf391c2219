/*
 * Passes the given feed to setFollowSettings with true on the fragment's adapter. It does nothing
 * when the adapter is null.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

internal class FollowAction(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : () -> Unit {
    override fun invoke() {
        fragment.adapter?.let { cafeFeedFeed ->
            cafeFeedFeed.setFollowSettings(feed, true)
        }
    }
}
