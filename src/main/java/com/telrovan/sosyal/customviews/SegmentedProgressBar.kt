/*
 * Shows a horizontal row of progress bars, one per segment, and fills the bar at currentPosition
 * from its current value up to 1000 over a set duration using one ObjectAnimator. Callers add bars
 * with addProgressBar before calling addAnimator, because the animator is bound to the bar that is
 * current when it is built. skip and reverse set a pending flag and end the animator early, so
 * every move forward, back or to completion is decided in onAnimationEnd. The registered listener
 * hears each transition, and completed blocks further skips and reverses until a reset.
 */
package com.telrovan.sosyal.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.telrovan.sosyal.R

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the pause, resume, start and end of each segment's animation, plus the segment
     * moves forward and back and the final completion decided in onAnimationEnd.
     */
    interface OnProgressEventListener {
        fun onProgressPaused()
        fun onProgressResumed()
        fun onProgressStarted()
        fun onProgressEnded()
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    /**
     * Null until addAnimator runs, and set back to null by the cancel and remove methods; every
     * use goes through a safe call.
     */
    private var animator: ValueAnimator? = null
    var currentPosition: Int = 0
    private var eventListener: OnProgressEventListener? = null
    /**
     * skip and reverse set these flags, and onAnimationEnd clears them after it has moved the
     * position; while either one is set, further skip and reverse calls are ignored.
     */
    private var skipPending: Boolean = false
    private var reversePending: Boolean = false
    /**
     * Time in milliseconds to fill one segment; addAnimator reads it, so a change also reaches
     * animators built later.
     */
    private var duration: Long = 5000 // Default Value
    private var progressBars = ArrayList<ProgressBar>()
    /**
     * Set once the end handler finds no segment to move to; cleared only by
     * cancelProgressAnimation or removeAnimator.
     */
    private var completed: Boolean = false

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    fun addAnimator() {
        // With a single value, ofInt animates "progress" from the bar's current value to 1000,
        // which matches the max set in addProgressBar.
        val conAnimator = ObjectAnimator.ofInt(progressBars[currentPosition], "progress", 1000)
        conAnimator.interpolator = LinearInterpolator()

        animator = conAnimator
        animator?.startDelay = 0
        animator?.duration = duration
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                logging("---------- Started " + animation.duration + "----------")
                eventListener?.onProgressStarted()
                logging("-------------> end $currentPosition $skipPending $reversePending $completed")
            }

            override fun onAnimationEnd(animation: Animator) {
                logging("-------------> end $currentPosition $skipPending $reversePending $completed")
                // The target index must fall inside the list. With 3 bars, ending at position 2
                // gives 3, which is not below 3, so the code reports completion. Reversing at
                // position 0 gives -1, which also reaches the completion branch.
                val isPossible = (if (reversePending) currentPosition - 1 else currentPosition + 1) >= 0
                        && (if (reversePending) currentPosition - 1 else currentPosition + 1) < progressBars.size

                if (isPossible) {
                    if (reversePending) {
                        logging("onPrev entered(Reversed) $currentPosition")
                        // Both bars are emptied so that the previous segment replays from zero
                        // after the move back.
                        progressBars[currentPosition].progress = 0
                        progressBars[currentPosition - 1].progress = 0
                        eventListener?.onPrev()
                        currentPosition -= 1
                        reversePending = false
                    } else {
                        // A skip marks the bar full and moves forward once before the check below
                        // runs.
                        if (skipPending) {
                            progressBars[currentPosition].progress = 1000
                            logging("onNext(Skipped) entered $currentPosition")
                            skipPending = false
                            logging("onNext entered $currentPosition")
                            eventListener?.onNext()
                            currentPosition += 1
                        }

                        // This reads the bar at the index that may have just advanced. After a
                        // natural finish the current bar is full, so the position moves forward
                        // once; after a skip it moves again only if the next bar is already full.
                        if (progressBars[currentPosition].progress == 1000) {
                            eventListener?.onNext()
                            currentPosition += 1
                        }
                    }
                } else {
                    completed = true
                    logging("-------------> complete $currentPosition")
                    eventListener?.onComplete()
                }
                // Fires after every end, including the completion case.
                eventListener?.onProgressEnded()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                logging("-------------> cancel $currentPosition")
            }
        })
        animator?.addPauseListener(object : Animator.AnimatorPauseListener {
            override fun onAnimationPause(animation: Animator) {
                eventListener?.onProgressPaused()
            }

            override fun onAnimationResume(animation: Animator) {
                eventListener?.onProgressResumed()
            }
        })
    }

    fun addProgressBar(progressBarSize: Int, progressHeight: Int, progressWidth: Int, margins: IntArray) {
        logging("-------------> addProgressBar")

        // The guard keeps the do-while from adding one bar when the size is zero or negative.
        if (progressBarSize > 0) {
            var i = 0
            do {
                val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                progressBar.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        progressBar.context, R.color.ecru_white
                    )
                )
                progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        progressBar.context, R.color.white_opacity_25
                    )
                )
                // Bars get ids 1 to n in order.
                progressBar.id = i + 1
                progressBar.progress = 0
                progressBar.max = 1000
                val params = LayoutParams(progressWidth, progressHeight)
                // A weight of 1 on each bar splits the leftover width evenly among them.
                params.weight = 1.0f
                // margins must hold at least four values, read as left, top, right and bottom.
                params.setMargins(margins[0], margins[1], margins[2], margins[3])
                progressBar.layoutParams = params
                progressBar.isIndeterminate = false
                progressBars.add(progressBar)
                addView(progressBar)
                i++
            } while (i < progressBarSize)
        }
    }

    // Logging is disabled; messages are discarded
    fun logging(message: String) {

    }

    fun cancelAnimator() {
        // Ending while listeners are still attached lets onAnimationEnd move forward or complete
        // just as a natural finish would.
        animator?.end()
        animator?.cancel()
    }

    fun cancelProgressAnimation() {
        // Listeners are removed first so that end() fires no callbacks and changes no position;
        // the duration is kept.
        animator?.removeAllListeners()
        animator?.end()
        animator?.cancel()
        animator = null
        progressBars.clear()
        this.removeAllViews()
        currentPosition = 0
        completed = false
    }

    val isRunning: Boolean
        get() = animator?.isRunning ?: false

    fun pauseProgressAnimation() {
        animator?.pause()
    }

    /**
     * Unlike cancelProgressAnimation, this leaves currentPosition unchanged and does not end the
     * animator before dropping it.
     */
    fun removeAnimator() {
        animator?.removeAllListeners()
        animator = null
        progressBars.clear()
        this.removeAllViews()
        completed = false
    }

    fun resumeProgressAnimation() {
        animator?.resume()
    }

    fun reverse() {
        logging("onPrev $skipPending $reversePending $completed")
        if (!skipPending && !reversePending) {
            if (!completed) {
                if (currentPosition >= 0) {
                    reversePending = true
                    // end() sends control to onAnimationEnd, which sees reversePending and moves
                    // back.
                    animator?.end()
                    logging("onPrev1 $currentPosition")
                }
            }
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
        // The new duration reaches both the stored default and any existing animator.
        animator?.duration = duration
        animator?.setDuration(duration)
    }

    fun setOnEventListener(onProgressEventListener: OnProgressEventListener) {
        eventListener = onProgressEventListener
    }

    fun setRoundedCorner(radius: Float) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = radius
        shape.setColor(ContextCompat.getColor(context, android.R.color.transparent))
        background = shape
    }

    fun skip() {
        logging("onNext $skipPending $reversePending $completed")
        if (!skipPending && !reversePending) {
            if (!completed) {
                if (currentPosition >= 0) {
                    skipPending = true
                    animator?.end()
                    logging("onNext1 $currentPosition")
                }
            }
        }
    }

    fun startProgressAnimation() {
        animator?.start()
    }

    /**
     * position counts the segments to mark as done. With 4 bars and position 2, bars 0 and 1 are
     * filled and currentPosition becomes 1. end() then moves to 2 through onAnimationEnd, because
     * bar 1 is full, before the animator starts again. A position of 0 or one outside the list
     * skips straight to the start.
     */
    fun startProgressAnimation(position: Int) {
        if (progressBars.size > position && position > 0) {
            var i = 0
            if (position > 0) {
                do {
                    if (progressBars.size > i) {
                        progressBars[i].progress = 1000
                    }
                    i++
                } while (i < position)
            }
            currentPosition = position - 1
            animator?.end()
        }
        startProgressAnimation()
    }

    fun cancelProgressAnimation(position: Int) {
        // Listeners are removed before cancel so no end callback moves the position. Only the bar
        // at position is emptied, and other bars keep their progress.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        currentPosition = 0;
        completed = false
        if (progressBars.size > position) {
            progressBars[position].progress = 0
        }
    }
}
