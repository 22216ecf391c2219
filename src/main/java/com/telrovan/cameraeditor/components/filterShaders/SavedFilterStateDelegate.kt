/*
 * Adapts a saved SavedFilterState to the FilterShadersDelegate interface, so FilterShaders can
 * read stored adjustment values as shader inputs. Most getters divide a stored value by 100, some
 * also scale or offset it, tint and blur settings pass through unchanged, and the original image
 * is never shown.
 */
package com.telrovan.cameraeditor.components.filterShaders

import com.telrovan.cameraeditor.components.SavedFilterState
import com.telrovan.cameraeditor.objects.FilterType
import com.telrovan.cameraeditor.objects.Point

class SavedFilterStateDelegate(
    private val state: SavedFilterState
) : FilterShaders.FilterShadersDelegate {
    override fun shouldShowOriginal(): Boolean = false

    override fun whiteSurfaceAlphaSize(): Float = state.whiteSurfaceAlphaSize

    override fun filterId(): FilterType = state.filterId

    override fun filterSize(): Float = state.filterSize / 100f

    override fun saturationValue(): Float {
        val saturation = state.saturationValue / 100f
        // Positive saturation is boosted by 1.05 before the offset: a stored 50 gives 1.525, while
        // -50 gives 0.5.
        return if (saturation > 0f) saturation * 1.05f + 1 else saturation + 1
    }

    /**
     * A stored 100 gives 1.3, and zero gives the neutral 1.
     */
    override fun contrastValue(): Float = state.contrastValue / 100f * 0.3f + 1

    override fun warmthValue(): Float = state.warmthValue / 100f

    override fun fadeValue(): Float = state.fadeValue / 100f

    /**
     * A stored 100 gives 1.75 here, while shadowsValue turns a stored -100 into 0.45.
     */
    override fun highlightsValue(): Float =
        (100 + state.highlightsValue * 0.75f) / 100f

    override fun shadowsValue(): Float =
        (100 + state.shadowsValue * 0.55f) / 100f

    override fun vignetteValue(): Float = state.vignetteValue / 100f

    override fun sharpenValue(): Float = 0.11f + state.sharpenValue / 100f

    override fun tintShadowsColor(): Int = state.tintShadowsColor

    override fun tintHighlightsColor(): Int = state.tintHighlightsColor

    /**
     * A tint color of 0 zeroes the intensity; otherwise a stored 75 maps to 1.
     */
    override fun tintShadowsIntensityValue(): Float =
        if (state.tintShadowsColor == 0) 0f
        else state.tintShadowsIntensity / 75f

    override fun tintHighlightsIntensityValue(): Float =
        if (state.tintHighlightsColor == 0) 0f
        else state.tintHighlightsIntensity / 75f

    override fun blurType(): Int = state.blurType

    override fun blurExcludePoint(): Point? = state.blurExcludePoint

    override fun blurExcludeSize(): Float = state.blurExcludeSize

    override fun blurAngle(): Float = state.blurAngle

    override fun blurExcludeBlurSize(): Float = state.blurExcludeBlurSize

    override fun luxValue(): Float = state.luxValue / 100f

    override fun brightnessValue(): Float = state.brightnessValue / 100f
}
