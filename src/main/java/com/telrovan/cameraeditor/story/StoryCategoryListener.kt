package com.telrovan.cameraeditor.story

/**
 * Tap on the category panel of the live camera.
 */
interface StoryCategoryListener {
    fun onCategoryClickListener()
}
