/*
 * Hosts a photo or video editing screen. One of two setters loads the media, resets the child
 * views and marks the layout configured; after that, bottom menu callbacks switch between crop,
 * filter, adjustment and overlay panels stacked over the preview. A photo is decoded once into
 * `bitmap`, and copies of it feed the viewer and the crop view. A video gets a first frame, a
 * VideoEditedInfo record and a player whose position is polled to keep playback inside the
 * timeline's trim range. Photo output is composited synchronously, while video output is filled
 * into the edit record and encoded on an IO coroutine, with results reported through
 * EditMediaListener.
 */
package com.telrovan.cameraeditor

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.telrovan.cameraeditor.components.BaseFrameLayout
import com.telrovan.cameraeditor.components.BottomMenuView
import com.telrovan.cameraeditor.components.Theme
import com.telrovan.cameraeditor.components.VideoEditedInfo
import com.telrovan.cameraeditor.components.cropView.MediaEditState
import com.telrovan.cameraeditor.components.cropView.PhotoCropView
import com.telrovan.cameraeditor.components.filterView.FilterItem
import com.telrovan.cameraeditor.components.filterView.FilterView
import com.telrovan.cameraeditor.components.overlay.OverlayFrameLayout
import com.telrovan.cameraeditor.components.overlay.StickersFrameLayout
import com.telrovan.cameraeditor.components.overlay.StickersListener
import com.telrovan.cameraeditor.components.photoEnhancerView.PhotoEnhancerView
import com.telrovan.cameraeditor.components.photoViewer.PhotoViewer
import com.telrovan.cameraeditor.components.photoViewer.VideoPlaybackListener
import com.telrovan.cameraeditor.objects.VideoOutputConfig
import com.telrovan.cameraeditor.video.PrimaryMediaEncoder
import com.telrovan.cameraeditor.video.timeline.VideoTimelineView
import com.telrovan.cameraeditor.video.timeline.VideoTimelineViewListener
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both setters register this view as a lifecycle observer and take the lifecycle's coroutine
 * scope, so every coroutine launched here is tied to that lifecycle.
 */
class EditMediaFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr),
    BottomMenuView.BottomMenuListener,
    PhotoEnhancerView.PhotoEnhancerViewListener,
    FilterView.FilterViewListener,
    LifecycleObserver,
    MediaController.VideoConvertorListener {

    private var isVideo: Boolean = false
    /**
     * Set by cancelVideoCreatingProcess and reported through checkConversionCanceled;
     * generateOutputForVideo clears it before each run.
     */
    private var cancelled: Boolean = false
    /**
     * Guards generateOutputForVideo against a second start while an encode is running; it is
     * cleared on the IO coroutine after the encoder returns.
     */
    private var converting: Boolean = false
    private var showProgress: Boolean = true
    /**
     * Set to true by the first setter call, after which both setters return immediately; nothing
     * in this class sets it back to false.
     */
    private var configured: Boolean = false
    /**
     * Mirrored into editedInfo so the encoder receives the same mute choice the preview used.
     */
    private var muted: Boolean = false
    /**
     * Unrotated source for the crop view and the filter thumbnails: for photos the EXIF rotation
     * is already applied to the pixels, and for videos it holds the first frame.
     */
    private var bitmap: Bitmap? = null
    /**
     * For videos this holds the metadata rotation, which is passed to the player and the encoder;
     * for photos loadImage sets it to 0.
     */
    private var rotation = 0
    private var editedInfo: VideoEditedInfo? = null
    private var outputConfig: VideoOutputConfig? = null
    private var selectedFilter: FilterItem
    /**
     * Created lazily on the first crop confirmation and then reused, so reopening the crop view
     * restores the previous crop state.
     */
    private var editState: MediaEditState? = null
    /**
     * The polling loop that tracks playback position; it is replaced whenever the playing state
     * changes.
     */
    private var playbackJob: Job? = null
    /**
     * Null until attachLifecycle runs; the video setup dereferences it with `!!`, so it must be
     * attached first.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null

    private var listener: EditMediaListener? = null

    private val photoViewer = PhotoViewer(context, attrs, defStyleAttr)
    private val cropView = PhotoCropView(context, attrs, defStyleAttr)

    private val enhancerView = PhotoEnhancerView(context, attrs, defStyleAttr)

    private val overlayView = OverlayFrameLayout(context, attrs, defStyleAttr)

    private val filterView = FilterView(context, attrs, defStyleAttr)

    private val bottomMenu = BottomMenuView(context, attrs, defStyleAttr)

    private val timelineView = VideoTimelineView(context, attrs, defStyleAttr)
    private val volumeButton = ImageView(context, attrs, defStyleAttr)

    /**
     * Only the first two callbacks must be implemented; the video generation callbacks have empty
     * defaults, so photo-only hosts can ignore them.
     */
    interface EditMediaListener {
        fun onEditCanceled()
        fun onEditCompleted(isVideo: Boolean)
        fun onVideoGeneratingProgressUpdated(availableSize: Long, progress: Float) {}
        fun onVideoGeneratingCompleted(outputFilePath: String) {}
        fun onVideoGeneratingFailed() {}
        fun onVideoGeneratingCanceled() {}
    }

    /**
     * Children are added in drawing order, so later views sit above earlier ones: the crop view
     * lies under the viewer, and the panels and volume button sit above the menu area.
     */
    init {
        showProgress = true
        addView(cropView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP, 0f, 0f, 0f, BOTTOM_MENU_HEIGHT.toFloat()))
        addView(photoViewer, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP, 0f, 0f, 0f, BOTTOM_MENU_HEIGHT.toFloat()))
        addView(overlayView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP, 0f, 0f, 0f, BOTTOM_MENU_HEIGHT.toFloat()))
        addView(bottomMenu, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, BOTTOM_MENU_HEIGHT, Gravity.BOTTOM))
        addView(filterView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0f, 0f, 0f, BOTTOM_MENU_HEIGHT.toFloat()))
        addView(enhancerView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0f, 0f, 0f, BOTTOM_MENU_HEIGHT.toFloat()))
        // The timeline is 78 units tall, which is BOTTOM_MENU_HEIGHT + 22; updateBottomMargins
        // relies on this to reserve space for it.
        addView(timelineView, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, 78, Gravity.BOTTOM, 0f, 0f, 0f, BOTTOM_MENU_HEIGHT.toFloat()))
        volumeButton.scaleType = ImageView.ScaleType.CENTER
        volumeButton.setImageResource(R.drawable.ic_volume_on)
        // Toggling updates the player, the edit record and the icon together, so the preview and
        // the encoded output stay in step.
        volumeButton.setOnClickListener {
            muted = !muted
            photoViewer.toggleVideoSound(muted)
            editedInfo?.muted = muted
            if (muted) {
                volumeButton.setImageResource(R.drawable.ic_volume_off)
            } else {
                volumeButton.setImageResource(R.drawable.ic_volume_on)
            }
        }
        // A bottom margin of 134 equals the menu height (56) plus the timeline height (78), which
        // places the button just above both.
        addView(volumeButton, createFrame(48, 48, Gravity.BOTTOM, 8f, 0f, 0f, 134f))
        // Starts with every optional panel hidden; only the viewer and the bottom menu stay
        // visible.
        hideViewsExcept(null)
        bindListeners()
        // The property has no initializer, so it has to be assigned in init; id 0 is the default
        // filter that resetFilterItem also restores.
        selectedFilter = FilterItem(0, "Normal", null, 100, 0, 100)
        setTheme(currentTheme)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        destroyComponents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        pausePlayback()
    }

    private fun updateBottomMargins() {
        val bottomMargin = if (isVideo) {
            // For video the preview must clear both the timeline and the menu, for example
            // getDp(78) + getDp(56); photos only clear the menu.
            getDp(BOTTOM_MENU_HEIGHT + 22) + getDp(BOTTOM_MENU_HEIGHT)
        } else getDp(BOTTOM_MENU_HEIGHT)

        (overlayView.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin
        (photoViewer.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin
        bottomMenu.updateMenuForMedia(isVideo)
    }

    /**
     * Decodes the file and bakes its EXIF orientation into the pixels. An orientation of
     * ROTATE_90, for example, gives a 90° rotated copy.
     */
    private fun loadImage(filePath: String) {
        val decoded = BitmapFactory.decodeFile(filePath)
        val orientation = ExifInterface(filePath)
            .getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        val rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val matrix = Matrix()
        matrix.postRotate(rotation)
        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        // The rotation is now in the pixels, so the field is zeroed to keep later consumers from
        // rotating the image a second time.
        this.rotation = 0
    }

    /**
     * Only raises the flag and notifies the listener; the encode itself ends when it next checks
     * checkConversionCanceled.
     */
    fun cancelVideoCreatingProcess() {
        cancelled = true
        listener?.onVideoGeneratingCanceled()
    }

    override fun checkConversionCanceled(): Boolean {
        return cancelled
    }

    /**
     * Takes the sync frame at or before time 0 as the preview bitmap. The rotation metadata string
     * is parsed, and a missing value gives 0.
     */
    private fun loadVideoFrame(filePath: String) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC)
            val rotationValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            rotation = rotationValue?.toInt() ?: 0
        } finally {
            // Releasing in `finally` frees the retriever even when setDataSource or the frame
            // extraction throws.
            retriever.release()
        }
    }

    fun destroyComponents() {
        photoViewer.destroy()
        filterView.destroy()
        timelineView.destroy()
    }

    override fun didWriteData(availableSize: Long, progress: Float) {
        listener?.onVideoGeneratingProgressUpdated(availableSize, progress)
    }

    /**
     * Reports the path that convertVideo stored on the edit record; if no path was set, no
     * completion callback fires.
     */
    override fun finishMakeVideo() {
        editedInfo?.targetFilePath?.let { path ->
            listener?.onVideoGeneratingCompleted(path)
        }
    }

    /**
     * Returns null for videos or when the viewer has no bitmap. Without overlays, the viewer's
     * bitmap is returned as it is.
     */
    fun generateOutputBitmapForImage(): Bitmap? {
        if (isVideo) return null
        val output = photoViewer.getBitmap()
        if (output == null) return null

        if (overlayView.isContainOverlays()) {
            val location = photoViewer.mediaLocation
            if (location != null) {
                // The overlay is captured with edit mode off and switched back on right after.
                overlayView.toggleEditMode(false)
                val overlayBitmap = overlayView.overlayBitmap
                overlayView.toggleEditMode(true)
                if (overlayBitmap != null) {
                    // The overlay bitmap covers the whole overlay view, so it is cut down to the
                    // media's on-screen location before being laid over the photo.
                    val croppedOverlayBitmap = crop(overlayBitmap, location)
                    val overlaidPhotoBitmap = addOverlay(output, croppedOverlayBitmap)
                    // After compositing, only the combined bitmap is still needed, so the three
                    // intermediates are recycled.
                    recycleIfNeeded(output)
                    recycleIfNeeded(overlayBitmap)
                    recycleIfNeeded(croppedOverlayBitmap)
                    return overlaidPhotoBitmap
                }
            }
        }
        return output
    }

    /**
     * Does nothing unless a video is loaded, an output config and a player exist, and no
     * conversion is running.
     */
    fun generateOutputForVideo(targetFilePath: String) {
        if (editedInfo == null) return
        if (outputConfig == null) return
        if (photoViewer.player == null) return
        if (converting) return
        converting = true
        if (showProgress) {
            bottomMenu.toggleOutputProgress(showProgress)
        }
        timelineView.toggleInteraction(false)
        cancelled = false
        // Refreshes trim times from the timeline before the record is read, so the encoder uses
        // the current handles.
        updateTrimState()
        editedInfo?.let { info ->
            val duration = photoViewer.player!!.duration
            info.filterState = photoViewer.savedFilterState
            info.bitrate = outputConfig!!.maxBitrate
            info.rotationValue = 0
            // Multiplied by 1000 to use the same scale as the start and end times written in
            // updateTrimState.
            info.originalDuration = duration * 1000
            info.framerate = 25
            // Scales the longer side to the configured limit while keeping the aspect ratio. With
            // the default 1136 limit, a 1920×1080 source gives a width of 1136 and a height of
            // 1136 / 1.778 = 639.
            val aspect = info.originalWidth / info.originalHeight.toFloat()
            if (info.originalHeight >= info.originalWidth) {
                info.resultHeight = outputConfig!!.maxHeightForVerticalVideos
                info.resultWidth = (info.resultHeight * aspect).toInt()
            } else {
                info.resultWidth = outputConfig!!.maxWidthForHorizontalVideos
                info.resultHeight = (info.resultWidth / aspect).toInt()
            }
            // Dividing and then multiplying by 2 rounds each side down to an even value, so 639
            // becomes 638.
            info.resultHeight /= 2
            info.resultHeight *= 2
            info.resultWidth /= 2
            info.resultWidth *= 2
            convertVideo(targetFilePath)
        }
    }

    /**
     * Pausing only a playing player leaves an already paused or missing player as it is.
     */
    private fun pausePlayback() {
        photoViewer.player?.let { mediaPlayer ->
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        }
    }

    /**
     * Must be called once with the lifecycle that owns the scope. The scope is dereferenced below,
     * and the frame has to be loaded before setVideoUri because its rotation is passed in.
     */
    fun setVideoFilePathForEdit(filePath: String, lifecycle: Lifecycle, maxTimeForVideoInMs: Long = 180000) {
        if (configured) return
        attachLifecycle(lifecycle)
        resetViews()
        isVideo = true
        cancelled = false
        // Default output limits are bitrate 1600000 and 1136 on both sides. A setVideoOutputConfig
        // call made before this method is overwritten here.
        outputConfig = VideoOutputConfig(1600000, 1136, 1136)
        loadVideoFrame(filePath)
        editedInfo = VideoEditedInfo().apply {
            originalPath = filePath
        }
        val videoPlaybackListener: VideoPlaybackListener = object : VideoPlaybackListener {
            override fun onVideoInfoAvailable(bitrate: Int, width: Int, height: Int) {
                editedInfo?.originalWidth = width
                editedInfo?.originalHeight = height
                editedInfo?.originalBitrate = bitrate
            }

            // Each change cancels the previous loop, so at most one polling loop runs.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playbackJob?.cancel()
                playbackJob = null
                if (isPlaying) {
                    playbackJob = lifecycleScope?.launch(Dispatchers.Main) {
                        delay(17)
                        // Polls about every 17 ms. When the position reaches the right handle it
                        // jumps back to the left handle and pauses. For a 10000 duration with the
                        // right handle at 0.75, reaching 7500 seeks to the left edge.
                        while (true) {
                            photoViewer.player?.let { player ->
                                val progress = player.currentPosition / player.duration.toFloat()
                                if (progress >= timelineView.rightProgress) {
                                    timelineView.progress = timelineView.leftProgress
                                    player.seekTo((timelineView.leftProgress * player.duration).toLong())
                                    player.pause()
                                } else {
                                    timelineView.progress = progress
                                }
                            }
                            delay(17)
                        }
                    }
                }
            }
        }
        // The metadata rotation read by loadVideoFrame is forwarded so the preview is displayed
        // upright.
        photoViewer.setVideoUri(filePath, this.rotation, false, videoPlaybackListener, lifecycleScope!!)
        timelineView.setVideoPath(filePath, lifecycleScope!!, maxTimeForVideoInMs)
        timelineView.setListener(
            object : VideoTimelineViewListener {
                private var isDragging: Boolean = false

                private var seekJob: Job? = null

                private var pendingSeekMs: Long = 0

                // Moving either trim handle pauses playback, parks the cursor on the left edge and
                // refreshes the trim times in the record.
                private fun seekToLeftEdge() {
                    if (photoViewer.player == null) return
                    pausePlayback()
                    timelineView.progress = timelineView.leftProgress
                    seekToProgress(timelineView.leftProgress)
                    updateTrimState()
                }

                // Debounces seeks: the first call starts a 50 ms job and later calls only
                // overwrite pendingSeekMs, so a burst of drags ends in a single seek to the latest
                // position.
                private fun seekToProgress(progress: Float) {
                    if (photoViewer.player == null) return
                    pendingSeekMs = (photoViewer.player!!.duration * progress).toLong()

                    if (seekJob == null) {
                        seekJob = lifecycleScope?.launch(Dispatchers.Main) {
                            delay(50)
                            photoViewer.player?.seekTo(pendingSeekMs)
                            seekJob = null
                        }
                    }
                }

                override fun didStartDragging(type: Int) {
                    if (type == VideoTimelineView.TYPE_PROGRESS) {
                        isDragging = true
                        pausePlayback()
                    }
                }

                override fun didStopDragging(type: Int) {
                    isDragging = false
                    if (false) {
                        photoViewer.player?.play()
                    }
                }

                override fun onLeftProgressChanged(progress: Float) {
                    seekToLeftEdge()
                }

                override fun onRightProgressChanged(progress: Float) {
                    seekToLeftEdge()
                }

                override fun onPlayProgressChanged(progress: Float) {
                    if (photoViewer.player == null) return
                    seekToProgress(progress)
                }
            }
        )
        // Margins and controls are set only after the timeline is configured. Setting `configured`
        // last makes a repeated call return early.
        updateBottomMargins()
        showEditControls()
        configured = true
    }

    /**
     * Clears every panel, overlay, filter and enhancer value. It also recycles the old bitmap and
     * destroys the viewer, filter and timeline, so the setters must load new media after calling
     * it.
     */
    private fun resetViews() {
        timelineView.visibility = View.GONE
        volumeButton.visibility = View.GONE
        enhancerView.visibility = View.GONE
        filterView.visibility = View.GONE
        cropView.visibility = View.GONE
        cropView.reset()
        cropView.onDisappear()
        photoViewer.visibility = View.VISIBLE
        overlayView.removeAllOverlays()
        enhancerView.resetValues()
        resetFilterItem()

        bitmap?.let { recycleIfNeeded(it) }
        playbackJob?.cancel()
        destroyComponents()
    }

    fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        lifecycleScope = lifecycle.coroutineScope
    }

    /**
     * Same one-shot rule as the video setter. The viewer gets a mutable copy after layout, leaving
     * `bitmap` intact for cropping and thumbnails.
     */
    fun setBitmapForEdit(filePath: String, lifecycle: Lifecycle) {
        if (configured) return
        attachLifecycle(lifecycle)
        resetViews()
        isVideo = false
        loadImage(filePath)
        photoViewer.post {
            photoViewer.setBitmap(bitmap?.copy(bitmap?.config ?: Bitmap.Config.ARGB_8888, true), rotation, cropView.isMirrored == true)
        }
        updateBottomMargins()
        configured = true
    }

    /**
     * Takes effect on the next generateOutputForVideo call, which decides whether the menu shows
     * progress.
     */
    fun toggleProgressWhenGeneratingOutput(showProgress: Boolean) {
        this.showProgress = showProgress
    }

    fun setVideoOutputConfig(config: VideoOutputConfig) {
        outputConfig = config
    }

    /**
     * Hides every child except PhotoViewer and BottomMenuView instances, the excluded view, and
     * the overlay view while it still has overlays. Passing null hides all the rest.
     */
    private fun hideViewsExcept(excludedView: View?) {
        for (i in children) {
            if (i !is PhotoViewer && i !is BottomMenuView && (excludedView == null || i != excludedView) && (i != overlayView || !overlayView.isContainOverlays())) {
                i.visibility = View.GONE
            }
        }
    }

    private fun resetFilterItem() {
        selectedFilter = FilterItem(0, "Normal", null, 100, 0, 100)
    }

    fun setEditMediaListener(listener: EditMediaListener) {
        this.listener = listener
    }

    override fun onEnhancerItemChanged(menuItem: PhotoEnhancerView.MenuItems, value: Int) {
        photoViewer.setValue(menuItem, value)
    }

    /**
     * Closes the innermost open panel first, in this order: crop, filter, enhancer, overlay menu.
     * Only when the menu is in its default state does it cancel the whole edit.
     */
    override fun onCancelButtonClicked() {
        if (cropView.visibility == View.VISIBLE) {
            cropView.visibility = View.GONE
            cropView.onDisappear()
            showEditControls()
            if (overlayView.isContainOverlays()) {
                overlayView.visibility = View.VISIBLE
            }
            photoViewer.visibility = View.VISIBLE
        } else if (filterView.visibility == View.VISIBLE) {
            filterView.visibility = View.GONE
            showEditControls()
        } else if (enhancerView.visibility == View.VISIBLE) {
            enhancerView.visibility = View.GONE
            showEditControls()
        } else if (overlayView.visibility == View.VISIBLE && bottomMenu.currentItemsState == BottomMenuView.ItemsState.OVERLAYS) {
            showEditControls()
        } else if (bottomMenu.currentItemsState == BottomMenuView.ItemsState.DEFAULT) {
            listener?.onEditCanceled()
        }
    }

    /**
     * Same priority as cancel. Confirming a crop also commits it, and from the default state it
     * finishes the edit.
     */
    override fun onDoneButtonClicked() {
        if (cropView.visibility == View.VISIBLE) {
            cropView.visibility = View.GONE
            if (editState == null) {
                editState = MediaEditState()
            }
            // Writes the crop into the shared editState, so a later crop session starts from it.
            cropView.makeCrop(editState!!)
            showEditControls()
            if (overlayView.isContainOverlays()) {
                overlayView.visibility = View.VISIBLE
            }
            // The cropped bitmap already contains the crop's rotation, so 0 is passed. The filter
            // and enhancer values are then reapplied because the viewer's image was replaced.
            photoViewer.setBitmap(cropView.bitmap, 0, cropView.isMirrored == true)
            photoViewer.visibility = View.VISIBLE
            photoViewer.updateFilterType(selectedFilter)
            enhancerView.triggerListenerForCurrentValues()
        } else if (filterView.visibility == View.VISIBLE) {
            filterView.visibility = View.GONE
            showEditControls()
        } else if (enhancerView.visibility == View.VISIBLE) {
            enhancerView.visibility = View.GONE
            showEditControls()
        } else if (overlayView.visibility == View.VISIBLE && bottomMenu.currentItemsState == BottomMenuView.ItemsState.OVERLAYS) {
            showEditControls()
        } else if (bottomMenu.currentItemsState == BottomMenuView.ItemsState.DEFAULT) {
            listener?.onEditCompleted(isVideo)
        }
    }

    private fun bindListeners() {
        bottomMenu.setBottomMenuListener(this)
        enhancerView.setOnEnhancerItemChanged(this)
        filterView.setFilterViewListener(this)
    }

    /**
     * Only videos have a timeline and a volume button, so photos skip this.
     */
    private fun showEditControls() {
        if (!isVideo) return
        timelineView.visibility = View.VISIBLE
        volumeButton.visibility = View.VISIBLE
    }

    override fun onCropItemSelected(type: BottomMenuView.CropType) {
        when (type) {
            BottomMenuView.CropType.FLIP -> cropView.mirror()
            BottomMenuView.CropType.ROTATE -> cropView.rotate90Pressed()
            BottomMenuView.CropType.RATIO -> cropView.aspectRatioPressed()
            else -> {
            }
        }
    }

    /**
     * Reads all encoder inputs from the record on the calling thread, before the IO coroutine
     * starts. A file already at the target path is deleted first.
     */
    private fun convertVideo(targetFilePath: String) {
        val info = editedInfo ?: return
        info.targetFilePath = targetFilePath
        val videoPath = info.originalPath!!
        val startTime = info.startTime
        val endTime = info.endTime
        val resultWidth = info.resultWidth
        val resultHeight = info.resultHeight
        val rotationValue = info.rotationValue
        val framerate = info.framerate
        val bitrate = info.bitrate
        val originalBitrate = info.originalBitrate
        val outputFile = File(targetFilePath)
        val shouldBeMuted = info.muted
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // Chooses the clip length from the trim times, where -1 means untrimmed. With start
        // 2,500,000 and end 7,500,000 the length is 5,000,000; with an untrimmed start it equals
        // the end time; with an untrimmed end it is originalDuration minus the start.
        val duration: Long = when {
            startTime > 0 && endTime > 0 -> endTime - startTime
            endTime > 0 -> endTime
            startTime > 0 -> info.originalDuration - startTime
            else -> info.originalDuration
        }
        var filteredOverlay: Bitmap? = null
        if (overlayView.isContainOverlays()) {
            val location = photoViewer.mediaLocation
            overlayView.toggleEditMode(false)
            val overlayBitmap = overlayView.overlayBitmap
            overlayView.toggleEditMode(true)
            if (overlayBitmap != null && location != null) {
                // The overlay is cut to the media's on-screen area and scaled to the output size
                // so it lines up with the encoded frames.
                filteredOverlay = resizeBitmapToDesiredSize(crop(overlayBitmap, location), resultWidth, resultHeight)
                recycleIfNeeded(overlayBitmap)
            }
        }
        pausePlayback()
        // The viewer is destroyed before encoding starts, so the preview is no longer usable after
        // a video is generated.
        photoViewer.destroy()
        lifecycleScope?.launch(Dispatchers.IO) {
            val converter = PrimaryMediaEncoder()
            if (converter.convertVideo(
                    context,
                    videoPath,
                    outputFile,
                    rotationValue,
                    rotation,
                    resultWidth,
                    resultHeight,
                    framerate,
                    bitrate,
                    originalBitrate,
                    startTime,
                    endTime,
                    true,
                    duration,
                    info.filterState!!,
                    info.paintPath,
                    filteredOverlay,
                    shouldBeMuted,
                    this@EditMediaFrameLayout
                )
            ) {
                listener?.onVideoGeneratingFailed()
            }

            // Cleared after the encoder returns, so another generateOutputForVideo call is
            // accepted. The progress UI is hidden on the main thread.
            converting = false
            lifecycleScope?.launch(Dispatchers.Main) {
                bottomMenu.toggleOutputProgress(false)
            }
        }
    }

    /**
     * Converts the timeline handles into times on the record. With a 10000 duration and handles at
     * 0.25 and 0.75, estimatedDuration is 5000, startTime 2,500,000 and endTime 7,500,000.
     */
    private fun updateTrimState() {
        val info = editedInfo ?: return
        if (photoViewer.player == null) return
        val duration = photoViewer.player!!.duration
        val left = timelineView.leftProgress
        val right = timelineView.rightProgress
        val progress = right - left
        info.estimatedDuration = Math.ceil((duration * progress).toDouble()).toLong()
        // -1 marks an untrimmed edge
        info.startTime = if (left == 0f) -1 else (duration * left).toLong() * 1000
        info.endTime = if (right == 1f) -1 else (duration * right).toLong() * 1000
        info.start = left
        info.end = right
    }

    /**
     * Ignored until media is loaded. If toggling left the enhancer hidden, the video controls are
     * shown again.
     */
    override fun onAdjustmentItemSelected() {
        if (bitmap == null) return

        hideViewsExcept(enhancerView)
        toggleVisibility(enhancerView)

        if (enhancerView.visibility == View.GONE) {
            showEditControls()
        }
    }

    /**
     * Needs both media and a lifecycle scope. The filter strip is built once, from a square center
     * thumbnail of the shorter side; a 4000×3000 bitmap, for example, gives 3000×3000.
     */
    override fun onFilterItemSelected() {
        val currentBitmap = bitmap ?: return
        val currentLifecycleScope = this.lifecycleScope ?: return
        hideViewsExcept(filterView)
        if (filterView.isInitiated.not()) {
            val bitmapSize = min(currentBitmap.width, currentBitmap.height)
            val thumb = ThumbnailUtils.extractThumbnail(currentBitmap, bitmapSize, bitmapSize)
            filterView.setBitmapPath(thumb, 0, currentLifecycleScope)
            filterView.targetHeight = getDp(95)
        }
        filterView.selectedPosition = selectedFilter.id
        toggleVisibility(filterView)
        if (filterView.visibility == View.GONE) {
            showEditControls()
        }
    }

    /**
     * Choosing the filter that is already selected does nothing; otherwise the viewer is updated
     * on its next frame.
     */
    override fun onFilterChanged(filter: FilterItem) {
        if (selectedFilter.id != filter.id) {
            photoViewer.post { photoViewer.updateFilterType(filter) }
            selectedFilter = filter
        }
    }

    /**
     * Crop hides the preview and overlays and gives the crop view a fresh copy of the source
     * together with any saved crop state. Overlays keeps the overlay view and the video controls
     * visible.
     */
    override fun onSubMenuOpen(type: BottomMenuView.ItemsState) {
        if (type == BottomMenuView.ItemsState.CROP) {
            hideViewsExcept(null)
            photoViewer.visibility = View.GONE
            overlayView.visibility = View.GONE
            cropView.setBitmap(bitmap?.copy(bitmap?.config ?: Bitmap.Config.ARGB_8888, true), 0, true, editState?.cropState)
            cropView.visibility = View.VISIBLE
            cropView.onAppeared()
        } else if (type == BottomMenuView.ItemsState.OVERLAYS) {
            hideViewsExcept(overlayView)
            showEditControls()
        }
    }

    override fun onThemeUpdated() {
        volumeButton.setColorFilter(secondaryThemeColor)
        timelineView.updateColor(secondaryThemeColor)
        overlayView.internalSetTheme(currentTheme)
    }

    fun setCustomTheme(theme: Theme) {
        setTheme(theme, false, true)
    }

    /**
     * Text opens the editor directly. Stickers get a new panel that starts one screen height
     * below, slides up in 300 ms, slides back down when a sticker is picked or the panel is
     * closed, and is removed once that animation ends.
     */
    override fun onAddOverlayItemSelected(overlayType: BottomMenuView.OverlayType) {
        overlayView.visibility = View.VISIBLE
        if (overlayType == BottomMenuView.OverlayType.ADD_TEXT) {
            overlayView.openTextEdit(null)
        } else {
            val offset = (Resources.getSystem().displayMetrics.heightPixels).toFloat()
            var stickersLayout: StickersFrameLayout = StickersFrameLayout(context)
            stickersLayout.setTranslationY(offset)
            addView(stickersLayout, createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            stickersLayout.animate().translationY(0f).setDuration(300)
            stickersLayout.setListener(object : StickersListener {
                override fun onStickerSelected(stickerUrl: String) {
                    overlayView.addSticker(stickerUrl)
                    stickersLayout.animate().translationY(offset).setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            removeView(stickersLayout)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }

                override fun onStickersListClosed() {
                    stickersLayout.animate().translationY(offset).setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            removeView(stickersLayout)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            })
        }
    }

    companion object {
        /**
         * Height of the bottom menu, also used as the bottom margin that keeps the preview and
         * panels above it.
         */
        const val BOTTOM_MENU_HEIGHT = 56
    }
}
