package com.telrovan.cameraeditor.components

import com.telrovan.cameraeditor.objects.FilterType
import com.telrovan.cameraeditor.objects.Point

/**
 * The raw slider values of a photo or video edit (PhotoViewer.savedFilterState), read back by
 * SavedFilterStateDelegate for the encoder. All zero and NORMAL means no filter.
 */
class SavedFilterState {
    var luxValue = 0f
    var brightnessValue = 0f
    var contrastValue = 0f
    var warmthValue = 0f
    var saturationValue = 0f
    var fadeValue = 0f
    var tintShadowsColor = 0
    var tintShadowsIntensity = 0
    var tintHighlightsColor = 0
    var tintHighlightsIntensity = 0
    var highlightsValue = 0f
    var shadowsValue = 0f
    var vignetteValue = 0f
    var blurType = 0
    var sharpenValue = 0f
    var filterId: FilterType = FilterType.NORMAL
    var filterSize = 0f
    var blurExcludeSize = 0f
    var blurExcludePoint: Point? = null
    var blurExcludeBlurSize = 0f
    var blurAngle = 0f
    var whiteSurfaceAlphaSize = 0f
}
