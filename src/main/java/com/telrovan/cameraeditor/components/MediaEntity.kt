/*
 * Holds the state of one placed media item: its kind, position, rotation, size, text styling and
 * text-view geometry, plus runtime handles such as a native pointer, frame counters, a bitmap and
 * a view. Every field starts at zero or null, and copy() duplicates only the layout and styling
 * values.
 */
package com.telrovan.cameraeditor.components

import android.graphics.Bitmap
import android.view.View

import com.telrovan.cameraeditor.objects.Document

class MediaEntity {
    var type: Byte = 0
    var subType: Byte = 0
    var x: Float = 0.toFloat()
    var y: Float = 0.toFloat()
    var rotation: Float = 0.toFloat()
    var width: Float = 0.toFloat()
    var height: Float = 0.toFloat()
    var text: String? = null
    var color: Int = 0
    var fontSize: Int = 0
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    var scale: Float = 0.toFloat()
    var textViewWidth: Float = 0.toFloat()
    var textViewHeight: Float = 0.toFloat()
    var textViewX: Float = 0.toFloat()
    var textViewY: Float = 0.toFloat()
    var document: Document? = null
    var parentObject: Any? = null
    var metadata: IntArray? = null

    var ptr: Long = 0
    var currentFrame: Float = 0.toFloat()
    var framesPerDraw: Float = 0.toFloat()
    var bitmap: Bitmap? = null
    var view: View? = null

    /**
     * The copy leaves document, parentObject, metadata, ptr, the frame counters, bitmap and view
     * at their defaults, so it shares none of this entity's runtime handles.
     */
    fun copy(): MediaEntity {
        val copy = MediaEntity()
        copy.type = type
        copy.subType = subType
        copy.x = x
        copy.y = y
        copy.rotation = rotation
        copy.width = width
        copy.height = height
        copy.text = text
        copy.color = color
        copy.fontSize = fontSize
        copy.viewWidth = viewWidth
        copy.viewHeight = viewHeight
        copy.scale = scale
        copy.textViewWidth = textViewWidth
        copy.textViewHeight = textViewHeight
        copy.textViewX = textViewX
        copy.textViewY = textViewY
        return copy
    }
}
