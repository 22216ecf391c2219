/*
 * Holds a single string key, inlined as a compile-time constant wherever used.
 */
package com.telrovan.sosyal.utils

object ParametersConstants {
    const val ARGS = "args"
}
