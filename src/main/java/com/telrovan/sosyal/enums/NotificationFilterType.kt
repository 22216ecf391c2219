/*
 * Three notification filters: all, follow requests, and other.
 */
package com.telrovan.sosyal.enums

enum class NotificationFilterType{
    ALL,
    FOLLOW_REQUEST,
    OTHER
}
