/*
 * Sets a searched user back to not followed and not pending, then redraws the whole user list if
 * the adapter exists.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseSearchUser

internal class ResetFollowState(
    private val user: ResponseSearchUser.SearchUser,
    private val sfn: SearchFragmentNew
) : Function0<Unit> {
    override fun invoke() {
        user.iFollowed = false
        user.isPending = false
        sfn.userAdapter?.notifyDataSetChanged()
    }
}
