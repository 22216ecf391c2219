package com.telrovan.sosyal.activity.post

import android.app.DatePickerDialog
import android.content.Intent
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.CameraActivity
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetChooseLocationBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.HASH_TAG_PATTERN
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.getBigItemIndex
import com.telrovan.sosyal.utils.getBounceAnimation
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.span.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

@AndroidEntryPoint
class PostActivity : Hilt_PostActivity() {

    internal var postBinding: ActivityPostBinding? = null
    private var isCategoryListVisible = true
    private var cafeId: Int? = null
    lateinit var linkPattern: Pattern
    private var textWatcher: TextWatcher? = null

    private var imageFiles = arrayListOf<ImageFile>()
    private var fileModels = arrayListOf<FileModel>()
    private var hashTagAdapter: PostHashTagAdapter? = null
    private var multiImageAdapter: PostMultiImageAdapter? = null
    var cameraFile: File = File("")
    private lateinit var cameraActivityLauncher: ActivityResultLauncher<Intent>

    private fun updateSendState() {
        postBinding?.let {
            // This only ever enables sending. An empty description does not disable it here.
            if (it.edtPostDescription.text.toString().isNotEmpty()) {
                it.btnPostSend.isAbility(true)
            }

            // A link preview is looked up only while no images are attached.
            if (imageFiles.isEmpty()) {
                it.searchWebSite(it.edtPostDescription.text.toString())
            }
        }
    }

    private fun ActivityPostBinding.setInputsEnabled(isAble: Boolean) {
        // The text is cleared whether inputs are being enabled or disabled.
        edtPostDescription.clear()
        edtPostDescription.isAbility(isAble)
        imgPostCamera.isAbility(isAble)
        imgPostGallery.isAbility(isAble)
        imgPostSurvey.isAbility(isAble)
        // The location button is only toggled once a location label has been set. Without a label
        // it is left as it is.
        if (btnPostLocation.text.isNotEmpty()) {
            btnPostLocation.visibility = if (!isAble) View.GONE else View.VISIBLE
        }
    }

    private fun clearSelectedImages() {
        imageFiles.clear()
    }

    private fun clearSelectedFiles() {
        fileModels.clear()
        // The adapter is notified so the image list no longer shows removed files.
        multiImageAdapter?.notifyDataSetChanged()
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance(TimeZone.getDefault()) // get current date
        val mLanguageCode = Locale(LanguageManager.languageCode)
        // This changes the process-wide default locale before the dialog is built, so the picker
        // uses the app language and not the device one.
        Locale.setDefault(mLanguageCode)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // One second before now, so today stays selectable even though the calendar was read
        // slightly earlier.
        val minDate = System.currentTimeMillis() - 1000
        val activity = this

        val datePickerDialog = DatePickerDialog(
            this,
            { picker, pickerYear, pickerMonth, pickerDayOfMonth ->
                showTimePicker(
                    calendar,
                    activity,
                    mLanguageCode,
                    picker,
                    pickerYear,
                    pickerMonth,
                    pickerDayOfMonth
                )
            }, year, month, dayOfMonth
        )

        datePickerDialog.apply {
            // The dialog is its own click listener. The positive button makes it report the chosen
            // date to the callback, which opens the time picker.
            setButton(
                DatePickerDialog.BUTTON_POSITIVE,
                getValue("post.surveySetDateContinueButton.text"),
                this
            )
            setButton(
                DatePickerDialog.BUTTON_NEGATIVE,
                getValue("post.surveySetDateCancelButton.text"),
                this
            )
            datePicker.minDate = minDate
            // Dates can be picked from today up to 365 days ahead.
            val maxDate = Calendar.getInstance(TimeZone.getDefault())
            maxDate.add(Calendar.DAY_OF_YEAR, 365)
            datePicker.maxDate = maxDate.timeInMillis
        }.show()
    }

    fun initView() {
        locationDialog = BottomSheetDialog(this@PostActivity, R.style.Settings_BottomSheetDialog)
        locationDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        val locationDialogBinding =
            LayoutBottomSheetChooseLocationBinding.inflate(LayoutInflater.from(this))
        locationDialog?.setContentView(locationDialogBinding.root)

        val activity = this

        with(locationDialogBinding) {
            btnLocationCancel.setOnClickListener {
                onLocationDialogCancel(activity, it)
            }
            txtRemoveLocation.setOnClickListener {
                onClearLocation(activity, it)
            }
            txtUpdateLocation.setOnClickListener {
                onLocationConfirm(activity, it)
            }
        }

        postBinding?.includePostLinkShow?.imgPostLinkClose?.setOnClickListener {
            onSurveyDone(activity, it)
        }
    }


    lateinit var galleryImageLauncher: ActivityResultLauncher<String>
    lateinit var cameraPermissionLauncher3: ActivityResultLauncher<String>

    private fun showDiscardDialog() {
        setAlertDialog(
            this@PostActivity,
            "", getValue("post.postDeleteTitle.text"),
            getValue("post.postDeleteYesButton.text"),
            getValue("post.postDeleteNoButton.text"),
            { _, dialog ->
                keyboardHide(postBinding?.root)
                // Shared hashtag and category selections are reset before leaving, so the next
                // post starts without them.
                ModelManager.hashtagName?.postValue(null)
                ModelManager.categoryName?.postValue(null)
                dialog.dismiss()
                onBackPressed()
            },
            { _, dialog -> dialog.dismiss() },
            true
        )

    }


    private fun hideSelectedLink() {
        postBinding?.let {
            if (it.includePostLinkShow.constraintContentLink.isVisible) {
                it.includePostLinkShow.constraintContentLink.hide()
                // The selected links are dropped only when their preview is showing.
                selectedPostLinkList?.clear()
            }
        }
    }

    private fun ActivityPostBinding.highlightHashTags() {
        val matcher = HASH_TAG_PATTERN.matcher(edtPostDescription.text.toString())
        while (matcher?.find() == true) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a tag out of the span.
            edtPostDescription.text?.setSpan(
                CustomClickableSpan(
                    matcher.group(),
                    { },
                    applicationContext
                ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Clickable spans get no clicks without this movement method. It is set only when at
            // least one tag matched.
            edtPostDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Replaces the hashtag being typed before the cursor with the selected one
    private fun initHashTagAdapter() {
        hashTagAdapter = PostHashTagAdapter { _, hashTagSelectData ->
            postBinding?.recyclerViewPostHashtag?.hide()
            // Picking a hashtag turns location off for this post.
            isLocationEnabled = false
            val str =
                postBinding?.edtPostDescription?.text.toString()
                    .substring(0, postBinding?.edtPostDescription?.selectionStart ?: 0)
            val str2 =
                postBinding?.edtPostDescription?.text.toString()
                    .substring(postBinding?.edtPostDescription?.selectionStart ?: 0)
            val index = str.lastIndexOf("#")

            // The text from the last '#' before the cursor up to the cursor is replaced by the
            // picked tag and a space. Example: "hi #ka| there" with tag "kahve" gives str "hi
            // #ka", str2 " there", index 3, and the result "hi #kahve  there".
            postBinding?.edtPostDescription?.setText(
                str.substring(
                    0,
                    index
                ) + "#" + hashTagSelectData.hashtag + " " + str2
            )
            // The cursor goes right after the inserted tag, before the added space. In the example
            // that is offset 9, the length of "hi #kahve".
            postBinding?.edtPostDescription?.setSelection((str.substring(0, index) + "#" + hashTagSelectData.hashtag).length)
        }
    }

    private fun openCamera() {
        cameraActivityLauncher.launch(Intent(this, CameraActivity::class.java))
    }

    /**
     * These fields are shared by every PostActivity instance and outlive any single one.
     */
    companion object {
        var selectedLocation: String = ""
        var surveyOptionList: List<PostSurveyOption> = ArrayList()
    }


    internal var postLink: PostLink? = null
    internal var isRePostHasContent: Boolean = false

    // Preselects the category given by a deep link, then resets the deep link state
    private fun applyDeepLinkCategory(cafeList: MutableList<ResponseCafe.CafeList>) {
        // Every match is applied, so if several entries share the id, the last one wins.
        for (item in cafeList) {
            if (item.cafeDesc?.cafeId == DeepLinkManager.deepLinkSendPostCategory) {
                item.cafeDesc?.cafeName?.let {
                    NetmeraManager.sendGonderiKategoriEvent(
                        it
                    )
                }
                isCategoryListVisible = false
                postBinding?.recyclerViewPostCategory?.hide()
                postBinding?.constraintPostChooseCategoryControl?.startAnimation(
                    getBounceAnimation(this)
                )
                postBinding?.constraintPostChooseCategoryControl?.show()
                // A 90° rotation marks the category list as collapsed, matching
                // isCategoryListVisible = false.
                postBinding?.imgPostShowCategory?.rotation = 90f
                postBinding?.txtPostPostCategoryName?.text = item.cafeDesc?.cafeName ?: ""
                postBinding?.imgPostPostCategory?.setCategoryDrawable(
                    item.cafeDesc?.cafeName.toString(),
                    getBigItemIndex()
                )
                cafeId = item.cafeDesc?.cafeId
            }
        }

        // The pending deep link is reset after the loop, whether or not a category matched, so it
        // is applied only once.
        DeepLinkManager.deepLinkSendPost = false
        DeepLinkManager.deepLinkSendPostCategory = -1
        DeepLinkManager.deepLinkSendPostHashtag = ""
        DeepLinkManager.deepLinkSendPostUserName = ""
        DeepLinkManager.deepLinkSendPostLocation = ""
    }

    internal var selectedPostLinkList: ArrayList<PostLink>? = null

    private var canSendPost: Boolean = true


    private var isLocationEnabled = true
    var locationDialog: BottomSheetDialog? = null
    internal var surveyAdapter: SurveyAdapter? = null
}
