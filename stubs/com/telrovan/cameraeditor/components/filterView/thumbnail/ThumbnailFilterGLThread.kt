// Stand-in for the GL thread that draws the filter previews (one small picture per filter) through
// FilterShaders. It keeps the chosen filter in thumbnailFilterShader, answers every render request
// at once through the listener, and gives as its picture (texture) the input bitmap turned by the
// orientation; no filter is drawn. The thread is never started.
package com.telrovan.cameraeditor.components.filterView.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import com.telrovan.cameraeditor.components.filterShaders.FilterShaders

class ThumbnailFilterGLThread(
    val id: Int,
    context: Context,
    surface: SurfaceTexture?,
    private var bitmap: Bitmap?,
    val blur: Boolean,
    val orientation: Int,
    private val listener: ThumbnailGLThreadListener
) : Thread("ThumbnailFilterGLThread") {

    interface ThumbnailGLThreadListener {
        fun onRenderDataAvailable(index: Int)
    }

    var thumbnailFilterShader: FilterShaders? = FilterShaders()
        private set
    private var shutdown = false

    fun requestRender(updateBlur: Boolean, force: Boolean) {
        if (!shutdown) listener.onRenderDataAvailable(id)
    }

    fun shutdown() {
        shutdown = true
        thumbnailFilterShader = null
        bitmap = null
    }

    /** A new bitmap each time: the input turned by orientation; null after shutdown. */
    val texture: Bitmap?
        get() {
            val source = bitmap ?: return null
            if (source.isRecycled) return null
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                .let { if (it === source) source.copy(source.config ?: Bitmap.Config.ARGB_8888, true) else it }
        }
}
