/*
 * Holds one notification setting with optional child type, value and text; ID defaults to the
 * current time in milliseconds, and the view type defaults to THREE_ITEM.
 */
package com.telrovan.sosyal.model

import com.telrovan.sosyal.adapter.viewholder.NotificationSettingsItem
import com.telrovan.sosyal.enums.NotificationSettingsChildType
import java.util.Calendar

data class NotificationSettings(
    val typeChild: NotificationSettingsChildType? = null,
    val value: Int? = null,
    val ID: Long = Calendar.getInstance().timeInMillis,
    val text: String? = null,
    val itemViewType: NotificationSettingsItem = NotificationSettingsItem.THREE_ITEM
)
