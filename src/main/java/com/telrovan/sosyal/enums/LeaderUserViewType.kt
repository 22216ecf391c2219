/*
 * Two display variants for a leader user: an image alone, or an image with text.
 */
package com.telrovan.sosyal.enums

enum class LeaderUserViewType {
    IMAGE,
    IMAGE_TEXT

}
