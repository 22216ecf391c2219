/*
 * Pairs a sticker with its list width, which falls back to 84 dp in pixels unless a positive width
 * was stored.
 */
package com.telrovan.cameraeditor.components.overlay

import com.telrovan.cameraeditor.getDpf
import com.telrovan.cameraeditor.objects.StickerObject

class OverlayEntityItem {

    lateinit var stickerObject: StickerObject

    var maxWidthInArray = 0F

    fun getSizeDp(): Int {
        return 84
    }

    fun getWidthPxInArray(): Float {
        return if (maxWidthInArray > 0) maxWidthInArray else getDpf(getSizeDp())
    }
}
