package com.telrovan.sosyal.activity.post

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.sosyal.adapter.PostCategoryAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.bigItemIndex
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getTwoDateDifference
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.date.RangeTimePickerDialog
import com.telrovan.sosyal.utils.player.PlayerManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class PostActivity : Hilt_PostActivity() {

    var categoryAdapter: PostCategoryAdapter? = null
    var multiImageAdapter: PostMultiImageAdapter? = null
    var binding: ActivityPostBinding? = null
    var postLink: PostLink? = null
    var hasVideo: Boolean = false
    var rePostHasContent: Boolean = false
    var dateModel: DateModel? = null
    var feedId: Long? = null
    var cafeId: Int? = null
    var cafeFeedObject: Any? = null
    var lastImageFile: File? = null
    var playerManager: PlayerManager? = null
    var isCategoryListVisible: Boolean = true
    var canReply: Boolean = true
    var cameraFile: File = File("")
    var imageFiles: ArrayList<ImageFile> = arrayListOf()
    var fileModels = arrayListOf<FileModel>()
    lateinit var galleryImageLauncher: ActivityResultLauncher<String>
    lateinit var galleryVideoLauncher: ActivityResultLauncher<String>

    companion object {
        var selectedLocation: String = ""

        // Captures from the camera arrive here. An image or video result enables sending and
        // disables the survey option.
        fun PostActivity.handleCameraResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                postBinding?.btnPostSend?.isAbility(true)
                postBinding?.imgPostSurvey?.isAbility(false)
                val fileModel = result.data?.extras?.getBundle("filePath")?.get("bitmapFile") as FileModel
                val uri = fileModel.path
                if (uri != null) {
                    if (fileModel.type == CameraRecordType.IMAGE.ordinal) {
                        addImageFromPath(uri)

                        postBinding?.recyclerViewPostImages?.show()
                        hideSelectedLink()
                        // Switching from a video to an image drops the video entry and hides its
                        // player, so images and a video are never sent together.
                        if (hasVideo) {
                            clearSelectedImages()
                            postBinding?.flFullScreenFramePost?.hide()
                            hasVideo = false
                        }
                    } else if (fileModel.type == CameraRecordType.LIMITED_VIDEO.ordinal) {
                        val file = File(uri)
                        hasVideo = true
                        // A video replaces every selected image and file. The post then holds this
                        // single video entry.
                        clearSelectedImages()
                        clearSelectedFiles()
                        postBinding?.recyclerViewPostImages?.hide()
                        postBinding?.flFullScreenFramePost?.show()
                        hideSelectedLink()
                        // A new player is created for each video result, bound to this activity's
                        // video view.
                        playerManager = PlayerManager(postBinding?.playerPostVideo, this)
                        with(playerManager) {
                            this?.prepareLocalFile(Uri.fromFile(file))
                        }
                        imageFiles.add(ImageFile(file))
                    }
                    postBinding?.let { it.rePostContentControl() }
                }
            }
        }

        fun PostActivity.onSendPostResponse(response: GlobalResponse) {
            when (response.status) {
                ResponseStatus.LOADING -> {
                    println("PostActivitySendRePost -->  LOADING ...")
                }
                ResponseStatus.SUCCESS -> {
                    if ((response.data as BaseResponse?)?.error != null) {
                        (response.data as BaseResponse?)?.error?.message?.let {
                            // "1201-" errors never finish the activity. A message is shown only
                            // when the repost has no content of its own.
                            if (it.startsWith("1201-")) {
                                if (!isRePostHasContent) {
                                    setErrorMessage("1201-Must", this, false, layoutInflater, getBaseViewModel(), this)
                                }
                                return
                            } else {
                                setErrorMessage(
                                    (response.data as BaseResponse?)?.error?.message
                                        ?: "", this, false, layoutInflater, getBaseViewModel(), this
                                )
                            }
                        }
                    } else {
                        // Only an error-free success notifies other observers and closes the
                        // screen.
                        ModelManager.postSender.postValue(true)
                        finish()
                    }
                }

                else -> {}
            }
        }

        fun showTimePicker(
            calendar: Calendar,
            activity: PostActivity,
            deviceLocale: Locale,
            datePicker: DatePicker?,
            year: Int,
            month: Int,
            day: Int
        ) {
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day

            val onTimeSetListener = TimePickerDialog.OnTimeSetListener { view1, hourOfDay, minute ->
                activity.onTimeSet(calendar, deviceLocale, view1, hourOfDay, minute)
            }

            // Always true here, because the day was set just above. Pushes the preselected time 16
            // minutes ahead: 10:50 becomes 11:06.
            if (calendar[Calendar.DAY_OF_MONTH] == day) {
                calendar.add(Calendar.MILLISECOND, 16 * 60000) // 16 min
            }

            val dialog = RangeTimePickerDialog(
                activity,
                onTimeSetListener,
                calendar[Calendar.HOUR_OF_DAY],  // default hour
                calendar[Calendar.MINUTE],  // default minute
                true
            )

            // If the 16 minutes rolled past midnight (23:50 to 00:06), the day no longer matches
            // and no minimum is set. Otherwise the current time plus 16 minutes is the earliest
            // time that can be picked.
            if (calendar[Calendar.DAY_OF_MONTH] == day) {
                // set min hour and min minutes inclusive
                dialog.setMin(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
            }
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity.getValue("post.surveySetTimeOkButton.text"),
                dialog
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                activity.getValue("post.surveySetTimeCancelButton.text"),
                dialog
            )
            dialog.show()
        }

        fun PostActivity.onTimeSet(
            calendar: Calendar,
            deviceLocale: Locale,
            view: TimePicker?,
            hourOfDay: Int,
            minute: Int
        ) {
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            // a time already in the past is pushed forward
            if (calendar.time.time <= System.currentTimeMillis() - 1000) {
                calendar.add(Calendar.MINUTE, minute + 16)
            }
            // Uses the time after any push forward, so the survey shows the remaining time to the
            // adjusted moment.
            dateModel = getTwoDateDifference(calendar, deviceLocale)
            postBinding?.includePostSurvey?.dateModel = dateModel
            postBinding?.includePostSurvey?.isSeenRemainingDate = true
            updateSurveyTimeButton()
        }

        fun PostActivity.handleGalleryResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                val fileModel = result.data?.extras?.getBundle("filePath")?.get("bitmapFile") as FileModel
                val uri = fileModel.path
                if (uri == null) {
                    return
                }

                if (!hasVideo) {
                    addImageFromPath(uri)
                    // the edited image replaces the one at its former position
                    fileModel.position?.let {
                        fileModels.removeAt(it.toInt())
                        imageFiles.removeAt(it.toInt())
                    }
                    multiImageAdapter?.notifyDataSetChanged()
                } else {
                    val file = File(uri)
                    clearSelectedImages()
                    clearSelectedFiles()
                    postBinding?.recyclerViewPostImages?.hide()
                    postBinding?.flFullScreenFramePost?.show()
                    hideSelectedLink()
                    playerManager = PlayerManager(postBinding?.playerPostVideo, this)
                    with(playerManager) {
                        this?.prepareLocalFile(Uri.fromFile(file))
                    }
                    imageFiles.add(ImageFile(file))
                }
            }
        }

        fun PostActivity.onImageUriPicked(pickedUri: Uri) {
            handleImageUri(pickedUri)
        }

        fun PostActivity.onVideoUriPicked(pickedUri: Uri?) {
            // A null uri is ignored, as happens when the picker is closed without a choice.
            if (pickedUri != null) {
                handleVideoUri(pickedUri)
            }
        }

        fun PostActivity.onCategoryResponse(response: GlobalResponse) {
            when (response.status) {
                ResponseStatus.LOADING -> {
                    println("PostActivityCategory -->  LOADING ...")
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.let { it.showNetworkError(this) }
                }

                ResponseStatus.SUCCESS -> {
                    // An error object counts only when isErrorResponseNull() is not true.
                    // Otherwise the response is handled as a normal category list.
                    if ((response.data as ResponseCafe?)?.error != null &&
                        (response.data as ResponseCafe?)?.error?.isErrorResponseNull() != true
                    ) {
                        (response.data as ResponseCafe?)?.error?.message?.let {
                            setErrorMessage(it, this, false, layoutInflater, getBaseViewModel(), this)
                        }
                    } else {
                        if ((response.data as ResponseCafe?)?.cafeLists != null) {
                            // An empty list closes the progress dialog early. The dialog is
                            // dismissed again below in every success case.
                            if ((response.data as ResponseCafe?)?.cafeLists?.isEmpty() == true) {
                                dismissProgressBarDialog()
                            }
                        } else {
                            dismissProgressBarDialog()
                        }
                        if ((response.data as ResponseCafe?) != null && (response.data as ResponseCafe?)?.cafeLists != null) {
                            with(categoryAdapter) {
                                this?.notifyDataSetChanged()
                                this?.submitList((response.data as ResponseCafe?)?.cafeLists)
                            }

                            postBinding?.recyclerViewPostCategory?.adapter = categoryAdapter
                        }
                        // Applies a deep-link category only when a send-post deep link is pending
                        // and it carries a category other than -1.
                        if (DeepLinkManager.deepLinkSendPost && DeepLinkManager.deepLinkSendPostCategory != -1) {
                            applyDeepLinkCategory((response.data as ResponseCafe?)?.cafeLists ?: arrayListOf())
                        }
                        // The observer is bound to this activity's lifecycle and reuses this
                        // response's list for name lookups.
                        ModelManager.categoryName?.observe(this) { onCategoryNameChanged(response, it) }
                    }
                    dismissProgressBarDialog()
                }

                else -> {}
            }
        }

        fun PostActivity.onCategoryNameChanged(
            response: GlobalResponse,
            categoryName: String?
        ) {
            // A null or empty name resets the selection to the category list.
            if (categoryName != null && categoryName.isNotEmpty()) {
                postBinding?.let { binding ->
                    (response.data as ResponseCafe?)?.cafeLists?.forEach { list ->

                        if (categoryName == list.cafeDesc?.cafeName) {
                            cafeId = list.cafeDesc?.cafeId
                            binding.txtPostPostCategoryName.text =
                                list.cafeDesc?.cafeId?.let { categoryId ->
                                    setCategoryName(categoryId, resources)
                                }
                            binding.imgPostPostCategory.setCategoryDrawable(
                                list.cafeDesc?.cafeName.toString(),
                                bigItemIndex
                            )
                            binding.recyclerViewPostCategory.hide()
                            binding.constraintPostChooseCategoryControl.show()
                            binding.imgPostShowCategory.setRotation(90.0f)
                            isCategoryListVisible = false
                        }
                    }
                }
            } else {
                postBinding?.let { binding ->
                    if (cafeFeedObject == null) {
                        binding.recyclerViewPostCategory.show()
                    }
                    binding.constraintPostChooseCategoryControl.hide()
                    binding.txtPostPostCategoryName.text = ""
                }
            }
        }

        fun PostActivity.onMediaOptionClick(
            options: Array<CharSequence>,
            image: String,
            video: String,
            cancel: String,
            dialog: DialogInterface,
            item: Int
        ) {
            if (options[item] == image) {
                galleryImageLauncher.launch("*/*")
            } else if (options[item] == video) {
                galleryVideoLauncher.launch("*/*")
            } else if (options[item] == cancel) {
                dialog.dismiss()
            }
            // Runs for every option, so the dialog always closes after a choice.
            dialog.dismiss()
        }
    }
}
