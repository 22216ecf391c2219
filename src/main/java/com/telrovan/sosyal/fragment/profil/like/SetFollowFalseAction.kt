/*
 * Takes no arguments and passes the feed captured at construction, with false, to the adapter's
 * setFollowSettings; a null adapter makes it do nothing.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

/** setFollow = false. */
internal class SetFollowFalseAction(
    private val fragment: ProfileLikeFragment,
    private val feed: ResponseCafeFeed.CafeFeed,
) : () -> Unit {

    override fun invoke() {
        fragment.adapter?.setFollowSettings(feed, false)
    }
}
