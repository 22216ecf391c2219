/*
 * Holds one string constant, inlined at compile time wherever referenced.
 */
package com.telrovan.sosyal.utils

object ProfilePostConstants {
    const val USER_PROFILE_FRAGMENT = "UserProfileFragment"
}
