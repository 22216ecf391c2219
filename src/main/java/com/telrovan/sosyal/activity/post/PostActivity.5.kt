package com.telrovan.sosyal.activity.post

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.activity.maps.SearchOnMapActivity
import com.telrovan.sosyal.adapter.PostCategoryAdapter
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.enums.DeeplinkMimeType
import com.telrovan.sosyal.model.MetaData
import com.telrovan.sosyal.utils.getTwoDateDifference
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.localization.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class PostActivity : Hilt_PostActivity() {
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    private var mainBottomSheet: BottomSheetDialog? = null
    private var locationDialog: BottomSheetDialog? = null
    private var isMentionTrackingEnabled = true
    private var isLocationEnabled = true
    private var isCategoryOpen = false
    private var hasIncomingShare = false

    private var categoryAdapter: PostCategoryAdapter? = null
    private var searchUserAdapter: PostSearchUserAdapter? = null
    private var hashTagAdapter: PostHashTagAdapter? = null
    private var multiImageAdapter: PostMultiImageAdapter? = null
    private var surveyAdapter: SurveyAdapter? = null

    private var userSearchWatcher: TextWatcher? = null
    private var descriptionTextWatcher: TextWatcher? = null

    internal var postBinding: ActivityPostBinding? = null

    internal var postLink: PostLink? = null
    private var hasVideo = false

    private var dateModel: DateModel? = null
    private var cafeId: Int? = null
    private var cameraFile = File("")

    private var imageFiles: ArrayList<ImageFile> = ArrayList()
    private var fileModels: ArrayList<FileModel> = ArrayList()

    private val postViewModel by viewModels<PostViewModel>()
    private val baseViewModel by viewModels<BaseViewModel>()

    private var characterLimit: Int = 0

    /**
     * The camera dialog opens only when every requested permission is granted. A single denial
     * leaves the screen as it is.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { if (it.values.all { isGranted -> isGranted }) showCameraDialog() }

    private val cameraPermissionLauncher2: ActivityResultLauncher<Array<String>>? = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    /**
     * The camera dialog reopens only when the launched screen returns RESULT_OK.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                showCameraDialog()
            }
        }

    /**
     * Builds the default survey end: one day from now, with a button label that matches that
     * single day.
     */
    private fun initSurveyDate() {
        val myCalendar = Calendar.getInstance(TimeZone.getDefault())
        val locale = Locale(LanguageManager.languageCode)
        // This changes the default locale for the whole process, so any later formatting that uses
        // the default locale follows the app language.
        Locale.setDefault(locale)

        val year = myCalendar.get(Calendar.YEAR)
        val month = myCalendar.get(Calendar.MONTH)
        // The day is added after year and month are read, so those two still hold today's values.
        myCalendar.add(Calendar.DAY_OF_MONTH, 1)

        dateModel = myCalendar.getTwoDateDifference(locale)
        postBinding?.includePostSurvey?.btnPostSetSurveyTime?.text =
            (getValue("post.surveySetDateButton.text") + " 1" + " " + getValue("time.dayLabel.text"))
    }

    private fun setupClickListeners() {
        // The label lets the nested survey block pass the outer binding to onSurveyCancel.
        postBinding?.run binding@{
            imgPostVideoClose.setOnClickListener { onFullScreenCloseClick(this, this@PostActivity, it) }
            imgPostVideoFilter.setOnClickListener { openVideoEditor(this@PostActivity, this, it) }
            imgPostLocation.setOnClickListener { onLocationClick(this, this@PostActivity, it) }
            txtPostCommendOption.setOnClickListener { onCommentToggleClick(this@PostActivity, this, it) }
            imgPostBack.setOnClickListener { onExitClick(this, this@PostActivity, it) }
            btnPostShowCategoryList.setOnClickListener { onCategoryToggleClick(this@PostActivity, this, it) }
            constraintPostChooseCategoryControl.setOnClickListener { onCategoryClearClick(this, this@PostActivity, it) }
            imgPostSurvey.setOnClickListener { setupSurveyView(this@PostActivity, this, it) }
            includePostSurvey.run {
                imgSurveyClose.setOnClickListener { onSurveyCancel(this, this@binding, this@PostActivity, it) }
                btnPostAddOption.setOnClickListener { onAddOptionClick(this@PostActivity, this, it) }
                btnPostSetSurveyTime.setOnClickListener { showDatePicker(this@PostActivity, it) }
            }
            imgPostCamera.setOnClickListener { onCameraClick(this, this@PostActivity, it) }
            imgPostGallery.setOnClickListener { onGalleryClick(this, this@PostActivity, it) }
            btnPostSend.setOnClickListener { onSendClick(this, this@PostActivity, it) }
            btnPostLocation.setOnClickListener { onLocationFieldClick(this, this@PostActivity, it) }
            includePostSurvey.btnSurveyLocation.setOnClickListener { onLocationTextClick(this, this@PostActivity, it) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDescriptionTouchListener() {
        // The value returned by consumeTouch decides whether the edit text still gets the touch
        // event.
        postBinding?.edtPostDescription?.setOnTouchListener { view, event ->
            consumeTouch(view, event)
        }
    }

    private fun fetchLinkPreview(link: String) {
        val linkPreview = LinkPreview(object : PostResponseListener {
            override fun onData(metaData: MetaData?) {
                metaData?.let { apiObject ->
                    if (!apiObject.title.isNullOrEmpty()) {
                        postBinding?.includePostLinkShow?.run {
                            root.show()
                            imgPostLinkClose.show()
                            postBinding?.run {
                                // A link preview and attached media never show together. Showing
                                // the preview hides and clears any selected images and drops the
                                // video flag.
                                if (recyclerViewPostImages.isVisible || flFullScreenFramePost.isVisible) {
                                    recyclerViewPostImages.hide()
                                    flFullScreenFramePost.hide()
                                    clearSelectedImages()

                                    if (hasVideo) hasVideo = false
                                }
                            }

                            val url = apiObject.url
                            // The result of take() is discarded; the full title is kept
                            val title = apiObject.title.also {
                                if (it.toString().length > 75) it?.take(75)
                            }
                            val siteName = apiObject.siteName
                            // The result of take() is discarded; the full description is kept
                            val description = apiObject.description.also {
                                if (it.toString().length > 150) it?.take(
                                    150
                                )
                            }

                            val imageUrl = apiObject.imageUrl
                            val mediaType = apiObject.mediaType

                            // The title was checked non-empty above, so the fallback that hides
                            // the card only runs when the title is null. The block itself always
                            // ends in Unit.
                            title?.let {
                                // Markup is turned into plain text, so "A &amp; B" becomes "A &
                                // B". The stored title is this plain form.
                                val des = Html.fromHtml(it).toString()
                                setLinkContent(
                                    MetaData(
                                        url = url,
                                        imageUrl = imageUrl,
                                        title = des,
                                        description = description,
                                        siteName = siteName,
                                        mediaType = mediaType,
                                    )
                                )
                                executePendingBindings()

                                postLink = PostLink(
                                    link = link,
                                    title = des,
                                    description = description,
                                    image = imageUrl,
                                    imageHeight = "0",
                                    imageWidth = "0",
                                )

                                // Exactly one of the two card layouts is hidden: the image variant
                                // when there is no image URL, otherwise the variant without an
                                // image.
                                if (imageUrl.isNullOrEmpty()) {
                                    imgPostLinkMetaData.hide()
                                } else {
                                    imgPostLinkMetaDataWithOutImage.hide()
                                }

                                // A different link replaces the whole list, so the list holds only
                                // the newest preview. A missing list is created with that link.
                                if (selectedPostLinkList != null && selectedPostLinkList?.contains(
                                        postLink
                                    ) == false
                                ) {
                                    selectedPostLinkList?.clear()
                                    postLink?.let { selectedPostLinkList?.add(it) }
                                }

                                if (selectedPostLinkList == null) {
                                    selectedPostLinkList = ArrayList()
                                    postLink?.let {
                                        selectedPostLinkList?.add(it)
                                    }
                                }
                                // The card stays hidden whenever more than one link ends up in the
                                // list.
                                if ((selectedPostLinkList?.size ?: 0) > 1) {
                                    root.hide()
                                }
                            } ?: root.hide()
                        }
                    }
                }
            }

            // Preview failures are dropped, and the screen keeps whatever it showed before.
            override fun onError(e: Exception?) {}
        })
        linkPreview.getPreview(link)
    }

    private fun setupRecyclerViews(binding: ActivityPostBinding) {
        binding.recyclerViewPostSearchUser.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@PostActivity, DividerItemDecoration.VERTICAL))
        }

        binding.recyclerViewPostHashtag.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@PostActivity, DividerItemDecoration.VERTICAL))
        }
    }

    private fun onLocationSearchEvent(fromUpdateLocationBottomSheet: Boolean?) {
        openSearchOnMap(fromUpdateLocationBottomSheet)
    }

    private fun setupUserSearchAdapter() {
        // On selection, the text from the last "@" before the cursor up to the cursor becomes
        // "@username". For example, "hi @jo| there" with the cursor at 6 becomes "hi @user
        // there", and the cursor goes to 8, right after the name. The extra space comes from the
        // template plus the space already in the tail. Mention tracking then stops.
        searchUserAdapter = PostSearchUserAdapter(
            customSearch = true,
            onUserSelected = { user ->
                postBinding?.recyclerViewPostSearchUser?.hide()
                val inputText = postBinding?.edtPostDescription?.text.toString()
                val cursorPosition = postBinding?.edtPostDescription?.selectionStart ?: 0
                val inputTxt = inputText.substring(0, cursorPosition)
                val inputTxt2 =
                    postBinding?.edtPostDescription?.text.toString()
                        .substring(postBinding?.edtPostDescription?.selectionStart ?: 0)
                val atIndex = inputTxt.lastIndexOf("@")
                postBinding?.edtPostDescription?.setText(
                    "${
                        inputTxt.substring(
                            startIndex = 0,
                            endIndex = atIndex
                        )
                    }@${user.username} $inputTxt2"
                )
                postBinding?.edtPostDescription?.setSelection(
                    "${
                        inputTxt.substring(
                            startIndex = 0,
                            endIndex = atIndex
                        )
                    }@${user.username}".length
                )
                isMentionTrackingEnabled = false
            },
            null
        )
    }

    private fun openSearchOnMap(fromUpdateLocationBottomSheet: Boolean?) {
        try {
            keyboardHide(postBinding?.root)
            // The shared map search input is emptied before the map screen opens. postValue
            // delivers this asynchronously.
            postViewModel._searchInputForMaps.postValue("")
            val intent = Intent(this, SearchOnMapActivity::class.java)
            // The current location text is passed whenever the flag is non-null, so false sends it
            // just like true. Only null skips it.
            if (fromUpdateLocationBottomSheet != null) {
                intent.putExtra("selectedLocation", postBinding?.btnPostLocation?.text)
            }

            startActivity(intent)
        } catch (ex: Exception) {
        }
    }

    private fun handleIncomingIntent() {
        intent?.type?.let { type ->
            if (type.isNotEmpty()) {
                // The share flag is set for any non-empty type, even one that matches no known
                // mime type below.
                hasIncomingShare = true
                val clipData = intent.clipData
                // Only the first clip item is used, and further shared items are ignored.
                val uri = clipData?.getItemAt(0)?.uri

                when (type) {
                    DeeplinkMimeType.IMAGE.value -> handleImageUri(uri)
                    DeeplinkMimeType.VIDEO.value -> handleVideoUri(uri)
                    DeeplinkMimeType.TEXT.value -> {
                        val content = intent.clipData?.getItemAt(0)?.text.toString()
                        postBinding?.edtPostDescription?.setText(content)
                    }
                }
            }
        }
    }

}
