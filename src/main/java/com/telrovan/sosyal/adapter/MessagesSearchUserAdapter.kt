/*
 * Shows paged user search results as rows and reports a tapped user to an OnUserClickListener.
 * Paging supplies the items, and POST_COMPARATOR lets the adapter tell moved rows from changed
 * ones. onCreateViewHolder inflates a row binding and bindUserItem fills it. The click handler is
 * attached in onBindViewHolder and looks the item up again at tap time.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.databinding.LayoutItemUsersBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.lang.ref.WeakReference

class MessagesSearchUserAdapter(
    listenerP: OnUserClickListener,
) : PagingDataAdapter<ResponseSearchUser.SearchUser, MessagesSearchUserAdapter.MessagesSearchUserViewHolder>(
    POST_COMPARATOR
) {
    val listener: OnUserClickListener? = WeakReference(listenerP).get()
    /**
     * getItem returns null for a placeholder row; such a row is not bound but still gets a click
     * handler.
     */
    override fun onBindViewHolder(holder: MessagesSearchUserViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bindUserItem(item)
        }
        // Item click events
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, because rows can
            // shift after binding; NO_POSITION means the row is being removed, so the tap is
            // dropped.
            val currentPosition = holder.bindingAdapterPosition
            val clickItem: ResponseSearchUser.SearchUser? =
                if (currentPosition == RecyclerView.NO_POSITION) null else getItem(currentPosition)
            clickItem?.let { itemContent ->
                listener?.onUserClick(itemContent)
            }
        }
    }

    /**
     * Creates the view holder for a user row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessagesSearchUserViewHolder {
        val dataBinder: LayoutItemUsersBinding =
            LayoutItemUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessagesSearchUserViewHolder(dataBinder)
    }

    class MessagesSearchUserViewHolder(private val itemUsersBinding: LayoutItemUsersBinding) :
        RecyclerView.ViewHolder(
            itemUsersBinding.root
        ) {
        fun bindUserItem(
            itemContent: ResponseSearchUser.SearchUser
        ) {
            itemUsersBinding.apply {
                // Dark mode is read from stored preferences on every bind, so a theme change shows
                // on rows as they rebind.
                this.darkMode =
                    LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
                this.searcUserItem = itemContent
                // The official badge shows only when permissions equals 0; any other value hides
                // it.
                this.imgUsersItemOfficial.isVisible = itemContent.permissions == 0
                executePendingBindings()
            }
        }

    }

    interface OnUserClickListener {
        fun onUserClick(
            itemContent: ResponseSearchUser.SearchUser
        )
    }

    companion object {
        /**
         * Diff Callback for RecyclerView Adapter
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<ResponseSearchUser.SearchUser> =
            object : DiffUtil.ItemCallback<ResponseSearchUser.SearchUser>() {
                // Rows with the same id count as the same user; areContentsTheSame then uses
                // SearchUser's equals to decide whether the row needs rebinding.
                override fun areItemsTheSame(
                    oldItem: ResponseSearchUser.SearchUser,
                    newItem: ResponseSearchUser.SearchUser
                ): Boolean =
                    oldItem.id == newItem.id


                override fun areContentsTheSame(
                    oldItem: ResponseSearchUser.SearchUser,
                    newItem: ResponseSearchUser.SearchUser
                ): Boolean =
                    oldItem == newItem
            }
    }
}
