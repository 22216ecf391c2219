// Stand-in for the editor's GL filter shaders (the GLSL programs that draw the colour filters and
// enhance values). It only keeps the chosen filter and its intensity; nothing is drawn.
package com.telrovan.cameraeditor.components.filterShaders

import com.telrovan.cameraeditor.objects.FilterType
import com.telrovan.cameraeditor.objects.Point

class FilterShaders {

    /** The filter values the renderer reads while drawing (PhotoViewer, SavedFilterStateDelegate). */
    interface FilterShadersDelegate {
        fun shouldShowOriginal(): Boolean
        fun luxValue(): Float
        fun contrastValue(): Float
        fun brightnessValue(): Float
        fun saturationValue(): Float
        fun warmthValue(): Float
        fun fadeValue(): Float
        fun tintShadowsColor(): Int
        fun tintShadowsIntensityValue(): Float
        fun tintHighlightsColor(): Int
        fun tintHighlightsIntensityValue(): Float
        fun highlightsValue(): Float
        fun shadowsValue(): Float
        fun vignetteValue(): Float
        fun sharpenValue(): Float
        fun filterId(): FilterType
        fun filterSize(): Float
        fun blurType(): Int
        fun blurExcludePoint(): Point?
        fun blurExcludeSize(): Float
        fun blurExcludeBlurSize(): Float
        fun blurAngle(): Float
        fun whiteSurfaceAlphaSize(): Float
    }

    var filterType: FilterType = FilterType.NORMAL
        private set
    var filterIntensity = 1f
        private set

    fun setFilterType(filterType: FilterType, intensity: Float) {
        this.filterType = filterType
        filterIntensity = intensity
    }
}
