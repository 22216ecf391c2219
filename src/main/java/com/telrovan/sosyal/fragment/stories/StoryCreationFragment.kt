/*
 * Runs one bottom sheet that either makes a story from camera or gallery media or starts a live
 * RTMP broadcast. For a story, onViewCreated resolves the cafe and then opens shared media, the
 * camera or the permission request. Captures, gallery picks and editor results all end in
 * showCapturedMedia, which swaps the camera for an image or video preview and stores the mediaPath
 * and recordType that openEditor and sendStory read. For live, the camera's live callback calls
 * startLivePreview, which prepares the encoder and chains createLiveStream, getLiveStreamLink and
 * startStream. The RTMP success callback then runs onLiveConnected to start the timers, and
 * stopLive in onDestroyView tears all of it down.
 */
package com.telrovan.sosyal.fragment.stories

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pedro.rtmp.utils.ConnectCheckerRtmp
import com.pedro.rtplibrary.rtmp.RtmpCamera1
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.cameraeditor.story.StoryCameraFrameLayout
import com.telrovan.cameraeditor.story.StoryCameraListener
import com.telrovan.cameraeditor.story.StoryCategoryListener
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.CameraEditActivity
import com.telrovan.sosyal.adapter.CategoryLiveAdapter
import com.telrovan.sosyal.adapter.CategoryStoryAdapter
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.FragmentStoryCreationBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetCategoryLiveBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetCategoryStoryBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetNounLinkBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.utils.checkPermission
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getVideoRealPath
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.setCategoryDrawableId
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.smallItemIndex
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Timer

/**
 * Bottom sheet for a new story (camera or gallery, optional link and category) or a live broadcast.
 * Opened from MainActivity.onAddStory, the story viewer's "+" and the storiesFragment destination;
 * the last one has no callbacks and reads selectedCafe from its arguments.
 */
@AndroidEntryPoint
class StoryCreationFragment(
    private val onCreationClosed: () -> Unit = {},
    private val onStoryShared: () -> Unit = {},
    private val cafeId: Int = -1
) : Hilt_StoryCreationFragment(), ConnectCheckerRtmp {

    // Scoped to this fragment; every server call of the live flow goes through it and returns
    // LiveData observed with viewLifecycleOwner.
    private val viewModel by viewModels<StoryViewModel>()

    // Set to null in onDestroyView, so each access uses ?. and a late callback cannot touch a
    // destroyed layout.
    var binding: FragmentStoryCreationBinding? = null
    // Non-null only while the story camera is on screen; showCapturedMedia and startLivePreview
    // release it and clear it, and initCameraView builds a fresh one.
    private var storyCameraView: StoryCameraFrameLayout? = null
    private var playerManager: PlayerManager? = null

    // A value above 0 sends the story straight to that cafe; -1 or 0 makes onShareClicked show the
    // category picker.
    private var selectedCafe: Int = -1
    // Written together with mediaPath in showCapturedMedia; openEditor and sendStory both return
    // early while mediaPath is null.
    private var recordType: CameraRecordType = CameraRecordType.IMAGE
    private var mediaPath: String? = null
    // Stored only after Patterns.WEB_URL accepts the text; captureAgain clears it.
    private var addedUrl: String? = null
    // Copied from the one-shot DeepLinkManager flag and passed to the camera view when it is
    // built.
    private var isLiveFromDeepLink = false

    // Live broadcast
    private var rtmpCamera: RtmpCamera1? = null
    // Set by the live category picker; its cafeId takes priority over selectedCafe when the stream
    // is created.
    private var liveCafe: ResponseCafe.CafeList? = null
    // Non-null from server creation until a stop request is sent; while it is set, stopLive still
    // has to end the stream on the server.
    private var liveJobId: Long? = null
    private var liveStreamUid: String? = null
    private var durationTimer: Timer? = null
    private var pingTimer: Timer? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            // As in CameraActivity, the camera opens when the last requested permission (audio)
            // was granted; the storage ones are refused on newer Android versions.
            if (map[Manifest.permission.CAMERA] == true && map[Manifest.permission.RECORD_AUDIO] == true) initCameraView()
        }

    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The editor returns its result as a FileModel under "bitmapFile" inside the
                // "filePath" bundle; recordType keeps its value from before editing.
                val theFile = it.data?.extras?.getBundle("filePath")?.get("bitmapFile") as FileModel
                theFile.path?.let { path -> showCapturedMedia(recordType, path) }
            }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The resolver's MIME type decides whether the pick is handled as a video or an
                // image.
                it.data?.data?.let { uri -> onMediaPicked(uri, requireContext().contentResolver.getType(uri)) }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStoryCreationBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Fully expanded with skipCollapsed, so dragging down hides the sheet instead of
            // stopping at the collapsed height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // The activities pass the cafe in the constructor; the storiesFragment destination passes
        // it as the selectedCafe argument.
        selectedCafe = if (cafeId != -1) cafeId
        else StoryCreationFragmentArgs.fromBundle(arguments ?: Bundle()).selectedCafe

        isLiveFromDeepLink = DeepLinkManager.deepLinkHomeLiveStreamCreate
        // Cleared right after it is read, so a later opening of the sheet does not start from the
        // live deep link again.
        DeepLinkManager.deepLinkHomeLiveStreamCreate = false

        bindClickListeners()

        // Media shared to the app opens straight in the preview.
        val deepLinkUri = arguments?.getString("deeplinkUri")
        val deepLinkMimeType = arguments?.getString("deeplinkMimeType")
        // Both extras are required; a URI without a MIME type falls through to the camera path.
        if (deepLinkUri != null && deepLinkMimeType != null) {
            onMediaPicked(Uri.parse(deepLinkUri), deepLinkMimeType)
        } else if (!checkPermission(requireActivity())) {
            initCameraView()
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
    }

    override fun onPause() {
        // Pauses the video preview while the fragment is not in the foreground.
        playerManager?.pausePlayer()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one in sendStory, so callers see onCreationClosed
        // after onStoryShared.
        onCreationClosed()
    }

    override fun onDestroyView() {
        // stopLive runs before the binding is cleared, so the encoder, timers and server stream
        // are all ended while the views still exist.
        stopLive()
        storyCameraView?.releaseCamera()
        storyCameraView = null
        playerManager?.release()
        playerManager = null
        binding = null
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        binding?.run {
            imgStoriesClose.setOnClickListener { dismiss() }
            btnStoriesCaptureAgain.setOnClickListener { captureAgain() }
            btnStoriesShare.setOnClickListener { onShareClicked() }
            imgStoriesEditor.setOnClickListener { openEditor() }
            imgNounLink.setOnClickListener { showAddLinkSheet() }
            imgStoriesVolumeMute.setOnClickListener {
                it.isSelected = it.isSelected.not()
                playerManager?.setVolumeSettings(playerManager?.getVolume())
            }
            imgLiveClose.setOnClickListener { onLiveCloseClicked() }
            imgLiveChangeCamera.setOnClickListener { rtmpCamera?.switchCamera() }
            imgLiveFlash.setOnClickListener {
                if (rtmpCamera?.isLanternEnabled == true) rtmpCamera?.disableLantern() else rtmpCamera?.enableLantern()
                // Read back from the camera after toggling, so the icon mirrors the real lantern
                // state even if switching failed.
                it.isSelected = rtmpCamera?.isLanternEnabled == true
            }
            imgLiveMic.setOnClickListener {
                if (rtmpCamera?.isAudioMuted == true) rtmpCamera?.enableAudio() else rtmpCamera?.disableAudio()
                // Selected means muted, read back from the encoder after the toggle.
                it.isSelected = rtmpCamera?.isAudioMuted == true
            }
        }
    }

    // ------------------------------------------------------------------ story

    private fun initCameraView() {
        // Nothing is built without a view; both preview layouts are hidden so only the camera
        // shows.
        val root = binding?.cardViewStoryCreationRootView ?: return
        binding?.clStoriesMedia?.visibility = View.GONE
        binding?.clStoryCreationLiveStream?.visibility = View.GONE

        storyCameraView = StoryCameraFrameLayout(
            requireContext(),
            isLiveView = true,
            isCreateLiveStremFromDeepLink = isLiveFromDeepLink
        ).apply {
            setVideoRecordType(CameraRecordType.LIMITED_VIDEO, 15)
            showExtraIcons(true)
            setCornerRadius(24F)
            setStoryCameraListener(object : StoryCameraListener {
                override fun onCameraFailed(mediaType: CameraRecordType, exception: Exception) {
                    // A failed camera is only removed from the layout; the sheet stays open
                    // without a camera.
                    root.removeView(storyCameraView)
                    exception.printStackTrace()
                }

                override fun onCloseCameraClicked() {
                    dismiss()
                }

                override fun onLiveStated() {
                    // The camera's live button hands control to startLivePreview, which replaces
                    // this camera with the RTMP preview.
                    startLivePreview()
                }

                override fun onOpenGalleryClicked() {
                    galleryLauncher.launch(
                        Intent(Intent.ACTION_GET_CONTENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("*/*")
                            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    )
                }

                override fun onMediaCaptured(mediaType: CameraRecordType, mediaPath: String) {
                    showCapturedMedia(mediaType, mediaPath)
                }
            })
            setCategoryListener(object : StoryCategoryListener {
                override fun onCategoryClickListener() {
                    showLiveCategorySheet()
                }
            })
            // Binds the camera to the view lifecycle before it is added to the layout.
            initiateCameraView(viewLifecycleOwner.lifecycle)
        }
        // -1 is MATCH_PARENT, so the camera fills the root card in both directions.
        root.addView(storyCameraView, FrameLayout.LayoutParams(-1, -1))
    }

    private fun onMediaPicked(uri: Uri, mimeType: String?) {
        // For example, "video/mp4" goes to the video branch as LIMITED_VIDEO, while a null MIME
        // type takes the image branch. If no path is resolved, the screen stays as it is.
        if (mimeType?.startsWith("video") == true) {
            getVideoRealPath(requireContext(), uri)?.absolutePath?.let {
                showCapturedMedia(CameraRecordType.LIMITED_VIDEO, it)
            }
        } else {
            val path = getPath(uri, requireContext())
            if (path.isNotEmpty()) showCapturedMedia(CameraRecordType.IMAGE, path)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showCapturedMedia(mediaType: CameraRecordType, path: String) {
        storyCameraView?.let {
            // The camera is released before removal so the device is free, and the field is
            // cleared so later calls cannot release it twice.
            it.releaseCamera()
            binding?.cardViewStoryCreationRootView?.removeView(it)
        }
        storyCameraView = null
        recordType = mediaType
        mediaPath = path

        binding?.run {
            clStoriesMedia.visibility = View.VISIBLE
            if (mediaType == CameraRecordType.IMAGE) {
                aspectFlStoriesVideoField.visibility = View.INVISIBLE
                imgStoriesVolumeMute.visibility = View.GONE
                imgStoriesCapturedMedia.visibility = View.VISIBLE
                // The image is decoded from the file path at full size.
                imgStoriesCapturedMedia.setImageBitmap(BitmapFactory.decodeFile(File(path).absolutePath))
            } else {
                // Any earlier player is released before a new one is bound to the same view, for
                // example when the editor returns a new video.
                playerManager?.release()
                playerManager = PlayerManager(playerStoriesCapturedVideo, requireContext())
                playerManager?.prepareLocalFile(Uri.fromFile(File(path)), true)
                imgStoriesCapturedMedia.visibility = View.INVISIBLE
                aspectFlStoriesVideoField.visibility = View.VISIBLE
                imgStoriesVolumeMute.visibility = View.VISIBLE
                // Each new video starts with the mute icon selected.
                imgStoriesVolumeMute.isSelected = true
            }
        }
    }

    private fun captureAgain() {
        // Clears the media and link so the next capture starts bare; initCameraView rebuilds the
        // camera.
        playerManager?.release()
        playerManager = null
        mediaPath = null
        addedUrl = null
        initCameraView()
    }

    private fun openEditor() {
        val path = mediaPath ?: return
        playerManager?.pausePlayer()
        val intent = Intent(requireContext(), CameraEditActivity::class.java)
        // The file goes in the "image" bundle under "bitmapFile", the same inner key that
        // editLauncher reads back.
        intent.putExtra("image", bundleOf("bitmapFile" to FileModel(null, path, 0)))
        intent.putExtra("isVideo", recordType != CameraRecordType.IMAGE)
        editLauncher.launch(intent)
    }

    private fun showAddLinkSheet() {
        val sheet = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        val sheetBinding = LayoutBottomSheetNounLinkBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.edtAddLink.setText(addedUrl.orEmpty())
        // Save is enabled on opening only if a link already exists; LinkTextWatcher controls it
        // while typing.
        sheetBinding.btnSaveLink.isAbility(addedUrl.isNullOrEmpty().not())
        sheetBinding.edtAddLink.addTextChangedListener(LinkTextWatcher(sheetBinding))
        sheetBinding.imgCategoryLiveDeleteUrl.setOnClickListener { sheetBinding.edtAddLink.setText("") }
        sheetBinding.imgCategoryLiveClose.setOnClickListener { sheet.dismiss() }
        sheetBinding.btnSaveLink.setOnClickListener {
            // Trimmed first, so surrounding spaces do not fail the URL match; an invalid link
            // shows an error and leaves addedUrl unchanged.
            val link = sheetBinding.edtAddLink.text.toString().trim()
            if (Patterns.WEB_URL.matcher(link).matches()) {
                addedUrl = link
                binding?.imgNounLink?.isSelected = true
                sheet.dismiss()
            } else {
                sheetBinding.edtIptLytAddLink.error =
                    YaayApp.languageManager.getValue("post.generalErrorLabel.text")
            }
        }
        sheet.show()
    }

    /**
     * Inside a category the story goes to that category; otherwise the user picks one of the
     * followed categories or shares without one.
     */
    private fun onShareClicked() {
        // For example, selectedCafe 12 sends at once to cafe 12; -1 or 0 opens the picker.
        if (selectedCafe > 0) {
            sendStory(selectedCafe)
            return
        }
        val sheet = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        val sheetBinding = LayoutBottomSheetCategoryStoryBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        val adapter = CategoryStoryAdapter { cafe ->
            sheet.dismiss()
            // A cafe without a cafeId sends 0, the same as sharing without a category.
            sendStory(cafe.cafeDesc?.cafeId ?: 0)
        }
        sheetBinding.recyclerViewBottomSheetCategoryStory.adapter = adapter
        // Lists a copy of the followed cafes; the list is empty when they are not loaded.
        adapter.submitList(ModelManager.followedCafeList?.value?.toList().orEmpty())
        sheetBinding.btnWithoutCategoryShare.setOnClickListener {
            sheet.dismiss()
            sendStory(0)
        }
        sheetBinding.imgCategoryStoryClose.setOnClickListener { sheet.dismiss() }
        sheet.show()
    }

    private fun sendStory(cafe: Int) {
        // Uploading runs in PostSenderService, so the sheet can close right after starting it; the
        // sending overlay only shows until dismiss.
        val path = mediaPath ?: return
        playerManager?.pausePlayer()
        binding?.rlStoriesSendingField?.visibility = View.VISIBLE
        val storyIntent = Intent(requireContext(), PostSenderService::class.java).apply {
            putExtra("isStory", true)
            putExtra("isFromNewPost", false)
            putExtra("isWithVideo", recordType != CameraRecordType.IMAGE)
            // A story carries exactly one file.
            putExtra("selectedImagesFile", arrayListOf(ImageFile(File(path))))
            putExtra("selectedCafe", cafe)
            putExtra("addedUrl", addedUrl)
        }
        requireActivity().startService(storyIntent)
        onStoryShared()
        dismiss()
    }

    // ------------------------------------------------------------------ live

    private fun showLiveCategorySheet() {
        val sheet = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        val sheetBinding = LayoutBottomSheetCategoryLiveBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        val adapter = CategoryLiveAdapter { cafe ->
            liveCafe = cafe
            // Shows the chosen category's icon and name on the camera.
            storyCameraView?.setCategoryDrawable(
                cafe?.cafeDesc?.cafeName?.setCategoryDrawableId(smallItemIndex),
                cafe?.cafeDesc?.cafeId?.setCategoryName(resources).orEmpty()
            )
            sheet.dismiss()
        }
        sheetBinding.recyclerViewBottomSheetCategoryLive.adapter = adapter
        adapter.submitList(ModelManager.followedCafeList?.value?.toList().orEmpty())
        sheetBinding.imgCategoryLiveClose.setOnClickListener { sheet.dismiss() }
        sheet.show()
    }

    /**
     * The story camera gives way to the broadcast preview; the stream is created on the server,
     * its publish link fetched, and the encoder connected to it.
     */
    private fun startLivePreview() {
        storyCameraView?.let {
            it.releaseCamera()
            binding?.cardViewStoryCreationRootView?.removeView(it)
        }
        storyCameraView = null
        val binding = binding ?: return
        // Keeps the screen on during the broadcast; stopLive clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.clStoriesMedia.visibility = View.GONE
        binding.clStoryCreationLiveStream.visibility = View.VISIBLE
        liveCafe?.cafeDesc?.cafeId?.let { binding.txtLiveCat.text = it.setCategoryName(resources) }

        val camera = RtmpCamera1(binding.surfaceViewLiveBroadcast, this)
        rtmpCamera = camera
        // With no preset the size starts at 1280x720. If the back camera reports resolutions,
        // selectNearWidthHeight replaces it with the nearest supported size.
        val preset = DeviceLivePresetUtil.selectPreset()
        var width = preset?.width ?: 1280
        var height = preset?.height ?: 720
        val resolutions = camera.getResolutionsBack()
        if (resolutions.isNotEmpty()) {
            val size = DeviceLivePresetUtil.selectNearWidthHeight(width, height, resolutions)
            width = size.width
            height = size.height
        }
        preset?.let { camera.setForce(it.forceMode, it.forceMode) }
        // Defaults are 30 fps and 1,200,000 bps with rotation 90. Audio is prepared only if video
        // preparation succeeds.
        val prepared = camera.prepareVideo(width, height, preset?.frameRate ?: 30, preset?.bitrate ?: 1200 * 1000, 90) &&
                camera.prepareAudio()
        // The preview starts even when preparation failed; onLiveFailed then dismisses, and
        // stopLive in onDestroyView stops the preview.
        camera.startPreview()
        if (!prepared) {
            onLiveFailed()
            return
        }

        // The live pick comes first, then selectedCafe. coerceAtLeast turns -1 into 0, so with no
        // pick and selectedCafe -1 the stream is created for 0.
        val cafe = (liveCafe?.cafeDesc?.cafeId ?: selectedCafe.coerceAtLeast(0)).toLong()
        viewModel.createLiveStream(cafe).observe(viewLifecycleOwner) { res ->
            when (res.status) {
                ResponseStatus.SUCCESS -> {
                    val created = res.data?.data
                    val jobId = created?.jobId
                    if (created == null || jobId == null) {
                        onLiveFailed()
                    } else {
                        liveJobId = jobId
                        liveStreamUid = created.liveStreamUid
                        getLiveStreamLink(jobId)
                    }
                }
                ResponseStatus.ERROR -> onLiveFailed()
                else -> {}
            }
        }
    }

    private fun getLiveStreamLink(jobId: Long) {
        viewModel.getLiveStreamLink(jobId).observe(viewLifecycleOwner) { res ->
            when (res.status) {
                ResponseStatus.SUCCESS -> {
                    val link = res.data?.data
                    // The link response may replace the uid from creation; onLiveConnected
                    // announces the stream with whichever uid is current.
                    link?.liveStreamUid?.let { liveStreamUid = it }
                    val url = link?.liveStreamUrl
                    // startStream leads to the ConnectCheckerRtmp callbacks at the end of this
                    // class.
                    if (url.isNullOrEmpty()) onLiveFailed() else rtmpCamera?.startStream(url)
                }
                ResponseStatus.ERROR -> onLiveFailed()
                else -> {}
            }
        }
    }

    // Runs once the encoder reaches the server: the stream is announced and the timers start.
    private fun onLiveConnected() {
        // Without a uid the stream is never announced and no timers start.
        val uid = liveStreamUid ?: return
        viewModel.startLiveStream(uid).observe(viewLifecycleOwner) { res ->
            if (res.status == ResponseStatus.SUCCESS) {
                // Existing timers are cancelled first, so a repeated success does not run two sets
                // of timers.
                durationTimer?.cancel()
                durationTimer = Timer().apply {
                    // Ticks every 1000 ms and is given the start time.
                    scheduleAtFixedRate(DurationTimerTask(System.currentTimeMillis(), this@StoryCreationFragment), 0L, 1000L)
                }
                pingTimer?.cancel()
                pingTimer = Timer().apply {
                    // Fires at once and then every 10000 ms. Timer tasks run on the timer's
                    // thread, so the work moves to the main thread through lifecycleScope.
                    scheduleAtFixedRate(object : java.util.TimerTask() {
                        override fun run() {
                            lifecycleScope.launch(Dispatchers.Main) { pingAndCountViewers() }
                        }
                    }, 0L, 10000L)
                }
            } else if (res.status == ResponseStatus.ERROR) {
                onLiveFailed()
            }
        }
    }

    private fun pingAndCountViewers() {
        // A tick can arrive after the view is gone, and viewLifecycleOwner cannot be used then.
        if (view == null) return
        viewModel.pingForLiveStream().observe(viewLifecycleOwner) {}
        liveJobId?.let { jobId ->
            viewModel.getViewerLiveStream(jobId).observe(viewLifecycleOwner) { res ->
                if (res.status == ResponseStatus.SUCCESS) {
                    // A missing count shows as 0.
                    binding?.txtLiveViewer?.text = (res.data?.data ?: 0).toString()
                }
            }
        }
    }

    private fun onLiveFailed() {
        // A late failure after the view is destroyed shows nothing and does not dismiss again.
        if (view == null) return
        Toast.makeText(
            requireContext(),
            YaayApp.languageManager.getValue("post.generalErrorLabel.text"),
            Toast.LENGTH_SHORT
        ).show()
        dismiss()
    }

    // Ends the broadcast on the server first, then closes the sheet.
    private fun onLiveCloseClicked() {
        // Without a job the sheet closes at once. Clearing liveJobId before the request keeps
        // stopLive from sending a second stop.
        val jobId = liveJobId ?: return dismiss()
        liveJobId = null
        viewModel.stopLiveStream(jobId).observe(viewLifecycleOwner) { res ->
            if (res.status != ResponseStatus.LOADING) dismiss()
        }
    }

    // Releases the encoder and timers; a broadcast still running is ended on the server.
    private fun stopLive() {
        // The timers stop first, so no tick reaches the server while the encoder is shutting down.
        durationTimer?.cancel()
        durationTimer = null
        pingTimer?.cancel()
        pingTimer = null
        rtmpCamera?.let {
            if (it.isStreaming) it.stopStream()
            if (it.isOnPreview) it.stopPreview()
        }
        rtmpCamera = null
        liveJobId?.let { jobId ->
            val stopResponse = viewModel.stopLiveStream(jobId)
            // observeForever is used because the view lifecycle is ending. The observer removes
            // itself at the first non-LOADING value, and a value that is not a GlobalResponse
            // counts as settled.
            stopResponse.observeForever(object : androidx.lifecycle.Observer<Any?> {
                override fun onChanged(value: Any?) {
                    if ((value as? com.telrovan.networklayer.entity.base.GlobalResponse<*>)?.status != ResponseStatus.LOADING)
                        stopResponse.removeObserver(this)
                }
            })
        }
        liveJobId = null
        // activity may already be detached here, hence the safe call.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onConnectionStartedRtmp(rtmpUrl: String) {}

    override fun onConnectionSuccessRtmp() {
        // The RTMP callbacks below move to the main thread before touching views or the view
        // model.
        lifecycleScope.launch(Dispatchers.Main) { onLiveConnected() }
    }

    override fun onConnectionFailedRtmp(reason: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The encoder is stopped before the failure closes the sheet.
            rtmpCamera?.stopStream()
            onLiveFailed()
        }
    }

    override fun onNewBitrateRtmp(bitrate: Long) {}

    override fun onDisconnectRtmp() {}

    override fun onAuthErrorRtmp() {
        lifecycleScope.launch(Dispatchers.Main) { onLiveFailed() }
    }

    override fun onAuthSuccessRtmp() {}
}
