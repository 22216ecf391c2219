/*
 * Callback for a click on a FilterPreviewCell, receiving the cell.
 */
package com.telrovan.cameraeditor.components.filterView

import android.view.View

interface FilterPreviewCellListener {
    fun onPreviewCellClick(view: View)
}
