/*
 * Handles touches on a story's link area. While a finger is down, user input on the
 * StoryViewerActivity is disabled, and lifting the finger enables it again. A swipe up opens the
 * current story's link when it has one. A swipe down stops the progress, frees the video player
 * and closes the page. Taps and long presses are ignored.
 */
package com.telrovan.sosyal.fragment.stories

import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.telrovan.sosyal.activity.storyact.OnSwipeTouchListener
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity

class StoryDetailUrlTouchListener(
    private val storyDetailFragment: StoryDetailFragment,
    activity: FragmentActivity
) : OnSwipeTouchListener(activity) {

    // Paging of the viewer is disabled while the finger is down.
    override fun onTouchView(view: View, event: MotionEvent): Boolean {
        super.onTouchView(view, event)
        when (event.action) {
            // The cast throws if the fragment is hosted by any activity other than
            // StoryViewerActivity.
            MotionEvent.ACTION_DOWN -> {
                (storyDetailFragment.requireActivity() as StoryViewerActivity).setUserInputEnabled(
                    false
                )
                return false
            }
            MotionEvent.ACTION_UP -> {
                (storyDetailFragment.requireActivity() as StoryViewerActivity).setUserInputEnabled(
                    true
                )
                return false
            }
        }
        return false
    }

    override fun onSwipeTop() {
        // A story whose url is null or empty ignores the swipe.
        if (!storyDetailFragment.getStoryAt(storyDetailFragment.currentPosition).url.isNullOrEmpty()) {
            storyDetailFragment.openStoryLink()
        }
    }

    override fun onSwipeBottom() {
        storyDetailFragment.binding?.llStoryDetailProgressList?.apply {
            pauseProgressAnimation()
            cancelProgressAnimation()
        }
        // Only video stories hold a player, and setting the field to null after release stops the
        // released player from being used again.
        if (storyDetailFragment.stories[storyDetailFragment.currentPosition].isVideo) {
            storyDetailFragment.playerManager?.release()
            storyDetailFragment.playerManager = null
        }
        storyDetailFragment.pageViewOperator?.closePageView()
    }

    override fun onClick(view: View) {
    }

    override fun onLongClick() {
    }
}
