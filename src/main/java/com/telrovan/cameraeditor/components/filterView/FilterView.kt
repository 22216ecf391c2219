/*
 * Shows a horizontal strip of filter previews and reports which filter the user picks.
 * setBitmapPath appends twelve FilterItem entries to a list that PreviewListAdapter shares by
 * reference, then starts a ThumbnailFilterGenerator whose callback stores each filtered bitmap at
 * the list index for its filter and refreshes that row. A tap on a cell sets the adapter's
 * selection, then this view's click handler scrolls, moves its own selection, rebinds the old and
 * new rows and notifies FilterViewListener. setBitmapPath adds entries without clearing, so
 * destroy must run before the view is filled again.
 */
package com.telrovan.cameraeditor.components.filterView

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.cameraeditor.components.BaseFrameLayout
import com.telrovan.cameraeditor.components.filterView.thumbnail.ThumbnailFilterGenerator
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.objects.FilterType
import com.telrovan.cameraeditor.recycleIfNeeded

class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    private var recyclerView = RecyclerView(context)
    /**
     * Passed to PreviewListAdapter as the same instance, so every change here reaches the adapter
     * once a notify call is made.
     */
    private val filters = mutableListOf<FilterItem>()
    /**
     * An index into filters, kept equal to the adapter's selectedPosition by setSelectedPosition
     * and by the click path.
     */
    internal var selectedPosition = 0

    private var listener: FilterViewListener? = null
    private var thumbnailGenerator: ThumbnailFilterGenerator? = null
    /**
     * onMeasure adds 16dp to this value to get the view's exact height.
     */
    internal var targetHeight = getDp(120)

    private var adapter: PreviewListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    interface FilterViewListener {
        fun onFilterChanged(filter: FilterItem)
    }


    var isInitiated = false

    init {
        // checkLayoutParams rewrites every child's size and then accepts it, so each cell is the
        // list width divided by 3.55: a 1080 px list gives 304 px cells. Each cell also takes the
        // full list height.
        layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            // calculateSpeedPerPixel divides this by densityDpi, so at 440 dpi a scroll takes
            // about 0.23 ms per pixel.
            private val millisPerInch = 100f
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = (this.width / 3.55f).toInt()
                lp.height = this.height
                return true
            }

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller =
                    object : LinearSmoothScroller(recyclerView.context) {

                        // Shortens any non-zero scroll by 16dp toward zero. With 16dp = 48 px, a
                        // dx of -200 becomes -152.
                        override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int {
                            var dx = super.calculateDxToMakeVisible(view, snapPreference)
                            if (dx < 0) {
                                dx += getDp(16)
                            } else if (dx != 0) {
                                dx -= getDp(16)
                            }
                            return dx
                        }

                        // Aligns the target cell with the end edge of the list.
                        override fun getHorizontalSnapPreference(): Int {
                            return SNAP_TO_END
                        }

                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            return millisPerInch / displayMetrics.densityDpi
                        }
                    }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        recyclerView.setLayoutManager(layoutManager)
        // With no item animator, the notifyItemChanged calls rebind cells without change
        // animations.
        recyclerView.setItemAnimator(null)
        recyclerView.setClipToPadding(false)
        adapter = PreviewListAdapter(filters)
        recyclerView.setAdapter(adapter)
        addView(recyclerView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        // scrollToPosition runs before selectedPosition is reassigned, because its smooth branch
        // compares against the previously selected item.
        adapter?.setListener(object : PreviewListAdapter.OnFilterItemClickedListener {
            override fun onClick(view: View, position: Int) {
                scrollToPosition(position, true)
                val oldSelectedPosition = selectedPosition
                selectedPosition = position
                adapter!!.notifyItemChanged(oldSelectedPosition)
                adapter!!.notifyItemChanged(selectedPosition)
                listener?.onFilterChanged(
                    filters[selectedPosition]
                )
            }
        })
        setTheme(currentTheme)
    }

    /**
     * Throws when filters is empty, which is the case before setBitmapPath and after destroy.
     */
    fun getSelectedFilter(): FilterItem {
        return filters[selectedPosition]
    }

    override fun onThemeUpdated() {
    }

    fun getSelectedItemPosition(): Int {
        return selectedPosition
    }

    fun setFilterViewListener(listener: FilterViewListener?) {
        this.listener = listener
    }

    fun setTargetHeight(height: Int) {
        targetHeight = height
    }

    /**
     * Scrolls to 0 while filters is still filled, because scrollToPosition ignores any position
     * once the list is empty. Resets both selections, recycles thumbnails, empties the list and
     * stops the generator.
     */
    fun destroy() {
        selectedPosition = 0
        scrollToPosition(0, false)
        adapter?.selectedPosition = 0
        for (item in filters) {
            item.bitmap?.let {
                recycleIfNeeded(it)
            }
        }
        filters.clear()
        adapter?.notifyDataSetChanged()
        isInitiated = false
        thumbnailGenerator?.destroyProcess()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height is overwritten below. Only the width from the spec is kept.
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a targetHeight of 120dp, the view is measured at 136dp.
        height = targetHeight + getDp(16)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Positions outside filters are ignored.
     */
    fun scrollToPosition(position: Int, smooth: Boolean) {
        if (position < 0 || position >= filters.size) return
        if (!smooth) {
            // Puts the item before the target at an offset based on screen width. On a 1080 px
            // screen that is 1080 - 300*4 = -120, so the previous cell is cut off by 120 px on the
            // left. Position 0 is placed at offset 0.
            layoutManager!!.scrollToPositionWithOffset(
                maxOf(position - 1, 0),
                if (position > 0) (Resources.getSystem().displayMetrics.widthPixels - Resources.getSystem().displayMetrics.widthPixels / 3.6f * 4).toInt() else 0
            )
        } else {
            layoutManager!!.apply {
                val first = findFirstVisibleItemPosition()
                val last = findLastVisibleItemPosition()
                // Used when the list is at its start or the selection moves forward, and the
                // target is off screen or among the last two visible cells. It scrolls to the next
                // item so that one neighbour after the target shows. For example, with first=0 and
                // last=3, position 2 is greater than 1, so it scrolls to 3.
                if ((first == 0 || selectedPosition > first) && (position < first || position > last - 2)) {
                    val index = position + 1
                    if (index < filters.size) {
                        recyclerView.smoothScrollToPosition(index)
                    }
                } else {
                    // Otherwise it scrolls to the item before the target, or to the target itself
                    // at index 0.
                    val index = position - 1
                    if (index >= 0) {
                        recyclerView.smoothScrollToPosition(index)
                    } else {
                        recyclerView.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }

    fun setBitmapPath(bitmap: Bitmap?, orientation: Int, coroutineScope: LifecycleCoroutineScope) {
        // A null bitmap adds no filters and leaves isInitiated unchanged.
        if (bitmap == null) {
            return
        }
        thumbnailGenerator = ThumbnailFilterGenerator(context, bitmap, orientation, false, coroutineScope,
            object : ThumbnailFilterGenerator.FilteredThumbnailGeneratorListener {
                override fun onFilteredBitmapReady(filteredBitmap: Bitmap?, filterType: FilterType?) {
                    // The id from getIdForFilterType is used as a list index, so it must match the
                    // order below. A null filterType is ignored.
                    val pos = filterType?.let { ThumbnailFilterGenerator.getIdForFilterType(it) } ?: return
                    filters[pos].bitmap = filteredBitmap
                    adapter!!.notifyItemChanged(pos)
                }
            })
        // Each entry's first argument equals its index in filters, which updateSelectedFilter and
        // the thumbnail callback depend on.
        filters.add(FilterItem(0, "Normal", null, 100, 0, 100))
        filters.add(FilterItem(1, "Amaro", null, 100, 0, 100))
        filters.add(FilterItem(2, "Rise", null, 100, 0, 100))
        filters.add(FilterItem(3, "Hudson", null, 100, 0, 100))
        filters.add(FilterItem(4, "Valencia", null, 100, 0, 100))
        filters.add(FilterItem(5, "Sierra", null, 100, 0, 100))
        filters.add(FilterItem(6, "X-Pro Ⅱ", null, 100, 0, 100))
        filters.add(FilterItem(7, "Willow", null, 100, 0, 100))
        filters.add(FilterItem(8, "Lo-Fi", null, 100, 0, 100))
        filters.add(FilterItem(9, "Inkwell", null, 100, 0, 100))
        filters.add(FilterItem(10, "Hefe", null, 100, 0, 100))
        filters.add(FilterItem(11, "Nashville", null, 100, 0, 100))
        // Started only after the list is filled, so the callbacks index into existing entries.
        thumbnailGenerator?.startProcess()
        adapter!!.notifyDataSetChanged()
        isInitiated = true
    }


    /**
     * Out-of-range values are still stored in both selections; only the scroll and the row
     * refreshes are bounds-checked. For example, -1 leaves no cell highlighted, but it makes
     * getSelectedFilter throw.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        if (selectedPosition >= 0 && selectedPosition < filters.size) {
            scrollToPosition(selectedPosition, false)
        }
        val oldSelectedPosition = this.selectedPosition
        this.selectedPosition = selectedPosition
        adapter?.selectedPosition = selectedPosition
        if (oldSelectedPosition >= 0 && oldSelectedPosition < filters.size) {
            adapter!!.notifyItemChanged(oldSelectedPosition)
        }
        if (this.selectedPosition in filters.indices) {
            adapter!!.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Treats filterId as a list index, so it rebinds the row at that position.
     */
    fun updateSelectedFilter(filterId: Int) {
        adapter!!.notifyItemChanged(filterId)
    }
}
