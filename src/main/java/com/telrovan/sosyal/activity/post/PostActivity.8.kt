package com.telrovan.sosyal.activity.post

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.activity.CameraEditActivity
import com.telrovan.sosyal.adapter.PostCategoryAdapter
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.CommendOptionType
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.fragment.editprofile.EditProfileFragment
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.InputManagerHelper
import com.telrovan.sosyal.utils.bigItemIndex
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.contentText
import com.telrovan.sosyal.utils.getBounceAnimation
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.isCategoryFeed
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PostActivity : BaseActivity() {

    companion object {
        /**
         * This is shared, static state. It is kept across PostActivity instances until onDestroy
         * clears selectedLocation.
         */
        var surveyOptionList: List<PostSurveyOption> = ArrayList()
        var selectedLocation: String = ""
    }

    private var description: String? = null

    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    private var cafeFeedObject: Any? = null
    private var mainBottomSheet: BottomSheetDialog? = null
    private var locationDialog: BottomSheetDialog? = null

    private var isCategoryOpen: Boolean = false
    private var categoryAdapter: PostCategoryAdapter? = null
    private var searchUserAdapter: PostSearchUserAdapter? = null
    private var hashTagAdapter: PostHashTagAdapter? = null
    private var multiImageAdapter: PostMultiImageAdapter? = null
    private var surveyAdapter: SurveyAdapter? = null
    private var textWatcher: TextWatcher? = null
    private var descriptionTextWatcher: TextWatcher? = null
    internal var postBinding: ActivityPostBinding? = null
    private var postLink: PostLink? = null
    private var selectedPostLinkList: ArrayList<PostLink>? = null
    private var dateModel: DateModel? = null
    private var feedId: Long? = null
    private var cafeId: Int? = null
    private var playerManager: PlayerManager? = null
    private var isCategoryListVisible = true
    private var cameraFile = File("")
    private var imageFiles: ArrayList<ImageFile> = ArrayList()
    private var fileModels: ArrayList<FileModel> = ArrayList()

    private var isMentionTrackingEnabled = true
    private var isLocationEnabled = true

    private val viewModel: PostViewModel by viewModels()

    private var cameraPermissionLauncher2: ActivityResultLauncher<Array<String>>? = null
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    private var characterLimit = 0

    fun setupImageAdapter() {
        // fileModels and imageFiles must stay index-aligned. Each removal drops the same position
        // from both, so adding to only one list would remove the wrong image or go out of bounds.
        multiImageAdapter = PostMultiImageAdapter(fileModels, { position ->
            fileModels.removeAt(position)
            imageFiles.removeAt(position)
            multiImageAdapter?.notifyDataSetChanged()

            // Images and a survey are exclusive: any image disables the survey button. With no
            // images left, sending stays enabled only for a repost, which has a non-null
            // cafeFeedObject.
            if (fileModels.size > 0) {
                postBinding?.btnPostSend?.isAbility(true)
                postBinding?.imgPostSurvey?.isAbility(false)
            } else {
                cafeFeedObject?.let {
                    postBinding?.btnPostSend?.isAbility(true)
                } ?: kotlin.run {
                    postBinding?.btnPostSend?.isAbility(false)
                }
                postBinding?.imgPostSurvey?.isAbility(true)
            }
            updateSendState()
        }, { itemBitmap ->
            val intent = Intent(this@PostActivity, CameraEditActivity::class.java)
            intent.putExtra("image", bundleOf("bitmapFile" to itemBitmap))
            intent.putExtra("isVideo", false)
            keyboardHide(postBinding?.root)
            activityLauncher.launch(intent)
        }
        )
        postBinding?.recyclerViewPostImages?.apply {
            this.adapter = multiImageAdapter
            this.setHasFixedSize(false)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postBinding = ActivityPostBinding.inflate(layoutInflater)
        setContentView(postBinding?.root)
        // The limit becomes 500 only when the stored user's permissions equal 0. Otherwise it
        // stays 0, and the counter at onCreate shows that value.
        if (LocaleStorageManager.getPreferencesObjVal(
                "user",
                ResponseUser::class.java
            )?.permissions == 0
        ) {
            characterLimit = 500
        }
        NetmeraManager.sendGonderiEvent()

        description = CommendOptionType.all.toString()
        val bundle = intent.getBundleExtra("postItem")
        // A non-null postDetail inside the postItem bundle marks this screen as a repost. Null
        // means a new post.
        cafeFeedObject = bundle?.get("postDetail")
        // The isRepost extra sets isCategoryOpen, which makes category results update the existing
        // list instead of replacing the adapter.
        isCategoryOpen = intent.getBooleanExtra("isRepost", false)
        bindRePost(cafeFeedObject)

        postBinding?.let {
            setupRecyclerViews(it)
            setupCategoryAdapter(it)
        }
        setupUserSearchAdapter()
        setupImageAdapter()
        initHashTagAdapter()
        postBinding?.txtPostCharacterCounter?.text = characterLimit.toString()
        if (cafeFeedObject == null) {
            postBinding?.let {
                setCategoryListVisible(it, true)
            }

        } else {
            postBinding?.let { pBinding ->
                setCategoryListVisible(pBinding, false)
                pBinding.imgPostShowCategory.rotation = 0f
                pBinding.recyclerViewPostCategory.hide()

            }
            initRepostCategoryWatcher()
            isCategoryListVisible = false
        }
        observeSubscriberCategories()
        observeHashtags()
        setupClickListeners()
        initDescriptionWatcher()
        initView()
        handleIncomingIntent()
        setupDescriptionTouchListener()
        setupSearchUserList()
        if (cafeFeed != null) {
            // The repost path only proceeds if reposting is allowed. For category feeds, the
            // category-repost permission is also checked. Thanks to &&, that second check runs
            // only after the first passes.
            if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    this,
                    ForbiddenType.POST_REPOST.value
                ) { onBackClick(it) } && (!cafeFeed!!.isCategoryFeed() || ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    this,
                    ForbiddenType.POST_CATEGORY_REPOSTS.value
                ) { onCloseClick(it) })
            ) {
                // Focus is delayed by 1000 ms. Prefill runs immediately, before that focus
                // happens.
                Handler(Looper.getMainLooper()).postDelayed({ focusDescriptionField() }, 1000)
                applyDeepLinkPrefill()
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ focusDescriptionEditor() }, 1000)
            applyDeepLinkPrefill()
        }
    }
    override fun onDestroy() {
        // Both selectedLocation fields live in companion objects and outlive this activity. They
        // are reset so the next post does not inherit this one's location.
        EditProfileFragment.selectedLocation = ""
        selectedLocation = ""
        // Observers are removed while the binding still exists. postBinding is nulled only after
        // all view cleanup.
        viewModel.poiList.removeObservers(this)
        viewModel._searchInputForMaps.removeObservers(this)
        postBinding?.let { binding ->
            keyboardHide(binding.root)
            binding.constraintPostChooseCategoryControl.hide()
            ModelManager.categoryName?.postValue(null)
            binding.edtPostDescription.setText(null)
            binding.edtPostDescription.removeTextChangedListener(textWatcher)
            binding.edtPostDescription.clear()
            binding.edtPostDescription.clearFocus()
            removeClickableSpans(binding.includePostRePost.txtContentPostContent)
            removeClickableSpans(binding.includePostRePost.txtContentRePostContent)
            binding.edtPostDescription.movementMethod = null
            binding.includePostRePost.txtContentPostContent.contentText(null)
            binding.includePostRePost.txtContentRePostContent.contentText(null)
            binding.recyclerViewPostCategory.adapter = null
            binding.recyclerViewPostHashtag.adapter = null
            binding.recyclerViewPostImages.adapter = null
            binding.recyclerViewPostSearchUser.adapter = null
            binding.includePostSurvey.recyclerviewSurvey.adapter = null
        }
        locationDialog = null
        mainBottomSheet = null
        selectedPostLinkList = null
        postLink = null
        cafeFeed = null
        categoryAdapter = null
        searchUserAdapter = null
        hashTagAdapter = null
        surveyAdapter = null
        multiImageAdapter = null
        textWatcher = null
        // The listener is detached before release so no player events arrive during teardown.
        playerManager?.removeEventListener()
        playerManager?.release()
        playerManager = null
        description = null
        feedId = null
        cafeFeedObject = null

        viewModel.searchUserFlow?.removeObservers(this)
        viewModel.getDataPostHashtag("").removeObservers(this)
        viewModel.getSubscriberCat("", false)?.removeObservers(this)
        this.viewModelStore.clear()

        descriptionTextWatcher = null
        // Any code that runs after this point sees a null binding, which is why every access uses
        // ?.
        postBinding = null

        val inputManagerHelper = InputManagerHelper()
        inputManagerHelper.fixLeak(this)
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        keyboardHide(postBinding?.root)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 12 leads to the camera and 13 to the file type dialog. grantResults is not
        // read here.
        if (requestCode == 12) {
            openCamera()
        } else if (requestCode == 13) {
            showFileTypeDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        updateLocationButtons()
    }
    private fun observeSubscriberCategories() {
        // The adapter is detached until categories arrive. It is attached again only on the
        // non-repost success path.
        postBinding?.recyclerViewPostCategory?.adapter = null
        val observable = viewModel.getSubscriberCat(
            LocaleStorageManager.getPreferencesObjVal(
                "user",
                ResponseUser::class.java
            )?.userName, false
        )
        observable?.observe(this) { result ->
            when (result) {
                is GlobalResponse.Success<*> -> {
                    // Any success payload that is not a ResponseCafe throws instead of being
                    // ignored.
                    val categoryResponse =
                        result.data as? ResponseCafe
                            ?: throw IllegalArgumentException("data tipi araştır")
                    // Hidden feeds are dropped, and the rest is sorted by name before it reaches
                    // the adapter.
                    categoryResponse.cafe_list.filter { !it.isHiddenFeed }
                        .sortedBy { it.name }.let { filteredList ->
                            postBinding?.let { pBinding ->
                                if (isCategoryOpen) {
                                    categoryAdapter?.updateList(filteredList.toMutableList())
                                    // This returns from the observer lambda, not the function. In
                                    // the repost case the list is only updated, and the category
                                    // text and observer removal below are skipped, so this
                                    // observer stays attached.
                                    return@observe
                                }

                                categoryAdapter?.setList(filteredList.toMutableList())
                                pBinding.recyclerViewPostCategory.adapter =
                                    categoryAdapter
                            }
                        }

                    if (result.data is ResponseCafe) {
                        if (cafeFeedObject != null) {
                            postBinding?.let {
                                val list = result.data.cafe_list
                                // cafeFeed must already be set whenever cafeFeedObject is
                                // non-null, or the !! throws here.
                                setCategoryText(it, cafeFeed!!, list)
                            }
                        }
                        // Categories are fetched once. The observer is removed after the first
                        // success and also after an Error or any other result, so later emissions
                        // are ignored.
                        observable.removeObservers(this)
                    }
                }

                is GlobalResponse.Error -> {
                    observable.removeObservers(this)
                }

                else -> {
                    observable.removeObservers(this)
                }
            }
        }
    }

    private fun setCategoryText(
        binding: ActivityPostBinding,
        feed: ResponseCafeFeed.CafeFeed,
        categoryList: MutableList<ResponseCafe.CafeList>
    ) {
        binding.recyclerViewPostCategory.hide()
        // Categories are matched by the feed's cafe_id against cafeDesc.cafeId, not by name.
        val temp = categoryList.find { feed.cafe_id == it.cafeDesc?.cafeId }
        temp?.let {
            // This mutates the shared list item so cafeDesc.name matches the displayed name.
            it.cafeDesc?.name = it.name
            binding.txtPostPostCategoryName.text = it.cafeDesc?.name
            binding.imgPostPostCategory.setCategoryDrawable(
                it.cafeDesc?.cafeName.toString(),
                bigItemIndex
            )
        } ?: kotlin.run {
            // If the feed's category is not in the subscriber list, the chooser is disabled and
            // the feed's own cafe_name is shown.
            binding.imgPostShowCategory.hide()
            binding.constraintPostChooseCategoryControl.setBackgroundResource(0)
            binding.constraintPostChooseCategoryControl.isEnabled = false
            binding.constraintPostChooseCategoryControl.isClickable = false
            binding.txtPostPostCategoryName.text = feed.cafe_name
            binding.imgPostPostCategory.setCategoryDrawable(
                feed.cafe_name,
                bigItemIndex
            )
        }
        // cafeId is taken from the feed whether or not a match was found.
        this.cafeId = feed.cafe_id
    }

    @SuppressLint("SetTextI18n")
    private fun applyDeepLinkPrefill() {
        if (DeepLinkManager.deepLinkSendPost) {
            if (DeepLinkManager.deepLinkSendPostUserName.isNotEmpty()) {
                // A username prefill replaces any existing text. A hashtag is then appended after
                // a space. For example, user "ali" and hashtag "kahve" give "@ali #kahve".
                postBinding?.edtPostDescription?.setText("@${DeepLinkManager.deepLinkSendPostUserName}")
                // Mention tracking is turned off so the prefilled @mention does not open user
                // search.
                isMentionTrackingEnabled = false
            }
            if (DeepLinkManager.deepLinkSendPostHashtag.isNotEmpty()) {
                val currentText = postBinding?.edtPostDescription?.text
                if (currentText.isNullOrEmpty()) {
                    postBinding?.edtPostDescription?.setText("#${DeepLinkManager.deepLinkSendPostHashtag}")
                } else {
                    postBinding?.edtPostDescription?.setText("${currentText} #${DeepLinkManager.deepLinkSendPostHashtag}")
                }
                isLocationEnabled = false
            }
            if (DeepLinkManager.deepLinkSendPostLocation.isNotEmpty()) {
                postBinding?.btnPostLocation?.text =
                    DeepLinkManager.deepLinkSendPostLocation
                postBinding?.btnPostLocation?.show()
            }
            // Deep-link fields are cleared only when no category was requested (-1). Otherwise
            // they stay set after this prefill.
            if (DeepLinkManager.deepLinkSendPostCategory == -1) {
                DeepLinkManager.deepLinkSendPost = false
                DeepLinkManager.deepLinkSendPostHashtag = ""
                DeepLinkManager.deepLinkSendPostUserName = ""
                DeepLinkManager.deepLinkSendPostLocation = ""
            }
        }
    }

    fun setupCategoryAdapter(b: ActivityPostBinding) {
        b.recyclerViewPostCategory.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        b.recyclerViewPostCategory.setHasFixedSize(true)
        // A category pick takes effect only when adding a category is not forbidden. Otherwise the
        // UI and cafeId are left unchanged.
        categoryAdapter = PostCategoryAdapter({ _, item, categoryName ->
            if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    this,
                    ForbiddenType.POST_CATEGORY_ADD.value
                )
            ) {
                NetmeraManager.sendGonderiKategoriEvent(categoryName)
                isCategoryListVisible = false
                b.recyclerViewPostCategory.hide()
                b.constraintPostChooseCategoryControl.startAnimation(
                    this.getBounceAnimation()
                )
                b.constraintPostChooseCategoryControl.show()
                // 90° marks the list as collapsed after a choice. A repost starts at 0° with the
                // list hidden.
                b.imgPostShowCategory.rotation = 90f
                b.txtPostPostCategoryName.text = categoryName

                b.imgPostPostCategory.setCategoryDrawable(
                    item.cafeDesc?.cafeName.toString(),
                    bigItemIndex
                )
                // cafeId may become null if the chosen item has no cafeDesc.
                cafeId = item.cafeDesc?.cafeId
            }
        })
    }

}
