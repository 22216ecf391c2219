/*
 * Displays a paged list of notifications, each row showing the sender's image, name, level badge,
 * a localized type label and the time since creation. Paging supplies the items,
 * onCreateViewHolder inflates one row layout per holder, and bind fills the views and wires the
 * five caller-supplied callbacks, so every action is handled outside the adapter. The notification
 * category decides whether a row offers accept and remove icons or a delete icon. The companion
 * object tells Paging how to compare old and new items when a new page or list arrives.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseNotification
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.LayoutItemNotificationBinding
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.getDifferences
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

/**
 * Every callback receives the tapped view and the row's item; all except the delete callback also
 * receive the holder's adapter position.
 */
class NotificationAdapter(
    val onItemViewListener: (userProfileImageView: View, notificationItem: ResponseNotification.NotificationData, itemPosition: Int) -> Unit,
    val onUserProfileImageViewListener: (userProfileImageView: View, notificationItem: ResponseNotification.NotificationData, itemPosition: Int) -> Unit,
    val onAcceptRequestListener: (acceptRequestIcon: View, notificationItem: ResponseNotification.NotificationData, itemPosition: Int) -> Unit,
    val onRemoveRequestListener: (acceptRequestIcon: View, notificationItem: ResponseNotification.NotificationData, itemPosition: Int) -> Unit,
    val onDeleteNotificationListener: (deleteIcon: View, notificationItem: ResponseNotification.NotificationData) -> Unit
) : PagingDataAdapter<ResponseNotification.NotificationData, NotificationAdapter.NotificationViewHolder>(
    NotificationDiffUtil
) {
    /**
     * Evaluated once, when the adapter is constructed, from the stored dark mode flag. A false
     * value picks the light drawable and any other result picks the dark one, so a later theme
     * switch needs a new adapter to take effect.
     */
    val placeholder: Int = when (
        LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())
    ) {
        false -> R.drawable.ic_place_holder_light
        else -> R.drawable.ic_place_holder_dark
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem also tells Paging which position was accessed, which can trigger loading more
        // pages. A null, as returned for a placeholder not yet loaded, skips binding.
        val itemPosition = getItem(position)
        if (itemPosition != null) {
            holder.bind(itemPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val itemBinding =
            LayoutItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(itemBinding)
    }

    inner class NotificationViewHolder(var itemBinding: LayoutItemNotificationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Each call overwrites every view and listener, so a recycled holder carries nothing over
         * from its previous item. The type label key is built as push.<categoryName>.text; a
         * category name of like gives push.like.text, and a missing category puts the text null
         * into the key.
         */
        fun bind(userItem: ResponseNotification.NotificationData) {
            itemBinding.imgNotificationUser.setUserProfileImage(
                userItem.fromUser?.profileImage
            )

            // Notification user name
            itemBinding.txtNotificationUserName.text = userItem.fromUser?.name

            // User Profile Icon Level
            itemBinding.imgPostSetLevel.setLevel(
                userItem.fromUser?.reputation_level,
                userItem.fromUser?.permissions
            )

            // Notification type
            itemBinding.txtNotificationType.text = YaayApp.languageManager.getValue(
                ("push."+"${userItem.notificationCategory?.categoryName}"+".text").toString()
            )

            // Time since the notification was created
            itemBinding.txtContentHeaderDay.getDifferences(userItem.createdAt)

            // Only category id 9 shows the accept and remove icons and hides delete. Any other id,
            // or a missing category, does the reverse, and both branches set all three icons
            // because holders are reused.
            val isFriendRequest = userItem.notificationCategory?.notiCategoryId == 9
            if (isFriendRequest.not()) {
                itemBinding.run {
                    imgNotificationAcceptRequest.visibility = View.GONE
                    imgNotificationRemoveRequest.visibility = View.GONE
                    imgNotificationDelete.visibility = View.VISIBLE
                }
            } else {
                itemBinding.run {
                    imgNotificationAcceptRequest.visibility = View.VISIBLE
                    imgNotificationRemoveRequest.visibility = View.VISIBLE
                    imgNotificationDelete.visibility = View.GONE
                }
            }

            // The lambdas capture this bind's item, but the position is read when the click
            // happens. It therefore reflects where the row sits at that moment rather than where
            // it was bound.
            itemView.setOnClickListener {
                onItemViewListener(it, userItem, bindingAdapterPosition)
            }
            itemBinding.imgNotificationUser.setOnClickListener {
                onUserProfileImageViewListener(it, userItem, bindingAdapterPosition)
            }
            itemBinding.imgNotificationAcceptRequest.setOnClickListener {
                onAcceptRequestListener(it, userItem, bindingAdapterPosition)
            }
            itemBinding.imgNotificationRemoveRequest.setOnClickListener {
                onRemoveRequestListener(it, userItem, bindingAdapterPosition)
            }
            // Deletion is reported with the item alone, so the caller must locate the row by the
            // item itself.
            itemBinding.imgNotificationDelete.setOnClickListener {
                onDeleteNotificationListener(it, userItem)
            }
        }
    }

    /**
     * Rows count as the same item only when they are the same object reference. Their contents
     * count as unchanged whenever the ids match, so a changed field under the same id does not
     * rebind the row.
     */
    companion object NotificationDiffUtil : DiffUtil.ItemCallback<ResponseNotification.NotificationData>() {
        override fun areItemsTheSame(
            oldItem: ResponseNotification.NotificationData,
            newItem: ResponseNotification.NotificationData
        ): Boolean {
            return oldItem === newItem
        }
        override fun areContentsTheSame(
            oldItem: ResponseNotification.NotificationData,
            newItem: ResponseNotification.NotificationData
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
