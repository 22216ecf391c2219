/*
 * Chooses between the popular cafe feed and the latest cafe feed.
 */
package com.telrovan.sosyal.enums

enum class CafeFeedType {
    POPULAR_FEED,
    LATEST_FEED
}
