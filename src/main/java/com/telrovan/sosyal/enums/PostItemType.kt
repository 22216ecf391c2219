/*
 * Six content layouts a post item can take, from image through plain text.
 */
package com.telrovan.sosyal.enums

enum class PostItemType {
    POST_ITEM_TYPE_IMAGE,
    POST_ITEM_TYPE_MULTI_IMAGE,
    POST_ITEM_TYPE_VIDEO,
    POST_ITEM_TYPE_POST_LINK,
    POST_ITEM_TYPE_SURVEY,
    POST_ITEM_TYPE_TEXT,

}
