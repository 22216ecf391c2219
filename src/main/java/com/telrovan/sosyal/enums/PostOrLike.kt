/*
 * Picks between a repost and a like.
 */
package com.telrovan.sosyal.enums

enum class PostOrLike {
    REPOST,
    LIKE
}
