package com.telrovan.cameraeditor.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telrovan.cameraeditor.R

/**
 * Base of the editor's panels. The theme is shared by all of them (companion currentTheme); each
 * panel calls setTheme(currentTheme) at the end of its init and repaints in onThemeUpdated.
 */
abstract class BaseFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Background colour of the current theme: dark for DARK, white for LIGHT. */
    val primaryThemeColor: Int
        get() = ContextCompat.getColor(
            context,
            if (currentTheme == Theme.DARK) R.color.dark_theme_primary_color else R.color.white_theme_primary_color
        )

    /** Foreground colour (icons, text) that contrasts with primaryThemeColor. */
    val secondaryThemeColor: Int
        get() = ContextCompat.getColor(
            context,
            if (currentTheme == Theme.DARK) R.color.white_theme_primary_color else R.color.dark_theme_primary_color
        )

    /**
     * Makes [theme] the current theme and repaints this panel. With onlyIfChanged the call does
     * nothing when the theme is already current; with applyToChildren every BaseFrameLayout below
     * this one repaints as well.
     */
    fun setTheme(theme: Theme, onlyIfChanged: Boolean = false, applyToChildren: Boolean = false) {
        if (onlyIfChanged && theme == currentTheme) return
        currentTheme = theme
        onThemeUpdated()
        if (applyToChildren) updateChildren(this)
    }

    private fun updateChildren(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is BaseFrameLayout) child.onThemeUpdated()
            if (child is ViewGroup) updateChildren(child)
        }
    }

    abstract fun onThemeUpdated()

    companion object {
        var currentTheme: Theme = Theme.DARK
    }
}
