/*
 * Shows the users who liked a story as a paged list, binding each loaded UserInfo into the shared
 * user-row layout. The row binding expects a SearchUser, so each bind copies the name, username
 * and profile image into one. Each bind also reads the dark-mode preference again and sets the
 * official badge. DiffUtil matches rows by username and redraws a row when its UserInfo objects
 * are not equal.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.databinding.LayoutItemUsersBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

class StoryLikeUserAdapter() : PagingDataAdapter<ResponseUserSettings.UserInfo, StoryLikeUserAdapter.StoryLikeUserViewHolder>(POST_COMPARATOR) {
    override fun onBindViewHolder(holder: StoryLikeUserViewHolder, position: Int) {
        // getItem can return null for a placeholder position, and such a row is left with whatever
        // it last showed.
        getItem(position)?.let { holder.bindUserItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryLikeUserViewHolder {
        return StoryLikeUserViewHolder(
            LayoutItemUsersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class StoryLikeUserViewHolder(val itemUsersBinding: LayoutItemUsersBinding) : RecyclerView.ViewHolder(itemUsersBinding.root) {
        fun bindUserItem(itemContent: ResponseUserSettings.UserInfo) {
            itemUsersBinding.darkMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
            itemUsersBinding.searcUserItem = ResponseSearchUser.SearchUser(name = itemContent.name, username = itemContent.username, profileImage = itemContent.profileImage)
            // The badge shows only when permissions is exactly 0, so a value such as 1 or 2 hides
            // it.
            itemUsersBinding.imgUsersItemOfficial.visibility = if(itemContent.permissions == 0)View.VISIBLE else View.GONE
            // Binding runs at once rather than on the next frame, so a recycled row does not
            // briefly show the previous user.
            itemUsersBinding.executePendingBindings()
        }
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ResponseUserSettings.UserInfo>() {
            override fun areItemsTheSame(
                oldItem: ResponseUserSettings.UserInfo,
                newItem: ResponseUserSettings.UserInfo
            ): Boolean =
                oldItem.username == newItem.username


            override fun areContentsTheSame(
                oldItem: ResponseUserSettings.UserInfo,
                newItem: ResponseUserSettings.UserInfo
            ): Boolean =
                oldItem == newItem
        }

    }
}
