/*
 * Lists notification settings, where each item carries its own view type that selects one of two
 * holder layouts. The adapter reads that type for each position and builds the matching holder.
 * Binding passes the item, its position and the shared listener, through which a chosen setting
 * value is reported as selectedSetting. ListAdapter diffs every submitted list with DiffCallback.
 */
package com.telrovan.sosyal.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telrovan.sosyal.adapter.viewholder.BaseNotificationViewHolder
import com.telrovan.sosyal.adapter.viewholder.NotificationSettingsItem
import com.telrovan.sosyal.adapter.viewholder.NotificationSettingsThreeViewHolder
import com.telrovan.sosyal.adapter.viewholder.NotificationSettingsTwoViewHolder
import com.telrovan.sosyal.model.NotificationSettings

class NotificationSettingsAdapter(
    private val notificationSettingsListener: NotificationSettingsOnClickListener
) : ListAdapter<NotificationSettings, BaseNotificationViewHolder<*>>(
    DiffCallback
) {

    /**
     * The returned value is the item's itemViewType.value, which onCreateViewHolder matches
     * against the NotificationSettingsItem values.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.itemViewType.value
    }

    override fun onBindViewHolder(holder: BaseNotificationViewHolder<*>, position: Int) {
        val settingsItem = getItem(position)

        // Only the two known holder subtypes are bound. Any other BaseNotificationViewHolder
        // subclass is left unchanged.
        when (holder) {
            is NotificationSettingsThreeViewHolder -> holder.bind(settingsItem, position, notificationSettingsListener)
            is NotificationSettingsTwoViewHolder -> holder.bind(settingsItem, position, notificationSettingsListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseNotificationViewHolder<*> {
        // Any view type matching neither value falls back to the three-item holder, so every item
        // still gets a row.
        return when (viewType) {
            NotificationSettingsItem.THREE_ITEM.value -> NotificationSettingsThreeViewHolder(parent)
            NotificationSettingsItem.TWO_ITEM.value -> NotificationSettingsTwoViewHolder(parent)
            else -> NotificationSettingsThreeViewHolder(parent)
        }
    }

    /**
     * Implemented by the screen that owns the adapter. It receives the setting item together with
     * the value picked for it.
     */
    interface NotificationSettingsOnClickListener {
        fun selectedSetting(item: NotificationSettings, value: Int)
    }


    /**
     * Rows are matched by ID and redrawn only when the items are not equal.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<NotificationSettings>() {

        override fun areItemsTheSame(
            oldItem: NotificationSettings,
            newItem: NotificationSettings
        ) = oldItem.ID == newItem.ID

        override fun areContentsTheSame(
            oldItem: NotificationSettings,
            newItem: NotificationSettings
        ) = oldItem == newItem
    }
}
