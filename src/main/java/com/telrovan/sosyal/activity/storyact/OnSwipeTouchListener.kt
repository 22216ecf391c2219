/*
 * Turns raw touch events on a view into tap, vertical swipe and long-press callbacks that
 * subclasses override. onTouch first hands each event to onTouchView, records the time and
 * position of a down, and reports a tap itself on a quick, short release. It then forwards every
 * event to a GestureDetector, whose inner listener reports flings and long presses, and returns
 * the detector's result.
 */
package com.telrovan.sosyal.activity.storyact

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(context: Activity) : View.OnTouchListener {
    /**
     * The detector calls back into the inner listener, which reaches the open methods of this
     * outer instance.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context, SwipeGestureListener())

    /**
     * Written on ACTION_DOWN and read on the next ACTION_UP, so they describe only the most recent
     * down.
     */
    private var downTime = 0L
    private var downX = 0f
    private var downY = 0f

    // A tap is released quickly and close to where the finger went down
    private fun isTap(x1: Float, x2: Float, y1: Float, y2: Float) =
        (currentTime() - downTime < 250) && (abs(x2 - x1) + abs(y2 - y1) < 150)

    private fun currentTime() = System.currentTimeMillis()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        onTouchView(view, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = currentTime()
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y
                // For example, a release 200 ms after the down, 60 px right and 50 px lower, gives
                // 110 < 150 and counts as a tap; the same move after 300 ms does not.
                if (isTap(downX, upX, downY, upY)) {
                    onClick(view)
                }
            }
        }
        // onDown returns true, so this result keeps the view receiving the rest of the gesture.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Receives every event before any other handling, and its return value is ignored.
     */
    open fun onTouchView(view: View, event: MotionEvent): Boolean = false

    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
    open fun onClick(view: View) {}
    open fun onLongClick() {}

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The platform passes no first event when the gesture's down event was not seen.
            if (e1 == null) return false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Only a mostly vertical fling of over 100 px at over 100 px per second counts;
                // screen y grows downward, so a positive diffY is a swipe down.
                if (abs(diffY) > 100 && abs(velocityY) > 100 && abs(diffX) < abs(diffY)) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    return true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
        }
    }

    companion object
}
