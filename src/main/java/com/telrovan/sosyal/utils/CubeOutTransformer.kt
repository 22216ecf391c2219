/*
 * Turns ViewPager2 page changes into a cube rotation. Each page is first reset to neutral
 * transforms, then turned about a vertical edge in proportion to its offset. Offsets are clamped
 * to one page either way.
 */
package com.telrovan.sosyal.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CubeOutTransformer @JvmOverloads constructor(
    private val distanceMultiplier: Int = 20
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val clampedPosition = clampPosition(position)
        resetPage(page, clampedPosition)
        applyCubeRotation(page, clampedPosition)
    }

    private fun clampPosition(position: Float): Float {
        return when {
            position < -1f -> -1f
            position > 1f -> 1f
            else -> position
        }
    }

    private fun resetPage(page: View, position: Float) {
        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f
        page.translationX = 0f
        // Pages at or beyond ±1 are fully off screen and are made transparent; every page is also
        // disabled on each pass.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
        page.isEnabled = false
    }

    private fun applyCubeRotation(page: View, position: Float) {
        page.cameraDistance = (distanceMultiplier * page.width).toFloat()
        // Pages left of centre hinge on their right edge and the others on their left, so
        // neighbours share an edge. At position -0.5, for example, the page turns -45 degrees
        // about its right edge.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
