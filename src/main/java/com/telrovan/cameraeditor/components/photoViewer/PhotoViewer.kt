/*
 * Shows either a still bitmap or a video file in a TextureView whose pixels are drawn by a
 * FilterGLThread, and feeds that thread its adjustment values through the FilterShadersDelegate
 * getters. setBitmap and setVideoUri reset the adjustments and store the source, orientation and
 * mirror flag, then call createTexture, which builds a new TextureView inside an
 * AspectRatioFrameLayout. When that view's surface becomes available, the GL thread is created
 * from the stored state. For video, an ExoPlayer built once in prepareVideo receives a Surface
 * wrapping the GL thread's video texture, and its size reports resize the layout and the GL video
 * size. setValue and updateFilterType store raw values and request a render, and the GL thread
 * then pulls the scaled values back through the getters.
 */
package com.telrovan.cameraeditor.components.photoViewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.VideoListener
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDpf
import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.components.AspectRatioFrameLayout
import com.telrovan.cameraeditor.components.SavedFilterState
import com.telrovan.cameraeditor.components.filterShaders.FilterGLThread
import com.telrovan.cameraeditor.components.filterShaders.FilterShaders
import com.telrovan.cameraeditor.components.filterView.FilterItem
import com.telrovan.cameraeditor.components.filterView.getFilterType
import com.telrovan.cameraeditor.components.photoEnhancerView.PhotoEnhancerView
import com.telrovan.cameraeditor.objects.FilterType
import com.telrovan.cameraeditor.objects.Point
import java.io.File
import kotlin.jvm.JvmOverloads

/**
 * FrameLayout host for the preview and the play button; it is also the delegate the GL thread
 * queries for every shader parameter.
 */
class PhotoViewer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), FilterShaders.FilterShadersDelegate {

    /**
     * Replaced by a new instance on every createTexture call; its SurfaceTextureListener creates
     * and shuts down filterTextureView.
     */
    private var texturePreviewView: TextureView? = null
    /**
     * Created once, on the first createTexture call, and never replaced; onDraw draws it because
     * drawChild skips it.
     */
    private var aspectRatioLayout : AspectRatioFrameLayout? = null
    /**
     * Built once in prepareVideo and reused by later setVideoUri calls; destroy releases it and
     * sets it to null.
     */
    var player: SimpleExoPlayer? = null
    private var videoPlaybackListener: VideoPlaybackListener? = null
    /**
     * Present only in video mode; setBitmap removes it and sets it to null, so the next
     * prepareVideo adds a new one.
     */
    private var playButton: ImageView? = null
    /**
     * Kept so the Surface the player used before can be released after a new one has been handed
     * over.
     */
    private var playerSurface: Surface? = null
    private val horizontalPadding: Float = getDpf(0)
    private val verticalPadding: Float = getDpf(0)
    /**
     * At most one GL thread exists at a time: onSurfaceTextureAvailable creates one only when this
     * is null, and surface destruction or destroy shuts it down and clears it.
     */
    private var filterTextureView: FilterGLThread? = null
    /**
     * For photos this is the source image; for video it is the first frame. It is read when the GL
     * thread is constructed and by createTexture for the initial aspect ratio.
     */
    internal var bitmap : Bitmap? = null
    /**
     * Read only when the surface becomes available, so it must be set before createTexture for the
     * matching GL thread constructor to be chosen.
     */
    private var isVideo = false
    private var orientation = 0
    /**
     * Filled from the file's metadata in setVideoUri and passed on with the first video size
     * report.
     */
    private var videoBitrate = 0
    private var mirror = false
    private var shouldShowOriginal = false
    /**
     * Passed only to the video form of FilterGLThread.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null

    //#region filter properties
    private var lux = 0f
    /**
     * Raw values as the UI sets them; the delegate getters scale them, mostly by dividing by 100,
     * before the shader sees them. resetFilters returns these adjustment fields to zero, NORMAL or
     * null.
     */
    private var rgbContrast = 0f
    private var brightness = 0f
    private var contrast = 0f
    private var warmth = 0f
    private var saturation = 0f
    private var fade = 0f
    private var aWarmth = 0
    /**
     * A value of 0 means no shadow tint, and tintShadowsIntensityValue then reports 0 whatever the
     * stored intensity.
     */
    private var tintShadowsColor = 0
    private var aTint = 0
    private var tintShadowsIntensity = 0
    private var aShadowTint = 0
    private var tintHighlightsColor = 0
    private var aRgbGamma = 0
    private var tintHighlightsIntensity = 0
    private var aBrightness = 0
    private var highlights = 0f
    private var shadows = 0f
    private var vignette = 0f
    private var blurAlpha1 = 0
    private var blurAlpha2 = 0
    private var sharpen = 0f
    private var filterSize = 0f
    private var filterType = FilterType.NORMAL
    /**
     * Loaded in init and swapped on the play button as playback starts and stops.
     */
    private var playDrawable: Drawable? = null
    private var pauseDrawable: Drawable? = null

    private var blurExcludeAlpha = 0f
    private var blurExcludePoint : Point? = null
    private var blurExcludeBlurSize = 0f
    private var blurAngle = 0f
    private var whiteSurfaceAlphaSize = 0f


    private var secondaryPoint : Point? = null
    private var reservedFloatE = 0f
    private var reservedFloatG = 0f
    //#endregion

    init {
        // FrameLayout skips onDraw by default, and onDraw is the only place aspectRatioLayout is
        // drawn, so without this call the media would not appear.
        setWillNotDraw(false)

        playDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_play, null)
        pauseDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_pause, null)
    }


    /**
     * Builds the player and its listeners on the first call only, adds a play button if none is
     * shown, then loads videoUri paused. It starts playback only when autoPlay is true.
     */
    private fun prepareVideo(videoUri: Uri, autoPlay: Boolean) {
        if (player == null) {
            val trackSelector = DefaultTrackSelector(context)

            player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
            // Each size report resizes the layout to the displayed shape and tells the GL thread
            // the video size.
            player?.addVideoListener(object: VideoListener {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    // Nothing can be resized until createTexture has built the layout.
                    if (aspectRatioLayout == null)
                        return

                    var endWidth: Int
                    var endHeight: Int

                    // A quarter-turn swaps the axes, e.g. 1920x1080 with 90 degrees becomes 1080
                    // wide by 1920 high.
                    if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
                        endWidth = height
                        endHeight = width
                    } else {
                        endWidth = width
                        endHeight = height
                    }
                    // The listener receives the unswapped width and height together with the
                    // bitrate read from metadata.
                    videoPlaybackListener?.onVideoInfoAvailable(videoBitrate, width, height)

                    // E.g. a 1080x1920 result with pixel ratio 1 gives 1080/1920 = 0.5625. A zero
                    // height falls back to 1 to avoid dividing by zero.
                    aspectRatioLayout?.setAspectRatio(
                        if (height == 0) 1f else endWidth * pixelWidthHeightRatio / endHeight,
                        unappliedRotationDegrees
                    )
                    // The width is scaled by the pixel ratio and truncated, so non-square pixels
                    // reach the GL thread as their displayed width.
                    filterTextureView?.setVideoSize((endWidth * pixelWidthHeightRatio).toInt(), endHeight)
                }
            })

            player?.addListener(object: Player.EventListener {

                // The icon follows the player's real state, so playback started or stopped outside
                // the button still updates it.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    videoPlaybackListener?.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        playButton?.setImageDrawable(pauseDrawable)
                    } else {
                        playButton?.setImageDrawable(playDrawable)
                    }
                }

                // On reaching the end the player is paused and rewound, so the next tap plays from
                // the start instead of doing nothing.
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) {
                        player?.pause()
                        player?.seekTo(0)
                    }
                }
            })
        }

        // The play button is created and added whenever none is shown.
        if (playButton == null) {
            playButton = ImageView(context)
            playButton?.setImageDrawable(playDrawable)
            // -0x1 is the ARGB int for opaque white, so the icon is tinted white.
            playButton?.setColorFilter(-0x1)
            playButton?.setBackgroundColor(0)
            // Clicks toggle playback and set the icon at once; onIsPlayingChanged sets the same
            // icon again when the state actually changes.
            playButton?.setOnClickListener {
                if (player == null) {
                    return@setOnClickListener
                }
                if (player?.isPlaying == true) {
                    playButton?.setImageDrawable(playDrawable)
                    player?.pause()
                } else {
                    playButton?.setImageDrawable(pauseDrawable)
                    player?.play()
                }
            }

            // The button is centred over the preview with Gravity.CENTER.
            addView(playButton, createFrame(48, 48, Gravity.CENTER))

        }
        // The media item is replaced on every call, so reusing the player loads the new file.
        val uri = MediaItem.Builder().setUri(videoUri)
        player?.setMediaItem(uri.build())
        // prepare would otherwise start playback on its own once it is ready; autoPlay is the only
        // path that starts it here.
        player?.playWhenReady = false
        player?.prepare()
        if (autoPlay) player?.play()
    }

    /**
     * Must run after the source fields are set, since the surface listener and the aspect ratio
     * below read them.
     */
    fun createTexture() {
        if (aspectRatioLayout == null) {
            aspectRatioLayout = AspectRatioFrameLayout(context)
            addView(aspectRatioLayout, createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }


        // Detaching the old view destroys its surface, and the resulting onSurfaceTextureDestroyed
        // shuts down the old GL thread. That lets the new surface create a fresh thread.
        if (texturePreviewView != null && aspectRatioLayout != null)
            aspectRatioLayout?.removeView(texturePreviewView)


        texturePreviewView = TextureView(context)

        // The pivot is the top-left corner, so any scale or rotation set on the view is anchored
        // there.
        texturePreviewView?.pivotX = 0f
        texturePreviewView?.pivotY = 0f
        // Non-opaque, so areas the GL thread leaves transparent show what lies behind.
        texturePreviewView?.isOpaque= false


        val surfaceTextureLister = object: TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Guards against a second GL thread if a surface arrives while one is still
                // running.
                if (filterTextureView != null)
                    return

                if (isVideo) {
                    // The video thread renders the first frame until the player's frames arrive.
                    // Once it reports its texture, the player gets a Surface wrapping it, and only
                    // then is the previous Surface released, so the player never holds a released
                    // one.
                    filterTextureView = FilterGLThread(0, context, surface, true, bitmap, orientation, mirror, lifecycleScope, object: FilterGLThread.FilterGLThreadVideoDelegate {
                        override fun onVideoSurfaceCreated(videoSurface: SurfaceTexture?) {
                            val s = Surface(videoSurface)
                            player?.setVideoSurface(s)
                            playerSurface?.release()
                            playerSurface = s
                        }
                    })
                } else {
                    filterTextureView = FilterGLThread(0, context, surface, false, bitmap, orientation, mirror)
                }

                // The delegate must be set before the first render, because rendering reads every
                // shader value from this class.
                filterTextureView?.setFilterGLThreadDelegate(this@PhotoViewer)
                filterTextureView?.setSurfaceTextureSize(width, height)
                // The first render after creation passes true as its first argument, which only
                // setValue does elsewhere; the size-change paths pass false.
                filterTextureView?.requestRender(true, true, false)
            }

            private fun requestRenderOnUpdate(drawable: PhotoViewer) {
                drawable.filterTextureView?.requestRender(false, true, false)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                if (filterTextureView != null) {
                    filterTextureView?.setSurfaceTextureSize(width, height)
                    filterTextureView?.requestRender(false, true, false)
                    // A second render is queued on the GL thread's runnable queue, so it runs
                    // after work already posted there.
                    filterTextureView?.postRunnable { requestRenderOnUpdate(this@PhotoViewer) }
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                if (filterTextureView != null) {
                    filterTextureView?.shutdown()
                    filterTextureView = null
                }
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // GL thread is shut down.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }


        texturePreviewView?.surfaceTextureListener = surfaceTextureLister




        // E.g. a 4000x3000 bitmap gives 1.333, and a null bitmap gives 1. For video this holds
        // only until the player's first size report replaces it.
        aspectRatioLayout?.setAspectRatio(if (bitmap == null) 1f else bitmap!!.width.toFloat()/ bitmap!!.height, 0)
        aspectRatioLayout?.addView(texturePreviewView, createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }



    /**
     * Centres the aspect layout over this view by shifting it by half the size difference. E.g. a
     * 1080-wide texture in a 1000-wide view gives x = -40, so 40 pixels are cut from each side.
     */
    override fun onDraw(canvas: Canvas) {
        if (texturePreviewView == null)
            return

        canvas?.apply {
            save()
        }

        val textureW = texturePreviewView?.width?.toFloat() ?: 0f
        val textureH = texturePreviewView?.height?.toFloat() ?: 0f
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        val x: Float = -(textureW - w) / 2
        val y: Float = -(textureH - h) / 2

        canvas?.apply {
            translate(x, y)
        }

        aspectRatioLayout?.draw(canvas)

        canvas?.apply {
            restore()
        }
    }

    /**
     * The aspect layout is skipped here because onDraw already draws it with an offset. Other
     * children, such as the play button, draw normally, and any exception while drawing a child is
     * swallowed and reported as false.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            child != aspectRatioLayout && super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Declared outside the filter region, but cleared by resetFilters and saved like the other
     * blur fields.
     */
    private var blurExcludeSize = 0f



    //#region FilterShaderDelegate

    override fun shouldShowOriginal(): Boolean {
        return shouldShowOriginal
    }

    override fun luxValue(): Float {
        // Each getter turns a stored raw value into the value the shader receives; 100 in the raw
        // value becomes 1 here.
        return (lux / 100f)
    }

    override fun contrastValue(): Float {
        // E.g. 50 gives 1 + 0.5 * 0.3 = 1.15, and 0 leaves contrast at 1.
        return 1f + (contrast / 100f) * 0.3f
    }

    override fun brightnessValue(): Float {
        return brightness / 100f
    }

    override fun saturationValue(): Float {
        // Only increases are boosted by 5 percent: 50 gives 1.525, while -50 gives 0.5.
        var s =  saturation / 100f
        if (s > 0F) {
            s *= 1.05f
        }
        return 1f + s
    }

    override fun warmthValue(): Float {
        return (warmth / 100f)
    }

    override fun fadeValue(): Float {
        return (fade / 100f)
    }

    override fun tintShadowsColor(): Int {
        return tintShadowsColor
    }

    override fun tintShadowsIntensityValue(): Float {
        if (tintShadowsColor == 0)
            return 0f

        // Intensity is divided by 75, so 75 gives 1 and larger values go above it.
        return (tintShadowsIntensity / 75f)
    }

    override fun tintHighlightsColor(): Int {
        return tintHighlightsColor
    }

    override fun tintHighlightsIntensityValue(): Float {
        if (tintHighlightsColor == 0)
            return 0f

        return (tintHighlightsIntensity )/ 75f
    }

    override fun highlightsValue(): Float {
        // 0 maps to 1; 100 gives 1.75 and -100 gives 0.25.
        return (100 + highlights * 0.75f) / 100f
    }

    override fun shadowsValue(): Float {
        // 0 maps to 1; 100 gives 1.55 and -100 gives 0.45.
        return (100 + shadows * 0.55f) / 100f
    }

    override fun vignetteValue(): Float {
        return vignette / 100f
    }

    override fun sharpenValue(): Float {
        // Even at 0 the shader gets 0.11; 100 gives 0.71.
        return  (0.11f + (sharpen / 100f) * 0.6f)
    }

    override fun filterId(): FilterType {
        return filterType
    }

    override fun filterSize(): Float {
        return filterSize / 100f
    }

    override fun blurExcludePoint(): Point? {
        return blurExcludePoint
    }

    override fun blurExcludeSize(): Float {
        return blurExcludeSize
    }

    override fun blurExcludeBlurSize(): Float {
        return blurExcludeBlurSize
    }

    override fun blurAngle(): Float {
        return blurAngle
    }

    override fun whiteSurfaceAlphaSize(): Float {
        return whiteSurfaceAlphaSize
    }

    override fun blurType(): Int {
        // The blur type is stored in blurAlpha1, the same field savedFilterState saves as
        // blurType.
        return blurAlpha1
    }

    // endregion

    fun getBitmap(): Bitmap? {
        // Comes from the GL thread, so it is null whenever no thread is running.
        return filterTextureView?.texture
    }

    /**
     * Uses the preview's screen position, or null if no preview exists. A portrait or square
     * preview is centred horizontally within this view's width with the screen y kept; a landscape
     * one keeps the screen x and is centred vertically.
     */
    val mediaLocation : Rect?
        get() {
            texturePreviewView?.apply {
                val location = IntArray(2)
                this.getLocationOnScreen(location)
                var x: Int
                var y: Int
                if (height >= width) {
                    val w = this@PhotoViewer.measuredWidth
                    x = ((w - this.width) / 2f).toInt()
                    y = location[1]
                } else {
                    x = location[0]
                    val h = this@PhotoViewer.measuredHeight
                    y = ((h - this.height) / 2f).toInt()
                }
                return Rect(x, y, width, height)
            }
        return null
    }

    val savedFilterState : SavedFilterState
        get() {


            // Holds the raw stored values rather than the scaled getter outputs, so restoring them
            // needs no inverse scaling.
            val savedFilterState = SavedFilterState()
            savedFilterState.luxValue = lux
            savedFilterState.brightnessValue = brightness
            savedFilterState.contrastValue = contrast
            savedFilterState.warmthValue = warmth
            savedFilterState.saturationValue = saturation
            savedFilterState.fadeValue = fade
            savedFilterState.tintShadowsColor = tintShadowsColor
            savedFilterState.tintShadowsIntensity = tintShadowsIntensity
            savedFilterState.tintHighlightsColor = tintHighlightsColor
            savedFilterState.tintHighlightsIntensity = tintHighlightsIntensity
            savedFilterState.highlightsValue = highlights
            savedFilterState.shadowsValue = shadows
            savedFilterState.vignetteValue = vignette
            savedFilterState.blurType = blurAlpha1
            savedFilterState.sharpenValue = sharpen
            savedFilterState.filterId = filterType
            savedFilterState.filterSize = filterSize
            savedFilterState.blurExcludeSize = blurExcludeSize
            savedFilterState.blurExcludePoint = blurExcludePoint
            savedFilterState.blurExcludeBlurSize = blurExcludeBlurSize
            savedFilterState.blurAngle = blurAngle
            savedFilterState.whiteSurfaceAlphaSize = whiteSurfaceAlphaSize



            return savedFilterState
        }

    fun setVideoUri(path: String?, orientation: Int, isMirrored: Boolean, videoPlaybackListener: VideoPlaybackListener, lifecycleScope: LifecycleCoroutineScope) {
        // The listener and scope are stored before the path is checked, so they stay set even when
        // the IllegalArgumentException is thrown.
        this.videoPlaybackListener = videoPlaybackListener

        this.lifecycleScope = lifecycleScope
        if (path == null || path.isEmpty())
            throw IllegalArgumentException("video path must not empty")

        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
        mediaMetadataRetriever.setDataSource(path)
        resetFilters()

        isVideo = true

        // The first frame becomes the bitmap used for the GL thread's initial render and the
        // initial aspect ratio.
        bitmap = mediaMetadataRetriever.getFrameAtTime(0)


        this.orientation = orientation
        this.mirror = isMirrored


        // If the file reports no bitrate, the value from the previous video is kept.
        mediaMetadataRetriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_BITRATE
        )?.let { videoBitrate = it.toInt() }
        val uri: Uri = Uri.fromFile(File(path))
        // The player must be ready before createTexture, because the surface callback hands the
        // player a Surface as soon as the GL thread provides one.
        prepareVideo(uri, false)
        createTexture()
        } finally {
        // Released once the frame and metadata have been read, or when reading fails.
        mediaMetadataRetriever.release()
        }
    }

    /**
     * Switches to photo mode. The play button is removed, while the player instance is kept for a
     * later video.
     */
    fun setBitmap(bitmap: Bitmap?, orientation: Int, isMirrored: Boolean) {
        isVideo = false
        this.bitmap = bitmap
        this.orientation = orientation
        this.mirror = isMirrored

        removeView(playButton)
        playButton = null
        resetFilters()
        createTexture()
    }

    /**
     * Only brightness, contrast and saturation are stored; other items are ignored, but a render
     * is still requested.
     */
    fun setValue(menuItem: PhotoEnhancerView.MenuItems, value: Int) {
        when (menuItem) {
            PhotoEnhancerView.MenuItems.BRIGHTNESS -> brightness = value.toFloat()
            PhotoEnhancerView.MenuItems.CONTRAST -> contrast = value.toFloat()
            PhotoEnhancerView.MenuItems.SATURATION -> saturation = value.toFloat()
            else -> {}
        }
        filterTextureView?.requestRender(true, true, false)
    }


    /**
     * Called before every source change, so a new photo or video starts with no adjustments or
     * filter.
     */
    private fun resetFilters() {
        lux = 0f
        rgbContrast = 0f
        brightness = 0f
        contrast = 0f
        warmth = 0f
        saturation = 0f
        fade = 0f
        aWarmth = 0
        tintShadowsColor = 0
        aTint = 0
        tintShadowsIntensity = 0
        aShadowTint = 0
        tintHighlightsColor = 0
        aRgbGamma = 0
        tintHighlightsIntensity = 0
        aBrightness = 0
        highlights = 0f
        shadows = 0f
        vignette = 0f
        blurAlpha1 = 0
        blurAlpha2 = 0
        sharpen = 0f
        filterType = FilterType.NORMAL
        filterSize = 0f
        blurExcludeSize = 0f
        blurExcludeAlpha = 0f
        blurExcludePoint = null
        secondaryPoint = null
        blurExcludeBlurSize = 0f
        reservedFloatE = 0f
        blurAngle = 0f
        reservedFloatG = 0f
        whiteSurfaceAlphaSize = 0f
    }

    fun toggleVideoSound(isMuted: Boolean) {
        val volume = if (isMuted) 0f else 1f
        player?.volume = volume
    }

    /**
     * The chosen filter is applied at full strength: filterSize 100 makes filterSize() report 1.
     * The render is posted to the GL thread, and the lambda reads filterTextureView when it runs.
     */
    fun updateFilterType(filterItem: FilterItem) {

        filterType = getFilterType(filterItem)
        filterSize = 100f
        filterTextureView?.postRunnable { filterTextureView?.requestRender(false, true, false) }
    }

    /**
     * Releases the player first, then shuts down any GL thread still running; both references are
     * cleared, so a later setVideoUri builds a new player.
     */
    fun destroy() {
        player?.release()
        player = null

        if (texturePreviewView != null)
            removeView(texturePreviewView)

        filterTextureView?.shutdown()
        filterTextureView = null
    }
}
