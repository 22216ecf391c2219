/*
 * Shows a screen for writing a reply to a feed post: the post appears as a one-item preview above
 * a text field, and images or a single video can be attached from the camera, the gallery or an
 * editor. Typed text drives a counter, a progress bar and the send button against a limit of 280
 * or 500 characters. It also colours hashtags and mentions and, after a one-second pause, looks up
 * suggestions whose selection replaces the last word. Media from the activity-result launchers
 * goes into two parallel lists, selectedFiles for the thumbnail adapter and selectedImages for the
 * upload, while isVideo and hasMedia track the current mode. Sending hands text and media to
 * PostSenderService, stores updated post counters in the activity-wide view model and leaves the
 * screen after a short delay.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import com.telrovan.cameraeditor.dp
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.CameraActivity
import com.telrovan.sosyal.activity.CameraEditActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.PostSearchUserLoadStateAdapter
import com.telrovan.sosyal.adapter.ReplyMultiImageAdapter
import com.telrovan.sosyal.contracts.GetGalleryContractsImage
import com.telrovan.sosyal.contracts.GetGalleryContractsVideo
import com.telrovan.sosyal.databinding.FragmentSendReplyBinding
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragmentDirections
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.utils.HASH_TAG_PATTERN
import com.telrovan.sosyal.utils.MENTION_PATTERN
import com.telrovan.sosyal.utils.checkPermission
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.copyFile
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.keyboardShow
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getRotatedFile
import com.telrovan.sosyal.utils.getUserProfile
import com.telrovan.sosyal.utils.getVideoDuration
import com.telrovan.sosyal.utils.getVideoRealPath
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.loadAvatarImage
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Matcher
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Marked as a Hilt entry point so the by viewModels and by activityViewModels delegates below can
 * supply injected view models.
 */
@AndroidEntryPoint
class SendReplyFragment : Hilt_SendReplyFragment() {
    /**
     * The post being replied to, read from navArgs in onViewCreated; its repliedPost field is
     * detached there and restored in onPause.
     */
    var post: ResponseCafeFeed.CafeFeed? = null
    /**
     * Current user as stored under the key user in LocaleStorageManager; its permissions and
     * reputation_level decide maxLength, and its userId is sent when blocking.
     */
    var responseUser: ResponseUser? = null
    /**
     * Created in onCreate rather than with the view, so it already exists when setupMentionList
     * wraps it in a load-state footer, and it outlives onDestroyView.
     */
    internal var searchUserAdapter: PostSearchUserAdapter? = null
    /**
     * Replaced with a fresh adapter on every hashtag search; its click callback rewrites the last
     * word of the reply.
     */
    private var hashTagAdapter: PostHashTagAdapter? = null
    /**
     * One timer shared by hashtag and mention debouncing, so starting either search cancels a
     * pending search of the other kind.
     */
    private var searchTimer: CountDownTimer? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can run after the
     * view is gone read it through ?. or let.
     */
    private var binding: FragmentSendReplyBinding? = null
    /**
     * Set to true when media is attached; the remove callback recomputes it from selectedImages,
     * and sending and resetMediaField set it to false.
     */
    private var hasMedia = false
    /**
     * Shows the thumbnails of selectedFiles and holds that same list instance, so changes to the
     * list appear only after a notifyDataSetChanged.
     */
    private var replyImageAdapter: ReplyMultiImageAdapter? = null
    /**
     * Built anew for each video that is picked, recorded or edited, bound to the
     * playerReplyReplyVideo view.
     */
    private var playerManager: PlayerManager? = null
    /**
     * Last copy written by addImageFromPath; its absolute path becomes the FileModel path.
     */
    private var galleryFile: File? = null
    /**
     * True while the attachment is a video; selectedImages then holds that one file, and an image
     * added by camera or gallery first clears it.
     */
    private var isVideo: Boolean = false
    /**
     * Copy of post.repliedPost kept while the screen is shown, because onViewCreated sets the
     * post's own field to null.
     */
    private var repliedPost: ResponseCafeFeed.CafeFeed? = null
    /**
     * Adapter for the one-item preview of the post; block-user results also remove the item
     * through it.
     */
    internal var feedAdapter: HomeViewAdapterNew? = null

    private val baseViewModel by viewModels<BaseViewModel>()

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Character limit for the reply text. onViewCreated raises it to 500 for permissions 0, or for
     * reputation_level 5 when permissions is not 5. It drives the counter, the progress bar and
     * the send-button state.
     */
    private var maxLength = 280

    /**
     * Files that sendReply passes to PostSenderService: either images appended by
     * addImageFromPath, or a single video.
     */
    private val selectedImages = ArrayList<ImageFile>()

    /**
     * Navigation arguments; args.postDetail supplies the post.
     */
    private val navArgs: SendReplyFragmentArgs by navArgs()

    /**
     * List shown by replyImageAdapter. The remove and edit paths delete the same index from it and
     * from selectedImages, so both lists must stay in the same order.
     */
    private var selectedFiles = ArrayList<FileModel>()

    /**
     * Tells permissionsLauncher which flow to resume once permissions are answered: true for the
     * camera, false for the media picker.
     */
    private var isCameraSource: Boolean = true

    /**
     * Result of CameraEditActivity. An edited image is first appended through addImageFromPath,
     * then the entry at its old position is removed. For example, editing index 0 of three images
     * leaves the edited copy at index 2. An edited video replaces all media and starts a new
     * player.
     */
    private var editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Expects the editor to return a FileModel under the bitmapFile key of the
                // filePath bundle; the non-nullable cast throws if it is absent.
                val theFile = it.data?.extras?.getBundle("filePath")?.get("bitmapFile") as FileModel

                theFile.path?.let { path ->
                    if (!isVideo) {
                        addImageFromPath(path)

                        // position identifies the edited entry; removing it from both lists after
                        // appending the copy keeps the lists the same length as before.
                        theFile.position?.let { position ->
                            selectedFiles.removeAt(position.toInt())
                            selectedImages.removeAt(position.toInt())
                        }

                        replyImageAdapter?.notifyDataSetChanged()
                        binding?.flFullScreenFrameReply?.visibility = View.GONE
                    } else {
                        val filePath = File(path)

                        // Both lists are emptied, so the edited video becomes the only attachment,
                        // at index 0 of selectedImages.
                        resetMediaField()
                        clearSelectedFiles()

                        binding?.apply {
                            llReplyMediaField.visibility = View.VISIBLE
                            recyclerViewReplyImages.visibility = View.GONE
                            flFullScreenFrameReply.visibility = View.VISIBLE

                            playerManager = PlayerManager(
                                playerReplyReplyVideo,
                                requireContext()
                            )

                            // The player reads the edited file from disk; the same file is queued
                            // for upload on the next line.
                            playerManager?.prepareLocalFile(filePath.toUri())
                            selectedImages.add(ImageFile(filePath))
                        }
                    }
                }
            }
        }

    /**
     * Result of CameraActivity. The returned type is compared with CameraRecordType ordinals: an
     * image is appended to the current images, and a limited video replaces all media. In either
     * case hasMedia is set and the send button is re-evaluated for the current text length.
     */
    private var cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val theFile = it.data?.extras?.getBundle("filePath")?.get("bitmapFile") as FileModel

                theFile.path?.let { path ->
                    if (theFile.type == CameraRecordType.IMAGE.ordinal) {
                        // A photo taken while a video is attached drops the video first, because
                        // the code keeps either images or one video, never both.
                        if (isVideo) {
                            resetMediaField()
                            binding?.flFullScreenFrameReply?.visibility = View.GONE
                            isVideo = false
                        }

                        addImageFromPath(path)
                        binding?.let { binding ->
                            binding.llReplyMediaField.visibility = View.VISIBLE
                            hasMedia = true
                            binding.recyclerViewReplyImages.visibility = if (hasMedia) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    } else if (theFile.type == CameraRecordType.LIMITED_VIDEO.ordinal) {
                        val filePath = File(path)

                        isVideo = true

                        // Clears both the upload list and the thumbnail list so the recorded video
                        // becomes the only attachment.
                        resetMediaField()
                        clearSelectedFiles()

                        binding?.apply {
                            llReplyMediaField.visibility = View.VISIBLE
                            recyclerViewReplyImages.visibility = View.GONE
                            flFullScreenFrameReply.visibility = View.VISIBLE

                            playerManager = PlayerManager(
                                playerReplyReplyVideo,
                                requireContext()
                            )

                            playerManager?.prepareLocalFile(filePath.toUri())
                            selectedImages.add(ImageFile(filePath))
                        }
                    }

                    // Set for image and video results alike; the check below therefore enables the
                    // send button even when the text is empty.
                    hasMedia = true

                    binding?.let {
                        it.llReplyMediaField.visibility = View.VISIBLE

                        it.listenTextAndMediaChanges(it.edtReplyReply.text.toString().length)
                    }
                }
            }
        }

    /**
     * Gallery image result. getPath resolves the Uri to a file path, and only paths containing
     * .jpg, .png or .jpeg anywhere are copied in. The media field is shown afterwards in every
     * case.
     */
    private val imagePickerLauncher = registerForActivityResult(GetGalleryContractsImage()) { uri ->
        uri?.let {
            val path = getPath(it, requireContext())

            if (path.contains(".jpg") || path.contains(".png") || path.contains(".jpeg")) {
                // Choosing an image replaces an attached video, as in cameraLauncher.
                if (isVideo) {
                    resetMediaField()

                    binding?.flFullScreenFrameReply?.visibility = View.GONE

                    isVideo = false
                }

                addImageFromPath(path)

                binding?.recyclerViewReplyImages?.visibility = View.VISIBLE
            }

            hasMedia = true

            binding?.let {
                it.llReplyMediaField.visibility = View.VISIBLE
                binding?.flFullScreenFrameReply?.visibility = View.GONE

                it.listenTextAndMediaChanges(it.edtReplyReply.text.toString().length)
            }
        }
    }

    /**
     * Gallery video result. The file's duration is checked first: above 181000 an alert is shown
     * and nothing changes. Otherwise the video replaces all attached media and a player is
     * prepared for it.
     */
    private val videoPickerLauncher = registerForActivityResult(GetGalleryContractsVideo()) { uri ->
        uri?.let {
            val file = context?.let { getVideoRealPath(it, uri) }
            val duration = file?.absolutePath?.let { filePath ->
                getVideoDuration(filePath)
            }

            // For example, 185000 opens the length error dialog, while 181000 itself is accepted.
            if (duration!! > 181000) {
                requireContext().setAlertDialog(
                    "",
                    getValue("post.videoLengthErrorLabel.text"),
                    getValue("post.videoLengthErrorOkButton.text"),
                    null,
                    { _, _ -> },
                    null,
                    false
                )

                // Returning here leaves the previously attached media and isVideo untouched.
                return@registerForActivityResult
            }

            isVideo = true

            binding?.let {
                it.recyclerViewReplyImages.visibility = View.GONE
                it.flFullScreenFrameReply.visibility = View.VISIBLE

                // resetMediaField and clearSelectedFiles run before the add below, so
                // selectedImages ends up with exactly this one file.
                resetMediaField()
                clearSelectedFiles()

                playerManager = PlayerManager(
                    it.playerReplyReplyVideo,
                    requireContext()
                )

                playerManager?.prepareLocalFile(Uri.fromFile(file))
                selectedImages.add(ImageFile(file!!))
            }

            hasMedia = true

            binding?.let {
                it.llReplyMediaField.visibility = View.VISIBLE

                it.listenTextAndMediaChanges(it.edtReplyReply.text.toString().length)
            }
        }
    }

    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The camera flow continues only when camera and microphone were granted. The media
        // picker continues after any answer. An empty result stops the flow.
        if (it.isNotEmpty() && (!isCameraSource ||
                (it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true))
        ) {
            if (isCameraSource) {
                openCamera()
            } else {
                showMediaPickerDialog()
            }
        }
    }

    internal val viewModel by viewModels<SendReplyViewModel>()

    /**
     * Reacts to Constant.BROADCAST_MUST_AGREEMENT_RECEIVER by passing the fixed key 1201-Must to
     * setErrorMessage with this fragment's view model.
     */
    private val mustAgreementReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            // requireContext and viewLifecycleOwner throw when the fragment has no context or
            // view; the empty catch drops the broadcast in that case instead of crashing.
            try {
                setErrorMessage(
                    "1201-Must",
                    requireContext(),
                    false,
                    layoutInflater,
                    viewModel,
                    viewLifecycleOwner
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * After a configuration change the window switches to ADJUST_PAN, while onResume sets
     * ADJUST_RESIZE, so the mode in effect depends on which ran last.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the user adapter here means it already exists when onViewCreated calls
        // setupMentionList.
        setupSearchUserAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSendReplyBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        playerManager = null
        super.onDestroy()
    }

    /**
     * Detaches all four RecyclerView adapters before dropping the binding, so the views no longer
     * refer to them. It then releases the fragment's own adapter and watcher references and
     * unregisters the receiver registered in onViewCreated.
     */
    override fun onDestroyView() {
        binding?.let { binding ->
            binding.recyclerViewReplyPostDetail.adapter = null
            binding.recyclerViewReplyImages.adapter = null
            binding.recyclerviewHashtagList.adapter = null
            binding.recyclerviewMentionList.adapter = null
        }
        textWatcher = null
        replyImageAdapter = null
        feedAdapter = null
        hashTagAdapter = null
        binding = null
        playerManager = null

        // Must run while requireContext still works; it pairs with registerMustAgreementReceiver
        // in onViewCreated.
        unRegisterMustAgreementReceiver()
        super.onDestroyView()
    }

    override fun onPause() {
        // Gives the post object back the repliedPost that onViewCreated took off it.
        post?.repliedPost = repliedPost

        super.onPause()
        view.keyboardHide()
    }

    /**
     * Resizes the window for the keyboard so the layout shrinks above it; the permission check
     * below may close the screen immediately.
     */
    override fun onResume() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        super.onResume()

        // Replying is allowed when POST_COMMENT is not forbidden and, for a non-default cafe,
        // POST_CATEGORY_COMMENT is not forbidden either. For example, a post in another cafe with
        // POST_CATEGORY_COMMENT forbidden sends the user back, while the same post in the default
        // cafe stays open.
        if (ForbiddenManager.instance.isNotForbiddenEndPoint(
                requireContext(),
                ForbiddenType.POST_COMMENT.value
            ) &&
            (
                isNotDefaultCafe() && ForbiddenManager.instance.isNotForbiddenEndPoint(
                    requireContext(),
                    ForbiddenType.POST_CATEGORY_COMMENT.value
                ) ||
                    !isNotDefaultCafe()
                )
        ) {
            // After 600 ms the header collapses and the text field takes focus with the keyboard
            // shown; binding?. covers a view destroyed during the delay.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding?.appBarLayoutUserProfile?.setExpanded(false, true)
                    binding?.edtReplyReply?.requestFocus()
                    binding?.edtReplyReply.keyboardShow()
                },
                600
            )
        } else {
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: repliedPost is saved into the field before it is cleared on the post
        // object, and onPause restores it.
        post = navArgs.args.postDetail
        repliedPost = post?.repliedPost

        post?.repliedPost = null

        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // view.
        registerMustAgreementReceiver()

        navigationBarAndFabVisibility(false, false)

        // Sends a view event with the feed id, or 0 when the post or its id is missing.
        NetmeraManager.sendPostDetailViewEvent(post?.feedId?.toLong() ?: 0L)

        responseUser = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )

        // permissions 0 raises the limit to 500 characters.
        if (responseUser?.permissions == 0) {
            maxLength = 500
        }

        // Needs searchUserAdapter from onCreate and must wire the mention list before any typing
        // can trigger a search.
        setupMentionList()

        // Loads the current user's avatar once the profile photo arrives; the view may be gone by
        // then, hence binding?.let.
        getUserProfile(viewModel, viewLifecycleOwner) { photo ->
            binding?.let {
                loadAvatarImage(
                    requireContext(),
                    viewModel,
                    it.imgReplyProfilePhoto,
                    photo,
                    false
                )
            }
        }

        // Users with permission level 5 keep the default limit
        if (responseUser?.permissions != 5 && responseUser?.reputation_level == 5) {
            maxLength = 500
        }

        binding?.let {
            // The counter starts at the full limit, for example 280, and counts down as text is
            // typed.
            it.txtPostDetailCharacterCounter.text = maxLength.toString()

            // Shows the replied-to username in lowercase after @, with a trailing space, inside
            // the localized label.
            it.txtReplyExtraInfo.text = getValue(
                R.string.post_repliedToUserLabelAndroid_text,
                "@${post?.responseUser?.userName.toString().lowercase()} ",
            )
        }

        // For posts that are reposted, pinned or have repost users, the divider's top margin grows
        // by 30 dp; other posts keep the layout's margin.
        if (post?.reposted != null || post?.pinned == true || !post?.repostUserList.isNullOrEmpty()) {
            (binding?.commentDivider?.layoutParams as? ConstraintLayout.LayoutParams)?.let { dividerParams ->
                dividerParams.setMargins(
                    dividerParams.leftMargin,
                    dividerParams.topMargin + 30.dp,
                    dividerParams.rightMargin,
                    dividerParams.bottomMargin,
                )
            }
        }

        // These setup calls all read binding, so they must run after onCreateView;
        // setupImageAdapter creates the adapter that the media launchers notify.
        setupTextWatcher()

        setClickListeners()

        setupImageAdapter()

        setupPostPreview()

        // Vertical flings over the root expand or collapse the header. Both travel and speed must
        // exceed 100: a 150 px downward fling at 400 px/s expands it, and the same fling upward
        // collapses it.
        val detector = GestureDetector(
            requireActivity(),
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true on the down event keeps the detector receiving the rest of the
                // gesture; without it onFling would not fire.
                override fun onDown(event: MotionEvent): Boolean {
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    // The platform passes no first event when the gesture's down event was not seen.
                    if (e1 == null) return false
                    val deltaY = e2.y - e1.y

                    return if (abs(deltaY) > 100 && abs(velocityY) > 100) {
                        if (deltaY > 0) {
                            binding?.appBarLayoutUserProfile?.setExpanded(true, true)
                        } else {
                            binding?.appBarLayoutUserProfile?.setExpanded(false, true)
                        }
                        // Both branches return the base result, which is false, so the fling is
                        // never reported as consumed.
                        super.onFling(e1, e2, velocityX, velocityY)
                    } else {
                        super.onFling(e1, e2, velocityX, velocityY)
                    }
                }
            }
        )

        // Moving a finger hides the keyboard, and lifting it hides both suggestion lists. The
        // detector's result is returned, so the root consumes down events.
        binding?.root?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_MOVE -> view.keyboardHide()

                MotionEvent.ACTION_UP -> binding?.let {
                    it.recyclerviewHashtagList.isVisible = false
                    it.recyclerviewMentionList.isVisible = false
                    it.clReplyListField.isVisible = false
                }
            }

            detector.onTouchEvent(event)
        }
    }

    /**
     * Compares the post's cafe name with the app name, ignoring case; a missing cafe name counts
     * as a non-default cafe.
     */
    private fun isNotDefaultCafe(): Boolean {
        return post?.cafeDesc?.name?.lowercase() != getString(R.string.app_name).lowercase()
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent within this app process reach
     * the receiver.
     */
    fun registerMustAgreementReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                mustAgreementReceiver,
                IntentFilter(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER)
            )
    }

    fun unRegisterMustAgreementReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mustAgreementReceiver)
    }

    /**
     * Requests storage, camera and microphone permissions together; permissionsLauncher then
     * resumes the flow chosen by isCameraSource.
     */
    private fun launchPermissionRequest() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        permissionsLauncher.launch(permissions)
    }

    /**
     * Restarts a one-second timer on each call, so only the last hashtag typed within a second is
     * searched. For example, typing #abcd and then #abcde within a second searches #abcde once.
     */
    private fun debounceHashTagSearch(hashTag: String) {
        searchTimer?.cancel()
        searchTimer = null

        // Because the interval equals the total time, onTick has nothing to do and onFinish fires
        // after about one second.
        searchTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                setupHashTagSearch(hashTag)

                searchTimer?.cancel()
                searchTimer = null
            }
        }

        searchTimer?.start()
    }

    private fun debounceMentionSearch(mention: String) {
        searchTimer?.cancel()
        searchTimer = null

        searchTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                viewModel.mentionQuery.postValue(mention)

                searchTimer?.cancel()
                searchTimer = null
            }
        }

        searchTimer?.start()
    }

    /**
     * Hands the reply to PostSenderService and returns without waiting for it. Newlines become
     * <br>, so a\nb is sent as a<br>b. This method reads selectedImages and isVideo, so callers
     * must clear media only after calling it.
     */
    private fun sendReply() {
        val replyIntent = Intent(requireContext(), PostSenderService::class.java)

        replyIntent.apply {
            putExtra("isFromComment", true)
            putExtra("isFromNewPost", false)
            putExtra("isWithVideo", isVideo)

            putExtra("strPost", binding?.edtReplyReply?.text.toString().replace("\n", "<br>"))
            putExtra("selectedCafe", post?.cafeId)
            putExtra("feedId", post?.feedId)
            putExtra("selectedImagesFile", selectedImages)
            putExtra("canReply", true)
            putExtra("isPostDetailFragment", true)
        }

        requireActivity().startService(replyIntent)

        // Stores a copy of the post's counters in the activity-scoped view model with replyCount
        // raised by one (4 becomes 5) and isVisited set; fields not passed take the constructor's
        // defaults.
        sharedViewModel.cafeFeedItem = ResponseCafeFeed.CafeFeed(
            feedId = post?.feedId ?: 0,
            likeCount = post?.likeCount ?: 0,
            dislikeCount = post?.dislikeCount ?: 0,
            replyCount = (post?.replyCount ?: 0) + 1,
            isLiked = post?.isLiked ?: false,
            isDisliked = post?.isDisliked ?: false,
            repostCount = post?.repostCount ?: 0,
            isReposted = post?.isReposted ?: false,
            videoPosition = post?.videoPosition,
            multiImageState = post?.multiImageState ?: 0,
            isVisited = true,
        )

        // Leaves the screen 200 ms later through goBackDelayed.
        Handler(Looper.getMainLooper()).postDelayed({ goBackDelayed() }, 200)
    }

    private fun setupSearchUserAdapter() {
        searchUserAdapter = PostSearchUserAdapter(
            true,
            { item ->
                binding?.let {
                    it.clReplyListField.visibility = View.GONE
                    it.recyclerviewHashtagList.visibility = View.GONE

                    val splitText = it.edtReplyReply.text.toString().split(" ")
                        .toMutableList()

                    // If the last word has no @, the tap only hides the lists.
                    if (splitText[splitText.size - 1].contains("@")) {
                        splitText[splitText.size - 1] =
                            splitText[splitText.size - 1]
                                .replace(
                                    splitText[splitText.size - 1],
                                    "@${item.username}"
                                )

                        var finalText = ""
                        splitText.forEach { a -> finalText += "$a " }

                        it.edtReplyReply.setText(finalText)
                        it.edtReplyReply.setSelection(finalText.length)

                        // Emptying the paging data clears the shown suggestions so the finished
                        // mention does not reopen the list.
                        viewModel.suggestedUserFlow?.value = PagingData.empty()
                        searchUserAdapter?.notifyDataSetChanged()
                    }
                }
            },
            null
        )
    }

    /**
     * Wires the reply field. Each change recolors hashtags and mentions and updates the counter,
     * progress bar and send button. When the last word is a long enough hashtag or mention, it
     * also starts a debounced suggestion search.
     */
    private fun setupTextWatcher() {
        binding?.let { currentBinding ->
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The whole text is rescanned on every change, and each match gets a dark_blue
                    // ForegroundColorSpan over its range.
                    val matcherHashTag = HASH_TAG_PATTERN.matcher(
                        binding?.edtReplyReply?.text.toString()
                    )

                    val matcherMention = MENTION_PATTERN.matcher(
                        binding?.edtReplyReply?.text.toString()
                    )

                    while (matcherHashTag?.find() == true) {
                        binding?.edtReplyReply?.text?.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.dark_blue
                                )
                            ),
                            matcherHashTag.start(),
                            matcherHashTag.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // LinkMovementMethod is set as soon as any match exists.
                        binding?.edtReplyReply?.movementMethod = LinkMovementMethod.getInstance()
                    }

                    while (matcherMention?.find() == true) {
                        binding?.edtReplyReply?.text?.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.dark_blue
                                )
                            ),
                            matcherMention.start(),
                            matcherMention.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        currentBinding.edtReplyReply.movementMethod = LinkMovementMethod.getInstance()
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        // Progress is the share of the limit in percent: 140 characters of 280
                        // gives 140 / 2.8 = 50, and it exceeds 100 past the limit. The counter
                        // shows what remains and turns negative past the limit, so 290 of 280
                        // shows -10.
                        val lengthTemp = currentBinding.edtReplyReply.text.toString().length
                        currentBinding.progressIndicatorPostDetail.progress =
                            ((lengthTemp / (maxLength / 100f)).toInt())

                        currentBinding.txtPostDetailCharacterCounter.text =
                            "${maxLength - lengthTemp}"

                        currentBinding.listenTextAndMediaChanges(lengthTemp)
                    }

                    // The suggestion lookup runs only when the text contains # or @; otherwise
                    // suggestions are cleared at the end.
                    if (p0 != null && p0.isNotEmpty() &&
                        (p0.contains("#") || p0.contains("@")) &&
                        p0.subSequence(p0.length, p0.length).toString() != " "
                    ) {
                        // Only the last space-separated word is matched, so a hashtag earlier in
                        // the text starts no search. Text ending in a space gives an empty last
                        // word, which hides the list.
                        val last =
                            binding?.edtReplyReply?.text.toString().split(" ").lastOrNull()

                        if (last == null) {
                            return
                        } else {
                            val matcherHashTag: Matcher? = HASH_TAG_PATTERN.matcher(last)

                            val matcherMention: Matcher? = MENTION_PATTERN.matcher(last)

                            while (matcherHashTag?.find() == true) {
                                // Matches of three characters or fewer, such as #ab, hide the
                                // list; #abc and longer start the one-second debounce.
                                if (matcherHashTag.group().length > 3) {
                                    debounceHashTagSearch(matcherHashTag.group())
                                } else {
                                    binding?.clReplyListField?.visibility = View.GONE
                                }
                            }

                            while (matcherMention?.find() == true) {
                                if (matcherMention.group().length > 3) {
                                    debounceMentionSearch(matcherMention.group())
                                } else {
                                    binding?.clReplyListField?.visibility = View.GONE
                                }
                            }

                            // reset rescans the last word. If it holds any hashtag or mention, the
                            // list is left for the pending search to set; otherwise the list is
                            // hidden and suggestions are cleared.
                            if (matcherHashTag?.reset()?.find() == true || matcherMention?.reset()?.find() == true) {
                                return
                            }

                            binding?.clReplyListField?.visibility = View.GONE

                            viewModel.suggestedUserFlow?.value = PagingData.empty()
                            searchUserAdapter?.notifyDataSetChanged()
                            return
                        }
                    }

                    // Reached when the text has no # or @.
                    viewModel.suggestedUserFlow?.value = PagingData.empty()
                    searchUserAdapter?.notifyDataSetChanged()
                }
            }

            textWatcher?.let { watcher ->
                currentBinding.edtReplyReply.addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Registers the handlers for send, camera, gallery, closing the video, editing the video and
     * going back.
     */
    private fun setClickListeners() {
        binding?.let { binding ->
            binding.btnPostDetailSend.setOnClickListener {
                val len = binding.edtReplyReply.text.toString().length

                // Sending needs text or at least one attachment; with neither, an error dialog is
                // shown and nothing is sent.
                if (len <= 0 && selectedImages.isEmpty()) {
                    requireContext().setAlertDialog(
                        getValue(R.string.login_errorTitle_text),
                        "",
                        getValue(R.string.empty_reply_error_text),
                        null,
                        { _, _ -> },
                        null,
                        false
                    )

                    return@setOnClickListener
                }

                view.keyboardHide()

                // sendReply reads the media before the clearing calls below, so this order must
                // stay.
                hasMedia = false

                sendReply()

                clearSelectedFiles()
                resetMediaField()

                binding.edtReplyReply.clear()
            }

            binding.imgReplyCamera.setOnClickListener {
                view.keyboardHide()

                // When checkPermission returns true, permissions are requested first and
                // permissionsLauncher opens the camera. Otherwise the camera opens directly, but
                // only while fewer than five files are selected.
                if (checkPermission(requireActivity())) {
                    isCameraSource = true
                    launchPermissionRequest()
                } else {
                    if (selectedImages.size < 5) {
                        openCamera()
                    }
                }
            }

            binding.imgReplyGallery.setOnClickListener {
                view.keyboardHide()

                if (checkPermission(requireActivity())) {
                    isCameraSource = false
                    launchPermissionRequest()
                } else {
                    if (selectedImages.size < 5) {
                        showMediaPickerDialog()
                    }
                }
            }

            binding.imgReplyVideoClose.setOnClickListener {
                isVideo = false
                resetMediaField()
            }

            binding.imgReplyVideoFilter.setOnClickListener {
                // Expects the attached video at index 0 of selectedImages, which each video path
                // ensures; position 0 is passed along to the editor.
                val fileModel = FileModel(null, selectedImages[0].file.absolutePath, 0)
                val editIntent = Intent(requireContext(), CameraEditActivity::class.java)
                editIntent.putExtra("image", bundleOf("bitmapFile" to fileModel))
                editIntent.putExtra("isVideo", true)
                view.keyboardHide()
                editLauncher.launch(editIntent)
            }

            binding.imgBtnPostDetailBack.setOnClickListener {
                view.keyboardHide()
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Builds a fresh adapter whose tap replaces the last word, if it contains #, with # plus the
     * chosen tag. It then rebuilds the text with a trailing space after each word and starts the
     * hashtag query.
     */
    private fun setupHashTagSearch(hashtag: String) {
        hashTagAdapter = PostHashTagAdapter { _, dataPostHashtag ->
            binding?.let { binding ->
                binding.recyclerviewHashtagList.visibility = View.GONE

                binding.clReplyListField.visibility = View.GONE

                val splitText = binding.edtReplyReply.text.toString()
                    .split(" ").toMutableList()

                if (splitText[splitText.size - 1].contains("#")) {
                    splitText[splitText.size - 1] = "#" +
                        dataPostHashtag.hashtag?.let { tag ->
                            splitText[splitText.size - 1].replace(
                                splitText[splitText.size - 1],
                                tag
                            )
                        }

                    var finalText = ""

                    splitText.forEach { a -> finalText += "$a " }

                    binding.edtReplyReply.setText(finalText)
                    binding.edtReplyReply.setSelection(finalText.length)
                }
            }
        }

        observeHashTags(hashtag)
    }

    private fun observeHashTags(hashtag: String) {
        // Observed with the fragment itself as lifecycle owner; each search adds an observer to
        // the LiveData that this call returns.
        viewModel.getDataPostHashtag(hashtag).observe(this) { response ->
            when (response.status) {
                ResponseStatus.LOADING ->
                    println("PostActivityCategory -->  LOADING ...")

                ResponseStatus.ERROR ->
                    response.message?.let { message -> message.showNetworkError(requireContext()) }

                ResponseStatus.SUCCESS -> {
                    // The lists are shown only for a non-empty result, and a visible hashtag list
                    // hides the mention list so only one list shows at a time.
                    if (response.data != null) {
                        hashTagAdapter?.submitList(response.data?.data)

                        binding?.let { binding ->
                            binding.clReplyListField.visibility =
                                if (response.data?.data.isNullOrEmpty()) View.GONE else View.VISIBLE

                            binding.recyclerviewHashtagList.visibility =
                                if (response.data?.data.isNullOrEmpty()) View.GONE else View.VISIBLE

                            if (binding.recyclerviewHashtagList.visibility == View.VISIBLE) {
                                binding.recyclerviewMentionList.visibility = View.GONE
                            }

                            binding.recyclerviewHashtagList.adapter = hashTagAdapter
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Wraps the post in a one-item PagingData and feeds it to the preview adapter through a
     * LiveData observed with the view lifecycle; nothing is shown when post is null.
     */
    private fun setupPostPreview() {
        post?.let {
            val itemList = listOf(it)
            val data = PagingData.from(
                itemList
            )

            val posts = MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>()
            posts.postValue(data)

            feedAdapter = createFeedAdapter()
            feedAdapter?.fragmentType = FragmentType.SENDPOST

            binding?.let { binding ->
                binding.recyclerViewReplyPostDetail.setHasFixedSize(false)

                binding.recyclerViewReplyPostDetail.adapter = feedAdapter

                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    posts.observe(viewLifecycleOwner) { pagingData ->
                        feedAdapter?.submitData(lifecycle, pagingData)
                    }
                }
            }
        }
    }

    /**
     * Sets up the mention list around searchUserAdapter with three view-lifecycle coroutines. One
     * shows or hides the list on each settled refresh, one feeds suggestedUserFlow into the
     * adapter, and one scrolls to the top once per distinct settled refresh.
     */
    private fun setupMentionList() {
        binding?.let { binding ->
            binding.clReplyListField.visibility = View.GONE

            with(binding.recyclerviewMentionList) {
                setHasFixedSize(true)
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            binding.recyclerviewMentionList.adapter = searchUserAdapter?.let { userAdapter ->
                userAdapter.withLoadStateFooter(PostSearchUserLoadStateAdapter(userAdapter))
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                searchUserAdapter?.loadStateFlow?.collectLatest { loadStates ->
                    if (loadStates.refresh is LoadState.NotLoading) {
                        // itemCount comes from the adapter returned by withLoadStateFooter, so
                        // footer items are counted too.
                        val hasItems = (binding.recyclerviewMentionList.adapter?.itemCount ?: 0) > 0
                        binding.clReplyListField.isVisible = hasItems
                        binding.recyclerviewMentionList.isVisible = hasItems
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // suggestedUserFlow is observed as LiveData; when it is null, the observation is
                // skipped entirely.
                viewModel.suggestedUserFlow?.observe(
                    viewLifecycleOwner
                ) {
                    searchUserAdapter?.submitData(lifecycle, it)
                    searchUserAdapter?.notifyDataSetChanged()
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // distinctUntilChangedBy on refresh, plus the NotLoading filter, scrolls to
                // position 0 once after each new result set rather than on every state change.
                searchUserAdapter?.loadStateFlow
                    ?.distinctUntilChangedBy {
                        it.refresh
                    }
                    ?.filter {
                        it.refresh is LoadState.NotLoading
                    }
                    ?.collect {
                        binding.recyclerviewMentionList.scrollToPosition(0)
                    }
            }
        }
    }

    /**
     * Thumbnail adapter over selectedFiles. Removing an item deletes the same index from both
     * lists and recomputes hasMedia and the button state; removing the only image with empty text
     * hides the media field and disables sending. Editing opens CameraEditActivity with the item,
     * and editLauncher handles the result.
     */
    private fun setupImageAdapter() {
        replyImageAdapter = ReplyMultiImageAdapter(
            selectedFiles,
            { position ->
                selectedFiles.removeAt(position)
                selectedImages.removeAt(position)

                binding?.let {
                    it.llReplyMediaField.visibility =
                        if (selectedImages.size > 0) View.VISIBLE else View.GONE

                    hasMedia = selectedImages.size > 0

                    replyImageAdapter?.notifyDataSetChanged()

                    it.listenTextAndMediaChanges(it.edtReplyReply.text.toString().length)
                }
            },
            { itemBitmap ->
                val editIntent = Intent(requireContext(), CameraEditActivity::class.java)
                editIntent.putExtra("image", bundleOf("bitmapFile" to itemBitmap))
                editIntent.putExtra("isVideo", false)
                view.keyboardHide()
                editLauncher.launch(editIntent)
            }
        )

        binding?.recyclerViewReplyImages?.apply {
            adapter = replyImageAdapter
            setHasFixedSize(false)
        }
    }

    /**
     * Preview adapter callbacks: most are empty, so those actions do nothing on this screen; only
     * blocking a user and opening the NFT detail page are handled.
     */
    private fun createFeedAdapter(): HomeViewAdapterNew {
        return HomeViewAdapterNew(
            object : HomeItemComponentListener {
                override fun onDeletePostClick(feedId: Int) {}

                override fun onReportPost(postId: Int) {}

                override fun onUserClickWithUserName(userName: String) {}

                override fun onLinkClick(
                    cafeFeedItem: ResponseCafeFeed.CafeFeed,
                    link: String?,
                    isPostLink: Boolean
                ) {}

                override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {}

                override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {}

                override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {}

                override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {}

                override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {}

                override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {}

                override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {}

                // Blocks the post's author as the current user, using 0 when no user is stored. A
                // failed request shows the network error, and a success carrying a non-empty error
                // shows that message. Otherwise the post is removed from the shared feed by feedId
                // and from this adapter by position.
                override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                    userId?.let { id ->
                        viewModel.blockUser(
                            responseUser?.userId ?: 0,
                            id
                        ).observe(viewLifecycleOwner) { response ->
                            if (response != null) {
                                when (response.status) {
                                    ResponseStatus.ERROR -> {
                                        dismissProgressBarDialog()
                                        response.message?.let { message ->
                                            message.showNetworkError(requireContext())
                                        }
                                    }

                                    ResponseStatus.SUCCESS -> {
                                        val error = response.data?.error
                                        if (error != null && !error.isErrorResponseNull()) {
                                            error.message?.let { message ->
                                                setErrorMessage(
                                                    message,
                                                    requireContext(),
                                                    false,
                                                    layoutInflater,
                                                    baseViewModel,
                                                    viewLifecycleOwner
                                                )
                                            }
                                        } else {
                                            sharedViewModel.removeCafeFeedItem(
                                                ResponseCafeFeed.CafeFeed(feedId = feedId)
                                            )
                                            feedAdapter?.notifyItemRemoved(position)
                                            ModelManager.uiRefreshPair = Pair(-1, true)
                                        }
                                        // On success the progress dialog is dismissed whichever
                                        // branch ran.
                                        dismissProgressBarDialog()
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }

                override fun onMuteClick(userId: Long?) {
                }

                override fun onUnPinClick(params: String?) {
                }

                override fun onUnMuteClick(userId: Long?) {
                }

                // Opens the page in the web-view dialog through the global navigation action.
                override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                    navigateFragment(
                        WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                            WebViewParameters(pageUrl, pageType)
                        )
                    )
                }

                override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {}

                override fun onHashTagClick(hashTag: String?) {
                }

                override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {
                }

                override fun onPinClick(postId: Int) {
                }

                override fun onReportIncorrectCategoryClick(postId: Long) {
                }

                override fun translateClick(postId: Int) {
                }

                override fun onSurveyOptionsClick(
                    cafeFeedItem: ResponseCafeFeed.CafeFeed,
                    orderId: Int?
                ) {
                }
            }
        )
    }

    /**
     * Send is enabled whenever media is attached, or when the text length is within 1..maxLength.
     * With a limit of 280: 0 characters and no media gives disabled and gray, 281 gives disabled
     * and pink, and 0 with one image gives enabled.
     */
    fun FragmentSendReplyBinding.listenTextAndMediaChanges(length: Int) {
        val isEnabled: Boolean
        val alpha: Float
        val textColor: Int

        if (selectedImages.size == 0 && !(1..maxLength).contains(length)) {
            isEnabled = false
            alpha = 0.5f
            textColor = if (length > maxLength) R.color.pink else R.color.gray
        } else {
            isEnabled = true
            alpha = 1.0f
            textColor = R.color.gray
        }

        txtPostDetailCharacterCounter.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        )
        btnPostDetailSend.alpha = alpha
        btnPostDetailSend.isEnabled = isEnabled
    }

    /**
     * Clears only the thumbnail list; pair it with resetMediaField to clear the upload list as
     * well.
     */
    private fun clearSelectedFiles() {
        selectedFiles.clear()
        replyImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears the upload list and hasMedia; the size test after the clear always yields GONE, which
     * hides the media field.
     */
    private fun resetMediaField() {
        selectedImages.clear()

        hasMedia = false

        binding?.llReplyMediaField?.visibility =
            if (selectedImages.size > 0) View.VISIBLE else View.GONE
    }

    private fun showMediaPickerDialog() {
        view.keyboardHide()
        val options = arrayOf(
            getValue(R.string.stories_imageLabel_text),
            getValue(R.string.stories_videoLabel_text),
            getValue("stories.cancelLabel.text")
        )

        val photoUrisAlertBuilder = AlertDialog.Builder(context)

        photoUrisAlertBuilder.setTitle(getValue(R.string.stories_selectFileLabel_text))
        photoUrisAlertBuilder.setItems(options) { dialog, item ->
            if (options[item] == options[0]) {
                imagePickerLauncher.launch("*/*")
            } else if (options[item] == options[1]) {
                videoPickerLauncher.launch("*/*")
            } else if (options[item] == options[2]) {
                dialog.dismiss()
            }
            // The dialog is dismissed after every choice, including cancel.
            dialog.dismiss()
        }

        photoUrisAlertBuilder.show()
    }

    private fun openCamera() {
        view.keyboardHide()
        val i = Intent(requireContext(), CameraActivity::class.java)
        cameraLauncher.launch(i)
    }

    /**
     * Copies the source into galleryCache under externalCacheDir with a millisecond-stamped .jpg
     * name, and getRotatedFile produces the file that is kept. Its FileModel goes to the thumbnail
     * list with no position, and the same file goes to the upload list when it is not null.
     */
    private fun addImageFromPath(path: String) {
        val rotatedFile = getRotatedFile(copyFile(
            File(path),
            File(
                context?.externalCacheDir.toString() +
                    "/galleryCache" +
                    "/${System.currentTimeMillis()}" +
                    "_.jpg"
            )
        ))
        galleryFile = rotatedFile

        selectedFiles.add(
            FileModel(
                rotatedFile,
                galleryFile?.absolutePath,
                null
            )
        )

        replyImageAdapter?.notifyDataSetChanged()

        rotatedFile?.let { file ->
            selectedImages.add(ImageFile(file))
        }
    }

    /**
     * Wrapper called by the delayed handler in sendReply.
     */
    private fun goBackDelayed() {
        goBack()
    }
}
