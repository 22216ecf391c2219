package com.telrovan.sosyal.fragment.follow

import com.telrovan.networklayer.entity.response.ResponseUserSettings

class FollowUpdater(
    private val followed: Boolean,
    private val fragment: FollowsAndFollowersFragment,
    private val position: Int,
    private val info: ResponseUserSettings.UserInfo,
) : () -> Unit {
    /**
     * An isPrivate of null counts as public, so the item is marked followed and not pending.
     */
    override fun invoke() {
        val adapter = if (followed) fragment.followedUserAdapter else fragment.followerUserAdapter
        val items = adapter?.snapshot()?.items
        // A follow request to a private account stays pending until accepted.
        items?.get(position)?.isPending = info.isPrivate == true
        items?.get(position)?.iFollowed = true
        adapter?.notifyDataSetChanged()
    }
}
