/*
 * Single-method interface, so a lambda can receive a clicked span's position.
 */
package com.telrovan.sosyal.utils

fun interface SpanClickListener {
    fun clickSpan(position: Int)
}
