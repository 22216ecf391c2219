/*
 * Clears the followed and pending flags on the user of the leader row at position by editing the
 * adapter's item in place, then redraws that row; the item must be a LeadersUsers.UserP.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.networklayer.entity.LeadersUsers

class RevertFollowUpdate(private val fragment: CategoryDetailFragment, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        fragment.leadersAdapter?.currentList?.let{ baseList ->
            baseList[position]
        }?.let { it as LeadersUsers.UserP }?.user?.iFollowed = false

        fragment.leadersAdapter?.currentList?.let{ baseList ->
            baseList[position]
        }?.let { it as LeadersUsers.UserP }?.user?.pending = false

        fragment.leadersAdapter?.notifyItemChanged(position)
    }
}
