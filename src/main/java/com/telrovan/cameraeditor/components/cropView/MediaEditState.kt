package com.telrovan.cameraeditor.components.cropView

/**
 * Edit state kept between crops of one photo, so reopening the crop starts from the last crop.
 */
class MediaEditState {
    var cropState: CropView.CropState? = null
}
