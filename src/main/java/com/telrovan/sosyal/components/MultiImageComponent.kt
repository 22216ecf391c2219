/*
 * Shows a feed item's images as a horizontal, one-page-at-a-time carousel, with a row of dots and
 * an "n/total" counter on top. initMultiImageComponent sizes the dot array and creates the dots.
 * It then hands the file names to the adapter and restores the page saved in
 * postItem.multiImageState. The snap listener set up in init keeps currentPosition, the selected
 * dot and the counter in step as the user swipes. The click listener writes currentPosition back
 * into multiImageState before calling onMediaClick, so the page is kept on the feed item.
 * createDots must run before selectDot, because selectDot uses the entries of dotViews with !!.
 */
package com.telrovan.sosyal.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.EfficientMultiImageAdapter
import com.telrovan.sosyal.fragment.intro.OnSnapPositionChangeListener
import com.telrovan.sosyal.fragment.intro.SnapOnScrollListener
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.utils.attachSnapHelperWithListener

class MultiImageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAdapterComponent(
    context, attrs, defStyleAttr
) {
    private val recyclerView = RecyclerView(context, attrs, defStyleAttr)
    private val dotContainer = LinearLayout(context, attrs, defStyleAttr)
    private val counterView = MaterialTextView(context, attrs, defStyleAttr)
    private val adapter = EfficientMultiImageAdapter(false)
    val linearLayoutManager = LinearLayoutManager(
        context, LinearLayoutManager.HORIZONTAL, false
    )


    /**
     * The number of images, used for the number of dots and as the counter's denominator.
     */
    private var imageCount = 0
    /**
     * Updated by the snap listener and set from multiImageState on bind; the click handler saves
     * it back.
     */
    private var currentPosition = 0
    /**
     * One slot per image, filled by createDots and read by selectDot.
     */
    private var dotViews: Array<ImageView?> = emptyArray()

    fun initMultiImageComponent(
        postItem: ResponseCafeFeed.CafeFeed, listener: HomeItemComponentListener
    ) {
        val photos = postItem.fileEntries

        // A null fileEntries counts as zero images: no dots are made, no data is bound, and the
        // counter text is left as it was.
        imageCount = photos?.size ?: 0
        dotViews = arrayOfNulls(imageCount)

        if (imageCount != 0) {
            createDots()
            photos?.let { entries ->
                bindImages(entries.map { it.filename.toString() }, postItem)
            }
        }

        // The click listener is installed even when there are no images.
        adapter.setItemClickListener {
            postItem.multiImageState = currentPosition

            listener.onMediaClick(postItem)
        }
    }

    private fun bindImages(imgList: List<String>, postItem: ResponseCafeFeed.CafeFeed) {
        adapter.setData(imgList)

        // The counter is 1-based: multiImageState 2 with 5 images shows "3/5".
        val counterText = "${postItem.multiImageState + 1}/$imageCount"
        counterView.text = counterText
        currentPosition = postItem.multiImageState
        // Scrolls straight to the saved page without animation, so a rebound item opens on the
        // page it was left at.
        recyclerView.scrollToPosition(postItem.multiImageState)
        selectDot(postItem.multiImageState)
    }


    /**
     * The first dot gets the stroked drawable and the rest get the plain one; the margins of 12
     * are raw pixels.
     */
    private fun createDots() {
        dotContainer.removeAllViews()
        if (imageCount == 0) {
            return
        }

        for (i in 0 until imageCount) {
            val dotView = ImageView(context).apply {
                dotViews[i] = this
                if (i == 0) {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_dot_with_stroke_white
                        )
                    )

                } else setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_dot_white
                    )
                )
            }

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(12, 0, 12, 0)
            }
            dotContainer.addView(dotView, params)
        }
    }


    /**
     * Gives the stroked drawable to the dot at position and the plain one to every other dot. For
     * example, position 1 of 3 strokes the middle dot; a position outside 0 until imageCount
     * leaves every dot plain.
     */
    private fun selectDot(position: Int) {

        if (imageCount > 0) {
            for (idx in 0 until imageCount) {
                if (idx == position) {
                    dotViews[idx]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_dot_with_stroke_white
                        )
                    )

                } else {
                    dotViews[idx]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_dot_white
                        )
                    )
                }
            }
        }
    }

    /**
     * Resets the page and removes the images and dots; imageCount, dotViews and the counter text
     * keep their values until the next bind.
     */
    override fun clearComponent() {
        currentPosition = 0
        adapter.removeAllData()
        dotContainer.removeAllViews()
    }

    init {
        setBackground(
            ContextCompat.getDrawable(context, R.drawable.place_holder_rounded_corner_6dp)
        )
        background.setTint(Color.TRANSPARENT)

        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so the
        // listener is cleared before the PagerSnapHelper is attached.
        recyclerView.onFlingListener = null
        recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                // Called with the page the helper settled on; the behavior is set to notify when
                // scrolling goes idle.
                override fun onSnapPositionChange(position: Int) {
                    currentPosition = position
                    selectDot(position)
                    counterView.text = "${position + 1}/$imageCount"
                }
            },
        )
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // Tells the RecyclerView that adapter changes do not change its size, so they do not force
        // a new layout pass of the parent.
        recyclerView.setHasFixedSize(true)

        setPadding(0, getDp(8), 0, 0)

        addView(
            recyclerView,
            createFrame(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dotContainer.orientation = LinearLayout.HORIZONTAL
        dotContainer.gravity = Gravity.CENTER_VERTICAL
        // The dot row is centred at the bottom of the carousel, 6 above the bottom edge.
        addView(
            dotContainer,
            createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER,
                0f,
                0f,
                0f,
                6f
            )
        )

        counterView.background =
            ContextCompat.getDrawable(context, R.drawable.bg_radius_all_3pd)
        counterView.gravity = Gravity.CENTER
        counterView.setPadding(getDp(6), getDp(2), getDp(6), getDp(2))
        counterView.setTextColor(Color.WHITE)
        counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        counterView.typeface = ResourcesCompat.getFont(
            context, R.font.roboto_regular
        )
        // The counter sits in the top-end corner over the images, with margins of getDpf(2) on
        // every side.
        addView(
            counterView, createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END,
                getDpf(2),
                getDpf(2),
                getDpf(2),
                getDpf(2)
            )
        )
    }
}
