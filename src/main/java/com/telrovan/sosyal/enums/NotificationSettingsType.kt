/*
 * Five notification settings groups: follow, post, stories, messages and live broadcast.
 */
package com.telrovan.sosyal.enums

enum class NotificationSettingsType {
    FOLLOW,
    POST,
    STORIES,
    MESSAGES,
    LIVEBROADCAST
}
