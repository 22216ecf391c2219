/*
 * Records a successful unfollow locally and redraws the user list.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.networklayer.entity.LeadersUsers

class UnfollowUserCallback(
    private val userP: LeadersUsers.UserP,
    private val fragment: HashTagFragment
) : () -> Unit {
    override fun invoke() {
        // A null user is skipped, yet the list still redraws.
        userP.user?.iFollowed = false
        fragment.userAdapter?.notifyDataSetChanged()
    }
}
