/*
 * Shows a paged list of users. Each row has an avatar, a level badge, a name, a bio, a username
 * and one action button. The constructor's isBlocked flag chooses which user field drives the
 * button. Paging supplies items through getItem, and DiffUtil matches them by id and then by
 * equality. Each bind attaches click listeners that pass the row's user to the optional callbacks.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo
import com.telrovan.sosyal.databinding.ItemViewBlockedAndMuteUserBinding
import com.telrovan.sosyal.utils.addSignToProfile
import com.telrovan.sosyal.utils.isUserBlockedBtn
import com.telrovan.sosyal.utils.isUserMutedBtn
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.setTextVisibility
import com.telrovan.sosyal.utils.extensions.setUserProfileImage

class BlockedAndMuteAdapter(
    val isBlocked: Boolean,
    val onBlockedOrMuteListener: ((view: View, item: UserInfo) -> Unit)?,
    val onOpenProfileListener: ((view: View, item: UserInfo) -> Unit)?
) :
    PagingDataAdapter<UserInfo, BlockedAndMuteAdapter.BlockedAndMuteListViewHolder>(
        BlockAndMuteUserDiffUtil
    ) {
    /**
     * Users with the same id count as the same row. areContentsTheSame uses ==, which calls
     * UserInfo's equals, so a changed block or mute field redraws the row when new paging data
     * arrives.
     */
    companion object BlockAndMuteUserDiffUtil : DiffUtil.ItemCallback<UserInfo>() {
        override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
            return oldItem == newItem
        }

    }

    inner class BlockedAndMuteListViewHolder(var itemBinding: ItemViewBlockedAndMuteUserBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {

        fun bind(userItem: UserInfo) {
            // The button is set from the user's current state before the listeners below are
            // attached.
            updateButton(this, userItem)
            if (userItem.profileImage.isNullOrEmpty()) {
                itemBinding.imgBlockedAndMuteUser.setUserProfileImage("")

            } else {
                itemBinding.imgBlockedAndMuteUser.setUserProfileImage(
                    userItem.profileImage
                )
            }
            itemBinding.imgPostSetLevel.setLevel(
                userItem.reputation_level,
                userItem.permissions
            )
            itemBinding.txtBlockedAndMuteName.text = userItem.name
            itemBinding.txtBlockedAndMuteUserDesc.setTextVisibility(
                userItem.bio
            )
            itemBinding.txtBlockedAndMuteUserName.addSignToProfile(
                userItem.username
            )

            // ------------------------- OnClickListeners -----------------------------
            itemView.setOnClickListener { view ->
                onOpenProfileListener?.also {
                    it(itemView, userItem)
                }
            }
            itemBinding.btnBlockedAndMute.setOnClickListener { view ->
                onBlockedOrMuteListener?.also { listener ->
                    listener(itemView, userItem)
                    // After the callback runs, the button is redrawn from the same userItem
                    // object. It changes only if the callback updated that object's block or mute
                    // field.
                    updateButton(this, userItem)
                }
            }
        }
    }

    /**
     * Example: in a blocked list (isBlocked true), a user whose isBlocked is false is drawn with
     * isUserBlockedBtn(false). In a muted list, the user's is_muted field is used instead.
     */
    fun updateButton(holder: BlockedAndMuteListViewHolder, userItem: UserInfo) {
        if (isBlocked) {
            holder.itemBinding.btnBlockedAndMute.isUserBlockedBtn(
                userItem.isBlocked
            )
        } else {
            holder.itemBinding.btnBlockedAndMute.isUserMutedBtn(
                userItem.is_muted
            )
        }
    }

    override fun onBindViewHolder(holder: BlockedAndMuteListViewHolder, position: Int) {
        // With placeholders, getItem can return null, and the row is then left unbound.
        getItem(position)?.also(holder::bind)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BlockedAndMuteAdapter.BlockedAndMuteListViewHolder {
        return BlockedAndMuteListViewHolder(
            ItemViewBlockedAndMuteUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
