/*
 * Callback that receives the text of a tapped clickable span.
 */
package com.telrovan.sosyal.utils.span

interface SpanableStringClickListener {
    fun onPostLinkClick(spanText: String)
}
