/*
 * A bottom toolbar for a media editor. It holds a cancel/back toggle at the start and a done
 * button at the end, which can be swapped for a spinner. A centred row of square icon items swaps
 * between three sets driven by ItemsState. Every item click runs a lambda that either rebuilds the
 * row through setItemsState or forwards the choice to the single BottomMenuListener. Theme changes
 * recolour every item and the spinner in onThemeUpdated.
 */
package com.telrovan.cameraeditor.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.createLinear
import com.telrovan.cameraeditor.createSimpleSelectorRoundRectDrawable
import com.telrovan.cameraeditor.dp

class BottomMenuView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr:Int = 0) : BaseFrameLayout(context, attrs, defStyleAttr) {

    enum class OverlayType {
        ADD_TEXT,ADD_STICKERS
    }

    enum class CropType {
        FLIP,ROTATE,RATIO
    }

    enum class ItemsState {
        DEFAULT, CROP, OVERLAYS
    }

    /**
     * Icon button used for every entry in the bar. It centres its image and draws a rounded
     * selector background.
     */
    class BottomMenuItem : AppCompatImageView {

        constructor(context: Context) : this(context, null)
        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
            scaleType = ImageView.ScaleType.CENTER
            background  = createSimpleSelectorRoundRectDrawable(4, Color.WHITE, Color.GRAY)
        }

        /**
         * Passes the height spec as both specs, so the width always equals the height. With
         * MATCH_PARENT height in the item row, each item is as wide as the row is tall.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec)
        }

        /**
         * Dark theme pairs the dark primary background with a light-tinted icon, and the other
         * theme does the reverse. The second colour given to the selector drawable is white or
         * gray.
         */
        fun updateColor(theme: Theme){
            if (theme == Theme.DARK){
                background = createSimpleSelectorRoundRectDrawable(4, ContextCompat.getColor(context, R.color.dark_theme_primary_color), Color.WHITE)
                setColorFilter(ContextCompat.getColor(context, R.color.white_theme_primary_color))
            } else {
                background = createSimpleSelectorRoundRectDrawable(4, ContextCompat.getColor(context, R.color.white_theme_primary_color), Color.GRAY)
                setColorFilter(ContextCompat.getColor(context, R.color.dark_theme_primary_color))
            }
        }

    }

    /**
     * Callbacks for every button in the bar. onSubMenuOpen fires after the row has already been
     * rebuilt for the new state.
     */
    interface BottomMenuListener {

        fun onSubMenuOpen(type : ItemsState)

        fun onAddOverlayItemSelected(overlayType : OverlayType)

        fun onCropItemSelected(type : CropType)

        fun onAdjustmentItemSelected()

        fun onFilterItemSelected()

        fun onDoneButtonClicked()

        fun onCancelButtonClicked()

    }

    /**
     * Stays null until setBottomMenuListener is called. Every callback goes through ?., so clicks
     * before that only change the bar itself.
     */
    private var listener : BottomMenuListener ? = null

    /**
     * The tag records which icon is shown: 1 means the cancel icon and 2 means the back icon.
     * toggleCancelIcon and setItemsState read and write it.
     */
    val toggleButton = BottomMenuItem(context)
    private val doneButton = BottomMenuItem(context)

    private var cropItem = BottomMenuItem(context)
    private var overlaysItem = BottomMenuItem(context)
    private var adjustItem = BottomMenuItem(context)
    private var filterItem = BottomMenuItem(context)

    private var flipItem = BottomMenuItem(context)
    private var rotateItem = BottomMenuItem(context)
    private var ratioItem = BottomMenuItem(context)

    private var addTextItem = BottomMenuItem(context)
    private var addStickerItem = BottomMenuItem(context)

    private val itemsContainer = LinearLayout(context)

    private var itemsState = ItemsState.DEFAULT
    /**
     * The setter only stores the value and does not rebuild the row. Use setItemsState to change
     * the items that are shown.
     */
    var currentItemsState: ItemsState
        get() = itemsState
        set(state) {
            itemsState = state
        }

    private val progressBar = ProgressBar(context)

    private fun dispatchClick(click : () -> Unit, view : View) {
        click()
    }

    /**
     * Sets the icon and routes the view's clicks through dispatchClick to the given lambda.
     */
    private fun setupMenuItem(menuItem: AppCompatImageView, resourceId : Int, clickListener : () -> Unit) {
        menuItem.setImageResource(resourceId)
        menuItem.setOnClickListener{
            dispatchClick(clickListener,it)
        }
    }

    init {
        itemsState = ItemsState.DEFAULT
        toggleButton.setImageResource(R.drawable.ic_circle_cancel)
        toggleButton.scaleType = ImageView.ScaleType.FIT_CENTER
        // The same button acts as cancel or back depending on its icon, but always goes through
        // handleCancelClick.
        toggleButton.setOnClickListener {
            handleCancelClick(it)
        }
        // Starts at 1 to match the cancel icon set just above.
        toggleButton.tag = 1
        val padding = 8.dp
        toggleButton.setPadding(padding,padding,padding,padding)
        addView(toggleButton, createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,Gravity.START or Gravity.CENTER_VERTICAL))

        doneButton.setImageResource(R.drawable.ic_circle_check)
        doneButton.scaleType = ImageView.ScaleType.FIT_CENTER
        doneButton.setOnClickListener {
            handleDoneClick(it)
        }
        val pBottom = 8.dp
        doneButton.setPadding(pBottom,pBottom,pBottom,pBottom)
        addView(doneButton, createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))

        progressBar.isIndeterminate = true
        val pProgress = 8.dp
        progressBar.setPadding(pProgress, pProgress, pProgress, pProgress)
        // Added after the done button with the same END gravity, so the two occupy the same spot.
        // toggleOutputProgress keeps only one of them visible.
        addView(progressBar, createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        progressBar.visibility = GONE

        itemsContainer.orientation = LinearLayout.HORIZONTAL
        itemsContainer.gravity = Gravity.CENTER

        addView(itemsContainer, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, 48F, Gravity.CENTER,48F,0F,48F,0F))

        // Crop and overlays switch the row to their sub-items first, then tell the listener which
        // submenu opened.
        setupMenuItem(cropItem, R.drawable.ic_crop) {
            setItemsState(ItemsState.CROP)
            listener?.onSubMenuOpen(ItemsState.CROP)
        }
        setupMenuItem(overlaysItem, R.drawable.ic_emoji){
            setItemsState(ItemsState.OVERLAYS)
            listener?.onSubMenuOpen(ItemsState.OVERLAYS)
        }
        // Adjust and filter leave the row in DEFAULT and only flip the toggle icon, for example
        // from cancel (tag 1) to back (tag 2).
        setupMenuItem(adjustItem, R.drawable.ic_color_tune){
            toggleCancelIcon()
            listener?.onAdjustmentItemSelected()
        }
        setupMenuItem(filterItem, R.drawable.ic_filters) {
            toggleCancelIcon()
            listener?.onFilterItemSelected()
        }
        // Sub-items only report their choice and never change the row.
        setupMenuItem(flipItem,R.drawable.ic_flip){
            listener?.onCropItemSelected(CropType.FLIP)
        }
        setupMenuItem(rotateItem,R.drawable.ic_rotate){
            listener?.onCropItemSelected(CropType.ROTATE)
        }
        setupMenuItem(ratioItem,R.drawable.ic_ratio){
            listener?.onCropItemSelected(CropType.RATIO)
        }
        setupMenuItem(addStickerItem, R.drawable.ic_add_sticker) {
            listener?.onAddOverlayItemSelected(OverlayType.ADD_STICKERS)
        }
        setupMenuItem(addTextItem, R.drawable.ic_add_text){
            listener?.onAddOverlayItemSelected(OverlayType.ADD_TEXT)
        }
        // Forced because itemsState is already DEFAULT here. Without force the early return would
        // leave the row empty.
        setItemsState(ItemsState.DEFAULT,true)
        setTheme(currentTheme)
    }

    /**
     * The listener is told first, then the bar is reset. The reset is forced, so the toggle icon
     * goes back to cancel even when the state never left DEFAULT, as after adjust or filter.
     */
    private fun handleCancelClick(view : View) {
        listener?.onCancelButtonClicked()
        setItemsState(ItemsState.DEFAULT,true)
    }

    /**
     * Not forced, so when the state is already DEFAULT the row and the toggle tag are left as they
     * are.
     */
    private fun handleDoneClick(view : View) {
        listener?.onDoneButtonClicked()
        setItemsState(ItemsState.DEFAULT)
    }

    /**
     * A tag of 1 becomes 2 with the back icon, and any other non-null tag becomes 1 with the
     * cancel icon. A null tag changes nothing.
     */
    private fun toggleCancelIcon(){
        if (toggleButton.tag != null){
            if (toggleButton.tag == 1){
                toggleButton.tag = 2
                toggleButton.setImageResource(R.drawable.ic_circle_back)
            } else {
                toggleButton.tag = 1
                toggleButton.setImageResource(R.drawable.ic_circle_cancel)
            }
        }
    }

    /**
     * Returns early when the state is unchanged unless force is set. Otherwise it empties the row,
     * stores the state and adds that state's items. For example, CROP yields flip, rotate and
     * ratio with toggle tag 2, and DEFAULT yields four items with tag 1.
     */
    fun setItemsState(state: ItemsState,force: Boolean = false ){
        if ((state == currentItemsState) && !force){
            return
        }
        itemsContainer.removeAllViews()
        itemsState = state
        when(state){
            ItemsState.DEFAULT -> {
                toggleButton.tag = 1
                toggleButton.setImageResource(R.drawable.ic_circle_cancel)
                itemsContainer.addView(cropItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                itemsContainer.addView(overlaysItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                itemsContainer.addView(adjustItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                itemsContainer.addView(filterItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            ItemsState.CROP -> {
                toggleButton.tag = 2
                toggleButton.setImageResource(R.drawable.ic_circle_back)
                itemsContainer.addView(flipItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                itemsContainer.addView(rotateItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                itemsContainer.addView(ratioItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            else -> {
                toggleButton.tag = 2
                toggleButton.setImageResource(R.drawable.ic_circle_back)
                itemsContainer.addView(addTextItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                itemsContainer.addView(addStickerItem,createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * Recolours all eleven items whether or not they are currently in the row, so swapped-in items
     * already match the theme.
     */
    override fun onThemeUpdated() {
        toggleButton.updateColor(currentTheme)
        doneButton.updateColor(currentTheme)

        cropItem.updateColor(currentTheme)
        overlaysItem.updateColor(currentTheme)
        adjustItem.updateColor(currentTheme)
        filterItem.updateColor(currentTheme)
        flipItem.updateColor(currentTheme)
        rotateItem.updateColor(currentTheme)
        ratioItem.updateColor(currentTheme)
        addTextItem.updateColor(currentTheme)
        addStickerItem.updateColor(currentTheme)

        // The indeterminate tint list needs API 21. On older versions the spinner keeps its
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (currentTheme == Theme.DARK) {
                progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white_theme_primary_color))
            } else {
                progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_theme_primary_color))
            }
        }
    }

    fun setBottomMenuListener(bottomMenuListener: BottomMenuListener){
        listener = bottomMenuListener
    }

    /**
     * Shows a progress indicator in place
     * of the done button, or restores the
     * done button
    **/
    fun toggleOutputProgress(showProgress : Boolean) {
        if (showProgress) {
            progressBar.visibility = View.VISIBLE
            doneButton.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            doneButton.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the crop item for videos
     * and resets the menu to its
     * default items
    **/
    fun updateMenuForMedia(isVideo : Boolean) {
        if (isVideo) {
            cropItem.visibility = View.GONE
        } else {
            cropItem.visibility = View.VISIBLE
        }
        // Forced so the row and toggle icon reset even when the state is already DEFAULT.
        setItemsState(ItemsState.DEFAULT, force = true)
    }

}
