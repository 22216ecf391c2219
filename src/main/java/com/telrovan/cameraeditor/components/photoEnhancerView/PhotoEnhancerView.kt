/*
 * Builds a vertical panel of three labelled sliders for brightness, contrast and saturation, each
 * running from -100 to 100 and starting at 0. Each row is an inner EnhanceSeekBarMenuItem that
 * wraps a SeekBarView. The row's delegate forwards slider progress to the single
 * PhotoEnhancerViewListener, tagged with the matching MenuItems value. The listener is read when
 * each callback fires, so it can be set after construction. Colors come from dark or white
 * resources chosen in onThemeUpdated by BaseFrameLayout.currentTheme.
 */
package com.telrovan.cameraeditor.components.photoEnhancerView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.components.BaseFrameLayout
import com.telrovan.cameraeditor.components.Theme
import com.telrovan.cameraeditor.createLinear
import com.telrovan.cameraeditor.getDp

class PhotoEnhancerView @JvmOverloads constructor (
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseFrameLayout(context, attributeSet, defStyleAttr) {
    private val brightnessItem: EnhanceSeekBarMenuItem
    private val contrastItem: EnhanceSeekBarMenuItem
    private val saturationItem: EnhanceSeekBarMenuItem
    /**
     * Nullable, so slider changes made before setOnEnhancerItemChanged are silently dropped.
     */
    private var listener: PhotoEnhancerViewListener? = null

    interface PhotoEnhancerViewListener {
        fun onEnhancerItemChanged(menuItem: MenuItems, value: Int)
    }

    enum class MenuItems {
        BRIGHTNESS,
        CONTRAST,
        SATURATION
    }

    /**
     * setProperties sets the starting progress before it installs the delegate, so the initial
     * value of 0 is reported to no one.
     */
    init {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        addView(linearLayout)

        brightnessItem = EnhanceSeekBarMenuItem(context)
        brightnessItem.setProperties("Brightness", -100, 100, 0) {
            listener?.onEnhancerItemChanged(MenuItems.BRIGHTNESS, it)
        }
        linearLayout.addView(brightnessItem)

        contrastItem = EnhanceSeekBarMenuItem(context)
        contrastItem.setProperties("Contrast", -100, 100, 0) {
            listener?.onEnhancerItemChanged(MenuItems.CONTRAST, it)
        }
        linearLayout.addView(contrastItem)

        saturationItem = EnhanceSeekBarMenuItem(context)
        saturationItem.setProperties("Saturation", -100, 100, 0) {
            listener?.onEnhancerItemChanged(MenuItems.SATURATION, it)
        }
        linearLayout.addView(saturationItem)

        setPadding(0, getDp(8), 0, getDp(8))
        setTheme(BaseFrameLayout.currentTheme)
    }

    /**
     * One row: a label above a full-width SeekBarView. The outer view reads and sets this row's
     * seekbar directly.
     */
    inner class EnhanceSeekBarMenuItem @JvmOverloads constructor (
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ): LinearLayout(context, attributeSet, defStyleAttr) {
        var label: TextView
        var seekbar: SeekBarView

        init {
            orientation = VERTICAL
            setPadding(getDp(8), 0, getDp(8), 0)

            label = TextView(context)
            label.setPadding(getDp(16), 0, 0, 0)
            addView(label)

            seekbar = SeekBarView(context)
            addView(seekbar, createLinear(LinearLayout.LayoutParams.MATCH_PARENT, 48))
        }

        fun updateColors(
            @ColorRes labelColor: Int,
            @ColorRes thumbPaintColor: Int,
            @ColorRes seekBarColor: Int
        ) {
            label.setTextColor(ContextCompat.getColor(context, labelColor))
            seekbar.updateColors(thumbPaintColor, seekBarColor)
        }

        /**
         * setMinMax must run before setProgress, because setProgress clamps and scales against the
         * current range. Example: a range of -100 to 100 with a value of 0 gives a fraction of
         * 0.5, which centres the thumb. Each call replaces the previous delegate, so only the
         * latest callback is kept.
         */
        fun setProperties(
            text: String,
            minValue: Int,
            maxValue: Int,
            value: Int,
            onSeekBarChangeListener: ((Int) -> Unit)? = null
        ) {
            label.text = text
            seekbar.setMinMax(minValue, maxValue)
            seekbar.setProgress(value)
            seekbar.setDelegate(object : SeekBarView.SeekBarDelegate {
                override fun onProgressChanged(progress: Int) {
                    onSeekBarChangeListener?.invoke(progress)
                }
            })
        }
    }

    /**
     * setProgress notifies by default, so the listener receives 0 for BRIGHTNESS, CONTRAST and
     * SATURATION, in that order.
     */
    fun resetValues() {
        brightnessItem.seekbar.setProgress(0)
        contrastItem.seekbar.setProgress(0)
        saturationItem.seekbar.setProgress(0)
    }

    fun setOnEnhancerItemChanged(onEnhancerItemChanged: PhotoEnhancerViewListener) {
        listener = onEnhancerItemChanged
    }

    /**
     * Re-sends the current progress of all three sliders without changing them.
     */
    fun triggerListenerForCurrentValues() {
        listener?.onEnhancerItemChanged(MenuItems.BRIGHTNESS, brightnessItem.seekbar.progress)
        listener?.onEnhancerItemChanged(MenuItems.CONTRAST, contrastItem.seekbar.progress)
        listener?.onEnhancerItemChanged(MenuItems.SATURATION, saturationItem.seekbar.progress)
    }

    /**
     * One set of label, thumb and track colors is applied to all three rows. Any theme other than
     * DARK gets the white-theme resources.
     */
    override fun onThemeUpdated() {
        if (BaseFrameLayout.currentTheme == Theme.DARK) {
            val labelColor = R.color.dark_theme_text_color
            val thumbPaintColor = R.color.dark_theme_control_color
            val seekBarColor = R.color.dark_theme_control_second_color
            brightnessItem.updateColors(labelColor, thumbPaintColor, seekBarColor)
            contrastItem.updateColors(labelColor, thumbPaintColor, seekBarColor)
            saturationItem.updateColors(labelColor, thumbPaintColor, seekBarColor)
        } else {
            val labelColor = R.color.white_theme_text_color
            val thumbPaintColor = R.color.white_theme_control_color
            val seekBarColor = R.color.white_theme_control_second_color
            brightnessItem.updateColors(labelColor, thumbPaintColor, seekBarColor)
            contrastItem.updateColors(labelColor, thumbPaintColor, seekBarColor)
            saturationItem.updateColors(labelColor, thumbPaintColor, seekBarColor)
        }
    }
}
