/*
 * Builds Android layout params and drawables in code. Sizes and margins are given in dp and
 * converted to pixels through the display-density extensions, while negative sizes pass through
 * unchanged. The Int and Float overloads of createFrame and createLinear differ only in parameter
 * types; the overloads with margins all end in a float-based version. The file also has round-rect
 * and pressed-state selector drawables that use a ripple from API 21 and a StateListDrawable below
 * it, plus status bar height and soft keyboard helpers.
 */
package com.telrovan.cameraeditor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.StateSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * These match the framework's LayoutParams values of -1 and -2, so toLayoutSize passes them
 * through instead of scaling them as dp.
 */
const val MATCH_PARENT = -1
const val WRAP_CONTENT = -2

// Negative sizes (MATCH_PARENT, WRAP_CONTENT) pass through, others are converted from dp
fun toLayoutSize(size: Float): Int = (if (size < 0) size else size.getDpf()).toInt()

/**
 * Both sizes pass through toLayoutSize, so 48 on a density-2 screen becomes 96 px while
 * MATCH_PARENT stays -1.
 */
fun createLinear(width: Int, height: Int): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(toLayoutSize(width.toFloat()), toLayoutSize(height.toFloat()))
}

/**
 * The Int and Float overloads only widen their arguments and delegate to the all-Float version
 * below, so a change in conversion belongs there.
 */
fun createFrame(width: Int, height: Float, gravity: Int, leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float): FrameLayout.LayoutParams {
    return createFrame(width.toFloat(), height, gravity, leftMargin, topMargin, rightMargin, bottomMargin)
}

fun createFrame(width: Float, height: Float, gravity: Int, leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float): FrameLayout.LayoutParams {
    val layoutParams = FrameLayout.LayoutParams(toLayoutSize(width), toLayoutSize(height), gravity)
    // Margins go through Float.getDp, which truncates: 2.5 dp at density 1.5 gives 3 px (3.75
    // truncated).
    layoutParams.setMargins(leftMargin.getDp(), topMargin.getDp(), rightMargin.getDp(), bottomMargin.getDp())
    return layoutParams
}

fun createFrame(width: Float, height: Int, gravity: Int, leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float): FrameLayout.LayoutParams {
    return createFrame(width, height.toFloat(), gravity, leftMargin, topMargin, rightMargin, bottomMargin)
}

fun createFrame(width: Int, height: Int, gravity: Int, leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float): FrameLayout.LayoutParams {
    return createFrame(width.toFloat(), height.toFloat(), gravity, leftMargin, topMargin, rightMargin, bottomMargin)
}

fun createLinear(width: Int, height: Int, leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float): LinearLayout.LayoutParams {
    val layoutParams = LinearLayout.LayoutParams(toLayoutSize(width.toFloat()), toLayoutSize(height.toFloat()))
    layoutParams.setMargins(leftMargin.getDp(), topMargin.getDp(), rightMargin.getDp(), bottomMargin.getDp())
    return layoutParams
}

/**
 * Same as the Int overload above, but fractional dp sizes such as 0.5f survive until the
 * conversion.
 */
fun createLinear(width: Float, height: Float, leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float): LinearLayout.LayoutParams {
    val layoutParams = LinearLayout.LayoutParams(toLayoutSize(width), toLayoutSize(height))
    layoutParams.setMargins(leftMargin.getDp(), topMargin.getDp(), rightMargin.getDp(), bottomMargin.getDp())
    return layoutParams
}

/**
 * The overloads without margins leave every margin at the LayoutParams default of 0.
 */
fun createFrame(width: Int, height: Int, gravity: Int): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(toLayoutSize(width.toFloat()), toLayoutSize(height.toFloat()), gravity)
}

fun createFrame(width: Int, height: Float): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(toLayoutSize(width.toFloat()), toLayoutSize(height))
}

fun createFrame(width: Int, height: Int): FrameLayout.LayoutParams {

    return FrameLayout.LayoutParams(toLayoutSize(width.toFloat()), toLayoutSize(height.toFloat()))
}

fun createFrame(width: Float, height: Float, gravity: Int): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(toLayoutSize(width), toLayoutSize(height), gravity)
}




/**
 * rad is used as pixels, not dp, for all eight radii (an x and a y for each corner); callers such
 * as getRoundRectSelectorDrawable convert first with 3.getDp().
 */
fun createRoundRectDrawable(rad: Int, defaultColor: Int): Drawable {

    val r = rad.toFloat()
    val defaultDrawable = ShapeDrawable(RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null))
    defaultDrawable.paint.color = defaultColor
    return defaultDrawable
}

/**
 * StateListDrawable uses the first entry that matches, so the wildcard must stay last or it would
 * hide the pressed and selected states. Pressed and selected share one drawable.
 */
fun createSelectorDrawableFromDrawables(normal: Drawable?, pressed: Drawable?): Drawable? {

    val drawable = StateListDrawable()
    drawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
    drawable.addState(intArrayOf(android.R.attr.state_selected), pressed)
    drawable.addState(StateSet.WILD_CARD, normal)

    return drawable
}

/**
 * The passed color's alpha is replaced with 0x19 (25 of 255). For example, 0xFF2196F3 becomes
 * 0x192196F3, a faint tint used as the ripple or pressed fill.
 */
fun getRoundRectSelectorDrawable(color: Int): Drawable {

    return if (Build.VERSION.SDK_INT >= 21) {
        val rect = createRoundRectDrawable(3.getDp(), Color.WHITE)

        // The white rounded rect is the ripple mask and there is no content drawable, so at rest
        // nothing is drawn; the mask only clips the ripple to rounded corners.
        RippleDrawable(ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(color and 0x00ffffff or (0x19 shl 24))), null, rect)
    } else {
        val stateListDrawable = StateListDrawable()
        val pressedColor = color and 0x00ffffff or (0x19 shl 24)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), createRoundRectDrawable(3.getDp(), pressedColor))
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), createRoundRectDrawable(3.getDp(), pressedColor))
        // Below API 21 the unpressed state is transparent, which matches the ripple version's
        // empty resting look.
        stateListDrawable.addState(StateSet.WILD_CARD, ColorDrawable(Color.TRANSPARENT))
        stateListDrawable
    }
}

fun createSimpleSelectorRoundRectDrawable(rad: Int, defaultColor: Int, pressedColor: Int): Drawable {
    // Passes pressedColor as the mask color too, so on older APIs the pressed fill and the ripple
    // color are the same.
    return createSimpleSelectorRoundRectDrawable(rad, defaultColor, pressedColor, pressedColor)
}

/**
 * From API 21, pressedColor colors the ripple and maskColor only paints the mask shape. Below 21,
 * maskColor is the visible pressed fill and pressedColor is not used.
 */
fun createSimpleSelectorRoundRectDrawable(rad: Int, defaultColor: Int, pressedColor: Int, maskColor: Int): Drawable {

    val r = rad.toFloat()
    val defaultDrawable = ShapeDrawable(RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null))
    defaultDrawable.paint.color = defaultColor

    val pressedDrawable = ShapeDrawable(RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null))
    pressedDrawable.paint.color = maskColor

    return if (Build.VERSION.SDK_INT >= 21) {
        RippleDrawable(ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(pressedColor)), defaultDrawable, pressedDrawable)
    } else {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), pressedDrawable)
        stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable)
        stateListDrawable
    }
}

fun getStatusBarHeight(context: Context): Int {
    // The framework dimen is looked up by name, and getIdentifier returns 0 when it is missing,
    // which leads to the 0 fallback below.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0)
        context.resources
                .getDimensionPixelSize(resourceId)
    else 0
}

/**
 * A null view, an inactive input method or any exception makes this a silent no-op.
 */
fun hideKeyboard(view: View?) {
    if (view == null) {
        return
    }
    try {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!imm.isActive)
            return
        // The window token ties the request to the view's window; flags 0 ask for an unconditional
        // hide.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {

    }

}

/**
 * Returns whatever showSoftInput reports, and false for a null view or when an exception is
 * thrown. SHOW_IMPLICIT marks the request as not made explicitly by the user.
 */
fun showKeyboard(view: View?): Boolean {
    if (view == null) {
        return false
    }
    try {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {

    }

    return false
}
