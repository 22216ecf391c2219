/*
 * Renders previews of one bitmap under twelve filter types on a dedicated GL thread, one frame at
 * a time. startProcess requests the first frame, the GL thread reports each finished frame through
 * onRenderDataAvailable, and the main-thread step hands the thread's texture to the listener and
 * queues the next filter. filterIndex and filterType carry progress between callbacks. Once the
 * index passes FILTER_COUNT, the thread is shut down and the bitmap recycled.
 */
package com.telrovan.cameraeditor.components.filterView.thumbnail

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleCoroutineScope
import com.telrovan.cameraeditor.objects.FilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThumbnailFilterGenerator(
    context: Context,
    bitmap: Bitmap,
    orientation: Int,
    blur: Boolean,
    private val coroutineScope: LifecycleCoroutineScope,
    var filteredThumbnailGeneratorListener: FilteredThumbnailGeneratorListener?
) : ThumbnailFilterGLThread.ThumbnailGLThreadListener {
    /**
     * Kept nullable so destroyProcess can recycle and drop it; after that, the bitmap passed in
     * can no longer be drawn.
     */
    private var bitmap: Bitmap? = bitmap
    private var filterType: FilterType = FilterType.NORMAL
    private var renderJob: Job? = null
    private val notifyListenerTask = Runnable { advanceFilterAndNotify() }
    private var filterIndex = 0

    private var glThread: ThumbnailFilterGLThread? = ThumbnailFilterGLThread(
        0, context, null,
        bitmap, blur, orientation, this
    )

    fun startProcess() {
        glThread!!.requestRender(true, false)
    }

    // Hands the last rendered thumbnail to the listener, then renders the next filter until all are done.
    private fun advanceFilterAndNotify() {
        if (filteredThumbnailGeneratorListener != null) {
            filteredThumbnailGeneratorListener!!.onFilteredBitmapReady(glThread!!.texture, filterType)
        }
        // The first callback reports the NORMAL frame requested by startProcess. Indices 0 through
        // 11 then queue one filter each, with 0 queuing NORMAL again. The callback seen at index
        // 12 reports NASHVILLE and tears everything down.
        if (filterIndex <= FILTER_COUNT) {
            updateFilterType()
            glThread!!.thumbnailFilterShader!!.setFilterType(filterType, 1f)
            glThread!!.requestRender(true, false)
        } else {
            destroyProcess()
        }
        // Incremented after the check, so the next callback tests the index after the filter just
        // queued.
        filterIndex++
    }

    override fun onRenderDataAvailable(index: Int) {
        // Moves the GL-thread callback onto the main thread, where the listener and the shared
        // index are touched; only the latest job is kept for destroyProcess to cancel.
        renderJob = coroutineScope.launch(Dispatchers.Main) {
            notifyListenerTask.run()
        }
    }

    fun destroyProcess() {
        if (glThread != null) {
            glThread!!.shutdown()
            glThread = null
        }
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
        filterType = FilterType.NORMAL
        bitmap = null
        renderJob?.cancel()
    }

    /**
     * Indices outside 0..11 leave filterType unchanged.
     */
    fun updateFilterType() {
        when (filterIndex) {
            0 -> filterType = FilterType.NORMAL
            1 -> filterType = FilterType.AMARO
            2 -> filterType = FilterType.RISE
            3 -> filterType = FilterType.HUDSON
            4 -> filterType = FilterType.VALENCIA
            5 -> filterType = FilterType.SIERRA
            6 -> filterType = FilterType.X_PRO_2
            7 -> filterType = FilterType.WILLOW
            8 -> filterType = FilterType.LO_FI
            9 -> filterType = FilterType.INKWELL
            10 -> filterType = FilterType.HEFE
            11 -> filterType = FilterType.NASHVILLE
        }
    }

    interface FilteredThumbnailGeneratorListener {
        fun onFilteredBitmapReady(
            filteredBitmap: Bitmap?, filterType: FilterType?
        )
    }

    companion object {
        const val FILTER_COUNT = 11
        /**
         * Inverse of updateFilterType; NASHVILLE and any other type map to 11.
         */
        fun getIdForFilterType(filterType: FilterType): Int {
            return when (filterType) {
                FilterType.NORMAL -> 0
                FilterType.AMARO -> 1
                FilterType.RISE -> 2
                FilterType.HUDSON -> 3
                FilterType.VALENCIA -> 4
                FilterType.SIERRA -> 5
                FilterType.X_PRO_2 -> 6
                FilterType.WILLOW -> 7
                FilterType.LO_FI -> 8
                FilterType.INKWELL -> 9
                FilterType.HEFE -> 10
                else -> 11
            }
        }

        private fun handleUncaughtException(thread: Thread, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Runs after the property initializers, so glThread already exists; the shader starts on
     * NORMAL for the first frame, and exceptions escaping the GL thread are only printed.
     */
    init {
        glThread!!.thumbnailFilterShader!!.setFilterType(filterType, 1f)
        glThread?.uncaughtExceptionHandler =
            Thread.UncaughtExceptionHandler { t: Thread, e: Throwable ->
                handleUncaughtException(
                    t,
                    e
                )
            }
    }
}
