/*
 * Binds paged user search results into rows that show an avatar, name, handle, level and a follow
 * button whose label follows the follow and pending state. PagingDataAdapter supplies items
 * through getItem and compares them with the SearchUserDiffUtil companion. Each row routes its
 * clicks to the two nullable listeners. isHideButton decides whether a tap on the row toggles
 * following or opens a profile. A null listener makes its click do nothing.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseSearchUser.SearchUser
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.ItemViewPostUserBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.addSignToProfile
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

class PostSearchUserAdapter(
    val isHideButton: Boolean,
    val onFollowOrUnFollowListener: ((SearchUser) -> Unit)?,
    val onOpenProfileListener: ((view: View, SearchUser) -> Unit)?
) :
    PagingDataAdapter<SearchUser, PostSearchUserAdapter.PostSearchListViewHolder>(SearchUserDiffUtil) {

    /**
     * Read once from preferences when the adapter is built, so this instance does not see a later
     * theme change.
     */
    val darkMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())

    inner class PostSearchListViewHolder(
        var itemBinding: ItemViewPostUserBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(userItem: SearchUser) {
            // Load user profile image
            itemBinding.imgPostSearchUser.setUserProfileImage(userItem.profileImage)

            // Set user name and username
            itemBinding.txtPostSearchName.text = userItem.name
            itemBinding.txtPostSearchUserName.addSignToProfile(userItem.username)

            // Set follow button text based on 'iFollowed' and 'isPending'
            itemBinding.btnUserSearchFollow.text = when {
                // Only an explicit false shows the follow label; true and null both fall through
                // to the unfollow label.
                userItem.iFollowed == false -> YaayApp.languageManager.getValue("profile.followButton.text")
                else -> YaayApp.languageManager.getValue("profile.unfollowButton.text")
            }
            // A pending request overrides the label chosen above: iFollowed false with isPending
            // true shows the cancel label.
            if (userItem.isPending == true) {
                itemBinding.btnUserSearchFollow.text = YaayApp.languageManager.getValue("profile.cancelFollowButton.text")
            }
            // Set level and permissions using the custom extension function
            itemBinding.txtPostSearchName.setLevel(userItem.reputation_level, userItem.permissions)

            // Handle visibility of the follow button
            if (isHideButton) {
                // With the button hidden, a tap anywhere on the row goes to the follow or unfollow
                // listener, and the profile listener is never called.
                itemBinding.btnUserSearchFollow.visibility = View.GONE
                itemView.setOnClickListener {
                    onFollowOrUnFollowListener?.invoke(userItem)
                }
            } else {
                // Holders are recycled, so the listeners are set again on every bind to capture
                // this row's userItem instead of the previous one.
                itemBinding.apply {
                    btnUserSearchFollow.visibility = View.VISIBLE

                    // Set onClickListener for the follow button
                    btnUserSearchFollow.setOnClickListener {
                        onFollowOrUnFollowListener?.invoke(userItem)
                    }

                    // Set onClickListener for the entire item
                    itemView.setOnClickListener {
                        if (it != btnUserSearchFollow) {
                            // The profile listener receives the view that was tapped along with
                            // the user.
                            onOpenProfileListener?.invoke(it, userItem)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PostSearchListViewHolder, position: Int) {
        // PagingDataAdapter returns null for placeholders that have not loaded yet, and those rows
        // are not bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostSearchListViewHolder {
        return PostSearchListViewHolder(
            ItemViewPostUserBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    /**
     * areItemsTheSame uses reference identity, so two objects loaded separately for the same user
     * count as different items. areContentsTheSame runs only for pairs that pass that check, and
     * it compares their ids.
     */
    companion object SearchUserDiffUtil : DiffUtil.ItemCallback<SearchUser>() {
        override fun areItemsTheSame(
            oldItem: SearchUser,
            newItem: SearchUser
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchUser,
            newItem: SearchUser
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
