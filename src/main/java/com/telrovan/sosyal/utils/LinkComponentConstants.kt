/*
 * Holds one compile-time integer, 40, inlined wherever it is referenced.
 */
package com.telrovan.sosyal.utils

object LinkComponentConstants {
    const val PREVIEW_MARGIN = 40
}
