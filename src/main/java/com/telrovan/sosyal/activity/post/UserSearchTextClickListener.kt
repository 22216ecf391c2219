/*
 * Implements SpanableStringClickListener with a link-click handler that takes no action on the
 * text.
 */
package com.telrovan.sosyal.activity.post

import com.telrovan.sosyal.utils.span.SpanableStringClickListener

class UserSearchTextClickListener : SpanableStringClickListener {
   override fun onPostLinkClick(spanText: String) {

   }
}
