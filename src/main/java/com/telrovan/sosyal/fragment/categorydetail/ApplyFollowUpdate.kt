/*
 * Marks the leader row at position as followed, and as pending only when info.isPrivate is true,
 * by editing the adapter's item in place and then redrawing that row.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.response.ResponseUserSettings

class ApplyFollowUpdate(
    private val fragment: CategoryDetailFragment,
    private val position: Int,
    private val info: ResponseUserSettings.UserInfo
) : () -> Unit {
    override fun invoke() {
        // The item at position must be a LeadersUsers.UserP and position must lie within
        // currentList.
        fragment.leadersAdapter?.currentList?.let{ baseList ->
            baseList[position]
        }?.let { it as LeadersUsers.UserP }?.user?.pending = info.isPrivate == true


        fragment.leadersAdapter?.currentList?.let{ baseList ->
            baseList[position]
        }?.let { it as LeadersUsers.UserP }?.user?.iFollowed = true

        fragment.leadersAdapter?.notifyItemChanged(position)
    }
}
