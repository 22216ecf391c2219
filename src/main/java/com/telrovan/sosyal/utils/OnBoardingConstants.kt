/*
 * Holds one string key as a compile-time constant, inlined at use sites.
 */
package com.telrovan.sosyal.utils

object OnBoardingConstants {
    const val SELECTION_ID = "mySelection"
}
