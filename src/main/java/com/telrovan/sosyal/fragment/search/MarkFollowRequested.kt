/*
 * Marks a searched user as followed, then redraws the whole user list if the adapter exists.
 */
package com.telrovan.sosyal.fragment.search

import com.telrovan.networklayer.entity.response.ResponseSearchUser

internal class MarkFollowRequested(
    private val user: ResponseSearchUser.SearchUser,
    private val sfn: SearchFragmentNew
) : Function0<Unit> {
    override fun invoke() {
        // Private accounts become pending; when isPrivate is false or null, the user is not
        // pending.
        user.isPending = user.isPrivate == true
        user.iFollowed = true
        sfn.userAdapter?.notifyDataSetChanged()
    }
}
