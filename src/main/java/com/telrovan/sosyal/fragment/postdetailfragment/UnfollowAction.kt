/*
 * Counterpart of FollowAction that passes false to the adapter's setFollowSettings for the given
 * feed. Nothing happens while the fragment has no adapter.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

class UnfollowAction(
    private val fragment: PostDetailFragment,
    private val feed: CafeFeed
) : () -> Unit {

    override fun invoke() {
        fragment.adapter?.setFollowSettings(
            feed,
            false
        )
    }
}
