/*
 * Profile feed tabs, carrying the integer codes 1 to 4 in value.
 */
package com.telrovan.sosyal.enums

enum class ProfileFeedType(val value: Int) {
    POST(1),
    REPLY(2),
    GALLERY(3),
    LIKED(4)
}
