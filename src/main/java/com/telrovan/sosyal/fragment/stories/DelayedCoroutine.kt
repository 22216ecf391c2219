/*
 * Pauses the calling coroutine by suspending rather than blocking its thread.
 */
package com.telrovan.sosyal.fragment.stories

import kotlinx.coroutines.delay

/**
 * Suspends for 500 ms.
 */
internal object DelayedCoroutine {
    suspend fun run() {
        delay(500L)
    }
}
