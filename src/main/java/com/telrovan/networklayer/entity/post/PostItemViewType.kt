/*
 * Lists nine view types for post items; their ordinals run from 0 to 8 in declaration order.
 */
package com.telrovan.networklayer.entity.post

enum class PostItemViewType {
    POST_ITEM_TYPE_IMAGE,
    POST_ITEM_TYPE_MULTI_IMAGE,
    POST_ITEM_TYPE_VIDEO,
    POST_ITEM_TYPE_POST_LINK,
    POST_ITEM_TYPE_SURVEY,
    POST_ITEM_TYPE_TEXT,
    POST_ITEM_TYPE_REPOST,
    POST_ITEM_TYPE_REPLY,
    POST_ITEM_TYPE_REPLY_AND_REPOST
}
