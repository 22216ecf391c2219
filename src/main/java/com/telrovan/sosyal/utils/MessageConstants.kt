/*
 * Holds two string codes as compile-time constants, inlined at each use.
 */
package com.telrovan.sosyal.utils

object MessageConstants {
    const val ERROR_1201_MUST = "1201-Must"
    const val ERROR_1052 = "1052"
}
