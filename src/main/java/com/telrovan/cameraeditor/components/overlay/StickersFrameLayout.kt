/*
 * Shows a sticker picker: a header bar with a close button and a title, and below it a
 * three-column grid of sticker images listed by URL. The init block builds the header, fills a
 * list from addStickers, wraps it in a StickersAdapter and attaches that adapter and a grid layout
 * manager to a RecyclerView. A tap in the grid reaches onStickerItemSelected through the adapter
 * and is passed on to the external StickersListener, which also hears close-button taps. Both
 * callbacks are dropped until setListener has been called. Theme colors are applied in
 * onThemeUpdated.
 */
package com.telrovan.cameraeditor.components.overlay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.components.BaseFrameLayout
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getPx
import com.telrovan.cameraeditor.objects.StickerObject

/**
 * The class registers itself as the adapter's item click listener, so every sticker tap comes back
 * through onStickerItemSelected before it reaches the external listener.
 */
class StickersFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseFrameLayout(context, attrs, defStyle), StickersAdapter.StickersListItemClickListener {
    private val titleView: TextView
    private var recyclerView: RecyclerView
    /**
     * Three columns, filled row by row from top to bottom, so list position 0 is top-left and
     * position 3 starts the second row.
     */
    private var layoutManager: GridLayoutManager = GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false)
    private var adapter: StickersAdapter
    /**
     * Null until setListener is called. The close click and sticker selection both use safe calls,
     * so taps before then are ignored.
     */
    private var listener: StickersListener? = null

    private val headerLayout: FrameLayout

    private val closeButton: ImageView

    init {
        recyclerView = RecyclerView(context)

        val typedValue = TypedValue()
        // Reads the theme's action bar height, with resolveRefs set to true, and turns the complex
        // dimension into whole pixels. If the theme has no such attribute, getDp(44) is used
        // instead. Each size that uses the height below passes it through getPx first.
        val actionBarHeight: Int = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            getDp(44)
        }

        // White is only the starting text color. onThemeUpdated later sets the title to
        // secondaryThemeColor.
        titleView = TextView(context).apply { setText(R.string.stickers_list_title);setTextColor(Color.WHITE) }

        closeButton = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.overlay_close)
            setOnClickListener {
                // This is the only route to onStickersListClosed. The view does not hide itself,
                // so closing is up to the listener.
                listener?.onStickersListClosed()
            }
        }

        headerLayout = FrameLayout(context).apply {
            // The close button is a square whose side equals the header height, placed at the
            // start edge and centered vertically. The title is centered in the whole header, not
            // in the space left beside the button.
            addView(closeButton, createFrame(getPx(actionBarHeight), getPx(actionBarHeight), Gravity.START or Gravity.CENTER_VERTICAL))
            addView(titleView, createFrame(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        // The header is pinned to the top, full width, with the same height as the close button.
        addView(headerLayout, createFrame(LayoutParams.MATCH_PARENT, getPx(actionBarHeight), Gravity.TOP))

        // The list must be filled before it is given to StickersAdapter, because nothing below
        // notifies the adapter of later changes.
        val stickers = ArrayList<StickerObject>()
        addStickers(stickers)
        adapter = StickersAdapter(stickers)
        adapter.setListener(this)
        recyclerView.apply {
            // The this@StickersFrameLayout qualifier is needed because inside apply, the bare
            // names layoutManager and adapter would resolve to the RecyclerView's own properties
            // rather than this class's fields.
            setLayoutManager(this@StickersFrameLayout.layoutManager)
            setAdapter(this@StickersFrameLayout.adapter)
        }

        // The top offset equals the header height, so the grid begins directly below the header
        // instead of under it.
        addView(recyclerView, createFrame(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP, 0f, getPx(actionBarHeight).toFloat(), 0f, 0f))

        // This runs as the last init step, after headerLayout, titleView and closeButton have been
        // assigned, since onThemeUpdated touches all three.
        setTheme(currentTheme)
    }

    fun setListener(listener: StickersListener) {
        this.listener = listener
    }

    fun addStickers(stickersArrayList: ArrayList<StickerObject>) {
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/leaf-spring-plant-ecology-green-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/sunflower-flower-spring-blossom-nature-ecology-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/snail-mollusc-sluggish-slow-shell-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/rainbow-sun-cloud-colorful-vibrant-spring-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/branch-leaf-spring-easter-nature-ecology-green-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-leaf-plant-nature-leaves-garden-environment-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/fence-picket-garden-yard-farm-barrier-wooden-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/tulip-flower-spring-blossom-ecology-nature-floral-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/sun-sunny-weather-spring-forecast-summer-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/honey-bee-insect-fly-beekeeping-apiary-apiculture-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/carrot-vegetable-spring-food-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-rabbit-animal-pet-cute-bunny-garden-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/birdhouse-chicken-bird-sparrow-spring-nest-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/shamrock-flower-patrick-day-saint-spring-leaf-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/umbrella-rain-summer-sun-protection-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-bird-fly-animal-tweet-wings-beak-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/bug-ladybug-spring-insect-autumn-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/bunny-rabbit-easter-eggs-paschal-play-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/sheep-lamb-livestock-easter-spring-animal-herd-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/chamomile-spring-blossom-flower-easter-floral-bloom-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/cherry-cherries-berry-berries-fruit-food-spring-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/egg-paschal-decorated-celebrate-spring-easter-decoration-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/chicken-chickling-easter-egg-shell-spring-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-bush-tree-leaves-grass-nature-flower-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/sunflower-flower-spring-blossom-gardening-ecology-pot-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/sun-cloud-day-cloudy-sunny-weather-forecast-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/sparrow-bird-spring-easter-twitter-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/butterfly-spring-insect-monarch-serenity-moth-flutter-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/eggs-egg-easter-basket-spring-gift-present-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/rain-rainfall-drizzle-sun-cloud-weather-forecast-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/watering-can-garden-gardening-can-plant-pour-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/worm-earthworm-fertilizer-farming-gardening-vermiculture-growing-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/saint-patrick-day-shamrock-festival-event-calendar-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/easter-day-egg-festival-event-calendar-celebration-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/cornucopia-spring-food-plenty-abundance-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-sprout-plant-garden-growth-leaves-seedling-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-bee-insect-honey-nectar-fly-bug-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-butterfly-insect-bug-fly-garden-wings-256.png"))

        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-tree-plant-garden-nature-wood-forest-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-mushroom-food-vegetable-garden-plant-nature-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-flower-plant-garden-nature-floral-blossom-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-plant-flower-leaves-garden-nature-pot-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-birdhouse-bird-house-garden-wood-pet-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-rainbow-colorful-cloud-sun-rain-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-umbrella-sun-sunny-rain-weather-rainy-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-rain-weather-foercast-cloud-rainy-wet-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-sun-light-sunlight-weather-summer-cloud-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-fence-gate-garden-wood-house-gardening-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-dragonfly-insect_-dragon-lake-fly-bug-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-cloud-weather-database-network-upload-download-256.png"))
        stickersArrayList.add(StickerObject("https://cdn.stickers.example/posts/assets/sticker/spring-caterpillar-insect-animal-crawl-bug-butterfly-256.png"))
    }

    /**
     * Forwards the URL unchanged. There is no filtering, so selecting the same sticker twice
     * notifies the listener twice.
     */
    override fun onStickerItemSelected(stickerUrl: String) {
        listener?.onStickerSelected(stickerUrl)
    }

    /**
     * The header takes the primary color, while the title and the close icon are both tinted with
     * the secondary color. The color filter recolors the drawable set in init without replacing
     * it.
     */
    override fun onThemeUpdated() {
        headerLayout.setBackgroundColor(primaryThemeColor)
        titleView.setTextColor(secondaryThemeColor)
        closeButton.setColorFilter(secondaryThemeColor)
    }
}
