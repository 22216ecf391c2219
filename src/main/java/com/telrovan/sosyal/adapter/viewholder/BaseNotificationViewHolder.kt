/*
 * Common parent for notification settings row holders: a subclass inflates its own layout as
 * itemView, then bind fills it from one item and routes user choices to the listener.
 */
package com.telrovan.sosyal.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.adapter.NotificationSettingsAdapter

/**
 *
 * Base ViewHolder for notification settings items.
 *
 */
abstract class BaseNotificationViewHolder<T>(
    itemView: View
) : RecyclerView.ViewHolder(
    itemView
) {

    abstract fun bind(
        item: T,
        position: Int,
        notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener
    )

}
