/*
 * Holds one filter entry's id, title, preview bitmap and progress bounds.
 */
package com.telrovan.cameraeditor.components.filterView

import android.graphics.Bitmap

data class FilterItem(
    val id: Int,
    var title: String,
    var bitmap: Bitmap?,
    var progress: Int,
    var min: Int,
    var max: Int
)
