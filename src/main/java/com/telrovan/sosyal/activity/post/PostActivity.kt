package com.telrovan.sosyal.activity.post

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseHashTagPost
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.CameraEditActivity
import com.telrovan.sosyal.adapter.PostCategoryAdapter
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.contracts.GetGalleryContractsImage
import com.telrovan.sosyal.contracts.GetGalleryContractsVideo
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.closeAnimation
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.requestPermissionHandler
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.player.PlayerManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Pattern

@AndroidEntryPoint
class PostActivity : Hilt_PostActivity() {

    companion object {
        /**
         * Companion state is shared by every PostActivity instance and outlives any single screen,
         * so a new post sees whatever a previous one left here unless it is reset.
         */
        var surveyOptionList = mutableListOf<PostSurveyOption>()
        var selectedLocation: String = ""

        fun handleHashTagResponse(activity: PostActivity, response: GlobalResponse<ResponseHashTagPost>?) {
            // Both the response and its status must be non-null; a null either way throws before
            // any branch runs.
            when(response!!.status!!) {
                ResponseStatus.SUCCESS -> {
                    if (response.data != null) {
                        // The adapter is reattached on every success. The list is shown only when
                        // at least one tag came back. A success with null data leaves visibility
                        // unchanged.
                        activity.hashTagAdapter?.submitList(response.data?.data)
                        activity.postBinding?.recyclerViewPostHashtag?.adapter = activity.hashTagAdapter
                        val size = response.data?.data?.size ?: 0
                        if (size > 0) activity.postBinding?.recyclerViewPostHashtag?.show()
                        else activity.postBinding?.recyclerViewPostHashtag?.hide()
                    }
                }
                ResponseStatus.ERROR -> activity.postBinding?.recyclerViewPostHashtag?.hide()
                ResponseStatus.LOADING -> {
                    println("PostActivityCategory -->  LOADING ...")
                }
                else -> {}
            }
        }
        fun onFullScreenCloseClick(binding: ActivityPostBinding, activity: PostActivity, it: View) {
            binding.flFullScreenFramePost.hide()
            activity.hasVideo = false
            activity.clearSelectedImages()
            binding.btnPostSend.isAbility(false)
            binding.imgPostSurvey.isAbility(true)
            // Runs last so the state it computes replaces the unconditional disable of the send
            // button above.
            activity.updateSendState()
        }
        fun openVideoEditor(activity: PostActivity, binding: ActivityPostBinding, it: View) {
            // Reads the first entry without a check, so imageFiles must hold at least one file
            // when the video editor is opened. An empty list throws.
            val fileModel = FileModel(null, activity.imageFiles[0].file.absolutePath, 0)
            val intent = Intent(activity, CameraEditActivity::class.java)
            // The editor gets the path wrapped in a bundle under "bitmapFile", with isVideo set so
            // it handles the file as a video.
            intent.putExtra("image", bundleOf("bitmapFile" to fileModel))
            intent.putExtra("isVideo", true)
            binding.root.keyboardHide()
            activity.activityLauncher.launch(intent)
        }
        fun onLocationClick(binding: ActivityPostBinding, activity: PostActivity, it: View) {
            // Text on the location button means a location was already set, so the existing dialog
            // is reused. If that dialog is null, nothing is shown.
            if (binding.btnPostLocation.text.toString().isNotBlank()) {
                activity.locationDialog?.show()
            } else {
                activity.showLocationDialog()
            }
        }
        fun onCommentToggleClick(activity: PostActivity, binding: ActivityPostBinding, it: View) {
            // Each tap flips canReply and swaps both icon and label to match the new value.
            if (activity.canReply) {
                activity.canReply = false
                binding.txtPostCommendOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_commend, 0, 0, 0)
                binding.txtPostCommendOption.text = activity.getValue(R.string.post_commentOnButton_text)
            } else {
                activity.canReply = true
                binding.txtPostCommendOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0)
                binding.txtPostCommendOption.text = activity.getValue("post.commentOffButton.text")
            }
        }
        fun onExitClick(binding: ActivityPostBinding, activity: PostActivity, it: View) {
            // The keyboard is hidden before the exit event and back handling, so it does not stay
            // open over whatever comes next.
            binding.root.keyboardHide()
            NetmeraManager.sendGonderiCikisEvent()
            activity.handleBackAction()
        }
        fun onCategoryToggleClick(
            activity: PostActivity,
            binding: ActivityPostBinding,
            it: View
        ) {
            // When the category endpoint is forbidden, the tap is ignored entirely and neither the
            // list nor the arrow changes.
            if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(activity, ForbiddenType.POST_CATEGORY_ADD.value)) {
                if (activity.isCategoryListVisible) {
                    activity.isCategoryListVisible = false
                    binding.recyclerViewPostCategory.hide()
                    if (activity.cafeId != null)
                        // The collapsed arrow points sideways (90°) while a category is chosen and
                        // down (0°) when none is. The expanded arrow is always 180°.
                        binding.imgPostShowCategory.rotation = 90f else binding.imgPostShowCategory.rotation = 0f
                } else {
                    binding.recyclerViewPostCategory.show()
                    activity.isCategoryListVisible = true
                    binding.imgPostShowCategory.rotation = 180f
                }
            }

        }
        fun onCategoryClearClick(
            binding: ActivityPostBinding,
            activity: PostActivity,
            it: View
        ) {
            binding.constraintPostChooseCategoryControl.startAnimation(closeAnimation(activity))
            binding.constraintPostChooseCategoryControl.hide()
            binding.txtPostPostCategoryName.text = null
            // With cafeId cleared, a later collapse sets the arrow to 0° rather than 90°.
            activity.cafeId = null
            binding.imgPostShowCategory.rotation = 0f
        }

    }
    private var isMentionTrackingEnabled = true
    private var isLocationEnabled = true
    private var playerManager: PlayerManager? = null
    private var isCategoryOpen = false
    private var canSendPost = true
    private var canReply = true
    private var optionLabels = listOf("A )", "B )", "C )", "D )", "E )")

    private val requiredPermissions = when {
        // From API 33 storage access is split into per-media-type permissions, and
        // READ_EXTERNAL_STORAGE no longer grants media reads.
        Build.VERSION.SDK_INT >= 33 -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }else -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    private val postViewModel: PostViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()

    private var binding: ActivityPostBinding? = null

    private var categoryAdapter: PostCategoryAdapter? = null
    private var searchUserAdapter: PostSearchUserAdapter? = null
    private var hashTagAdapter: PostHashTagAdapter? = null

    private var linkTextWatcher : TextWatcher? = null
    private var descriptionTextWatcher: TextWatcher? = null

    private var postLink: PostLink? = null
    private var hasVideo = false
    private var hasIncomingShare = false
    private var rePostHasContent = false
    private var maxCharacters = 280
    private var description: String? = null


    private var mainBottomSheet: BottomSheetDialog? = null
    private var locationDialog: BottomSheetDialog? = null

    private var postSurvey: PostSurvey? = null

    private var selectedPostLinkList: ArrayList<PostLink>? = null
    private var dateModel: DateModel? = null
    private var feedId: Long? = null
    private var cafeId: Int? = null
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    private var cafeFeedObject: Any? = null

    private var lastImageFile: File? = null

    /**
     * Starts true, so the first toggle collapses the category list.
     */
    private var isCategoryListVisible = true

    private var cameraFile = File("")
    private var imageFiles: ArrayList<ImageFile> = ArrayList()
    private var fileModels = arrayListOf<FileModel?>()
    private var multiImageAdapter: PostMultiImageAdapter? = null
    private var filePaths: List<String> = emptyList()

    private var surveyAdapter: SurveyAdapter? = null

    private val cameraPermissionLauncher =
        requestPermissionHandler { isGranted ->
            if (isGranted) {
                // Caps attachments at five. The camera opens only while fewer than five files are
                // held. A denied permission does nothing.
                if (imageFiles.size<5)
                    openCamera()
                else
                    showToastMessage(getValue("post.maxPhotoErrorLabel.text"),this)
            }
        }
    private val cameraPermissionLauncher2 =
        requestPermissionHandler {
            if (it)
                // Same five-file cap as the direct camera path, but a chooser dialog is shown
                // instead of opening the camera.
                if (imageFiles.size<5)
                    showFileTypeDialog()
                else
                    showToastMessage(getValue("post.maxPhotoErrorLabel.text"),this)
        }
    private var activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGalleryResult(it)
    }
    private val galleryImageLauncher = registerForActivityResult(GetGalleryContractsImage()) { uri ->
        onImageUriPicked(uri)
    }
    private val cameraPermissionLauncher3 =
        registerForActivityResult(GetGalleryContractsVideo()) { uri ->
            onVideoUriPicked(uri)
        }

    private var cameraActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCameraResult(result)
    }

    // Finds http, https, ftp and file links in the post text
    private val linkPattern = Pattern.compile(
        "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])"
    )

}
