/*
 * Counterpart of FollowAction: passes the feed to setFollowSettings with false on the fragment's
 * adapter. It does nothing when there is no adapter.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

internal class UnfollowAction(
    private val fragment: ProfilePostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : () -> Unit {
    override fun invoke() {
        fragment.adapter?.let { cafeFeedFeed ->
            cafeFeedFeed.setFollowSettings(feed, false)
        }
    }
}
