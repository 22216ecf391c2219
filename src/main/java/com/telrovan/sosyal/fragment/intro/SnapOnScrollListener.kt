/*
 * Turns RecyclerView scroll callbacks into snap position changes. Depending on behavior, either
 * every onScrolled or only the idle scroll state triggers a check. The check asks the snap helper
 * for the current position and notifies the listener only when that position differs from the last
 * one reported.
 */
package com.telrovan.sosyal.fragment.intro

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.telrovan.sosyal.utils.getSnapPosition

/**
 * Tells onSnapPositionChangeListener which item the snapHelper has snapped to, once per change:
 * while scrolling (NOTIFY_ON_SCROLL) or only when scrolling settles (NOTIFY_ON_SCROLL_STATE_IDLE).
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first real position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        if (this.snapPosition != snapPosition) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            // Stored after notifying, so settling on position 1 twice in a row reports 1 only
            // once.
            this.snapPosition = snapPosition
        }
    }
}
