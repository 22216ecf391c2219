/*
 * Turns touches on a story detail view into playback and navigation calls on the owning
 * StoryDetailFragment. Holding a finger down records the pause time and pauses the current story.
 * Lifting it shows the info overlay and resumes, while a long press hides the overlay. Taps on the
 * next or previous view disable navigation and then, after a short delay on the main looper,
 * either step within the fragment's stories or hand off to its page operator at either end.
 * Vertical swipes do nothing here.
 */
package com.telrovan.sosyal.fragment.stories

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.storyact.OnSwipeTouchListener

class StoryDetailTouchListener(
    private val storyDetailFragment: StoryDetailFragment,
    activity: FragmentActivity
) : OnSwipeTouchListener(activity) {

    // The story is paused while the finger is down and resumed when it is lifted.
    override fun onTouchView(view: View, event: MotionEvent): Boolean {
        // The event goes to the base listener first, before the pause and resume handling below.
        super.onTouchView(view, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stored on the fragment before pausing, as the moment the hold began.
                storyDetailFragment.pauseStartTime = System.currentTimeMillis()
                storyDetailFragment.pauseCurrentStory()
                return false
            }
            MotionEvent.ACTION_UP -> {
                storyDetailFragment.showInfoOverlay()
                storyDetailFragment.resumeCurrentStory()
                return false
            }
        }
        // Other actions such as ACTION_MOVE fall through to here, and every path returns false.
        return false
    }

    override fun onSwipeTop() {
    }

    override fun onSwipeBottom() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.next -> {
                storyDetailFragment.setNavigationEnabled(false)
                // The progress bar animation stays paused for the length of the delay that
                // follows.
                storyDetailFragment.binding?.llStoryDetailProgressList?.pauseProgressAnimation()
                // On the last story move to the next page, otherwise skip to the next story.
                if (storyDetailFragment.currentPosition == storyDetailFragment.stories.size - 1) {
                    // For example, with 5 stories and currentPosition 4 the page operator is asked
                    // for the next page after 100 ms, while at position 2 the progress list skips
                    // ahead after 200 ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        advancePage(
                            storyDetailFragment
                        )
                    }, 100)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        skipStoryProgress(
                            storyDetailFragment
                        )
                    }, 200)
                }
            }
            R.id.previous -> {
                storyDetailFragment.setNavigationEnabled(false)
                // On the first story move to the previous page, otherwise go back one story.
                if (storyDetailFragment.currentPosition == 0) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        goBackPage(
                            storyDetailFragment
                        )
                    }, 100)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        reverseStoryProgress(
                            storyDetailFragment
                        )
                    }, 200)
                }
            }
        }
    }

    /**
     * A long press only hides the overlay, and onTouchView shows it again on ACTION_UP.
     */
    override fun onLongClick() {
        storyDetailFragment.hideInfoOverlay()
    }

    companion object {
        /**
         * These helpers run from the delayed callbacks above. All of them except advancePage
         * re-enable navigation after acting.
         */
        fun advancePage(storyDetailFragment: StoryDetailFragment) {
            storyDetailFragment.pageViewOperator?.nextPageView()
        }

        /**
         * If the binding or its progress list is null the skip does not happen, but navigation is
         * still re-enabled.
         */
        fun skipStoryProgress(storyDetailFragment: StoryDetailFragment) {
            storyDetailFragment.binding?.llStoryDetailProgressList?.skip()
            storyDetailFragment.setNavigationEnabled(true)
        }

        fun goBackPage(storyDetailFragment: StoryDetailFragment) {
            storyDetailFragment.pageViewOperator?.backPageView()
            storyDetailFragment.setNavigationEnabled(true)
        }


        fun reverseStoryProgress(storyDetailFragment: StoryDetailFragment) {
            storyDetailFragment.binding?.llStoryDetailProgressList?.reverse()
            storyDetailFragment.setNavigationEnabled(true)
        }
    }
}
