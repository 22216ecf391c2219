package com.telrovan.sosyal.components.linktextview

import android.util.Patterns
import java.util.regex.Pattern

/*
 * The patterns Mode.toPattern maps the modes to. URL, hashtag and mention are the app's own
 * (Utilities.kt), so links are found here as elsewhere in the app; their group 1 starts the link,
 * after the boundary character group 0 may hold.
 */

internal val URL_PATTERN: Pattern = com.telrovan.sosyal.utils.URL_PATTERN

internal val HASH_TAG_PATTERN: Pattern = com.telrovan.sosyal.utils.HASH_TAG_PATTERN

internal val MENTION_PATTERN: Pattern = com.telrovan.sosyal.utils.MENTION_PATTERN

internal val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS

internal val PHONE_PATTERN: Pattern = Patterns.PHONE
