/*
 * Four hashtag cafe feed variants: popular, last, user and category.
 */
package com.telrovan.sosyal.enums

enum class HashTagCafeFeedType {
    POPULAR,
    LAST,
    USER,
    CATEGORY
}
