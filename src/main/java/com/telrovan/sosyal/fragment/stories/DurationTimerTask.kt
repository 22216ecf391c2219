/*
 * Formats the time elapsed since a start timestamp as minutes and seconds and shows it in the
 * fragment's live duration text. The timer thread does the arithmetic, then hands the finished
 * string to the main dispatcher, because view text has to be set on the main thread.
 */
package com.telrovan.sosyal.fragment.stories

import androidx.lifecycle.lifecycleScope
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DurationTimerTask(private val startTime: Long,
                        private val fragment: StoryCreationFragment): TimerTask() {
    /**
     * Calculate and display live transmission time
     */
    override fun run(){
        val contentDuration: Long = System.currentTimeMillis() - startTime
        // Minutes and seconds both wrap at 60 and hours are dropped, so 3,725,000 ms (62 min 5 s)
        // shows as 02:05.
        val time: String = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(contentDuration) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(contentDuration) % TimeUnit.MINUTES.toSeconds(1)
        )
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The null-checked calls skip the update when the binding or its text view is null.
            fragment.binding?.txtLiveDuration?.text = time
        }
    }
}
