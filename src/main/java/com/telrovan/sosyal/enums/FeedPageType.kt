/*
 * Lists the four page kinds on which a feed is shown.
 */
package com.telrovan.sosyal.enums

enum class FeedPageType{
    HOME,
    CATEGORY,
    PROFILE_POST,
    PROFILE_POST_AND_COMMENT
}
