/*
 * Three story owner kinds: ACCOUNT, OTHER_USER and LIVE.
 */
package com.telrovan.sosyal.enums

enum class StoryUserType {
    ACCOUNT,
    OTHER_USER,
    LIVE
}
