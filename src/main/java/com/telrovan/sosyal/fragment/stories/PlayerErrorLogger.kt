/*
 * Logs an ExoPlayer playback error at error level under the ErrorTag tag, and logs nothing when
 * the exception has no message.
 */
package com.telrovan.sosyal.fragment.stories

import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException

internal object PlayerErrorLogger : ((ExoPlaybackException) -> Unit) {
    override operator fun invoke(exoPlaybackError: ExoPlaybackException) {
        if (exoPlaybackError.message != null)
            Log.e("ErrorTag", "PLAYER -> ERROR:" + exoPlaybackError.message!!)
    }
}
