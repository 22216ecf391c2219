package com.telrovan.sosyal.activity.storyact

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2

abstract class PageChangeListener : ViewPager2.OnPageChangeCallback() {

    private var pageBeforeDrag = 0
    private var currentPage = 0
    /**
     * Starting at 501 lets the first idle event through, because the current time is far past 501
     * + 500.
     */
    private var lastScrollTime = 501L

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // The user started dragging: remember the page the drag began on
            ViewPager2.SCROLL_STATE_DRAGGING -> pageBeforeDrag = currentPage

            // Scrolling has ended; if the page did not change, the scroll was canceled
            ViewPager2.SCROLL_STATE_IDLE -> {
                // Ignore idle events arriving within 500 ms of the last handled one
                val time = System.currentTimeMillis()
                // Dropped events do not update lastScrollTime, so the 500 ms window always counts
                // from the last handled idle.
                if (time - lastScrollTime < 500) {
                    return
                }
                lastScrollTime = time
                // The check runs 300 ms later, so it compares against currentPage as it stands
                // then, not at the idle event.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        dispatchScrollCanceled(
                            this
                        )
                    },
                    300
                )
            }
            else -> {}
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
    }

    companion object {
        private fun dispatchScrollCanceled(pageChangeListener: PageChangeListener) {

            // A drag that ends on the page it started from is reported as canceled.
            if (pageChangeListener.pageBeforeDrag == pageChangeListener.currentPage) {
                pageChangeListener.onPageScrollCanceled()
            }
        }
    }

    abstract fun onPageScrollCanceled()
}
