/*
 * Runs a full-screen camera screen on the legacy android.hardware.Camera API: a preview surface, a
 * capture button, flash, switch, close and gallery buttons, a two-label type switcher and, in live
 * mode, a category panel. The host calls the configuration setters first and then
 * initiateCameraView, which binds the lifecycle, builds the views and calls onResume; onResume
 * reveals the controls and opens the camera or restarts its preview after a delay. Touches on the
 * capture button go through onRecordTouch, which takes a picture, starts or finishes a video, or
 * starts live, depending on recordType and gesture length. Pictures end in pictureCallback and
 * videos in finishRecording or the stop job, and both reach deliverMedia, which closes the camera
 * and passes the file path to StoryCameraListener. Every coroutine is launched through
 * lifecycleScope?.launch, so nothing delayed or asynchronous runs until bindLifecycle has set that
 * scope.
 */
package com.telrovan.cameraeditor.story

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope

import com.telrovan.cameraeditor.R
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.createLinear
import com.telrovan.cameraeditor.getDp
import com.telrovan.cameraeditor.getDpf
import com.telrovan.cameraeditor.recycleIfNeeded
import com.telrovan.cameraeditor.bridge.Bitmaps

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isLiveView picks one of two modes for the whole lifetime: live mode labels the switcher
 * LIVE/STORY and adds the category panel, while normal mode labels it IMAGE/VIDEO.
 * isCreateLiveStremFromDeepLink is dereferenced with !! in the init block whenever isLiveView is
 * true, so it must be non-null in that case. It chooses LIVE over STORY as the starting type and
 * decides whether the category panel starts visible.
 */
@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
@Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
class StoryCameraFrameLayout @JvmOverloads constructor(
    context: Context,
    isLiveView: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    isCreateLiveStremFromDeepLink: Boolean? = false
) : FrameLayout(context, attrs, defStyleAttr),
    MediaRecorder.OnInfoListener,
    LifecycleObserver {
    private val liveView: Boolean = isLiveView
    /**
     * These are the metrics of the whole display, not of this view; openCamera sizes the preview
     * from screenWidth even when the view is narrower.
     */
    private val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    private val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Set by openCamera and cleared by releaseCamera; most camera calls here check it for null
     * first.
     */
    private var camera: Camera? = null
    /**
     * Passed to findCameraId on every open; switchCamera flips it and initiateCameraView sets it
     * from the requested CameraType.
     */
    private var cameraFacing: Int = Camera.CameraInfo.CAMERA_FACING_BACK
    private var surfaceView: StoryCameraSurfaceView? = null
    private lateinit var previewContainer: FrameLayout
    private lateinit var bottomGradientView: FrameLayout
    private lateinit var previewIcon: ImageView
    private lateinit var controlsLayout: LinearLayout
    private var flashButton: ImageView? = null
    private lateinit var cameraButton: CameraButtonView
    private lateinit var recordTimeView: TextView
    private var closeExtraButton: ImageView? = null
    private var galleryButton: ImageView? = null
    private var catLayout: LinearLayout? = null
    private var categoryIconView: ImageView? = null
    private var categoryTextView: TextView? = null
    private var categoryArrowView: ImageView? = null
    private var catTapListener: StoryCategoryListener? = null
    private var closeButton: ImageView? = null
    private var toggleCameraButton: ImageView? = null
    private var recordTypeLayout: LinearLayout? = null
    private var imageTypeLabel: TextView? = null
    private var videoTypeLabel: TextView? = null
    /**
     * Holds the last output path, either the JPEG written by pictureCallback or the video path
     * read from surfaceView, and is null after a failed write.
     */
    private var capturedPath: String? = null
    /**
     * The user's flash choice, flipped by onFlashClick; setCameraFlashMode turns it into torch
     * while recording and into flash-on for stills.
     */
    private var flashOn = false
    /**
     * Handed to the StoryCameraSurfaceView constructor in openCamera; startRecording sets it and
     * takePicture clears it.
     */
    private var shooting = false
    /**
     * Kept in pixels; onSizeChanged reads it, so a new value only shapes the clip after the next
     * size change.
     */
    private var cornerRadius = 0f

    /**
     * Touch slop in pixels (10 dp), the largest finger movement that still counts as a tap in
     * isTapGesture.
     */
    private val touchSlop = 10.getDp()
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchStartTime = 0L
    private var longPressEnabled = false
    /**
     * Serves two roles: the hold time after which a long press starts recording, and the longest
     * press that isTapGesture still accepts as a tap.
     */
    private val longPressDelayMs = 250L
    /**
     * touchJob is the pending long-press trigger, resumeJob the delayed work from onResume,
     * timerJob the on-screen clock and stopJob the automatic stop at the time limit.
     */
    private var touchJob: Job? = null
    private var resumeJob: Job? = null
    private var timerJob: Job? = null
    private var stopJob: Job? = null
    /**
     * -1 means no recording has started; finishRecording only delivers when this is positive, then
     * resets it to -1.
     */
    private var recordStartTime = -1L
    /**
     * The time limit in seconds used by the progress animation, the timer loop and the stop job;
     * setVideoRecordType replaces it.
     */
    private var maxRecordSeconds = 15
    /**
     * A video must run longer than this many seconds, strictly, before finishRecording delivers
     * it.
     */
    private var minRecordSeconds = 1
    private var unlimitedVideoEnabled = false
    private var recordType: CameraRecordType = CameraRecordType.IMAGE
    private var cameraListener: StoryCameraListener? = null
    private var hideButtonsWhileRecording = true
    private var showRecordTypeView = true
    private var extraIconsShown = false
    private var lifecycleScope: LifecycleCoroutineScope? = null
    /**
     * recording guards startRecording against a second start, and resetRecordingState clears it.
     */
    private var recording = false
    /**
     * Set by takePicture and cleared by deliverMedia or a failed capture, so a second tap cannot
     * begin another capture while one is still being processed.
     */
    private var isCapturing = false
    /**
     * Raised while the camera opens or zooms and cleared by the surface callbacks or
     * releaseCamera.
     */
    private var cameraBusy = false
    private lateinit var surfaceChangeListener: SurfaceChangeListener
    /**
     * A rounded rectangle covering the view, rebuilt in onSizeChanged and applied in onDraw.
     */
    private var clipPath = Path()

    init {
        // A ViewGroup skips onDraw by default; turning this off lets onDraw apply the rounded
        // clip.
        setWillNotDraw(false)
        setBackgroundColor(Color.BLACK)
    }

    /**
     * Assigned in the init block below, which runs during construction, so it is always set before
     * takePicture can run.
     */
    @SuppressLint("SimpleDateFormat")
    private lateinit var pictureCallback: Camera.PictureCallback

    /**
     * Builds the preview container, bottom gradient, preview icon, controls row and record time view,
     * picks the initial record type and, in live mode, creates the category panel.
     */
    init {
        // Fills the whole view. openCamera later clears it and inserts the surface view, which
        // also detaches previewIcon.
        previewContainer = FrameLayout(context)
        addView(
            previewContainer,
            createFrame(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Black at the bottom fading to transparent upward, behind the controls; showControls
        // toggles it with them.
        bottomGradientView = FrameLayout(context)
        bottomGradientView.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(Color.BLACK, Color.TRANSPARENT)
        )
        addView(
            bottomGradientView,
            createFrame(
                ViewGroup.LayoutParams.MATCH_PARENT,
                150,
                Gravity.BOTTOM
            )
        )

        previewIcon = ImageView(context)
        previewIcon.setImageResource(R.drawable.ic_camera_preview)
        previewContainer.addView(previewIcon, createFrame(48, 48, Gravity.CENTER))

        // Created here, but added to this view only in initViews, after the configuration setters
        // have run.
        controlsLayout = LinearLayout(context)
        controlsLayout.orientation = LinearLayout.HORIZONTAL
        controlsLayout.gravity = Gravity.CENTER
        controlsLayout.setBackgroundColor(Color.TRANSPARENT)

        // Stays hidden until startRecording shows it; resetRecordingState hides it again and
        // restores "00:00".
        recordTimeView = TextView(context)
        recordTimeView.background = ContextCompat.getDrawable(context, R.drawable.story_record_time_bg)
        recordTimeView.setTextColor(Color.WHITE)
        recordTimeView.setPadding(6.getDp(), 6.getDp(), 6.getDp(), 6.getDp())
        recordTimeView.visibility = View.GONE
        recordTimeView.text = "00:00"

        addView(
            recordTimeView,
            createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0f,
                24f,
                0f,
                0f
            )
        )

        // Only the helper object exists here; its view is built later by cameraButton.createView
        // in initViews.
        cameraButton = CameraButtonView()
        cornerRadius = 24.getDpf()
        cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK
        flashOn = false
        shooting = false
        // Three cases: live mode with the deep-link flag gives LIVE, live mode without it gives
        // STORY, and normal mode always gives IMAGE. catLayout is created just below by
        // createCategoryLayout, which sets its visibility from the same flag.
        val validType =
            if (liveView) {
                if (isCreateLiveStremFromDeepLink!!) {
                    catLayout?.visibility = View.VISIBLE
                    CameraRecordType.LIVE
                } else {
                    CameraRecordType.STORY
                }
            } else {
                CameraRecordType.IMAGE
            }
        recordType = validType
        if (liveView) {
            createCategoryLayout(isCreateLiveStremFromDeepLink)
        }

        // StoryCameraSurfaceView reports surface creation and zoom through this listener, and
        // cameraBusy follows those calls.
        surfaceChangeListener = object : SurfaceChangeListener {
            override fun onSurfaceCreated() {
                cameraBusy = false
            }

            override fun onZoomFinished() {
                cameraBusy = false
            }

            override fun onZoomStarted() {
                cameraBusy = true
            }
        }

        // The callback itself returns at once; the decoding, rotation and file write run on the IO
        // dispatcher. bindLifecycle must come first, otherwise the launch is skipped, deliverMedia
        // is never reached and isCapturing stays set.
        pictureCallback = Camera.PictureCallback { bytes, cam ->
            lifecycleScope?.launch(Dispatchers.IO) {
                delay(10)
                val rotation = Bitmaps.getOrientation(bytes)
                val options = BitmapFactory.Options()
                // The first decode only fills outWidth and outHeight without allocating pixels, so
                // the sample size can be picked before the real decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0, options)
                var outWidth = 640
                var outHeight = 480
                // Chooses a power-of-two reduction that keeps both sides at or above 640 by 480;
                // calculateInSampleSize shows a worked example.
                options.inSampleSize =
                    calculateInSampleSize(options, outWidth, outHeight)
                options.inJustDecodeBounds = false
                val calendar = Calendar.getInstance()
                // The name uses only hours, minutes and seconds, so two captures in the same
                // second share one file name; createNewFile then returns false and
                // FileOutputStream overwrites the existing file.
                val dateFormat = SimpleDateFormat("HHmmss")
                val imageFile = File(
                    context.cacheDir,
                    "story_im_${dateFormat.format(calendar.time)}.jpg"
                )
                // The sampled decode is copied into a mutable ARGB_8888 bitmap so the later
                // transforms work on that copy.
                val original: Bitmap = BitmapFactory
                    .decodeByteArray(bytes, 0, bytes?.size ?: 0, options)
                    .copy(Bitmap.Config.ARGB_8888, true)
                // A nonzero rotation from Bitmaps.getOrientation is applied through a rotation
                // matrix; zero keeps the decoded bitmap as it is.
                val rotated: Bitmap = if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation.toFloat())
                    Bitmaps.createBitmap(
                        original,
                        0,
                        0,
                        original.width,
                        original.height,
                        matrix,
                        false
                    )
                } else {
                    original
                }
                var finalBitmap: Bitmap = rotated
                // Front camera pictures are mirrored horizontally
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        // Code 2 in rotateBitmap is a horizontal flip, and rotateBitmap recycles
                        // the bitmap it is called on. If it returns null, the !! throws into the
                        // catch, and finalBitmap stays the unflipped bitmap.
                        finalBitmap = if (rotation != 0) {
                            rotated.rotateBitmap(2)!!
                        } else {
                            original.rotateBitmap(2)!!
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Cleared before writing, so a failed write passes null to deliverMedia and no
                // onMediaCaptured call follows.
                capturedPath = null
                try {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Compressing to an in-memory JPEG at quality 100 first lets the source
                    // bitmaps be recycled before the disk write.
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    rotated.recycleIfNeeded()
                    original.recycleIfNeeded()
                    imageFile.createNewFile()
                    FileOutputStream(imageFile).use { fos ->
                        fos.write(byteArrayOutputStream.toByteArray())
                        finalBitmap.recycleIfNeeded()
                        fos.flush()
                    }
                    // Set only once the bytes have been written and flushed; either caught
                    // exception leaves it null.
                    capturedPath = imageFile.absolutePath
                } catch (fe: FileNotFoundException) {
                    fe.printStackTrace()
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
                // deliverMedia clears isCapturing whether or not a path is present, which is what
                // lets takePicture run again. It is a picture in every mode, STORY included.
                deliverMedia(capturedPath, CameraRecordType.IMAGE)
            }
        }
    }

    private fun onCategoryClick(it: View) {
        catTapListener?.onCategoryClickListener()
    }

    private fun onToggleCameraClick(it: View) {
        switchCamera()
    }

    /**
     * Both close buttons shut down the camera through onDestroy before telling the listener.
     */
    private fun onCloseClick(it: View) {
        onDestroy()
        cameraListener?.onCloseCameraClicked()
    }

    private fun onOverlayCloseClick(it: View) {
        onDestroy()
        cameraListener?.onCloseCameraClicked()
    }

    /**
     * In live mode this label means LIVE and also shows the category panel; in normal mode it
     * selects IMAGE.
     */
    private fun onImageTypeClick(it: View) {
    if (!liveView) {
        applyRecordType(CameraRecordType.IMAGE)
    } else {
        catLayout?.visibility = View.VISIBLE
        applyRecordType(CameraRecordType.LIVE)
    }
}

/**
 * In live mode this label means STORY and hides the category panel; in normal mode the type
 * depends on the unlimited flag from setVideoRecordType.
 */
private fun onVideoTypeClick(it: View) {
    if (!liveView) {
        if (unlimitedVideoEnabled) {
            applyRecordType(CameraRecordType.UNLIMITED_VIDEO)
        } else {
            applyRecordType(CameraRecordType.LIMITED_VIDEO)
        }
    } else {
        catLayout?.visibility = View.GONE
        applyRecordType(CameraRecordType.STORY)
    }
}

private fun onFlashClick(it: View) {
    // The new choice is applied in non-recording form, so with flashOn set it becomes flash-on,
    // not torch.
    flashOn = !flashOn
    setCameraFlashMode(false)
}

private fun onGalleryClick(it: View) {
    cameraListener?.onOpenGalleryClicked()
}

/**
 * On down, the position and time are stored, and with long press enabled (outside LIVE) a job is
 * scheduled that switches to LIMITED_VIDEO and starts recording after 250 ms. On up or cancel,
 * that job is cancelled, so a shorter press never records. Example: a 1 s hold starts recording at
 * 250 ms and finishes it on release; isTapGesture then fails, so no picture follows. A 100 ms tap
 * runs the type-based branch instead. Every event, ACTION_MOVE included, returns true, so this
 * listener consumes the whole gesture.
 */
private fun onRecordTouch(v: View, event: MotionEvent): Boolean {
    when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
            touchStartX = event.x
            touchStartY = event.y
            touchStartTime = System.currentTimeMillis()
            if (longPressEnabled && recordType != CameraRecordType.LIVE) {
                touchJob = lifecycleScope?.launch(Dispatchers.Main) {
                    delay(longPressDelayMs)
                    applyRecordType(CameraRecordType.LIMITED_VIDEO)
                    startRecording()
                }
            }
            return true
        }
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL,
        MotionEvent.ACTION_POINTER_UP -> {
            touchJob?.cancel()
            if (recording && longPressEnabled) {
                finishRecording()
            }
            // A tap stops a running recording. Otherwise IMAGE and STORY take a picture, LIVE
            // tells the listener and animates the button, and both video types start recording.
            if (isTapGesture(touchStartX, event.x, touchStartY, event.y, touchStartTime)) {
                if (recording) {
                    finishRecording()
                } else if (recordType == CameraRecordType.IMAGE || recordType == CameraRecordType.STORY) {
                    takePicture()
                } else if (recordType == CameraRecordType.LIVE) {
                    cameraListener?.onLiveStated()
                    cameraButton.startLiveAnimation()
                } else {
                    startRecording()
                }
            }
            return true
        }
    }
    return true
}

/**
 * Does nothing without an open camera. Devices without flash hardware only have the button hidden.
 * Recording uses torch mode because flash-on fires only at still capture. Any exception from
 * reading or setting the parameters is printed and ignored.
 */
private fun setCameraFlashMode(isRecording: Boolean) {
    if (camera != null) {
        try {
            val pm = context.packageManager
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                // With hideButtonsWhileRecording set, the flash button is hidden for the whole
                // recording and shown again by the non-recording call in resetRecordingState.
                if (isRecording && hideButtonsWhileRecording) {
                    flashButton?.visibility = View.GONE
                } else {
                    flashButton?.visibility = View.VISIBLE
                }
                val camParams = camera!!.parameters
                if (flashOn) {
                    if (isRecording) {
                        camParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                    } else {
                        camParams.setFlashMode(Camera.Parameters.FLASH_MODE_ON)
                    }
                    flashButton?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_camera_flas_on)
                    )
                } else {
                    camParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                    flashButton?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_camera_flash_off)
                    )
                }
                // Parameters are a copy read from the camera; the change takes effect only when
                // the copy is written back here.
                camera!!.parameters = camParams
            } else {
                flashButton?.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

/**
 * Only stores the limit; a recording already running keeps the jobs scheduled with the old value.
 */
private fun setMaximumVideoRecordingDuration(maxTimeInSecond: Int) {
    maxRecordSeconds = maxTimeInSecond
}

/**
 * Registers [StoryCameraFrameLayout] as a [LifecycleObserver] to the given [lifecycle] and keeps its coroutine scope.
 */
fun bindLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(this)
    lifecycleScope = lifecycle.coroutineScope
}

/**
 * Removing all views from the container also removes the preview icon along with the surface view.
 * cameraBusy is cleared even when no camera was open.
 */
fun releaseCamera() {
    if (camera != null) {
        previewContainer.removeAllViews()
        camera?.release()
        camera = null
    }
    cameraBusy = false
}

/**
 * Applies the given EXIF orientation transform to this [Bitmap] and recycles it.
 *
 * Returns this bitmap for unsupported orientations and null when there is not enough memory.
 */
fun Bitmap.rotateBitmap(orientation: Int): Bitmap? {
    var rotatedBitmap: Bitmap? = null
    val matrix = Matrix()
    // The cases are the EXIF orientation codes 2 to 8, each mapping to a flip, a rotation or a
    // flipped rotation; code 1 and unknown codes fall to else.
    when (orientation) {
        2 -> matrix.setScale(-1f, 1f)
        3 -> matrix.setRotate(180f)
        4 -> {
            matrix.setRotate(180f)
            matrix.postScale(-1f, 1f)
        }
        5 -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        6 -> matrix.setRotate(90f)
        7 -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        8 -> matrix.setRotate(-90f)
        else -> return this
    }
    try {
        // The receiver is recycled only after the new bitmap exists; on OutOfMemoryError the
        // receiver stays intact and the method returns null.
        rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        this.recycle()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }
    return rotatedBitmap
}

fun openCamera() {
        // Stays raised until the surface callback reports creation, or is cleared at once when no
        // camera object comes back.
        cameraBusy = true
        try {
            camera = Camera.open(findCameraId(cameraFacing))
            if (camera == null) {
                cameraBusy = false
            }
            if (camera != null) {
                // The surface view takes the current facing and the shooting flag at construction,
                // so changing either later needs a reopen, as switchCamera does.
                surfaceView =
                    StoryCameraSurfaceView(
                        context,
                        camera!!,
                        cameraFacing,
                        shooting,
                        surfaceChangeListener,
                    )
            }
            if (surfaceView != null) {
                previewContainer.removeAllViews()
                // The preview width is the screen width, and the height is width times the picture
                // height-to-width ratio; for example 1080 px at ratio 1.333 gives a 1439 px tall
                // preview, anchored at the top.
                val ratio = surfaceView!!.getBackCameraPictureSizeHWRatio()
                val layoutParams =
                    FrameLayout.LayoutParams(screenWidth, (ratio * screenWidth).toInt())
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                previewContainer.addView(surfaceView, layoutParams)
                if (camera != null) {
                    surfaceView!!.refreshCamera(camera)
                    setCameraFlashMode(false)
                }
            }
        } catch (e: Exception) {
            // Any failure while opening, such as a camera already held elsewhere, closes
            // everything and reports the current record type to the listener.
            onDestroy()
            cameraListener?.onCameraFailed(recordType, e)
        }
    }

    /**
     * Called from onPause, onDestroy, switchCamera and deliverMedia paths as well, so it also runs
     * when nothing is recording. It cancels the three jobs, hides the timer, stops the surface
     * recorder, brings back the hidden buttons and resets the capture button.
     */
    fun resetRecordingState() {
        touchJob?.cancel()
        stopJob?.cancel()
        timerJob?.cancel()
        recordTimeView.visibility = View.GONE
        recordTimeView.text = "00:00"
        surfaceView?.stopRecord()

        if (hideButtonsWhileRecording) {
            flashButton?.visibility = View.VISIBLE
            toggleCameraButton?.visibility = View.VISIBLE
            closeButton?.visibility = View.VISIBLE
            if (extraIconsShown) {
                galleryButton?.visibility = View.VISIBLE
                closeExtraButton?.visibility = View.VISIBLE
            }
        }

        try {
            if (unlimitedVideoEnabled) {
                cameraButton.setIconByCameraTypeAndState(recordType, false)
            } else {
                // The recording flag is passed before it is cleared a few lines down, so
                // resetProgress sees whether a recording was running.
                cameraButton.resetProgress(recording)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recording = false
        // Reapplying flash in non-recording form switches a running torch back to flash-on or off.
        setCameraFlashMode(false)
    }

    /**
     * A capture in progress makes this a no-op. A missing camera or a takePicture exception clears
     * the flag at once; otherwise pictureCallback clears it through deliverMedia.
     */
    fun takePicture() {
        if (isCapturing) {
            return
        }
        isCapturing = true
        shooting = false
        if (camera != null) {
            try {
                camera!!.takePicture(null, null, pictureCallback)
            } catch (e: Exception) {
                e.printStackTrace()
                isCapturing = false
            }
        } else {
            isCapturing = false
        }
    }

    /**
     * Order matters: recording is stopped and the camera released before the facing flips and
     * openCamera opens the other device.
     */
    fun switchCamera() {
        resetRecordingState()
        releaseCamera()
        cameraFacing = if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        openCamera()
    }

    /**
     * Showing controls reveals the type row only when it was configured, and hides the placeholder
     * icon.
     */
    fun showControls(show: Boolean) {
        if (show) {
            previewIcon.visibility = View.GONE
            if (showRecordTypeView) {
                recordTypeLayout?.visibility = View.VISIBLE
            }
            closeButton?.visibility = View.VISIBLE
            controlsLayout.visibility = View.VISIBLE
            bottomGradientView.visibility = View.VISIBLE
        } else {
            previewIcon.visibility = View.VISIBLE
            if (showRecordTypeView) {
                recordTypeLayout?.visibility = View.GONE
            }
            closeButton?.visibility = View.GONE
            controlsLayout.visibility = View.GONE
            bottomGradientView.visibility = View.GONE
        }
    }

    /**
     * Updates the selected record type and updates UI and camera state accordingly.
     *
     * Handles type label highlighting (when the record type view is shown), updates surface view, and toggles
     * extra icons visibility as needed.
     */
    fun applyRecordType(newRecordType: CameraRecordType, force: Boolean = false) {
        // Returns early when the type is unchanged, unless force is set; initViews forces it so
        // the labels and button pick up the starting type.
        if (recordType == newRecordType && !force) {
            return
        }
        recordType = newRecordType
        if (showRecordTypeView) {
            if (newRecordType == CameraRecordType.IMAGE || newRecordType == CameraRecordType.LIVE) {
                imageTypeLabel?.alpha = 1.0f
                videoTypeLabel?.alpha = 0.5f
            } else {
                imageTypeLabel?.alpha = 0.5f
                videoTypeLabel?.alpha = 1.0f
            }
        }
        try {
            // Only IMAGE refreshes the camera; every other type, LIVE and STORY included, switches
            // the surface view into video mode.
            if (recordType == CameraRecordType.IMAGE) {
                surfaceView?.refreshCamera(camera)
            }
            surfaceView?.setPictureVideoMode(recordType != CameraRecordType.IMAGE)
        } catch (e: Exception) {
            // A failure in the surface view closes the camera and reports the new type to the
            // listener.
            onDestroy()
            cameraListener?.onCameraFailed(recordType, e)
        }
        cameraButton.setIconByCameraTypeAndState(recordType, false)
        // In live mode the gallery and extra close buttons are shown only for STORY; in normal
        // mode their visibility is left alone here.
        if (liveView) {
            if (recordType == CameraRecordType.LIVE) {
                galleryButton?.visibility = View.GONE
                closeExtraButton?.visibility = View.GONE
            } else if (recordType == CameraRecordType.STORY) {
                galleryButton?.visibility = View.VISIBLE
                closeExtraButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Initializes all child view components of the camera layout according to configuration,
     * including controls, icons, overlays and type switcher, and aligns the category panel views.
     */
    fun initViews() {
        // Live mode always turns on long-press recording and button hiding, replacing whatever the
        // setters chose earlier.
        if (liveView) {
            enableLongPressToRecord(true)
            shouldHideButtonsWhileRecording(true)
        }

        // Created hidden; showControls reveals it after the resume delay.
        if (showRecordTypeView) {
            recordTypeLayout = LinearLayout(context)
            recordTypeLayout?.orientation = LinearLayout.HORIZONTAL
            recordTypeLayout?.gravity = Gravity.CENTER
            recordTypeLayout?.setBackgroundColor(Color.TRANSPARENT)
            recordTypeLayout?.visibility = View.GONE
        }

        // Sits 76 above the bottom edge, leaving room for the type row placed lower down.
        addView(
            controlsLayout,
            createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0f,
                0f,
                0f,
                76f
            )
        )

        flashButton = ImageView(context)
        flashButton!!.setImageDrawable(
            ContextCompat.getDrawable(flashButton!!.context, R.drawable.ic_camera_flash_off)
        )
        flashButton!!.setPadding(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp())
        flashButton!!.setOnClickListener { onFlashClick(it) }
        // Left to right: flash, optional gallery, capture button, toggle (only with more than one
        // camera) and optional extra close.
        controlsLayout.addView(flashButton, createLinear(44, 44))

        if (extraIconsShown) {
            galleryButton = ImageView(context)
            galleryButton!!.setImageDrawable(
                ContextCompat.getDrawable(galleryButton!!.context, R.drawable.ic_story_gallery)
            )
            galleryButton!!.setOnClickListener { onGalleryClick(it) }
            galleryButton!!.setPadding(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp())
            controlsLayout.addView(galleryButton, createLinear(44f, 44f, 8f, 0f, 0f, 0f))
        }

        cameraButton.createView(context)
        controlsLayout.addView(cameraButton.getView(), createLinear(90f, 90f, 8f, 0f, 8f, 0f))
        // getClickableArea must return a view once createView has run; the !! throws otherwise.
        cameraButton.getClickableArea()!!.setOnTouchListener { view1: View, event: MotionEvent ->
            onRecordTouch(
                view1,
                event
            )
        }

        if (hasMultipleCameras()) {
            toggleCameraButton = ImageView(context)
            toggleCameraButton!!.setImageDrawable(
                ContextCompat.getDrawable(
                    toggleCameraButton!!.context,
                    R.drawable.ic_story_toggle_camera
                )
            )
            toggleCameraButton!!.setPadding(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp())
            toggleCameraButton!!.setOnClickListener { onToggleCameraClick(it) }
            controlsLayout.addView(toggleCameraButton, createLinear(44, 44))
        }

        if (extraIconsShown) {
            closeExtraButton = ImageView(context)
            closeExtraButton!!.setImageDrawable(
                ContextCompat.getDrawable(
                    closeExtraButton!!.context,
                    R.drawable.ic_story_close
                )
            )
            closeExtraButton!!.setOnClickListener { onCloseClick(it) }
            closeExtraButton!!.setPadding(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp())
            controlsLayout.addView(closeExtraButton, createLinear(44f, 44f, 8f, 0f, 0f, 0f))
        }

        closeButton = ImageView(context)
        closeButton!!.setImageDrawable(
            ContextCompat.getDrawable(
                closeButton!!.context,
                R.drawable.overlay_close
            )
        )
        closeButton!!.setOnClickListener { onOverlayCloseClick(it) }
        // The overlay close button sits at the top end corner, independent of the controls row.
        addView(
            closeButton,
            createFrame(
                48f,
                48f,
                Gravity.TOP or Gravity.END,
                0f,
                16f,
                16f,
                0f
            )
        )

        if (showRecordTypeView) {
            addView(
                recordTypeLayout,
                createFrame(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    60f,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0f,
                    0f,
                    0f,
                    12f
                )
            )
            imageTypeLabel = TextView(context)
            videoTypeLabel = TextView(context)

            imageTypeLabel!!.text = if (liveView) {
                imageTypeLabel!!.context.getString(R.string.camera_record_type_live)
            } else {
                imageTypeLabel!!.context.getString(R.string.camera_record_type_image)
            }
            imageTypeLabel!!.setTextColor(Color.WHITE)
            imageTypeLabel!!.alpha = 1.0f
            imageTypeLabel!!.setPadding(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp())
            imageTypeLabel!!.setOnClickListener { onImageTypeClick(it) }

            videoTypeLabel!!.text = if (liveView) {
                videoTypeLabel!!.context.getString(R.string.camera_record_type_story)
            } else {
                videoTypeLabel!!.context.getString(R.string.camera_record_type_video)
            }
            videoTypeLabel!!.setTextColor(Color.WHITE)
            videoTypeLabel!!.setPadding(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp())
            videoTypeLabel!!.alpha = 0.5f
            videoTypeLabel!!.isClickable = true
            videoTypeLabel!!.isFocusable = false
            videoTypeLabel!!.isFocusableInTouchMode = false
            videoTypeLabel!!.setOnClickListener { onVideoTypeClick(it) }
            videoTypeLabel!!.gravity = Gravity.RIGHT
            // In the horizontal row the video/story label is added first, so it sits left of the
            // image/live label.
            recordTypeLayout!!.addView(
                videoTypeLabel,
                createFrame(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.RIGHT
                )
            )
            recordTypeLayout!!.addView(
                imageTypeLabel,
                createFrame(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT
                )
            )
        }

        // force is needed because recordType already holds the type chosen in the init block.
        applyRecordType(recordType, true)
        // The rules are added only when the category views carry RelativeLayout parameters;
        // otherwise the safe cast gives null and the step is skipped.
        val lpIcon = categoryIconView?.layoutParams as? RelativeLayout.LayoutParams
        if (lpIcon != null) {
            lpIcon.addRule(RelativeLayout.ALIGN_PARENT_START)
            lpIcon.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        val lpText = categoryTextView?.layoutParams as? RelativeLayout.LayoutParams
        if (lpText != null) {
            lpText.addRule(RelativeLayout.ALIGN_PARENT_START)
            lpText.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        categoryTextView?.gravity = Gravity.CENTER
    }

/**
 * Doubles the factor while both halved sides still reach the requested size. Example: a 4000 by
 * 3000 image with 640 by 480 gives halves 2000 and 1500; factor 2 passes (1000, 750), factor 4
 * passes (500, 375 fails the next check), so it returns 4 and decodes about 1000 by 750. An image
 * already within the request returns 1.
 */
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Creates and configures the category selection panel.
 * Builds [catLayout] with the category icon, text and arrow views and sets its visibility.
 */
fun createCategoryLayout(isCreateLiveStremFromDeepLink: Boolean?) {
        // Placed at the bottom end corner, on the same row level as the type switcher.
        catLayout = LinearLayout(context)
        addView(
            catLayout,
            createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                42,
                Gravity.BOTTOM or Gravity.END,
                0f,
                0f,
                8f,
                12f,
            )
        )
        catLayout?.orientation = LinearLayout.HORIZONTAL
        val categoryContainer = RelativeLayout(context)
        catLayout?.addView(
            categoryContainer,
            createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, 24.getDp())
        )
        // The icon stays hidden until setCategoryDrawable receives a drawable name; the text shows
        // the placeholder until then.
        categoryIconView = ImageView(context)
        val iconBackground =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null).apply {
                cornerRadius = 6.getDpf()
                shape = GradientDrawable.RECTANGLE
            }
        categoryIconView?.scaleType = ImageView.ScaleType.CENTER_CROP
        categoryIconView?.background = iconBackground
        categoryIconView?.clipToOutline = true
        categoryContainer.addView(categoryIconView, createFrame(80, 24, Gravity.CENTER))
        categoryIconView?.visibility = View.GONE
        categoryTextView = TextView(context)
        categoryTextView?.text = context.resources.getString(R.string.select_category)
        categoryTextView?.setTextColor(resources.getColor(R.color.dark_gray))
        categoryArrowView = ImageView(context)
        categoryArrowView?.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_select_category, null)
        )
        categoryContainer.addView(categoryTextView, createFrame(80, 24, Gravity.CENTER))
        catLayout?.addView(
            categoryArrowView,
            createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                -2,
                Gravity.BOTTOM,
                0f, 3f, 0f, 0f
            )
        )
        catLayout?.setOnClickListener { onCategoryClick(it) }
        if (isCreateLiveStremFromDeepLink == true) {
            catLayout?.visibility = VISIBLE
        } else {
            catLayout?.visibility = GONE
        }
    }

    fun enableLongPressToRecord(enable: Boolean) {
        longPressEnabled = enable
    }

    /**
     * Setters that initViews reads, such as showExtraIcons, showBottomRecordTypeView and
     * setVideoRecordType, must be called before this. The lifecycle is bound first so the scope
     * exists when onResume schedules the camera open.
     */
    fun initiateCameraView(lifecycle: Lifecycle, defaultCameraType: CameraType = CameraType.BACK_CAMERA) {
        bindLifecycle(lifecycle)
        initViews()
        cameraFacing = if (defaultCameraType == CameraType.BACK_CAMERA) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
        onResume()
    }

/**
 * Returns the first camera with the given facing, else the first camera, else -1.
 */
private fun findCameraId(facing: Int): Int {
    // Example: back at index 0 and front at 1 with front requested gives 1; with no front camera
    // it falls back to 0; with no cameras it returns -1.
    var selectedCameraId = -1
    var defaultCameraId = -1
    val cameraCount = Camera.getNumberOfCameras()
    for (index in 0 until cameraCount) {
        if (index == 0) {
            defaultCameraId = index
        }
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(index, cameraInfo)
        if (cameraInfo.facing == facing) {
            selectedCameraId = index
            break
        }
    }
    return if (selectedCameraId == -1) defaultCameraId else selectedCameraId
}

fun hasMultipleCameras(): Boolean {
    return Camera.getNumberOfCameras() > 1;
}

/**
 * Determines if a touch gesture is a tap (short, minimal movement) versus a long-press.
 *
 * Used for differentiating click/tap from long press recording intent.
 */
fun isTapGesture(
    downX: Float,
    upX: Float,
    downY: Float,
    upY: Float,
    startTime: Long
): Boolean {
    // Example with a 10 dp slop: a 5 px move released after 100 ms is a tap; the same move after
    // 300 ms, or any move beyond the slop, is not.
    val movedHorizontally = Math.abs(downX - upX) > touchSlop;
    val movedVertically = Math.abs(downY - upY) > touchSlop;
    val durationMs = System.currentTimeMillis() - startTime;
    if (movedHorizontally || movedVertically || durationMs > longPressDelayMs) {
        return false;

    }
    return true;


}

@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
/**
 * Cleans up resources tied to camera and UI upon destruction as per lifecycle.
 *
 * Cancels jobs, stops recording and preview, and releases the camera.
 */
fun onDestroy() {
    // Also called directly by the close handlers, by deliverMedia and on open failures. The camera
    // is released even when stopPreview throws.
    resumeJob?.cancel()
        resumeJob = null
        resetRecordingState()
        if (camera != null) {
            try {
                camera!!.stopPreview()
                releaseCamera()
            } catch (e: Exception) {
                e.printStackTrace()
                releaseCamera()
            }
        }
    }

    /**
     * Applies the rounded rectangle from onSizeChanged to this view's canvas.
     */
    override fun onDraw(canvas: Canvas) {
        canvas?.clipPath(clipPath)
    }

/**
 * The recorder is stopped and released on an unknown error, on reaching the duration limit or on
 * reaching the size limit.
 */
override fun onInfo(mediaRecorder: MediaRecorder?, what: Int, extra: Int) {
    if ((what == MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN ||
                what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
                what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) &&
        mediaRecorder != null) {
        mediaRecorder.stop()
        mediaRecorder.release()
    }
}

@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
fun onPause() {
    // Unlike onDestroy, the camera stays open with only its preview stopped, so onResume can
    // restart the preview instead of reopening; a stopPreview failure releases it.
    resumeJob?.cancel()
        resumeJob = null
        resetRecordingState()
        if (camera != null) {
            try {
                camera!!.stopPreview()
            } catch (e: Exception) {
                e.printStackTrace()
                releaseCamera()
            }
            cameraBusy = false
        }
    }

@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
@SuppressLint("SourceLockedOrientationActivity")
fun onResume() {
    // Controls stay hidden and the activity is locked to portrait until the 550 ms delay ends.
    showControls(false)
    val activity = context as? Activity
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    resumeJob = lifecycleScope?.launch(Dispatchers.Main) {
        delay(550L)
        showControls(true)
        // With an open camera attached to the surface view the preview just restarts; otherwise
        // the camera is opened from scratch, as after onDestroy or a failed pause.
        if (camera != null && surfaceView != null && surfaceView!!.mCamera != null) {
            try {
                camera?.startPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            this@StoryCameraFrameLayout.openCamera()
        }
    }
}

override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
       super.onSizeChanged(w, h, oldw, oldh)
       val width = w
        val height = h
        // Example: a 1080 by 1920 view with a 24 dp radius gets a path covering 0,0 to 1080,1920
        // with that radius in pixels at each corner.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath = Path()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }

fun setCatEnable(isEnabled: Boolean) {
    // Disabled state only dims the text and arrow to half alpha; clicks on the panel still reach
    // the listener.
    if (isEnabled) {
        categoryTextView?.alpha = 1.0f
        categoryArrowView?.alpha = 1.0f
    } else {
        categoryTextView?.alpha = 0.5f
        categoryArrowView?.alpha = 0.5f
    }
}

fun setCategoryDrawable(catDrawableId: String?, catName: String) {
    // A null name resets the panel to the placeholder text in gray and hides the icon.
    if (catDrawableId == null) {
        categoryTextView?.text = context.resources.getString(R.string.select_category)
        categoryTextView?.setTextColor(resources.getColor(R.color.dark_gray))
        categoryIconView?.visibility = View.GONE
    } else {
        categoryTextView?.text = catName
        categoryTextView?.setTextColor(Color.WHITE)
        categoryIconView?.visibility = View.VISIBLE
        // The drawable is looked up by name in a fixed package; a name that is not found gives id
        // 0, which getDrawable rejects with Resources.NotFoundException.
        categoryIconView?.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                resources.getIdentifier(catDrawableId, "drawable", "com.telrovan.sosyal"),
                null
            )
        )
    }
}

fun setCategoryListener(categoryListener: StoryCategoryListener) {
    catTapListener = categoryListener
}

/**
 * The value is converted from dp to pixels, and the clip only changes at the next onSizeChanged.
 */
fun setCornerRadius(radiusInDp: Float) {
    cornerRadius = radiusInDp.getDpf()
}

fun setStoryCameraListener(listener: StoryCameraListener) {
    cameraListener = listener
}

fun shouldHideButtonsWhileRecording(hide: Boolean) {
    hideButtonsWhileRecording = hide
}

fun showBottomRecordTypeView(show: Boolean) {
    showRecordTypeView = show
}

fun showExtraIcons(show: Boolean) {
    extraIconsShown = show
}

fun setVideoRecordType(type: CameraRecordType, maxTimeInSecond: Int) {
    // Unlimited video is possible only in normal mode; the limit is stored in either case, because
    // the stop job uses it for every recording.
    unlimitedVideoEnabled = if (!liveView) type == CameraRecordType.UNLIMITED_VIDEO else false
    setMaximumVideoRecordingDuration(maxTimeInSecond)
}

/**
 * Starts video recording on the surface view and prepares the UI for recording.
 *
 * Disables certain controls while recording if configured, starts timers and animations,
 * and schedules stopping of the session after configured time.
 */
fun startRecording() {
        try {
            // A second start is ignored, and so is a start before the surface view holds a camera.
            if (recording) {
                return
            }
            if (surfaceView == null || surfaceView!!.mCamera == null) {
                return
            }
            recording = true
            shooting = true
            if (hideButtonsWhileRecording) {
                flashButton?.visibility = View.GONE
                toggleCameraButton?.visibility = View.GONE
                closeButton?.visibility = View.GONE
                if (extraIconsShown) {
                    galleryButton?.visibility = View.GONE
                    closeExtraButton?.visibility = View.GONE
                }
            }
            surfaceView?.startRecord(maxRecordSeconds)
            setCameraFlashMode(true)
            if (unlimitedVideoEnabled) {
                cameraButton.setIconByCameraTypeAndState(recordType, true)
            } else {
                // The button animates to 100 over the whole limit, for example 15000 ms for the
                // default 15 seconds.
                cameraButton.setProgressWithAnimation(100, maxRecordSeconds * 1000)
            }

            recordStartTime = System.currentTimeMillis()
            recordTimeView.visibility = View.VISIBLE

            // Runs once per second for maxRecordSeconds ticks and formats elapsed time as minutes
            // and seconds; for example 75300 ms shows 01:15.
            timerJob = lifecycleScope?.launch(Dispatchers.Default) {
                repeat(maxRecordSeconds) {
                    delay(1000)
                    val elapsed = System.currentTimeMillis() - recordStartTime
                    val timeStr = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(elapsed) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(elapsed) % TimeUnit.MINUTES.toSeconds(1)
                    )
                    // The text is formatted on the default dispatcher, but the view is updated
                    // back on the main thread.
                    lifecycleScope?.launch(Dispatchers.Main) {
                        recordTimeView.text = timeStr
                    }
                }
            }

            // Runs in every mode, unlimited video included, so each recording ends after
            // maxRecordSeconds and is delivered without the minimum-length check.
            stopJob = lifecycleScope?.launch(Dispatchers.Main) {
                delay(maxRecordSeconds * 1000L)
                resetRecordingState()
                capturedPath = surfaceView?.currentVideoPath
                deliverMedia(capturedPath)
            }

        } catch (e: Exception) {
            onDestroy()
            cameraListener?.onCameraFailed(recordType, e)
        }
    }

    fun finishRecording() {
        val endTime = System.currentTimeMillis()
        resetRecordingState()
        // The check is strict: with the 1 s minimum, a 1500 ms recording is delivered while 800 ms
        // or exactly 1000 ms is dropped.
        if (recordStartTime > 0 && endTime - recordStartTime > minRecordSeconds * 1000) {
            capturedPath = surfaceView?.currentVideoPath
            if (capturedPath != null) {
                deliverMedia(capturedPath)
            }
        }
        recordStartTime = -1
    }

    /**
     * The type defaults to the current recordType, which fits videos; pictureCallback passes IMAGE
     * explicitly.
     */
    fun deliverMedia(mediaPath: String?, mediaType: CameraRecordType = recordType) {
        isCapturing = false
        if (mediaPath != null) {
            // With a path, the camera is closed on the main thread before the listener gets the
            // file, so the listener receives a released camera. A null path only clears
            // isCapturing.
            lifecycleScope?.launch(Dispatchers.Main) {
                onDestroy()
                cameraListener?.onMediaCaptured(mediaType, mediaPath)
            }
        }
    }

}
