/*
 * Four commend options whose lowercase constant names are returned as-is by name().
 */
package com.telrovan.sosyal.enums

enum class CommendOptionType {
    nobody,
    all,
    onlyFollowing,
    onlyMentions
}
