/*
 * Calls setFollowSettings with the feed adapter, this feed and false, and does nothing when
 * feedAdapter() returns null.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

internal class UnfollowUserAction(
    private val fragment: HashTagFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : () -> Unit {
    override fun invoke() {
        val hvan = fragment.feedAdapter() ?: return
        setFollowSettings(hvan, feed, false)
    }
}
