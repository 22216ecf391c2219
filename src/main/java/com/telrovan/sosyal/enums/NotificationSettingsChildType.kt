/*
 * Nine individual notification setting kinds, from likes through live broadcasts.
 */
package com.telrovan.sosyal.enums

enum class NotificationSettingsChildType{
    LIKES,
    COMMENT,
    REPOST,
    MENTIONS,
    FOLLOW_UP_REQUEST,
    INVITE_REQUEST,
    STORY_LIKES,
    MESSAGES,
    LIVEBROADCAST
}
