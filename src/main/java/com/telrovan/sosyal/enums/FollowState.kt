/*
 * followIndex is only a constructor parameter, not a property, so the codes 1 to 4 cannot be read
 * back.
 */
package com.telrovan.sosyal.enums

enum class FollowState(followIndex: Int) {
    FOLLOWED(1),
    UNFOLLOWED(2),
    BLOCKED(3),
    UNBLOCKED(4);

}
