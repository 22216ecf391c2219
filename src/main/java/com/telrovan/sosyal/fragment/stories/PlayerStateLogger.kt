/*
 * Logs every player state value it receives at debug level under the ErrorTag tag.
 */
package com.telrovan.sosyal.fragment.stories

import android.util.Log

internal object PlayerStateLogger : ((Long) -> Unit) {
    override operator fun invoke(playerState: Long) {
        Log.d("ErrorTag", "PLAYER -> LISTENER_STATE : $playerState")
    }
}
