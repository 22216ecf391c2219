// Stand-in for the editor's GL filter renderer (a thread drawing the photo or the video frames
// through FilterShaders onto the preview's SurfaceTexture). It keeps what the viewer hands it
// (media, orientation, mirror, sizes, the filter delegate, how often a render was asked for) and
// gives as its output bitmap (texture) the input bitmap turned by the orientation and mirrored
// when asked; no filter is drawn. For video the player is given the preview surface itself.
package com.telrovan.cameraeditor.components.filterShaders

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope

class FilterGLThread(
    val id: Int,
    context: Context,
    val surface: SurfaceTexture,
    val isVideo: Boolean,
    val bitmap: Bitmap?,
    val orientation: Int,
    val mirror: Boolean,
    lifecycleScope: LifecycleCoroutineScope? = null,
    videoDelegate: FilterGLThreadVideoDelegate? = null
) {
    interface FilterGLThreadVideoDelegate {
        fun onVideoSurfaceCreated(videoSurface: SurfaceTexture?)
    }

    var delegate: FilterShaders.FilterShadersDelegate? = null
        private set
    var surfaceWidth = 0
        private set
    var surfaceHeight = 0
        private set
    var videoWidth = 0
        private set
    var videoHeight = 0
        private set
    var renderRequests = 0
        private set
    var isShutdown = false
        private set
    private val handler = Handler(Looper.getMainLooper())

    init {
        if (isVideo) videoDelegate?.onVideoSurfaceCreated(surface)
    }

    fun setFilterGLThreadDelegate(delegate: FilterShaders.FilterShadersDelegate) {
        this.delegate = delegate
    }

    fun setSurfaceTextureSize(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
    }

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }

    fun requestRender(updateBlur: Boolean, force: Boolean, surface: Boolean) {
        if (!isShutdown) renderRequests++
    }

    fun postRunnable(runnable: Runnable) {
        if (!isShutdown) handler.post(runnable)
    }

    fun shutdown() {
        isShutdown = true
        handler.removeCallbacksAndMessages(null)
    }

    /** A new bitmap: the input turned by orientation and mirrored when asked; null without input. */
    val texture: Bitmap?
        get() {
            val source = bitmap ?: return null
            if (source.isRecycled) return null
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            if (mirror) matrix.postScale(-1f, 1f)
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                .let { if (it === source) source.copy(source.config ?: Bitmap.Config.ARGB_8888, true) else it }
        }
}
