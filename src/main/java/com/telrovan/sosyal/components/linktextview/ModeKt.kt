/*
 * Maps a Mode to the regex patterns that find its links. Built-in modes give one fixed pattern,
 * and MODE_CUSTOM gives one pattern per string, so passing no strings yields an empty list.
 */
@file:JvmName("ModeKt")

package com.telrovan.sosyal.components.linktextview

import android.util.Log
import java.util.regex.Pattern

internal fun Mode.toPattern(): List<Pattern> {
    return when (this) {
        is MODE_HASHTAG -> listOf(HASH_TAG_PATTERN)
        is MODE_MENTION -> listOf(MENTION_PATTERN)
        is MODE_PHONE -> listOf(PHONE_PATTERN)
        is MODE_EMAIL -> listOf(EMAIL_PATTERN)
        is MODE_URL -> listOf(URL_PATTERN)
        is MODE_CUSTOM -> regex.map {
            // A string of two chars or fewer, such as "ab", becomes URL_PATTERN, while "\d+" is
            // compiled as written.
            if (it.length > 2) {
                Pattern.compile(it)
            } else {
                Log.w(AutoLinkTextView.Companion.TAG, "Your custom regex is null, returning URL_PATTERN")
                URL_PATTERN
            }
        }
    }
}
