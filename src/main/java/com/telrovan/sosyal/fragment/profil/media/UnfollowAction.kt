/*
 * Unfollow callback that passes the adapter and feed to setFollowSettings with false; it does
 * nothing while the adapter is null.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

class UnfollowAction(
    private val fragment: ProfileMediaFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : () -> Unit {
    override fun invoke() {
        fragment.adapter?.let { setFollowSettings(it, feed, false) }
    }
}
