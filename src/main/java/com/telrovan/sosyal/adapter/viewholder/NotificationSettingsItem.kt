package com.telrovan.sosyal.adapter.viewholder

/**
 *
 * The item type which can help you to bind ViewHolder.
 *
 */
enum class NotificationSettingsItem(val value:Int) {
    /**
     * Each value must stay distinct so the two item kinds never share a number.
     */
    THREE_ITEM(0),
    TWO_ITEM(1)
}
