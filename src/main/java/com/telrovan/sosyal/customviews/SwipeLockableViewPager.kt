package com.telrovan.sosyal.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Provides swipe lock/unlock functionality to ViewPager
 */
class SwipeLockableViewPager : ViewPager {

    // false if you want swipelock, true for otherwise
    var pagingEnabled: Boolean = false

    /**
     * Only this constructor exists, so the view must be built with attributes, as in layout
     * inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false while locked leaves touches to child views instead of starting a swipe.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.pagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.pagingEnabled) {
            super.onTouchEvent(ev)
        } else {
            // ignore touch events while paging is disabled
            false
        }
    }
}
