/*
 * Shows user search results in a RecyclerView list, one row per ResponseSearchUser.SearchUser,
 * using data-binding rows themed by the dark-mode flag given at construction. Lists come in
 * through ListAdapter.submitList, and DiffCallback decides which rows are moved, changed or kept.
 * Each bind fills the row and wires its follow button to the FindUserClickListener, which receives
 * the clicked user and its adapter position.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.databinding.LayoutItemSearchUserBinding
import com.telrovan.sosyal.utils.setLevel
import java.lang.ref.WeakReference

class FindUserAdapter(
    findUserClickListenerP: FindUserClickListener,
    val isDarkMode: Boolean
) : ListAdapter<ResponseSearchUser.SearchUser, FindUserAdapter.ItemViewHolder>(DiffCallback) {

    val findUserClickListener: FindUserClickListener? = WeakReference(findUserClickListenerP).get()

    inner class ItemViewHolder(var itemBinding: LayoutItemSearchUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // Sets the binding variables, then calls executePendingBindings so the views change at
        // once; without it a recycled row could show the previous user for a frame.
        fun bind(searchUser: ResponseSearchUser.SearchUser) {
            itemBinding.setDarkMode(isDarkMode)
            itemBinding.searcUserItem = searchUser
            itemBinding.txtSearchName.setLevel(searchUser.reputation_level,searchUser.permissions)
            itemBinding.executePendingBindings()
        }

        fun onClick(
            searchUser: ResponseSearchUser.SearchUser,
            position: Int
        ) {
            findUserClickListener?.onUserClick(searchUser, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutBinding =
            LayoutItemSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(layoutBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val searchUser = getItem(position)
        holder.bind(searchUser)
        // Only the follow button reports a click, and position is the value passed at bind time.
        holder.itemBinding.btnUserSearchFollow.setOnClickListener {
            holder.onClick(searchUser, position)
        }
    }

    /**
     * Rows with the same id count as one item, and == on the two objects then decides whether that
     * row must be rebound.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<ResponseSearchUser.SearchUser>() {
        override fun areItemsTheSame(
            oldItem: ResponseSearchUser.SearchUser,
            newItem: ResponseSearchUser.SearchUser
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ResponseSearchUser.SearchUser,
            newItem: ResponseSearchUser.SearchUser
        ): Boolean {
            return oldItem == newItem
        }
    }

    interface FindUserClickListener {
        fun onUserClick(
            searchUser: ResponseSearchUser.SearchUser,
            position: Int
        )
    }
}
