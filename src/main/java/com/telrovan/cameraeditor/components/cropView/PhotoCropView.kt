package com.telrovan.cameraeditor.components.cropView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telrovan.cameraeditor.createFrame

/**
 * The crop panel of the editor: a CropView over a black background. setBitmap loads the picture
 * (and a saved crop), the bottom menu's flip, rotate and ratio items act on it, and makeCrop turns
 * the frame into [bitmap] and keeps the crop in the edit state.
 */
class PhotoCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cropView = CropView(context)

    /** The cropped picture made by the last makeCrop; null before it. */
    var bitmap: Bitmap? = null
        private set

    val isMirrored: Boolean
        get() = cropView.isMirrored

    init {
        setBackgroundColor(Color.BLACK)
        addView(cropView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows [bitmap] turned by [orientation] degrees. A [cropState] made for a picture of the same
     * size restores that crop; freeform is kept in the crop state.
     */
    fun setBitmap(bitmap: Bitmap?, orientation: Int, freeform: Boolean, cropState: CropView.CropState?) {
        var state = cropState
        if (state == null && bitmap != null && orientation != 0) {
            state = CropView.CropState(bitmap.width, bitmap.height, orientation)
        }
        cropView.freeform = freeform
        cropView.setBitmap(bitmap, state)
    }

    fun mirror() = cropView.mirror()

    fun rotate90Pressed() = cropView.rotate90()

    fun aspectRatioPressed() = cropView.nextAspectRatio()

    /**
     * Cuts the picture to the frame into [bitmap] and stores the crop in [editState].
     */
    fun makeCrop(editState: MediaEditState) {
        val result = cropView.getCroppedBitmap() ?: return
        editState.cropState = cropView.getState()
        bitmap = result
    }

    /** Forgets the picture, the result and the crop, for new media. */
    fun reset() {
        cropView.setBitmap(null, null)
        cropView.resetTransform()
        bitmap = null
    }

    fun onAppeared() {
        cropView.isEnabled = true
        cropView.invalidate()
    }

    fun onDisappear() {
        cropView.isEnabled = false
    }
}
