/*
 * Shows a live preview from a legacy android.hardware.Camera on a SurfaceView, records MP4 video
 * from it, and handles pinch-to-zoom and tap-to-focus. The SurfaceHolder callbacks drive the
 * lifecycle. surfaceCreated attaches the preview and installs the touch listener. surfaceChanged
 * stores the surface diagonal and calls refreshCamera, which reapplies orientation, picture and
 * preview sizes and focus mode through setPictureVideoMode and applyCameraSettings. Picture, video
 * and preview sizes all come from chooseOptimalSize, which also sets basedOnSizeRotation as a side
 * effect. startRecord unlocks the camera and hands it to a MediaRecorder that stopRecord stops and
 * releases, and surfaceDestroyed releases both recorder and camera.
 */
package com.telrovan.cameraeditor.story

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.objects.Point
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The camera, facing, initial video mode and listener are all passed in at construction, so the
 * view can't be inflated from XML. The touch listener and the preview are only wired up once the
 * surface exists.
 */
@SuppressLint("ViewConstructor")
class StoryCameraSurfaceView @JvmOverloads constructor(
    context: Context,
    camera: Camera,
    cameraFacingType: Int,
    isVideoRecording: Boolean,
    surfaceChangeListener: SurfaceChangeListener,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    companion object {
        /**
         * Side length in view pixels of the square focus area before it is scaled by the
         * coefficient passed to computeFocusRect.
         */
        const val FOCUS_AREA_SIZE = 300
    }

    private lateinit var holder: SurfaceHolder
    /**
     * Set to null in surfaceDestroyed, after which most methods return early until refreshCamera
     * is given a camera again.
     */
    var mCamera: Camera? = null
    /**
     * When true, chooseOptimalSize picks from supported video sizes instead of picture sizes.
     */
    var isVideo = false
    /**
     * A Camera.CameraInfo facing constant, used by findCameraId to look up the camera id for
     * orientation and recorder profile checks.
     */
    private var cameraFacing = 0
    private var recorder: MediaRecorder? = null
    var currentVideoPath: String? = null
    /**
     * Rotation passed to the recorder as its orientation hint, computed from sensor orientation
     * and display rotation in applyCameraSettings.
     */
    private var orientation = 0
    /**
     * Maps pointer id to its last position; it stays null until surfaceCreated, so earlier
     * trackPointers calls write nothing.
     */
    private var pointers: MutableMap<Int, Point>? = null
    /**
     * Finger distance when the second pointer went down; 0 means no pinch is active and makes
     * handleZoom do nothing.
     */
    private var pinchBaseDistance = 0f
    private var screenDiagonal = 0f
    private var startZoom = 0
    /**
     * Set by chooseOptimalSize: 90 when the picked size matched the story ratio as width/height
     * (landscape), 0 when it matched as height/width (portrait).
     */
    var basedOnSizeRotation = 0
    /**
     * Cached lazily by the ratio getters; the front and back caches are both filled from whatever
     * camera is current when they are first asked.
     */
    private var backCameraPictureSize: Camera.Size? = null
    private var frontCameraPictureSize: Camera.Size? = null
    private val listener: SurfaceChangeListener?
    private fun getStoryDefaultWidth() = getDp(720)
    private fun getStoryDefaultHWRatio() = 16f / 9f

    private fun clamp(x: Int, min: Int, max: Int): Int {
        return if (x > max) {
            max
        } else if (x < min) {
            min
        } else {
            x
        }
    }

    /**
     * Returns a square of FOCUS_AREA_SIZE * coefficient pixels centred on the tap, kept inside the
     * view, in camera area coordinates. For a 1080x1920 view, a tap at (540, 960) with coefficient
     * 1 gives the view rect 390..690 by 810..1110, which maps to Rect(-278, -156, 278, 156).
     */
    fun computeFocusRect(x: Float, y: Float, coefficient: Float): Rect {
        val focusAreaSize: Int = (FOCUS_AREA_SIZE * coefficient).toInt()
        val areaSize = focusAreaSize / 2
        // Clamping the top-left corner, not the centre, keeps the whole square inside the view
        // near edges, so a tap at x = 10 still yields left = 0.
        val centerX = clamp(x.toInt() - areaSize, 0, measuredWidth - focusAreaSize)
        val centerY = clamp(y.toInt() - areaSize, 0, measuredHeight - focusAreaSize)
        val floatRect = RectF((centerX).toFloat(), (centerY).toFloat(), (centerX + focusAreaSize).toFloat(), (centerY + focusAreaSize).toFloat())
        // The view rect is mapped into the camera's -1000..1000 area space before it is handed to
        // the camera.
        Matrix().apply { setScale(2000f / measuredWidth, 2000f / measuredHeight); postTranslate(-1000f, -1000f) }.mapRect(floatRect)
        return Rect(floatRect.left.roundToInt(), floatRect.top.roundToInt(), floatRect.right.roundToInt(), floatRect.bottom.roundToInt())
    }

    /**
     * Zoom follows the change in finger distance relative to the screen diagonal, scaled to
     * maxZoom. With base 400, current 700, diagonal about 2203 and maxZoom 99, delta is 13, added
     * to the zoom captured at pinch start and kept within 0..99.
     */
    private fun handleZoom(event: MotionEvent): Boolean {
        mCamera?.let { camera ->
            if (event.pointerCount == 2) {
                try {
                    val dist = pointerDistance(event, 0, 1)
                    // Without a recorded pinch start or a measured surface, there is no baseline
                    // to scale against, so no zoom is applied.
                    if (pinchBaseDistance == 0f || screenDiagonal <= 0f) return false
                    val params = camera.parameters
                    val max = params.maxZoom
                    val delta = ((dist - pinchBaseDistance) / screenDiagonal * max).toInt()
                    val zoom = (startZoom + delta).coerceAtMost(max).coerceAtLeast(0)
                    params.zoom = zoom
                    camera.parameters = params
                    listener?.onZoomStarted()
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Distance between two pointer indices, or 0 when fewer than two pointers are down.
     */
    fun pointerDistance(event: MotionEvent, idx0: Int, idx1: Int): Float {
        if (event.pointerCount < 2) return 0f
        val dx = event.getX(idx0) - event.getX(idx1)
        val dy = event.getY(idx0) - event.getY(idx1)
        return sqrt((dx * dx + dy * dy))
    }

    /**
     * Returns the id of the first camera whose facing matches, or -1 when none does or no camera
     * exists.
     */
    fun findCameraId(cameraFacingStatus: Int): Int {
        val total = Camera.getNumberOfCameras()
        if (total > 0) {
            var i = 0
            while (i < total) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(i, info)
                if (info.facing == cameraFacingStatus) {
                    return i
                }
                i++
            }
        }

        return -1
    }

    /**
     * Focuses and meters on the tapped point, using a 1.5x larger area for metering. The camera
     * then switches itself back to continuous picture focus once autofocus reports.
     */
    private fun triggerFocus(event: MotionEvent) {
        mCamera?.let {
            try {
                // Cancelling first drops any autofocus still running, so the new areas take
                // effect.
                it.cancelAutoFocus()
                val focusRect = computeFocusRect(event.x, event.y, 1f)
                val meteringRect: Rect = computeFocusRect(event.x, event.y, 1.5f)
                val params = it.parameters
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                val focusAreas = ArrayList<Camera.Area>()
                // The weight 1000 is the highest a Camera.Area allows; with a single area it gets
                // full priority.
                focusAreas.add(Camera.Area(focusRect, 1000))
                params.focusAreas = focusAreas
                // Metering areas are only set when the device reports support for at least one.
                if (params.maxNumMeteringAreas > 0) {
                    val meteringAreas = ArrayList<Camera.Area>()
                    meteringAreas.add(Camera.Area(meteringRect, 1000))
                    params.meteringAreas = meteringAreas
                }
                it.parameters = params
                it.startPreview()

                // After the tap focus completes, go back to continuous focus.
                it.autoFocus { _, camera ->
                    if (!camera.parameters.focusMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        val continuousParams: Camera.Parameters = camera.parameters
                        continuousParams.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                        // Focus areas are cleared so continuous focus covers the whole frame
                        // again, but only on devices that accept focus areas at all.
                        if (continuousParams.maxNumFocusAreas > 0) continuousParams.focusAreas = null
                        camera.parameters = continuousParams
                        camera.startPreview()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Height-to-width ratio of the chosen size, always given as at least 1. A 4000x3000 size gives
     * 0.75, which is inverted to about 1.333, and 16:9 is returned when no size can be chosen.
     */
    fun getBackCameraPictureSizeHWRatio(): Float {
        if (backCameraPictureSize == null) {
            mCamera?.let {
                val params = it.parameters
                backCameraPictureSize = chooseOptimalPictureSize(params)
            }
        }
        return backCameraPictureSize?.let {
            val ratio = 1f * it.height / (1f * it.width)
            return@let if (ratio < 1f && ratio != 0f) {
                1f / ratio
            } else {
                ratio
            }
        } ?: getStoryDefaultHWRatio()
    }

    /**
     * Same as the back-camera getter, but it caches into its own field.
     */
    fun getFrontCameraPictureSizeHWRatio(): Float {
        if (frontCameraPictureSize == null) {
            mCamera?.let {
                val params = it.parameters
                frontCameraPictureSize = chooseOptimalPictureSize(params)
            }
        }
        return frontCameraPictureSize?.let {
            val ratio = 1f * it.height / (1f * it.width)
            return@let if (ratio < 1f && ratio != 0f) {
                1f / ratio
            } else {
                ratio
            }
        } ?: getStoryDefaultHWRatio()
    }

    @SuppressLint("SimpleDateFormat")
    fun createOutputFilePath(): String {
        return File(
            context.cacheDir,
            "story_video_" + SimpleDateFormat("HHmmss").format(Calendar.getInstance().time) + ".mp4"
        ).absolutePath
    }

    /**
     * In video mode this picks from supported video sizes; lastFailedSizes excludes sizes the
     * camera already rejected.
     */
    fun chooseOptimalPictureSize(params: Camera.Parameters?, lastFailedSizes: ArrayList<Camera.Size?>? = null): Camera.Size? {
        return chooseOptimalSize(params, false, lastFailedSizes)
    }

    /**
     * True when the last size chosen matched the story ratio in landscape form.
     */
    val isRotated: Boolean
        get() = basedOnSizeRotation != 0

    private fun chooseOptimalPreviewSize(parameters: Camera.Parameters?, lastResorts: ArrayList<Camera.Size?>?): Camera.Size? {
        return chooseOptimalSize(parameters, true, lastResorts)
    }

    /**
     * Returns the supported size whose shape is closest to the story ratio in either orientation,
     * skipping previously failed sizes. Returns null when parameters or the size list are null or
     * every size has been excluded.
     */
    private fun chooseOptimalSize(parameters: Camera.Parameters?, byPreview: Boolean, lastFailedSizes: ArrayList<Camera.Size?>?): Camera.Size? {
        if (parameters == null) {
            return null
        }
        var cameraSizes: MutableList<Camera.Size>? = null
        if (byPreview) {
            parameters.supportedPreviewSizes?.let {
                cameraSizes = it
            }
        } else {
            cameraSizes = if (isVideo) {
                parameters.supportedVideoSizes
            } else {
                parameters.supportedPictureSizes
            }
        }
        cameraSizes?.let { sizes ->
            val availableSizes = sizes.toCollection(ArrayList())
            if (!lastFailedSizes.isNullOrEmpty()) {
                // Camera.Size equality compares width and height, so a rejected size is removed
                // even though the list holds new instances.
                availableSizes.removeAll(lastFailedSizes)
            }

            // Drop sizes above 1080p for pictures and videos.
            if (!byPreview) {
                val iter = availableSizes.iterator()
                while (iter.hasNext()) {
                    val size = iter.next()
                    // A size is dropped only when both dimensions exceed the limits, so 3840x2160
                    // goes but 1440x1440 stays.
                    if (size.height > 1080 && size.width > 1920) {
                        iter.remove()
                    }
                }
            }
            var pickedSize: Camera.Size? = null
            val sizeList = availableSizes.toList()
            // Starting at 100 means the first size in the list is always picked, and later sizes
            // replace it when they are at least as close.
            var bestDef = 100f
            var shortestDist = 10000f
            // Pick the size closest to the story aspect ratio in either orientation,
            // breaking exact ties by closeness to twice the default story width.
            sizeList.forEach { size ->
                val difHWRatio = abs(1f * size.width / size.height - getStoryDefaultHWRatio())
                if (difHWRatio <= bestDef) {
                    // On an exact tie, the size whose height is farther from twice the default
                    // story width is skipped.
                    if (difHWRatio == 0f && bestDef == 0f && abs(size.height - getStoryDefaultWidth() * 2) > shortestDist) {
                        return@forEach
                    }
                    bestDef = difHWRatio
                    shortestDist = abs(size.height - getStoryDefaultWidth() * 2).toFloat()
                    pickedSize = size
                    basedOnSizeRotation = 90
                }

                val difWHRation = abs(1f * size.height / size.width - getStoryDefaultHWRatio())
                if (difWHRation <= bestDef) {
                    if (!(difWHRation == 0f && bestDef == 0f && abs(size.width - getStoryDefaultWidth() * 2) > shortestDist)) {
                        bestDef = difWHRation
                        shortestDist = abs(size.width - getStoryDefaultWidth() * 2).toFloat()
                        pickedSize = size
                        basedOnSizeRotation = 0
                    }
                }
            }
            return pickedSize
        } ?: run {
            return null
        }
    }

    /**
     * Keeps the pointer map and pinch baseline in step with down and up events. Each time two
     * pointers are down, it resets the base distance and the zoom the pinch starts from.
     */
    private fun trackPointers(ev: MotionEvent, down: Boolean) {
        val pointerCount = ev.pointerCount
        val activeIdx = ev.actionIndex

        if (activeIdx == 0 || activeIdx == 1) {
            for (i in 0 until pointerCount) {
                pointers?.set(ev.getPointerId(i), Point(ev.getPointerId(i), ev.getX(i), ev.getY(i)))
            }
        }
        // This is reached on both down and up, so lifting the third of three fingers restarts the
        // pinch from the remaining two.
        if (pointerCount == 2) {
            pinchBaseDistance = pointerDistance(ev, 0, 1)
            mCamera?.let {
                startZoom = try {
                    it.parameters.zoom
                } catch (e: Exception) {
                    0
                }
            }
        } else {
            pinchBaseDistance = 0f
        }
        if (down) {
            pointers?.set(ev.getPointerId(activeIdx), Point(ev.getPointerId(activeIdx), ev.getX(activeIdx), ev.getY(activeIdx)))
        } else {
            pointers?.remove(ev.getPointerId(activeIdx))
            // When the first pointer lifts, the positions of the remaining pointers are refreshed,
            // since their indices shift down.
            if (activeIdx == 0) {
                for (i in 1 until pointerCount) {
                    pointers?.set(ev.getPointerId(i), Point(ev.getPointerId(i), ev.getX(i), ev.getY(i)))
                }
            }
        }
    }

    /**
     * Builds and starts a MediaRecorder on the unlocked camera. Audio and video sources are set
     * before the output format and encoders after it, in the order MediaRecorder needs. Any
     * failure releases the recorder and rethrows, so no half-configured recorder is kept.
     */
    private fun configureAndStartRecorder(
        maxVideoDurationInSecond: Int,
        mCameraParams: Camera.Parameters?
    ) {
        if (holder.surface == null) {
            return
        }
        if (mCamera == null) {
            return
        }
        try {
            currentVideoPath = createOutputFilePath()
            recorder = MediaRecorder()
            recorder!!.setPreviewDisplay(holder.surface)
            recorder!!.setCamera(mCamera)
            recorder!!.setOutputFile(currentVideoPath)
            // Caps the file at 1 GiB, and setMaxDuration below caps the length.
            recorder!!.setMaxFileSize(1024L * 1024 * 1024)
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setVideoSource(MediaRecorder.VideoSource.DEFAULT)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)

            // Uses the device's 480p profile for bitrates and frame rate when this camera has one,
            // otherwise fixed values.
            if (CamcorderProfile.hasProfile(findCameraId(cameraFacing), CamcorderProfile.QUALITY_480P)) {
                val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P)
                recorder!!.setAudioSamplingRate(profile.audioSampleRate)
                recorder!!.setAudioEncodingBitRate(profile.audioBitRate)
                recorder!!.setVideoEncodingBitRate(profile.videoBitRate)
                recorder!!.setVideoFrameRate(profile.videoFrameRate)
            } else {
                recorder!!.setAudioSamplingRate(48000)
                recorder!!.setAudioEncodingBitRate(96000)
                recorder!!.setVideoEncodingBitRate(6000000)
                recorder!!.setVideoFrameRate(30)
            }
            // In video mode this is a supported video size, picked by the same ratio rules as the
            // preview.
            val videoSize = chooseOptimalPictureSize(mCameraParams)
            if (videoSize != null) {
                recorder!!.setVideoSize(videoSize.width, videoSize.height)
            }

            recorder!!.setMaxDuration(maxVideoDurationInSecond * 1000)
            recorder!!.setOrientationHint(orientation)

            recorder!!.prepare()
            recorder!!.start()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null

            throw e
        }
    }

    /**
     * Sets display orientation, JPEG rotation, recorder orientation hint, then picture and preview
     * sizes. It tries sizes best-first and retries without each size the camera rejects. It throws
     * only when neither a picture nor a preview size could be applied.
     */
    private fun applyCameraSettings() {
        try {
            if (mCamera == null) {
                return
            }
            val cameraId = findCameraId(cameraFacing)
            var params = mCamera?.parameters

            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && display != null) {
                display?.rotation ?: Surface.ROTATION_0
            } else if (context is Activity) {
                (context as Activity).windowManager.defaultDisplay.rotation
            } else {
                Surface.ROTATION_0
            }
            val degrees: Int = when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            var done = 0
            var pictureDone = 0
            var previewDone = 0
            // For a back sensor at 90 degrees on an unrotated display, this gives 90. For a front
            // sensor at 270, it gives 90 after mirroring.
            val displayOrientation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                (360 - (info.orientation + degrees) % 360) % 360
            } else {
                (info.orientation - degrees + 360) % 360
            }

            mCamera!!.setDisplayOrientation(displayOrientation)
            this.orientation = displayOrientation
            val picRotation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                (info.orientation + 360 + degrees) % 360
            } else {
                (info.orientation + 360 - degrees) % 360
            }
            // Replaces the value set just above; this one is what the recorder uses as its
            // orientation hint.
            this.orientation = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                (info.orientation - degrees + 360) % 360
            } else {
                (info.orientation + degrees) % 360
            }
            params!!.setRotation(picRotation)
            val lastPictureFails = ArrayList<Camera.Size?>()
            // Each failed size is excluded on the next pass, so the loop ends once a size is
            // accepted or the candidates run out.
            while (done == 0) {
                val size = chooseOptimalPictureSize(params, lastPictureFails)
                if (size == null) {
                    break
                }
                params.setPictureSize(size.width, size.height)
                try {
                    mCamera!!.parameters = params
                    done = 1
                    pictureDone = 1
                } catch (e: Exception) {
                    lastPictureFails.add(size)
                }
            }
            val lastPreviewFails = ArrayList<Camera.Size?>()
            done = 0
            while (done == 0) {
                val size = chooseOptimalPreviewSize(params, lastPreviewFails)
                if (size == null) {
                    break
                }
                params!!.setPreviewSize(size.width, size.height)
                try {
                    mCamera!!.parameters = params
                    done = 1
                    previewDone = 1
                } catch (e: Exception) {
                    lastPreviewFails.add(size)
                }
            }
            if (previewDone == 0) {
                if (pictureDone == 0) {
                    throw Exception("failed to set camera sizes for this device")
                }
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Needs an existing surface. It stops the old preview, swaps in the given camera, reattaches
     * it, reapplies the current mode and restarts the preview. Errors while stopping are only
     * printed, but setup errors are rethrown.
     */
    fun refreshCamera(camera: Camera?) {
        camera?.let {
            if (holder.surface == null) {
                return
            }
            try {
                this.mCamera!!.stopPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this.mCamera = camera
            try {
                this.mCamera?.setPreviewDisplay(holder)

                setPictureVideoMode(isVideo)

                camera.startPreview()
            } catch (e: Exception) {
                throw e
            }
        }

    }

    @SuppressLint("InlinedApi")
    fun setPictureVideoMode(videoModeEnabled: Boolean) {
        try {
            if (mCamera == null) {
                return
            }
            isVideo = videoModeEnabled
            applyCameraSettings()
            val params = mCamera!!.parameters
            var focusMode: String? = null

            val supportedFocusModes = ArrayList(params.supportedFocusModes)

            if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                focusMode = if (!videoModeEnabled) {
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                } else {
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
            }

            if (focusMode != null && supportedFocusModes.contains(focusMode)) {
                params.focusMode = focusMode
            } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }

            mCamera!!.parameters = params
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Opens the default camera if none is held. Parameters are read before unlocking, and the
     * unlock lets MediaRecorder take the camera in configureAndStartRecorder.
     */
    fun startRecord(maxVideoDurationInSecond: Int) {
        try {
            if (mCamera == null) mCamera = Camera.open()
            val mCameraParams = mCamera?.parameters
            mCamera?.unlock()
            mCamera?.let {
                configureAndStartRecorder(maxVideoDurationInSecond, mCameraParams)
            } ?: run {
                return
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * A failure from stop is printed, not thrown.
     */
    fun stopRecord() {
        if (recorder != null) {
            try {
                recorder?.stop()
                recorder?.release()
                recorder = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registering the callback is what makes the surface events below drive preview setup and
     * teardown. setWillNotDraw(false) lets the view draw.
     */
    init {
        holder = getHolder()
        this.mCamera = camera
        this.isVideo = isVideoRecording
        holder.addCallback(this)
        setWillNotDraw(false)
        this.listener = surfaceChangeListener
        this.cameraFacing = cameraFacingType
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // For a 1080x1920 surface this is about 2203, the scale handleZoom divides finger movement
        // by.
        screenDiagonal = sqrt((width * width + height * height).toDouble()).toFloat()
        refreshCamera(mCamera)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mCamera?.let {
                it.setPreviewDisplay(holder)
            }
            pointers = HashMap()
            // The touch listener consumes every event. Lifting any finger ends the zoom and
            // focuses at the event's first pointer.
            setOnTouchListener { _, event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        trackPointers(event, true)
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        trackPointers(event, true)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        trackPointers(event, false)
                        listener?.onZoomFinished()
                        triggerFocus(event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        trackPointers(event, false)
                        listener?.onZoomFinished()
                        triggerFocus(event)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        handleZoom(event)
                    }
                }
                true
            }
            mCamera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listener?.onSurfaceCreated()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The recorder is freed before the camera it uses, and clearing mCamera makes later calls
        // return early.
        recorder?.reset()
        recorder?.release()
        recorder = null
        mCamera?.stopPreview()
        mCamera?.release()
        mCamera = null
    }
}
