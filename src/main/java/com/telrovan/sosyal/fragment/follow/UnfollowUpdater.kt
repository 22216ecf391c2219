/*
 * Clears the followed and pending flags of the item at position in the followed or follower
 * adapter's snapshot, then notifies the adapter; a null adapter does nothing.
 */
package com.telrovan.sosyal.fragment.follow

class UnfollowUpdater(
    private val followed: Boolean,
    private val fragment: FollowsAndFollowersFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val adapter = if (followed) fragment.followedUserAdapter else fragment.followerUserAdapter
        val items = adapter?.snapshot()?.items
        items?.get(position)?.iFollowed = false
        items?.get(position)?.isPending = false
        adapter?.notifyDataSetChanged()
    }
}
