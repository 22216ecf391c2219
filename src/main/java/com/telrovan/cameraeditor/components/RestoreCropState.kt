/*
 * Plain holder for saved crop and transform values with no behavior; crop scale, width and height
 * default to 1, while every other field starts at zero, false or null.
 */
package com.telrovan.cameraeditor.components

import android.graphics.Matrix

class RestoreCropState {
    var cropPx: Float = 0f
    var cropPy: Float = 0f
    var cropScale: Float = 1f
    var cropRotate:Float = 0f
    var cropPw: Float = 1f
    var cropPh: Float = 1f
    var transformWidth: Int = 0
    var transformHeight: Int = 0
    var transformRotation: Int = 0
    var mirrored: Boolean = false
    var stateScale: Float = 0f
    var scale: Float = 0f
    var matrix: Matrix? = null
    var width: Int = 0
    var height: Int = 0
    var freeform: Boolean = false
    var lockedAspectRatio: Float = 0f
    var initied: Boolean = false
}
