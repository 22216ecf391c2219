/*
 * Marks the captured feed as followed in the fragment's current adapter through setFollowSettings,
 * and does nothing when there is no adapter.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

class FollowTrueAction(private val sfn: SearchFragmentNew, private val feed: ResponseCafeFeed.CafeFeed) :
    () -> Unit {
    override fun invoke() {
        sfn.getCurrentAdapter()?.let { setFollowSettings(it, feed, true) }
    }
}
