/*
 * Callback that applies the followed setting for the given feed through setFollowSettings(feed,
 * true) on the fragment's adapter; does nothing if the adapter is null.
 */
package com.telrovan.sosyal.fragment.home

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

class FollowAction(
    private val fragment: HomeFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : () -> Unit {
    override fun invoke() {
        fragment.adapter?.setFollowSettings(feed, true)
    }
}
