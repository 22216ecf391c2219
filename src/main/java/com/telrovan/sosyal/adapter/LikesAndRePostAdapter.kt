/*
 * Shows paged lists of users as follow rows through Paging's PagingDataAdapter, binding each row
 * to a UserInfo plus the stored dark-mode preference. Row taps and follow-button taps go to the
 * two constructor callbacks, each with the position captured when the row was bound. The follow
 * callback also receives the button's current text. Binding the last loaded position dismisses the
 * progress dialog.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.databinding.LayoutUserFollowItemBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.lang.ref.WeakReference

class LikesAndRePostAdapter(
    onUserClickP: (user: ResponseUserSettings.UserInfo, position: Int) -> Unit,
    onFollowClickP: (followUser: ResponseUserSettings.UserInfo, position: Int, followButtonText: String) -> Unit
) : PagingDataAdapter<ResponseUserSettings.UserInfo, LikesAndRePostAdapter.ItemViewHolder>(DiffCallback) {

    //callbacks
    val onUserClick: ((ResponseUserSettings.UserInfo, Int) -> Unit)? = WeakReference(onUserClickP).get()
    /**
     * Both callbacks are read from WeakReferences once, at construction. The holder calls them
     * with safe calls, so a null callback makes the tap do nothing.
     */
    val onFollowClick: ((ResponseUserSettings.UserInfo, Int, String) -> Unit)? = WeakReference(onFollowClickP).get()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem returns null for Paging placeholders, and such a row gets no data and no new
        // listeners.
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.itemBinding.root.setOnClickListener {
                // position is the value captured at bind time, not read when the tap happens.
                holder.onClick(item,position)
            }

            holder.itemBinding.btnUserSearchFollow.setOnClickListener {
                holder.onItemFollowClick(item,position,holder.itemBinding.btnUserSearchFollow.text.toString())
            }
        }

        // Binding index itemCount - 1 means the last loaded row, e.g. position 19 of 20 items. The
        // dialog is dismissed there whether or not that item was a placeholder.
        if (position == itemCount -1){
           dismissProgressBarDialog()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = LayoutUserFollowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(itemBinding)
    }

    /**
     * Declared inner so the holder can reach the adapter's callback fields.
     */
    inner class ItemViewHolder(var itemBinding: LayoutUserFollowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(searchUser: ResponseUserSettings.UserInfo) {
            // The dark-mode flag is read from local storage on each bind, so a changed setting
            // shows as rows are rebound.
            itemBinding.darkMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
            itemBinding.followUserItem = searchUser

            itemBinding.executePendingBindings()
        }

        //callbacks
        fun onClick(searchUser: ResponseUserSettings.UserInfo,position: Int) {
            onUserClick?.invoke(searchUser,position)
        }
        fun onItemFollowClick(searchUser:ResponseUserSettings.UserInfo,position: Int,followButtonText:String) {
            onFollowClick?.invoke(searchUser,position,followButtonText)
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ResponseUserSettings.UserInfo>() {
        override fun areItemsTheSame(
            oldItem: ResponseUserSettings.UserInfo,
            newItem: ResponseUserSettings.UserInfo
        ): Boolean {
            // Items match only by identity, and ids are compared only for pairs already found
            // identical.
            return oldItem === newItem
        }
        override fun areContentsTheSame(oldItem: ResponseUserSettings.UserInfo, newItem: ResponseUserSettings.UserInfo): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
