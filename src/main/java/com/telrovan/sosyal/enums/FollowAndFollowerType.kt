/*
 * Separates a list of followed users from a list of followers.
 */
package com.telrovan.sosyal.enums

enum class FollowAndFollowerType {
    FOLLOWED,
    FOLLOWER
}
