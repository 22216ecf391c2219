/*
 * Runs a capture screen: it gets permissions, shows a story camera view, then previews the
 * captured photo or video with retake, edit, share, close and mute actions. Control runs from
 * onCreate through the permission result into initCameraView, whose listener stores recordType and
 * mediaPath, binds the preview buttons and fills the preview. The edit action sends the path to
 * CameraEditActivity and takes back an edited path under the same bundle keys. The share action
 * returns the path and type to the caller. The lateinit recordType and mediaPath are set only on
 * capture, and the buttons that read them are bound only at that point.
 */
package com.telrovan.sosyal.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.cameraeditor.story.StoryCameraFrameLayout
import com.telrovan.cameraeditor.story.StoryCameraListener
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.base.BaseActivity
import com.telrovan.sosyal.databinding.ActivityCameraBinding
import com.telrovan.sosyal.utils.checkPermission
import com.telrovan.sosyal.utils.getBounceAnimation
import com.telrovan.sosyal.utils.player.PlayerManager
import java.io.File
import kotlinx.coroutines.delay

class CameraActivity : BaseActivity() {
    private var playerManager: PlayerManager? = null
    /**
     * Read by releaseResources and every preview click handler; those handlers are only reachable
     * after onMediaCaptured assigns this field.
     */
    private lateinit var recordType: CameraRecordType
    private lateinit var mediaPath: String
    private lateinit var storyCameraView: StoryCameraFrameLayout
    private lateinit var binding: ActivityCameraBinding
    private var audioManager: AudioManager? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Both launchers are registered as property initializers, so registration happens during
     * construction, before the activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult)
    private var editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When checkPermission returns false the camera opens at once; otherwise all four
        // permissions are requested and onPermissionsResult decides.
        if (!checkPermission(this)) initCameraView()
        else permissionLauncher.launch(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        )
    }

    // Opens the camera when the camera and audio permissions were granted; the storage ones are
    // refused from API 33 (maxSdkVersion 32 in the manifest), so they are not required.
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        if (map[Manifest.permission.CAMERA] == true && map[Manifest.permission.RECORD_AUDIO] == true) initCameraView()
    }

    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // Uses the same "filePath"/"bitmapFile" keys that finishWithResult writes, reading back
        // the edited FileModel.
        val bundle = result.data?.extras?.getBundle("filePath")?.get("bitmapFile") as FileModel
        bundle.path?.let {
            // recordType is kept from the capture, so an edited video still goes through setVideo
            // and a null path leaves both the preview and mediaPath as they were.
            if (recordType == CameraRecordType.IMAGE) binding.setImage(it) else binding.setVideo(it)
            mediaPath = it
        }
    }

    private fun onEditClicked(view: View) {
        releaseResources()
        val file = FileModel(null, mediaPath, 0)
        val intent = Intent(this@CameraActivity, CameraEditActivity::class.java)
        // The editor gets the path under "image"/"bitmapFile" and isVideo is true only for
        // LIMITED_VIDEO; IMAGE or any other type sends false.
        intent.putExtra("image", bundleOf("bitmapFile" to file))
        intent.putExtra("isVideo", recordType == CameraRecordType.LIMITED_VIDEO)
        editLauncher.launch(intent)
    }

    private fun onCloseClicked(view: View) {
        releaseResources()
        finish()
    }

    private fun onCaptureAgainClicked(view: View) {
        releaseResources()
        initCameraView()
    }

    private fun onShareClicked(view: View) {
        releaseResources()
        finishWithResult(mediaPath, recordType)
    }

    private fun onMuteClicked(view: View) {
        // The selected state is flipped locally; the player is only passed its current volume, and
        // with no player, as for an image, the call is skipped.
        view.isSelected = view.isSelected.not()
        view.startAnimation(getBounceAnimation(this))
        playerManager?.setVolumeSettings(playerManager?.getVolume())
    }

    private fun initCameraView() {
        binding.imgCameraClose.visibility = View.GONE
        binding.cardViewCameraMedia.visibility = View.GONE
        // A new camera view is built on every call, so capture-again gets a fresh one after
        // onMediaCaptured removed the old view from the root.
        storyCameraView = StoryCameraFrameLayout(this@CameraActivity)
        storyCameraView.setVideoRecordType(CameraRecordType.LIMITED_VIDEO, 180)
        storyCameraView.setCornerRadius(24F)
        storyCameraView.setStoryCameraListener(object : StoryCameraListener {
            // The camera view is dropped and only the close button is shown, rewired to finish
            // directly in place of any listener bound after an earlier capture.
            override fun onCameraFailed(mediaType: CameraRecordType, exception: Exception) {
                binding.root.removeView(storyCameraView)
                exception.printStackTrace()
                binding.imgCameraClose.visibility = View.VISIBLE
                binding.imgCameraClose.setOnClickListener { finish() }
            }

            override fun onCloseCameraClicked() {
                binding.root.removeView(storyCameraView)
                finish()
            }

            override fun onLiveStated() {}

            override fun onOpenGalleryClicked() {}

            // The parameter shadows the mediaPath field, which is why the assignment below
            // qualifies it with this@CameraActivity.
            override fun onMediaCaptured(mediaType: CameraRecordType, mediaPath: String) {
                binding.root.removeView(storyCameraView)
                binding.cardViewCameraMedia.visibility = View.VISIBLE
                binding.imgCameraClose.visibility = View.VISIBLE
                bindClickListeners()
                recordType = mediaType
                this@CameraActivity.mediaPath = mediaPath
                if (mediaType == CameraRecordType.IMAGE) {
                    binding.setImage(mediaPath)
                } else binding.setVideo(mediaPath)
            }
        })
        // The camera is tied to the activity lifecycle before the view is attached to the root.
        storyCameraView.initiateCameraView(lifecycle)
        binding.root.addView(storyCameraView, createFrame(-1, -1))
        storyCameraView.setBackgroundResource(R.drawable.bg_radius_top_20dp)
    }

    private fun bindClickListeners() {
        binding.btnCameraCaptureAgain.setOnClickListener(::onCaptureAgainClicked)
        binding.btnCameraShare.setOnClickListener(::onShareClicked)
        binding.imgCameraEditor.setOnClickListener(::onEditClicked)
        binding.imgCameraClose.setOnClickListener(::onCloseClicked)
        binding.imgCameraVolumeMute.setOnClickListener(::onMuteClicked)
    }

    fun ActivityCameraBinding.setImage(path: String) {
        aspectFlCameraVideoField.visibility = View.INVISIBLE
        imgCameraCapturedMedia.visibility = View.VISIBLE
        // BitmapFactory.decodeFile returns null for an unreadable file, and setImageBitmap(null)
        // then shows no image.
        imgCameraCapturedMedia.setImageBitmap(BitmapFactory.decodeFile(File(path).absolutePath))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun ActivityCameraBinding.setVideo(path: String) {
        // Each call creates a new PlayerManager and overwrites the reference; releaseResources
        // frees it only when recordType is LIMITED_VIDEO.
        playerManager = PlayerManager(playerCameraCapturedVideo, this@CameraActivity)
        playerManager?.prepareLocalFile(Uri.fromFile(File(path)), true)
        imgCameraCapturedMedia.visibility = View.INVISIBLE
        aspectFlCameraVideoField.visibility = View.VISIBLE
        // The mute button starts selected, matching the freshly prepared player.
        binding.imgCameraVolumeMute.isSelected = true
        // Returning true consumes every touch that reaches the root view while a video is
        // previewed.
        binding.root.setOnTouchListener { _, _ -> true }
    }

    private fun releaseResources() {
        // Only LIMITED_VIDEO releases the player; for IMAGE no player was created by setVideo.
        if (recordType == CameraRecordType.LIMITED_VIDEO) {
            playerManager?.release()
            playerManager = null
        }
        audioManager?.abandonAudioFocus(audioFocusListener)
        audioFocusListener = null
        audioManager = null
        lifecycleScope.launchWhenCreated {
            delay(500L)
        }
    }

    private fun finishWithResult(path: String, type: CameraRecordType) {
        // The type travels as its enum ordinal, so reordering CameraRecordType changes the number
        // a caller receives for the same type.
        val model = FileModel(null, path, 0, type.ordinal)
        setResult(RESULT_OK, Intent().putExtra("filePath", bundleOf("bitmapFile" to model)))
        finish()
    }
}
