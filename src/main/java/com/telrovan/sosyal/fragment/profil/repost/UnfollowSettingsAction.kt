/*
 * A no-argument callback that passes the fragment's adapter and one feed item to setFollowSettings
 * with false, mirroring FollowSettingsAction.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

internal class UnfollowSettingsAction(
    private val fragment: ProfileRepostFragment,
    private val feed: ResponseCafeFeed.CafeFeed
) : () -> Unit {
    override fun invoke() {
        // Does nothing when the fragment's adapter is null.
        fragment.adapter?.let { adapter ->
            setFollowSettings(
                adapter,
                feed,
                false
            )
        }
    }
}
