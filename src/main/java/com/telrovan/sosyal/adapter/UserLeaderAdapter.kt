/*
 * Pages a list of leader users into rows that each have a follow button and a tappable profile
 * area. bind converts each LeadersUsers.UserP into the ResponseUserSettings.UserInfo that the
 * follow-row layout binds to. The two nullable callbacks receive the clicked user, and when a
 * callback is null the click does nothing.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.databinding.LayoutUserFollowItemBinding

class UserLeaderAdapter(
    val onFollowOrUnFollowListener: ((view: View, userItem: LeadersUsers.UserP) -> Unit)?,
    val onOpenProfileListener: ((view: View, userItem: LeadersUsers.UserP) -> Unit)?
) : PagingDataAdapter<LeadersUsers.UserP, UserLeaderAdapter.ListViewHolder>(UserDiffUtil) {
    inner class ListViewHolder(var itemBinding: LayoutUserFollowItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private fun onFollowClicked(tempAdapter: UserLeaderAdapter, userItem: LeadersUsers.UserP, v: View) {
            tempAdapter.onFollowOrUnFollowListener?.invoke(v, userItem)
        }

        private fun onOpenProfileClicked(tempAdapter: UserLeaderAdapter, userItem: LeadersUsers.UserP, v: View) {
            tempAdapter.onOpenProfileListener?.invoke(v, userItem)
        }

        fun bind(userItem: LeadersUsers.UserP) {
            itemBinding.apply {
                // Fields are copied from the nested user. If user is null, every mapped field is
                // null, and isModerator is false for all of these rows.
                followUserItem = ResponseUserSettings.UserInfo(
                    profileImage = userItem.user?.profileImage,
                    name = userItem.user?.name,
                    username = userItem.user?.userName,
                    iFollowed = userItem.user?.iFollowed,
                    isPending = userItem.user?.isPending,
                    isModerator = false
                )
                // Applies the binding right away so a recycled row does not show the previous
                // user's data until the next frame.
                executePendingBindings()
                btnUserSearchFollow.setOnClickListener { v -> onFollowClicked(this@UserLeaderAdapter, userItem, v) }
            }
            // Both listeners are set again on every bind, so the captured userItem always belongs
            // to the row now shown.
            itemView.setOnClickListener { v -> onOpenProfileClicked(this@UserLeaderAdapter, userItem, v) }
        }
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // getItem returns null for paging placeholders; such rows are not bound and keep whatever
        // they showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(LayoutUserFollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object UserDiffUtil : DiffUtil.ItemCallback<LeadersUsers.UserP>() {
        /**
         * Two entries whose user is null both give null ids and are treated as the same item.
         */
        override fun areItemsTheSame(oldItem: LeadersUsers.UserP, newItem: LeadersUsers.UserP): Boolean {
            // Items match by user id.
            return oldItem.user?.userId == newItem.user?.userId
        }

        override fun areContentsTheSame(oldItem: LeadersUsers.UserP, newItem: LeadersUsers.UserP): Boolean {
            // A change to any field of the same user counts as changed content.
            return oldItem == newItem
        }
    }
}
