/*
 * Shows leader users as rows in one of two layouts, picked by the constructor's viewType: IMAGE
 * rows show only the profile photo, and other rows show name, user name and a follow button.
 * getItemViewType gives every row the same ordinal, so onCreateViewHolder builds one kind of
 * holder for the whole list, and onBindViewHolder branches on the holder's class. Taps go to the
 * listener. A photo tap or row tap sends the UserP. A follow tap sends a UserInfo built from the
 * UserP, with the position and the button's text.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.customviews.CustomButton
import com.telrovan.sosyal.databinding.LayoutItemLeaderUserBinding
import com.telrovan.sosyal.databinding.LayoutUserFollowItemBinding
import com.telrovan.sosyal.enums.LeaderUserViewType
import java.lang.ref.WeakReference

class LeaderUsersAdapter(listenerP: OnLeaderUserCliclListener,val viewType:LeaderUserViewType = LeaderUserViewType.IMAGE):
    ListAdapter<LeadersUsers.UserP, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Read from a WeakReference once, at construction. Every click handler calls through this
     * field with a safe call, so a null listener makes taps do nothing.
     */
    val listener: OnLeaderUserCliclListener? = WeakReference(listenerP).get()

    override fun getItemViewType(position: Int): Int {
        // Every position returns the ordinal of the constructor's viewType, which
        // onCreateViewHolder compares against IMAGE.ordinal.
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, picks the branch. Any other holder is cast to
        // LeaderUserTextViewHolder, which holds because onCreateViewHolder builds only these two
        // kinds.
        if (holder is LeaderUserViewHolder) {
            holder.bindLeaderUser(getItem(position))

            holder.itemBinding.imgLeaderUserProfilePhoto.setOnClickListener{
                // The item is read again at click time, using the row's current adapter position.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) listener?.onClick(getItem(pos))
            }
        }else {
            holder as LeaderUserTextViewHolder
            holder.bindLeaderUserText(getItem(position))

            holder.itemView.setOnClickListener{
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) listener?.onClick(getItem(pos))
            }

            holder.btnFollow.setOnClickListener {
                val pos = holder.adapterPosition
                // A row with no current adapter position reports NO_POSITION, and the tap is then
                // dropped.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // The UserInfo is rebuilt from the item at tap time with name, userName,
                // profileImage, iFollowed and isPending filled in and the last argument false.
                // Unlike the bound copy in bindLeaderUserText, permissions stays null here.
                listener?.onFollowClick(
                    ResponseUserSettings.UserInfo(
                        null, null, getItem(pos).user?.name, getItem(pos).user?.userName,
                        null, null, null, null, null,
                        getItem(pos).user?.profileImage,
                        null, null, null, null, null, null, null, null, null, null, null,
                        getItem(pos).user?.iFollowed,
                        getItem(pos).user?.isPending,
                        false
                    ),
                    pos,
                    holder.btnFollow.text.toString()
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // IMAGE gets the photo-only layout, and any other value gets the follow-row layout.
        return if (viewType == LeaderUserViewType.IMAGE.ordinal){
            val itemBinding = LayoutItemLeaderUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LeaderUserViewHolder(itemBinding)
        }else {
            val itemBinding =LayoutUserFollowItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
            LeaderUserTextViewHolder(itemBinding)
        }
    }

    internal class LeaderUserViewHolder(val itemBinding: LayoutItemLeaderUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindLeaderUser(user: LeadersUsers.UserP) {
            itemBinding.profileImage = user.user?.profileImage
            // Applies the image binding at once rather than on the next frame.
            itemBinding.executePendingBindings()
        }
    }


    internal class LeaderUserTextViewHolder(val itemBinding: LayoutUserFollowItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Kept as a field so the click handler can read the button and its current text.
         */
        val btnFollow: CustomButton = itemBinding.btnUserSearchFollow
        fun bindLeaderUserText(user: LeadersUsers.UserP) {
            // The layout binds to a UserInfo, so the UserP's user fields are copied into the
            // matching positional constructor slots. A null user yields a UserInfo whose copied
            // fields are all null.
            itemBinding.followUserItem = ResponseUserSettings.UserInfo(
                null, null, user.user?.name, user.user?.userName,
                user.user?.permissions,
                null, null, null, null,
                user.user?.profileImage,
                null, null, null, null, null, null, null, null, null, null, null,
                user.user?.iFollowed,
                user.user?.isPending,
                false
            )
            itemBinding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<LeadersUsers.UserP>() {
        override fun areItemsTheSame(
            oldItem: LeadersUsers.UserP,
            newItem: LeadersUsers.UserP
        ): Boolean {
            // Entries count as the same only when they are the same object, so a list of new
            // instances, even with equal data, is diffed as removals and insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: LeadersUsers.UserP,
            newItem: LeadersUsers.UserP
        ): Boolean {
            // Runs only for pairs that passed the identity check, and compares userName alone.
            return oldItem.user?.userName == newItem.user?.userName
        }
    }

    /**
     * onClick receives the raw entry, while onFollowClick receives a rebuilt UserInfo, its adapter
     * position and the follow button's text.
     */
    interface OnLeaderUserCliclListener{
        fun onClick(user: LeadersUsers.UserP)
        fun onFollowClick(clickedUser:ResponseUserSettings.UserInfo,position:Int,followButtonText:String)
    }

}
