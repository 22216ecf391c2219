/*
 * Builds the post composer screen. The user writes text with hashtag and mention suggestions and
 * link previews, adds images or a single video, or builds a survey, then picks a category and a
 * location; the camera and gallery buttons only open while fewer than five files are held. The
 * post is either sent as a plain repost request or handed to PostSenderService. Media lives in two
 * aligned lists: fileModels feeds the thumbnail adapter and imageFiles is uploaded, while hasVideo
 * switches the layout between the image list and the video player. The companion object holds
 * survey options and the chosen location shared across instances, plus handlers that take the
 * activity as an argument. onCreate runs its setup in a fixed order, and onDestroy detaches
 * adapters and resets the shared values.
 */
package com.telrovan.sosyal.activity.post

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseDataPostHashtag
import com.telrovan.networklayer.entity.response.ResponseHashTagPost
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.CameraActivity
import com.telrovan.sosyal.activity.CameraEditActivity
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.maps.SearchOnMapActivity
import com.telrovan.sosyal.adapter.PostCategoryAdapter
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.PostSearchUserLoadStateAdapter
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView
import com.telrovan.sosyal.contracts.GetGalleryContractsImage
import com.telrovan.sosyal.contracts.GetGalleryContractsVideo
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetChooseLocationBinding
import com.telrovan.sosyal.databinding.LayoutPostSurveyBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.CommendOptionType
import com.telrovan.sosyal.enums.DeeplinkMimeType
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.editprofile.EditProfileFragment
import com.telrovan.sosyal.model.ContentHeaderModel
import com.telrovan.sosyal.model.ContentImage
import com.telrovan.sosyal.model.ContentPostLink
import com.telrovan.sosyal.model.ContentVideo
import com.telrovan.sosyal.model.MetaData
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.utils.HASH_TAG_PATTERN
import com.telrovan.sosyal.utils.InputManagerHelper
import com.telrovan.sosyal.utils.MENTION_PATTERN
import com.telrovan.sosyal.utils.bigItemIndex
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.closeAnimation
import com.telrovan.sosyal.utils.contentText
import com.telrovan.sosyal.utils.copyFile
import com.telrovan.sosyal.utils.date.RangeTimePickerDialog
import com.telrovan.sosyal.utils.dateForSurvey
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.keyboardShow
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getBigItemIndex
import com.telrovan.sosyal.utils.getBounceAnimation
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getRotatedFile
import com.telrovan.sosyal.utils.getTimeForServerTimeZone
import com.telrovan.sosyal.utils.getTwoDateDifference
import com.telrovan.sosyal.utils.getVideoDuration
import com.telrovan.sosyal.utils.getVideoRealPath
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.isCategoryFeed
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.loadImages
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.requestPermissionHandler
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.span.CustomClickableSpan
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.timeChange
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class PostActivity : Hilt_PostActivity() {

    /**
     * These two vars live as long as the process, so every PostActivity instance shares them.
     * surveyOptionList is reset when a survey is opened or cancelled. selectedLocation is reset in
     * onDestroy and drawn by updateLocationButtons in onResume.
     */
    companion object {
        var surveyOptionList = mutableListOf<PostSurveyOption>()
        var selectedLocation: String = ""

        /**
         * Fills the hashtag suggestion list from a search started by searchHashtag. The adapter is
         * attached again here because the description watcher's afterTextChanged detaches it on
         * every change. A null response or null status throws through the !! operators. A result
         * with zero items hides the list, and so does ERROR.
         */
        fun handleHashTagResponse(activity: PostActivity, response: GlobalResponse<ResponseHashTagPost<ResponseDataPostHashtag>>?) {
            when(response!!.status!!) {
                ResponseStatus.SUCCESS -> {
                    if (response.data != null) {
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
        /**
         * Drops the selected video. The video file is the only imageFiles entry while hasVideo is
         * true, so clearing that list removes it. Setting hasVideo to false changes no views,
         * which is why the frame is hidden here first. Send is disabled and the survey button
         * enabled; updateSendState then turns send back on when there is text and, with no media
         * left, scans the text for links again.
         */
        fun onFullScreenCloseClick(binding: ActivityPostBinding, activity: PostActivity, it: View) {
            binding.flFullScreenFramePost.hide()
            activity.hasVideo = false
            activity.clearSelectedImages()
            binding.btnPostSend.isAbility(false)
            binding.imgPostSurvey.isAbility(true)
            activity.updateSendState()
        }
        /**
         * Sends the selected video to CameraEditActivity. imageFiles[0] is the video because
         * choosing a video empties the list before adding it, and an empty list throws here. The
         * edited file comes back through activityLauncher to handleGalleryResult, whose video
         * branch moves the player to the new file.
         */
        fun openVideoEditor(activity: PostActivity, binding: ActivityPostBinding, it: View) {
            val fileModel = FileModel(null, activity.imageFiles[0].file.absolutePath, 0)
            val intent = Intent(activity, CameraEditActivity::class.java)
            intent.putExtra("image", bundleOf("bitmapFile" to fileModel))
            intent.putExtra("isVideo", true)
            binding.root.keyboardHide()
            activity.activityLauncher.launch(intent)
        }
        /**
         * With a location already chosen, the bottom sheet built in initView offers update, remove
         * and cancel. With blank text, the map search opens directly.
         */
        fun onLocationClick(binding: ActivityPostBinding, activity: PostActivity, it: View) {
            if (binding.btnPostLocation.text.toString().isNotBlank()) {
                activity.locationDialog?.show()
            } else {
                activity.showLocationDialog()
            }
        }
        /**
         * Flips canReply, which submitPost sends to the service under "canReply". The icon and the
         * label are swapped to match the new state.
         */
        fun onCommentToggleClick(activity: PostActivity, binding: ActivityPostBinding, it: View) {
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
        /**
         * handleBackAction asks before leaving whenever the send button is enabled.
         */
        fun onExitClick(binding: ActivityPostBinding, activity: PostActivity, it: View) {
            binding.root.keyboardHide()
            NetmeraManager.sendGonderiCikisEvent()
            activity.handleBackAction()
        }
        /**
         * Opens or closes the horizontal category list, but only while the category-add endpoint
         * is not forbidden. The arrow shows the state: 180 degrees while open, 90 when closing
         * with a category chosen (cafeId set), and 0 when closing without one.
         */
        fun onCategoryToggleClick(
            activity: PostActivity,
            binding: ActivityPostBinding,
            it: View
        ) {
            if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(activity, ForbiddenType.POST_CATEGORY_ADD.value)) {
                if (activity.isCategoryListVisible) {
                    activity.isCategoryListVisible = false
                    binding.recyclerViewPostCategory.hide()
                    if (activity.cafeId != null)
                        binding.imgPostShowCategory.rotation = 90f else binding.imgPostShowCategory.rotation = 0f
                } else {
                    binding.recyclerViewPostCategory.show()
                    activity.isCategoryListVisible = true
                    binding.imgPostShowCategory.rotation = 180f
                }
            }

        }
        /**
         * Removes the chosen category. The chip animates out and cafeId becomes null, so
         * submitPost sends 0 as "selectedCafe".
         */
        fun onCategoryClearClick(
            binding: ActivityPostBinding,
            activity: PostActivity,
            it: View
        ) {
            binding.constraintPostChooseCategoryControl.startAnimation(closeAnimation(activity))
            binding.constraintPostChooseCategoryControl.hide()
            binding.txtPostPostCategoryName.text = null
            activity.cafeId = null
            binding.imgPostShowCategory.rotation = 0f
        }

        /**
         * Handles the CameraActivity result. The extras must hold a "filePath" bundle with a
         * FileModel under "bitmapFile"; a missing model fails the cast and throws. Its type is
         * compared with CameraRecordType ordinals: IMAGE adds the photo to the image list and
         * hides the link card, and LIMITED_VIDEO replaces every selected file with the recorded
         * video. Nothing happens unless the result is RESULT_OK and the path is non-null.
         */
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
                        if (hasVideo) {
                            clearSelectedImages()
                            postBinding?.flFullScreenFramePost?.hide()
                            hasVideo = false
                        }
                    } else if (fileModel.type == CameraRecordType.LIMITED_VIDEO.ordinal) {
                        val file = File(uri)
                        hasVideo = true
                        clearSelectedImages()
                        clearSelectedFiles()
                        postBinding?.recyclerViewPostImages?.hide()
                        postBinding?.flFullScreenFramePost?.show()
                        hideSelectedLink()
                        // The old player's listener is removed and the player released before a
                        // new PlayerManager is bound to the same view, so the earlier player lets
                        // go of it first.
                        playerManager?.removeEventListener()
                        playerManager?.release()
                        playerManager = PlayerManager(postBinding?.playerPostVideo, this)
                        with(playerManager) {
                            this?.prepareLocalFile(Uri.fromFile(file))
                        }
                        imageFiles.add(ImageFile(file))
                    }
                    // In repost mode this updates the send label and rePostHasContent, since a
                    // file now counts as content of the repost's own.
                    postBinding?.let { it.rePostContentControl() }
                }
            }
        }

        /**
         * Handles the plain repost request made by sendRePostRequest. A SUCCESS whose body carries
         * an error keeps the screen open. An error message starting with "1201-" shows the
         * "1201-Must" message only when the repost has no content of its own, and shows nothing
         * otherwise; any other message is shown as it is. A SUCCESS without an error posts true to
         * ModelManager.postSender and closes the screen. ERROR and other statuses are ignored
         * here.
         */
        fun PostActivity.onSendPostResponse(response: GlobalResponse<*>) {
            when (response.status) {
                ResponseStatus.LOADING -> {
                    println("PostActivitySendRePost -->  LOADING ...")
                }
                ResponseStatus.SUCCESS -> {
                    if ((response.data as BaseResponse<*>?)?.error != null) {
                        (response.data as BaseResponse<*>?)?.error?.message?.let {
                            if (it.startsWith("1201-")) {
                                if (!isRePostHasContent) {
                                    setErrorMessage("1201-Must", this, false, layoutInflater, baseViewModel, this)
                                }
                                return
                            } else {
                                setErrorMessage(
                                    (response.data as BaseResponse<*>?)?.error?.message
                                        ?: "", this, false, layoutInflater, baseViewModel, this
                                )
                            }
                        }
                    } else {
                        ModelManager.postSender.postValue(true)
                        finish()
                    }
                }

                else -> {}
            }
        }

        /**
         * Second step of the survey end-date picker. It is called from showDatePicker with the
         * same Calendar, which still holds the current clock time. Only the picked date is written
         * into that calendar, so the hour and minute stay at now and the time dialog opens there.
         * The same calendar object is later passed on to onTimeSet.
         */
        fun showTimePicker(
            calendar: Calendar,
            activity: PostActivity,
            deviceLocale: Locale,
            datePicker: DatePicker?,
            year: Int,
            month: Int,
            day: Int
        ) {
            // isToday is computed before the picked date overwrites the calendar fields. After
            // those writes the comparison would always be true.
            val isToday = calendar[Calendar.YEAR] == year && calendar[Calendar.MONTH] == month && calendar[Calendar.DAY_OF_MONTH] == day
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day

            val onTimeSetListener = TimePickerDialog.OnTimeSetListener { view1, hourOfDay, minute ->
                activity.onTimeSet(calendar, deviceLocale, view1, hourOfDay, minute)
            }

            // True only when today was picked. Pushes the preselected time 16
            // minutes ahead: 10:50 becomes 11:06.
            if (isToday) {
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
            // and no minimum is set. Otherwise, for today, the current time plus 16 minutes is the
            // earliest time that can be picked.
            if (isToday && calendar[Calendar.DAY_OF_MONTH] == day) {
                // set min hour and min minutes inclusive
                dialog.setMin(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
            }
            // The dialog itself is passed as the button listener. Both buttons therefore keep the
            // dialog's own click handling, and only their labels come from the language strings.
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

        /**
         * Finishes the survey end date. The picked hour and minute go into the shared calendar.
         * getTwoDateDifference turns it into the DateModel that the survey layout binds to and
         * that onSendClick converts for the server. The set-time button then switches to its
         * change-date label.
         */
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
                calendar.add(Calendar.MINUTE, 16)
            }
            dateModel = getTwoDateDifference(calendar, deviceLocale)
            postBinding?.includePostSurvey?.dateModel = dateModel
            postBinding?.includePostSurvey?.isSeenRemainingDate = true
            updateSurveyTimeButton()
        }

        /**
         * Handles CameraEditActivity results arriving through activityLauncher, from either the
         * image list's edit action or openVideoEditor. Without a video, the edited copy is
         * appended and the entry at the returned position is removed from both lists, so the edit
         * moves to the end: editing position 1 of [A, B, C] gives [A, C, B']. With a video, the
         * edited file replaces the old one in the player and in imageFiles. A non-OK result or a
         * null path changes nothing.
         */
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
                    // addImageFromPath already notified the adapter, but that happened before the
                    // removal, so the adapter is told again.
                    multiImageAdapter?.notifyDataSetChanged()
                } else {
                    val file = File(uri)
                    clearSelectedImages()
                    clearSelectedFiles()
                    postBinding?.recyclerViewPostImages?.hide()
                    postBinding?.flFullScreenFramePost?.show()
                    hideSelectedLink()
                    playerManager?.removeEventListener()
                    playerManager?.release()
                    playerManager = PlayerManager(postBinding?.playerPostVideo, this)
                    with(playerManager) {
                        this?.prepareLocalFile(Uri.fromFile(file))
                    }
                    imageFiles.add(ImageFile(file))
                }
            }
        }

        /**
         * These are the gallery picker callbacks. A null image uri still reaches handleImageUri,
         * which then only refreshes the repost label. A null video uri is dropped here.
         */
        fun PostActivity.onImageUriPicked(pickedUri: Uri?) {
            handleImageUri(pickedUri)
        }

        fun PostActivity.onVideoUriPicked(pickedUri: Uri?) {
            if (pickedUri != null) {
                handleVideoUri(pickedUri)
            }
        }

        /**
         * Applies the category list loaded by observeSubscriberCategories. An error body for which
         * isErrorResponseNull is not true is shown as a message. Otherwise the progress dialog is
         * dismissed, the list is submitted, and a pending deep-link category is applied.
         * ModelManager.categoryName is also observed, so a category named elsewhere is selected
         * from this response's list. ERROR dismisses the progress dialog and shows the network
         * message.
         */
        fun PostActivity.onCategoryResponse(response: GlobalResponse<*>) {
            when (response.status) {
                ResponseStatus.LOADING -> {
                    println("PostActivityCategory -->  LOADING ...")
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.let { it.showNetworkError(this) }
                }

                ResponseStatus.SUCCESS -> {
                    if ((response.data as ResponseCafe?)?.error != null &&
                        (response.data as ResponseCafe?)?.error?.isErrorResponseNull() != true
                    ) {
                        (response.data as ResponseCafe?)?.error?.message?.let {
                            setErrorMessage(it, this, false, layoutInflater, baseViewModel, this)
                        }
                    } else {
                        if ((response.data as ResponseCafe?)?.cafeLists != null) {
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
                        // Runs only while a deep link asked for a post with a category.
                        // applyDeepLinkCategory clears those values afterwards, so a later
                        // response does not apply it again.
                        if (DeepLinkManager.deepLinkSendPost && DeepLinkManager.deepLinkSendPostCategory != -1) {
                            applyDeepLinkCategory((response.data as ResponseCafe?)?.cafeLists ?: arrayListOf())
                        }
                        ModelManager.categoryName?.observe(this) { onCategoryNameChanged(response, it) }
                    }
                    dismissProgressBarDialog()
                }

                else -> {}
            }
        }

        /**
         * Selects the category whose cafeName equals the received name. A match sets cafeId to
         * that entry's cafeId, shows its label and icon, and closes the list with the arrow at 90
         * degrees. A name that matches no entry changes nothing. A null or empty name clears the
         * label and hides the chip, and reopens the list only outside repost mode.
         */
        fun PostActivity.onCategoryNameChanged(
            response: GlobalResponse<*>,
            categoryName: String?
        ) {
            if (categoryName != null && categoryName.isNotEmpty()) {
                postBinding?.let { binding ->
                    (response.data as ResponseCafe?)?.cafeLists?.forEach { list ->

                        if (categoryName == list.cafeDesc?.cafeName) {
                            cafeId = list.cafeDesc?.cafeId
                            binding.txtPostPostCategoryName.text =
                                list.cafeDesc?.cafeId?.let { categoryId ->
                                    categoryId.setCategoryName(resources)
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
            dialog.dismiss()
        }

        // Puts the given text into the description field and updates the counters.
        @JvmStatic
        fun setDescription(activity: PostActivity, value: String?) {
            activity.apply {
                // Null, empty or blank text leaves the field and the counters untouched, so a null
                // posted to the hashtag LiveData clears nothing here. For "#tag" the counter drops
                // by 4 and the cursor lands at index 4, after the text.
                if (!value.isNullOrEmpty() && value.length > 0 && !value.isBlank()) {
                    postBinding?.apply {
                        btnPostSend.isAbility(true)
                        edtPostDescription.setText(value)
                        setCounterProgress(value.length)
                        setCounterTextView(value)
                        edtPostDescription.setSelection(value.length)
                    }
                }
            }
        }
    }
    /**
     * Cleared after a mention is inserted from the user list or from a deep link.
     */
    internal var isMentionTrackingEnabled = true
    /**
     * Cleared after a hashtag is inserted from the suggestion list or from a deep link.
     */
    internal var isLocationEnabled = true
    private var playerManager: PlayerManager? = null
    /**
     * Taken from the "isRepost" intent extra. When true, observeSubscriberCategories only fills
     * the category adapter and skips the rest of its handling.
     */
    private var isCategoryOpen = false
    /**
     * Sent to the post service as "isFromNewPost"; nothing in this class sets it to false.
     */
    private var canSendPost = true
    private var canReply = true

    /**
     * These permissions are requested together before the camera and the gallery open. From API
     * 33, storage access is split into image, video and audio read permissions, so those replace
     * READ_EXTERNAL_STORAGE.
     */
    private val requiredPermissions = when {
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

    /**
     * viewModels() without a key keeps one instance per class in this activity's ViewModelStore.
     * postViewModel and viewModel below are therefore the same PostViewModel object.
     */
    private val postViewModel: PostViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()

    /**
     * Read-only alias of postBinding. It is null before onCreate inflates the layout and after
     * onDestroy.
     */
    private val binding: ActivityPostBinding? get() = postBinding

    private var categoryAdapter: PostCategoryAdapter? = null
    internal var searchUserAdapter: PostSearchUserAdapter? = null
    private var hashTagAdapter: PostHashTagAdapter? = null

    private var linkTextWatcher : TextWatcher? = null
    private var descriptionTextWatcher: TextWatcher? = null

    private var postLink: PostLink? = null
    private var hasIncomingShare = false
    /**
     * Delegates to isRePostHasContent, so both names read and write one value.
     */
    private var rePostHasContent by ::isRePostHasContent
    private var maxCharacters = 280
    /**
     * Holds CommendOptionType.all as text and is sent as "replyType".
     */
    private var description: String? = null

    private var mainBottomSheet: BottomSheetDialog? = null
    private var locationDialog: BottomSheetDialog? = null

    private var postSurvey: PostSurvey? = null

    private var dateModel: DateModel? = null
    /**
     * Id of the reposted feed, set by bindRePost. submitPost sends it as "rePostId", or 0 when
     * this is not a repost.
     */
    private var feedId: Long? = null
    /**
     * Id of the chosen category, null when none is chosen; submitPost sends 0 in that case.
     */
    private var cafeId: Int? = null
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    /**
     * The raw "postDetail" object from the intent. A non-null value puts the screen in repost
     * mode, and bindRePost casts it into cafeFeed.
     */
    private var cafeFeedObject: Any? = null

    private var lastImageFile: File? = null

    /**
     * Tracks whether the category list is open. The arrow button toggles it, and choosing a
     * category clears it.
     */
    private var isCategoryListVisible = true

    /**
     * Files for upload, kept at the same indexes as fileModels so a removal at one position hits
     * the same item in both lists. It holds either images or exactly one video, and is sent to the
     * service as "selectedImagesFile".
     */
    private var imageFiles: ArrayList<ImageFile> = ArrayList()
    private var multiImageAdapter: PostMultiImageAdapter? = null
    /**
     * Per-option values from the R.array.option string array, read by option index. The array
     * needs five entries to cover the five allowed options.
     */
    private var filePaths: List<String> = emptyList()

    private var surveyAdapter: SurveyAdapter? = null

    /**
     * After the permission result, the camera opens only while fewer than five files are held;
     * with five images, the max-photo toast shows instead. A denial does nothing.
     */
    private val cameraPermissionLauncher =
        requestPermissionHandler(activity = this) { isGranted ->
            if (isGranted) {
                if (imageFiles.size<5)
                    openCamera()
                else
                    showToastMessage(getValue("post.maxPhotoErrorLabel.text"),this)
            }
        }
    /**
     * Same check as above, but a grant opens the image-or-video chooser of showFileTypeDialog.
     */
    private val cameraPermissionLauncher2 =
        requestPermissionHandler(activity = this) {
            if (it)
                if (imageFiles.size<5)
                    showFileTypeDialog()
                else
                    showToastMessage(getValue("post.maxPhotoErrorLabel.text"),this)
        }
    /**
     * Receives CameraEditActivity results, launched from the image list's edit action and from
     * openVideoEditor.
     */
    private var activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleGalleryResult(it)
    }
    private val galleryImageLauncher = registerForActivityResult(GetGalleryContractsImage()) { uri ->
        onImageUriPicked(uri)
    }
    /**
     * Despite its name, this launcher runs the video gallery contract; galleryVideoLauncher
     * exposes it.
     */
    private val cameraPermissionLauncher3 =
        registerForActivityResult(GetGalleryContractsVideo()) { uri ->
            onVideoUriPicked(uri)
        }

    /**
     * Receives CameraActivity results.
     */
    private var cameraActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCameraResult(result)
    }

    // Finds http, https, ftp and file links in the post text
    internal val linkPattern = Pattern.compile(
        "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])"
    )

    private var textWatcher: TextWatcher? = null
    // The code of the description's last character, 0 while the description is empty.
    private val lastChar: Int get() = postBinding?.edtPostDescription?.text?.lastOrNull()?.code ?: 0
    /**
     * Maximum description length: 280, raised to 500 in onCreate for one permission value. The
     * counter, the progress ring and the survey question counter all read it.
     */
    private var characterLimit = 280
    val galleryVideoLauncher: ActivityResultLauncher<String> get() = cameraPermissionLauncher3
    private var userSearchWatcher: TextWatcher? = null
    /**
     * Set in onCreate and set to null in onDestroy, so every view access goes through a null-safe
     * call.
     */
    internal var postBinding: ActivityPostBinding? = null
    /**
     * The list the image adapter was built with. It is changed in place and the adapter notified,
     * and it is never reassigned, so the adapter keeps seeing the current items.
     */
    private var fileModels: ArrayList<FileModel> = ArrayList()
    /**
     * Setting true switches the layout from the image list to the video frame through
     * handleVideoLayout. Setting false changes no views, so callers hide the frame themselves.
     */
    private var hasVideo: Boolean = false
        set(value) {
            field = value
            binding?.apply {
                if (field) handleVideoLayout()
            }
        }
    /**
     * True when a repost also carries text or media. onSendClick then uses submitPost instead of
     * the plain repost request, and onSendPostResponse reads it for the "1201-" case.
     */
    internal var isRePostHasContent: Boolean = false
    /**
     * Links sent to the service as "postLinkJson". fetchLinkPreview clears it before adding, so it
     * keeps only the latest previewed link.
     */
    internal var selectedPostLinkList: ArrayList<PostLink>? = null
    private val viewModel: PostViewModel by viewModels()
    internal fun getViewModel() = viewModel
    private var selectedPosition: Int? = null
    private var cameraFile: File = File("")

    /**
     * Leaves survey mode. The shared options are cleared, the survey panel is hidden and the
     * description shown again. setInputsEnabled also clears the description, so the field comes
     * back empty.
     */
    private fun onSurveyCancel(
        layoutPostSurveyBinding: LayoutPostSurveyBinding,
        binding: ActivityPostBinding,
        activity: PostActivity
    ) {
        surveyOptionList.clear()
        layoutPostSurveyBinding.txtPostTime.dateForSurvey(null)
        binding.includePostSurvey.root.hide()
        activity.postBinding?.edtPostDescription?.show()
        binding.setInputsEnabled(true)
    }

    private fun onCloseClick() {
        finish()
    }

    /**
     * Adds one empty option whose number, path and label come from the current size. With two
     * options, the new one is number 3 with filePaths[2] and label "C )". Five is the cap, and the
     * add button is disabled once it is reached. Send is disabled because the new option is still
     * empty.
     */
    private fun onAddOptionClick(
        layoutPostSurveyBinding: LayoutPostSurveyBinding,
        activity: PostActivity
    ) {
        activity.postBinding?.btnPostSend?.isAbility(false)
        val view = layoutPostSurveyBinding.root
        view.keyboardHide()
        val list = surveyOptionList
        if (surveyOptionList.size < 5) {
            surveyOptionList.add(
                PostSurveyOption(
                    surveyOptionList.size + 1, null, "",
                    activity.filePaths[surveyOptionList.size], activity.optionLabels[list.size]
                )
            )

            if (surveyOptionList.size >= 5) {
                layoutPostSurveyBinding.btnPostAddOption.isAbility(false)
            }
            activity.surveyAdapter?.notifyDataSetChanged()
        } else {
            layoutPostSurveyBinding.btnPostAddOption.isAbility(false)
        }
    }

    /**
     * Gallery button. It asks for the permissions, and the launcher's callback opens the file-type
     * chooser.
     */
    private fun onSecondCameraClick(activity: PostActivity, binding: ActivityPostBinding) {
        activity.let {
            binding.root.keyboardHide()
            it.cameraPermissionLauncher2?.launch(it.requiredPermissions)
        }
    }

    /**
     * Five labels, one per allowed option, picked by the option's index.
     */
    private var optionLabels = listOf("A )", "B )", "C )", "D )", "E )")

    /**
     * Enters survey mode. The shared option list is reset and seeded with options A and B, and the
     * default end date becomes one day ahead. The description field is hidden and disabled, which
     * also clears it. haveAnswer is shared by the adapter's answer callback and the question
     * watcher: send is enabled only when the question is non-empty and an answer has been marked.
     */
    private fun setupSurveyView(activity: PostActivity, binding: ActivityPostBinding, view: View) {
        surveyOptionList.clear()
        activity.initSurveyDate()
        activity.window.decorView.rootView.keyboardShow()
        var haveAnswer = false
        binding.includePostSurvey.edtPostSurveyQuestionName.requestFocus()

        activity.surveyAdapter = SurveyAdapter(
            { _, item ->
                surveyOptionList.remove(item)
                activity.surveyAdapter?.notifyDataSetChanged()
                if (surveyOptionList.size < 5) {
                    binding.includePostSurvey.btnPostAddOption.isAbility(true)
                } else {
                    binding.includePostSurvey.btnPostAddOption.isAbility(false)
                }
            }, { _, _, isClicked ->
                haveAnswer = isClicked
                if (binding.includePostSurvey.edtPostSurveyQuestionName.text.toString().isNotEmpty() && isClicked) {
                    binding.btnPostSend.isAbility(true)
                } else {
                    binding.btnPostSend.isAbility(false)
                }
            }
        )
        // Each question change recomputes the send state and draws the counter against
        // characterLimit. With a limit of 280 and 300 characters, the counter reads -20 in pink.
        binding.includePostSurvey.edtPostSurveyQuestionName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.btnPostSend.isAbility(false)
                    if (binding.includePostSurvey.edtPostSurveyQuestionName.text.toString()
                            .isNotEmpty() && haveAnswer
                    ) {
                        binding.btnPostSend.isAbility(true)
                    }
                }

                binding.setCounterProgress(s.toString().length)
                binding.txtPostCharacterCounter.setText((activity.characterLimit - s.toString().length).toString())
                if (s.toString().length in 0..activity.characterLimit) {
                    binding.txtPostCharacterCounter.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.gray
                        )
                    )
                } else if (s.toString().length > activity.characterLimit) {
                    binding.txtPostCharacterCounter.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.pink
                        )
                    )
                }
            }

        })
        // Loaded before seeding, because the two seed options read filePaths[0] and filePaths[1].
        activity.filePaths =
            activity.languageManager.getValueArray(R.array.option, activity).asList()
        val surveyOptionList2 = surveyOptionList

        surveyOptionList2.add(
            PostSurveyOption(
                1,
                null,
                "",
                activity.filePaths[0],
                activity.optionLabels[0]
            )
        )
        surveyOptionList2.add(
            PostSurveyOption(
                2,
                null,
                "",
                activity.filePaths[1],
                activity.optionLabels[1]
            )
        )
        activity.surveyAdapter?.submitList(surveyOptionList2)
        binding.includePostSurvey.recyclerviewSurvey.adapter =
            activity.surveyAdapter

        binding.edtPostDescription.hide()
        binding.includePostSurvey.btnPostAddOption.isAbility(true)
        binding.includePostSurvey.edtPostSurveyQuestionName.text?.clear()
        binding.includePostSurvey.switchBtnPostHaveAnswer.isChecked = false
        binding.includePostSurvey.root.show()
        binding.setInputsEnabled(false)

        NetmeraManager.sendGonderiAnketEvent()
    }

    /**
     * Wired to the link card's close button. It hides the card and drops the selected links.
     */
    private fun onSurveyContinue(activity: PostActivity) {
        activity.hideSelectedLink()
    }

    private fun onLocationPickClick() {
        showDatePicker()
    }

    /**
     * Camera button. The permission launcher's callback opens CameraActivity when fewer than five
     * files are held.
     */
    private fun onCameraClick(binding: ActivityPostBinding) {
        NetmeraManager.sendGonderiFotoCekEvent()
        binding.root.keyboardHide()
        cameraPermissionLauncher?.launch(requiredPermissions)
    }

    private fun onBackClick(activity: PostActivity) {
        activity.finish()
    }

    private fun onClearLocation(activity: PostActivity) {
        activity.apply {
            postBinding?.let {
                it.includePostSurvey.btnSurveyLocation.hide()
                it.btnPostLocation.hide()
                it.includePostSurvey.btnSurveyLocation.text = ""
                it.btnPostLocation.text = ""
                selectedLocation = ""
            }
        }
        activity.locationDialog?.dismiss()
    }

    private fun onLocationConfirm() {
        showLocationDialog(true)
        locationDialog?.dismiss()
    }

    /**
     * In survey mode, the question is copied into the description so submitPost sends it as
     * "strPost". A PostSurvey is built from the question, the end date converted with timeChange
     * and getTimeForServerTimeZone, the shared option list and the has-answer switch. A repost
     * without content of its own goes through sendRePostRequest and stays open until the response.
     * Everything else goes through submitPost, which closes the screen.
     */
    private fun onSendClick(binding: ActivityPostBinding, activity: PostActivity) {
        NetmeraManager.sendGonderiGonderEvent()
        val desc = binding.edtPostDescription
        if (binding.includePostSurvey.root.isVisible) {
            desc.setText(binding.includePostSurvey.edtPostSurveyQuestionName.text.toString())
            activity.postSurvey = PostSurvey(
                binding.includePostSurvey.edtPostSurveyQuestionName.text.toString(),
                activity.dateModel?.date?.let { getTimeForServerTimeZone(timeChange(it)) },
                surveyOptionList,
                binding.includePostSurvey.switchBtnPostHaveAnswer.isChecked,
                activity.dateModel
            )
        }

        if (activity.cafeFeedObject != null && !activity.isRePostHasContent) {
            activity.sendRePostRequest()
        } else {
            activity.submitPost()
        }
        val view = binding.root
        view.keyboardHide()
    }

    /**
     * Like onLocationClick: a blank location opens the map search, otherwise the location bottom
     * sheet opens.
     */
    private fun onLocationFieldClick(binding: ActivityPostBinding, activity: PostActivity) {
        activity.apply {
            if (binding.btnPostLocation.text.toString().isBlank()) {
                showLocationDialog()
            } else {
                locationDialog?.show()
            }
        }
    }

    /**
     * The survey panel's location button uses the same rule.
     */
    private fun onLocationTextClick(binding: ActivityPostBinding, activity: PostActivity) {
        activity.apply {
            if (binding.btnPostLocation.text.toString().isBlank()) {
                showLocationDialog()
            } else {
                locationDialog?.show()
            }
        }
    }

    private fun onLocationDialogCancel() {
        locationDialog?.dismiss()
    }

    /**
     * Runs one second after onCreate, moving focus to the description and opening the keyboard.
     */
    private fun onFocusDescriptionField() {
        postBinding?.apply {
            edtPostDescription.requestFocus()
            root.keyboardShow()
        }
    }

    // Shows the shared post as a preview; media is only shown when its text is short.
    private fun bindRePost(value: Any?) {
        // The cast throws if the "postDetail" extra is not a CafeFeed. In repost mode surveys are
        // disabled and send starts enabled, since a repost can go out with no text.
        value?.apply {
            cafeFeed = this as ResponseCafeFeed.CafeFeed
            this@PostActivity.feedId = cafeFeed?.feedId?.toLong()
            binding?.apply {
                imgPostSurvey.isAbility(false)
                includePostSurvey.root.isAbility(false)
                btnPostSend.isAbility(true)
                layoutPostRePost.show()
                includePostRePost.incContentAddedCommend.visibility = View.INVISIBLE
                includePostRePost.incContentExtraInfoField.hide()
                includePostRePost.incContentFooter.hide()
                includePostRePost.txtContentHeaderSettings.hide()
                includePostRePost.setContentHeader(
                    ContentHeaderModel(
                        cafeFeed?.responseUser?.profileImage,
                        cafeFeed?.responseUser?.name,
                        cafeFeed?.responseUser?.userName,
                        cafeFeed?.createdDate,
                        cafeFeed?.cafeDesc?.name
                    )
                )
                includePostRePost.txtContentPostContent.contentText(cafeFeed?.post)
                cafeFeed?.responseUser?.profileImage?.let { it ->
                    includePostRePost.imgContentHeaderUser.setUserProfileImage(it)
                }
                includePostRePost.imgContentHeaderOfficial.setLevel(
                    cafeFeed?.responseUser?.reputation_level,
                    cafeFeed?.responseUser?.permissions
                )
                // Media, link and survey previews appear only when the reposted text has fewer
                // than four lines. "a\nb\nc" (3 lines) shows them; a fourth line leaves only the
                // text. The first file entry decides between image and video. A post without files
                // falls back to its link, then to its survey.
                if (includePostRePost.txtContentPostContent.text.lines().size < 4) {
                    if (cafeFeed?.fileEntries.isNullOrEmpty().not() && cafeFeed?.fileEntries?.get(
                            0
                        )?.fileType?.contains("image") == true
                    ) {
                        postBinding?.includePostRePost?.apply {
                            root.isEnabled = false
                            incContentPostImg.root.show()
                            incContentPostImg.contentImage = cafeFeed?.run {
                                ContentImage(
                                    fileEntries?.get(0)?.filename,
                                    fileEntries?.get(0)?.fileType?.contains("gif") == true
                                )
                            }
                            loadImages(
                                this@PostActivity,
                                viewModel,
                                incContentPostImg.imgContentImageImage,
                                cafeFeed?.fileEntries?.get(0)?.filename,
                                cafeFeed?.fileEntries?.get(0)?.width,
                                cafeFeed?.fileEntries?.get(0)?.height
                            )
                        }
                    } else if (cafeFeed?.fileEntries.isNullOrEmpty()
                            .not() && cafeFeed?.fileEntries?.get(0)?.fileType?.contains("video") == true
                    ) {
                        postBinding?.includePostRePost?.apply {
                            incContentPostVideo.root.show()
                            incContentPostVideo.videoContent =
                                ContentVideo(cafeFeed?.fileEntries?.get(0)?.preview)
                        }
                    } else if (cafeFeed?.postLink != null) {
                        val postLinkModel: ContentPostLink? = cafeFeed?.run {
                            ContentPostLink(
                                cafeFeed?.postLink?.objectName,
                                cafeFeed?.postLink?.title,
                                cafeFeed?.postLink?.description,
                                false
                            )
                        }

                        postBinding?.includePostRePost?.apply {
                            incContentPostLink.root.show()
                            cardViewContentRePostMediaField.show()
                            incContentPostLink.linkContent = postLinkModel
                            loadImages(
                                this@PostActivity,
                                viewModel,
                                incContentPostLink.imgContentLink,
                                cafeFeed?.postLink?.objectName,
                                cafeFeed?.postLink?.width,
                                cafeFeed?.postLink?.height
                            )
                        }
                    } else if (cafeFeed?.isSurvey == true
                        && cafeFeed?.responsePostSurvey != null
                    ) {
                        postBinding?.includePostRePost?.apply {
                            incContentPostSurvey?.let { include ->
                                include.root.show()
                                // The preview has five option rows, filled by option index. Rows 0
                                // and 1 are always visible, and rows from index 2 on are shown
                                // when filled.
                                val btnList = arrayListOf(
                                    include.incSurveyFirst,
                                    include.incSurveySecond,
                                    include.incSurveyThirth,
                                    include.incSurveyFourth,
                                    include.incSurveyFifth
                                )
                                cafeFeed?.responsePostSurvey?.apply {
                                    options?.forEachIndexed { index, ro ->
                                        btnList[index].apply {
                                            txtSurveyOptionsOptionText.text = ro.text
                                            // A percent of 42.5 shows "%42.5" and fills the bar to
                                            // 42; a null percent counts as 0.
                                            txtSurveyOptionsOptionPercent.text =
                                                "%" + (ro.percent ?: 0f)
                                            progressSurveyOptionsVote.progress =
                                                ro.percent?.toInt() ?: 0
                                            if (index > 1) root.show()
                                        }
                                    }
                                }
                                include.txtSurveySumOfVote.text =
                                    "${cafeFeed?.responsePostSurvey?.totalCount} ${getValue("post.vote.text")}"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the default survey end to one day from now and labels the button with "1" and the day
     * word. It also sets the JVM default Locale to the app language, which affects formatting
     * across the process.
     */
    private fun initSurveyDate() {
        val myCalendar = Calendar.getInstance(TimeZone.getDefault())
        val locale = Locale(LanguageManager.languageCode)
        Locale.setDefault(locale)

        val year = myCalendar.get(Calendar.YEAR)
        val month = myCalendar.get(Calendar.MONTH)
        myCalendar.add(Calendar.DAY_OF_MONTH, 1)

        dateModel = getTwoDateDifference(myCalendar, locale)
        postBinding?.includePostSurvey?.btnPostSetSurveyTime?.text =
            (getValue("post.surveySetDateButton.text") + " 1" + " " + getValue("time.dayLabel.text"))
    }

    private fun setupClickListeners() {
        // The run block is labelled binding@ so the survey listeners can pass the outer binding
        // while this refers to the survey include.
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
                imgSurveyClose.setOnClickListener { onSurveyCancel(this, this@binding, this@PostActivity) }
                btnPostAddOption.setOnClickListener { onAddOptionClick(this, this@PostActivity) }
                btnPostSetSurveyTime.setOnClickListener { showDatePicker() }
            }
            imgPostCamera.setOnClickListener { onCameraClick(this) }
            imgPostGallery.setOnClickListener { onSecondCameraClick(this@PostActivity, this) }
            btnPostSend.setOnClickListener { onSendClick(this, this@PostActivity) }
            btnPostLocation.setOnClickListener { onLocationFieldClick(this, this@PostActivity) }
            includePostSurvey.btnSurveyLocation.setOnClickListener { onLocationTextClick(this, this@PostActivity) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDescriptionTouchListener() {
        postBinding?.edtPostDescription?.setOnTouchListener { view, event ->
            consumeTouch(view, event)
        }
    }

    // The description scrolls on its own, so its parents must not take the gesture over; the
    // edit text still handles the event (false).
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        // Parents may not intercept for the rest of the gesture, and are released on ACTION_UP so
        // the next gesture can scroll them again.
        view.parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        return false
    }

    /**
     * Fetches preview data for one link and shows it in the link card. Results with no title are
     * dropped and errors are ignored, leaving the card as it was. A shown preview removes the
     * selected images or video, since a post carries either media or a link.
     */
    private fun fetchLinkPreview(link: String) {
        val linkPreview = LinkPreview(object : PostResponseListener {
            override fun onData(metaData: MetaData?) {
                metaData?.let { apiObject ->
                    if (!apiObject.title.isNullOrEmpty()) {
                        postBinding?.includePostLinkShow?.run {
                            root.show()
                            imgPostLinkClose.show()
                            postBinding?.run {
                                if (recyclerViewPostImages.isVisible || flFullScreenFramePost.isVisible) {
                                    recyclerViewPostImages.hide()
                                    flFullScreenFramePost.hide()
                                    clearSelectedImages()

                                    if (hasVideo) hasVideo = false
                                }
                            }

                            val url = apiObject.url
                            // The title is cut to 75 characters
                            val title = apiObject.title.let {
                                // A 90-character title keeps its first 75 characters; the
                                // description below is cut the same way at 150.
                                if (it.toString().length > 75) it?.take(75) else it
                            }
                            val siteName = apiObject.siteName
                            // The description is cut to 150 characters
                            val description = apiObject.description.let {
                                if (it.toString().length > 150) it?.take(
                                    150
                                ) else it
                            }

                            val imageUrl = apiObject.imageUrl
                            val mediaType = apiObject.mediaType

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

                                // The stored PostLink keeps the link text found in the
                                // description, not the url from the metadata. Its image size is
                                // "0" by "0".
                                postLink = PostLink(
                                    url = link,
                                    title = des,
                                    description = description,
                                    objectName = imageUrl,
                                    height = "0",
                                    width = "0",
                                )

                                // Only one of the two card variants stays visible: the image-less
                                // layout when there is no image url, and the image layout
                                // otherwise.
                                if (imageUrl.isNullOrEmpty()) {
                                    imgPostLinkMetaData.hide()
                                } else {
                                    imgPostLinkMetaDataWithOutImage.hide()
                                }

                                // A link not already in the list replaces what is there, so the
                                // list keeps one entry; the first link creates the list.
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
                                if ((selectedPostLinkList?.size ?: 0) > 1) {
                                    root.hide()
                                }
                            } ?: root.hide()
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {}
        })
        linkPreview.getPreview(link)
    }

    /**
     * Both suggestion lists get a fixed size and vertical dividers; their adapters are attached
     * later.
     */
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

    // Picking a location goes to the map search; true marks a change of the location already set.
    private fun showLocationDialog(fromUpdateLocationBottomSheet: Boolean? = null) {
        onLocationSearchEvent(fromUpdateLocationBottomSheet)
    }

    private fun setupUserSearchAdapter() {
        // Inserting a mention replaces the text from the last "@" before the cursor up to the
        // cursor with "@", the username and a space. For "hi @jo there" with the cursor after "jo"
        // and user "user1", the result is "hi @user1  there" with the cursor at 9, right after the
        // name. Mention tracking is then switched off.
        searchUserAdapter = PostSearchUserAdapter(
            isHideButton = true,
            onFollowOrUnFollowListener = { user ->
                postBinding?.recyclerViewPostSearchUser?.hide()
                val inputText = postBinding?.edtPostDescription?.text.toString()
                val cursorPosition = postBinding?.edtPostDescription?.selectionStart ?: 0
                val inputTxt = inputText.substring(0, cursorPosition)
                val inputTxt2 =
                    postBinding?.edtPostDescription?.text.toString()
                        .substring(postBinding?.edtPostDescription?.selectionStart ?: 0)
                // Without an "@" before the cursor, the name is inserted at the cursor and the text stays.
                val atIndex = inputTxt.lastIndexOf("@").let { if (it < 0) inputTxt.length else it }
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
            onOpenProfileListener = null
        )
    }

    /**
     * Opens the map search with an empty search input. When updating a location, the current text
     * is passed as "selectedLocation". onResume later draws whatever selectedLocation holds
     * through updateLocationButtons.
     */
    private fun openSearchOnMap(fromUpdateLocationBottomSheet: Boolean?) {
        try {
            keyboardHide(postBinding?.root)
            postViewModel._searchInputForMaps.postValue("")
            val intent = Intent(this, SearchOnMapActivity::class.java)
            if (fromUpdateLocationBottomSheet != null) {
                intent.putExtra("selectedLocation", postBinding?.btnPostLocation?.text)
            }

            startActivity(intent)
        } catch (ex: Exception) {
        }
    }

    /**
     * Handles content shared into the app. Any non-empty MIME type marks the screen as a share
     * target, so submitPost opens MainActivity instead of only finishing. Only the first clip item
     * is read: image and video uris go through the gallery handlers, and text fills the
     * description. Other types only set the flag.
     */
    private fun handleIncomingIntent() {
        intent?.type?.let { type ->
            if (type.isNotEmpty()) {
                hasIncomingShare = true
                val clipData = intent.clipData
                val uri = clipData?.getItemAt(0)?.uri

                when (type) {
                    DeeplinkMimeType.IMAGE.value -> handleImageUri(uri)
                    DeeplinkMimeType.VIDEO.value -> handleVideoUri(uri)
                    DeeplinkMimeType.TEXT.value -> {
                        val content = intent.clipData?.getItemAt(0)?.text?.toString() ?: ""
                        postBinding?.edtPostDescription?.setText(content)
                    }
                }
            }
        }
    }

    /**
     * Starts the user-search paging and attaches the adapter with a load-state footer. Pages
     * arrive through the searchUserFlow LiveData and are submitted to the adapter.
     */
    private fun setupSearchUserList() {
        viewModel.launchSearchUserPagingAsync()
        binding?.apply {

            //search user recyclerview
            recyclerViewPostSearchUser.adapter =
                searchUserAdapter?.let { adapter ->
                    adapter.withLoadStateFooter(
                        PostSearchUserLoadStateAdapter(
                            adapter
                        )
                    )
                }

            lifecycleScope.launchWhenCreated {
                searchUserAdapter?.loadStateFlow?.collectLatest {
                }
            }

            lifecycleScope.launchWhenCreated {
                viewModel.searchUserFlow?.observe(this@PostActivity) { pagingData ->
                    try {
                        searchUserAdapter?.submitData(lifecycle, pagingData)
                        searchUserAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        Log.e("SearchUserInPost", "Error ${e.localizedMessage}")
                    }
                }
            }

            //update user search
            lifecycleScope.launchWhenCreated {
                searchUserAdapter?.loadStateFlow
                    // Only emit when REFRESH changes, as we only want to react on loads replacing the
                    // list.
                    ?.distinctUntilChangedBy { it.refresh }
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collect {
                        val edtPostDescriptionString =
                            edtPostDescription.text.toString()
                        //get user. search word
                        if (edtPostDescriptionString.split("@").last()
                                .isNotEmpty() && lastChar != 0 && !edtPostDescriptionString.split(
                                "@"
                            ).last().contains(" ")
                        ) {

                            //if user. not follow the rule dont show the recyclerView
                            if (edtPostDescriptionString.split("@").last()
                                    .contains(".")
                            ) {
                                recyclerViewPostSearchUser.setVisibility(
                                    View.GONE
                                )
                            } else {
                                keyboardHide(root)
                                recyclerViewPostSearchUser.setVisibility(
                                    View.VISIBLE
                                )
                            }
                        } else {
                            recyclerViewPostSearchUser.setVisibility(View.GONE)
                        }
                    }
            }
        }

    }

    /**
     * Watches the description text to update the counter, hashtags and the user search.
     * */
    private fun initDescriptionWatcher() {
        // Builds the watcher that drives the compose state. Each change updates the repost label,
        // the counter and progress ring, and the hashtag and mention spans.
        binding?.apply {
            userSearchWatcher = object : TextWatcher {
                var searchTimer: CountDownTimer? = null
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val edtContent =
                        edtPostDescription.text.toString() //Take description edittext as string.
                    val lengthEditText =
                        edtPostDescription.text.toString().length //The number of characters the editable text has.
                    this@apply.rePostContentControl()
                    this@apply.setCounterProgress(
                        lengthEditText
                    ) //With this method set [CircleResizeableImageView] progress and color.
                    this@apply.setCounterTextView(edtContent)
                    postBinding?.apply {
                        highlightHashTags()
                    }
                    postBinding?.apply {
                        setUserSearchText()
                    }
                }

                // The pending SearchTimer, a CountDownTimer, is cancelled. The user list is
                // emptied, the hashtag list is detached, and a new timer starts with the full
                // text, so only the timer of the latest change is left running.
                override fun afterTextChanged(arg0: Editable) {
                    searchTimer?.cancel()
                    searchTimer = null
                    viewModel.searchUserFlow?.value = PagingData.empty()
                    postBinding?.recyclerViewPostHashtag?.adapter = null
                    val key = edtPostDescription.text.toString()

                    if (searchTimer == null) {
                        searchTimer =
                            SearchTimer(key, this@PostActivity, this@apply).also {
                                it.start()
                            }
                    }

                }

                override fun beforeTextChanged(
                    arg0: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }
            }
            //TextWatcher adding to edtPostDescription.
            edtPostDescription.addTextChangedListener(userSearchWatcher)
        }
    }

    /**
     * Draws both location buttons from the shared selectedLocation; the main button appears only
     * while the survey panel is hidden. An empty value hides and clears both buttons.
     */
    private fun updateLocationButtons() {
        if (selectedLocation.isNotEmpty()) {
            binding?.apply {
                includePostSurvey.btnSurveyLocation.show()
                includePostSurvey.btnSurveyLocation.text = selectedLocation
                if (includePostSurvey.root.isGone) {
                    btnPostLocation.show()
                }
                btnPostLocation.text = selectedLocation
            }
            selectedLocation = selectedLocation
        } else {
            binding?.apply {
                includePostSurvey.btnSurveyLocation.hide()
                btnPostLocation.hide()
                includePostSurvey.btnSurveyLocation.text = ""
                btnPostLocation.text = ""
            }
            selectedLocation = ""
        }
    }

    /**
     * Used only in repost mode; RepostCategoryTextWatcher is given the binding and the activity.
     */
    private fun initRepostCategoryWatcher() {
        binding?.apply {
            descriptionTextWatcher = RepostCategoryTextWatcher(this, this@PostActivity)
            edtPostDescription.addTextChangedListener(descriptionTextWatcher)
        }
    }

    /**
     * Hands the post to PostSenderService and closes the screen. The bundle carries the flags, the
     * files, the link list, the survey, the repost id (0 when none), the text with each newline
     * turned into "<br>" ("a\nb" becomes "a<br>b"), the location text, the category id (0 when
     * none), canReply and replyType. The activity's intent field is replaced by the service
     * intent.
     */
    private fun submitPost() {
        //Start a new post service.
        if (!hasIncomingShare) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }

        // MainActivity receives message 1 and the isSendPost flag before the service starts.
        MainActivity.handler?.sendEmptyMessage(1)
        MainActivity.isSendPost = true
        MainActivity.isRepost = MainActivity.isRepost
        val postBundle = Bundle().apply {
            putBoolean("isFromNewPost", canSendPost)
            putBoolean("isWithVideo", hasVideo)
            putBoolean("isRepostHasContent", isRePostHasContent)
            putParcelableArrayList("selectedImagesFile", imageFiles)
            putParcelableArrayList("postLinkJson", selectedPostLinkList)
            putParcelable("postSurvey", postSurvey)
            putLong("rePostId", feedId ?: 0L)
            putString(
                "strPost",
                postBinding?.edtPostDescription?.text.toString().replace("\n", "<br>")
            )
            putString("location", postBinding?.btnPostLocation?.text.toString())
        }

        postBundle.putInt("selectedCafe", cafeId ?: 0)

        postBundle.apply {
            putBoolean("canReply", canReply)
            putString("replyType", description)
        }
        intent = Intent(this, PostSenderService::class.java)
        intent.putExtras(postBundle)
        startService(intent)
    }

    /**
     * Copies the file into galleryCache under externalCacheDir, named with the current time in
     * milliseconds. The copy goes through getRotatedFile, and the rotated file is recorded for the
     * thumbnails and for upload.
     */
    private fun addImageFromPath(path: String) {
        val mainFile = getRotatedFile(
            copyFile(
                File(path), File(
                    "$externalCacheDir/galleryCache/${
                        Date().time
                    }_.jpg"
                )
            )
        )

        val fileModel = FileModel(
            mainFile,
            mainFile?.path,
            null
        )

        fileModels.add(fileModel)

        multiImageAdapter?.notifyDataSetChanged()

        if (mainFile != null) {
            imageFiles.add(ImageFile(mainFile))
        }
        lastImageFile = mainFile
    }

    /**
     * The cast assumes repost mode; onSendPostResponse handles every state the request emits.
     */
    private fun sendRePostRequest() {
        viewModel.sendRePost((cafeFeedObject as ResponseCafeFeed.CafeFeed).feedId)
            .observe(this) {
                onSendPostResponse(
                    it
                )
            }
    }

    /**
     * The category toggle button is shown only outside repost mode.
     */
    internal fun setCategoryListVisible(binding: ActivityPostBinding, visible: Boolean) {
        binding.btnPostShowCategoryList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateSurveyTimeButton() {
        binding?.includePostSurvey?.btnPostSetSurveyTime?.text =
            getValue("post.surveyChangeDateButton.text")
    }

    /**
     * Asks before discarding an unsent post, otherwise goes back.
     * */
    private fun handleBackAction() {
        // An enabled send button stands for unsent content, so the discard dialog asks first.
        // Otherwise the shared hashtag is cleared and the screen goes back.
        if (binding?.btnPostSend?.isEnabled == true) {
            showDiscardDialog()
        } else {
            ModelManager.hashtagName?.postValue(null)
            onBackPressed()
        }
    }

    /**
     * Only a SpannableString text is touched: every ClickableSpan is removed and the text set
     * again.
     */
    private fun removeClickableSpans(tv: AutoLinkTextView) {
        if (tv.text is SpannableString) {
            val s = tv.text as SpannableString
            val spans = s.getSpans(0, s.length, ClickableSpan::class.java)
            for (span: Any? in spans) {
                s.removeSpan(span)
            }
            tv.text = s
        }
    }

    /**
     * This only turns send on, never off. With no files held, the text is scanned again for links,
     * since a link preview and media are not shown together.
     */
    private fun updateSendState() {
        postBinding?.let {
            if (it.edtPostDescription.text.toString().isNotEmpty()) {
                it.btnPostSend.isAbility(true)
            }

            if (imageFiles.isEmpty()) {
                it.searchWebSite(it.edtPostDescription.text.toString())
            }
        }
    }

    /**
     * Called with false when a survey opens and with true when it closes; the description is
     * cleared both times. A set location is hidden while inputs are off and returns when they are
     * back on.
     */
    private fun ActivityPostBinding.setInputsEnabled(isAble: Boolean) {
        edtPostDescription.clear()
        edtPostDescription.isAbility(isAble)
        imgPostCamera.isAbility(isAble)
        imgPostGallery.isAbility(isAble)
        imgPostSurvey.isAbility(isAble)
        if (btnPostLocation.text.isNotEmpty()) {
            btnPostLocation.visibility = if (!isAble) View.GONE else View.VISIBLE
        }
    }

    /**
     * Clears only the upload list. The thumbnail list is fileModels, which clearSelectedFiles
     * clears.
     */
    private fun clearSelectedImages() {
        imageFiles.clear()
    }

    // A video takes the place of the image list in the layout.
    private fun ActivityPostBinding.handleVideoLayout() {
        recyclerViewPostImages.hide()
        flFullScreenFramePost.show()
    }

    private fun clearSelectedFiles() {
        fileModels.clear()
        multiImageAdapter?.notifyDataSetChanged()
    }

    /**
     * First step of the survey end-date picker. Dates from today up to 365 days ahead can be
     * picked, with the minimum set one second before now. The picked date and the shared calendar
     * go to showTimePicker. Like initSurveyDate, this sets the default Locale to the app language.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance(TimeZone.getDefault()) // get current date
        val mLanguageCode = Locale(LanguageManager.languageCode)
        Locale.setDefault(mLanguageCode)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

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
            val maxDate = Calendar.getInstance(TimeZone.getDefault())
            maxDate.add(Calendar.DAY_OF_YEAR, 365)
            datePicker.maxDate = maxDate.timeInMillis
        }.show()
    }

    /**
     * Builds the location bottom sheet with its cancel, remove and update actions, and wires the
     * link card's close button.
     */
    fun initView() {
        locationDialog = BottomSheetDialog(this@PostActivity, R.style.Settings_BottomSheetDialog)
        locationDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        val locationDialogBinding =
            LayoutBottomSheetChooseLocationBinding.inflate(LayoutInflater.from(this))
        locationDialog?.setContentView(locationDialogBinding.root)

        val activity = this

        with(locationDialogBinding) {
            btnLocationCancel.setOnClickListener {
                onLocationDialogCancel()
            }
            txtRemoveLocation.setOnClickListener {
                onClearLocation(activity)
            }
            txtUpdateLocation.setOnClickListener {
                onLocationConfirm()
            }
        }

        postBinding?.includePostLinkShow?.imgPostLinkClose?.setOnClickListener {
            onSurveyContinue(activity)
        }
    }

    /**
     * Confirming posts null to the shared hashtag and category values and goes back; cancelling
     * only closes the dialog.
     */
    private fun showDiscardDialog() {
        setAlertDialog(
            this@PostActivity,
            "", getValue("post.postDeleteTitle.text"),
            getValue("post.postDeleteYesButton.text"),
            getValue("post.postDeleteNoButton.text"),
            { _, dialog ->
                keyboardHide(postBinding?.root)
                ModelManager.hashtagName?.postValue(null)
                ModelManager.categoryName?.postValue(null)
                dialog.dismiss()
                onBackPressed()
            },
            { _, dialog -> dialog.dismiss() },
            true
        )

    }

    /**
     * Acts only when the link card is visible. The link list is emptied with it, so submitPost
     * sends no link.
     */
    private fun hideSelectedLink() {
        postBinding?.let {
            if (it.includePostLinkShow.constraintContentLink.isVisible) {
                it.includePostLinkShow.constraintContentLink.hide()
                selectedPostLinkList?.clear()
            }
        }
    }

    /**
     * Marks every hashtag match in the description with a clickable span. It runs on each text
     * change, and LinkMovementMethod makes the spans react to taps.
     */
    private fun ActivityPostBinding.highlightHashTags() {
        val matcher = HASH_TAG_PATTERN.matcher(edtPostDescription.text.toString())
        while (matcher?.find() == true) {
            edtPostDescription.text?.setSpan(
                CustomClickableSpan(
                    matcher.group(),
                    HashTagColorClickListener(),
                    applicationContext
                ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            edtPostDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Replaces the hashtag being typed before the cursor with the selected one
    private fun initHashTagAdapter() {
        // With text "go #ca", the cursor at the end and tag "cats", the result is "go #cats " with
        // the cursor at 8, before the added space.
        hashTagAdapter = PostHashTagAdapter { _, hashTagSelectData ->
            postBinding?.recyclerViewPostHashtag?.hide()
            isLocationEnabled = false
            val str =
                postBinding?.edtPostDescription?.text.toString()
                    .substring(0, postBinding?.edtPostDescription?.selectionStart ?: 0)
            val str2 =
                postBinding?.edtPostDescription?.text.toString()
                    .substring(postBinding?.edtPostDescription?.selectionStart ?: 0)
            val index = str.lastIndexOf("#")

            postBinding?.edtPostDescription?.setText(
                str.substring(
                    0,
                    index
                ) + "#" + hashTagSelectData.hashtag + " " + str2
            )
            postBinding?.edtPostDescription?.setSelection((str.substring(0, index) + "#" + hashTagSelectData.hashtag).length)
        }
    }

    private fun openCamera() {
        cameraActivityLauncher.launch(Intent(this, CameraActivity::class.java))
    }

    // Preselects the category given by a deep link, then resets the deep link state
    private fun applyDeepLinkCategory(cafeList: List<ResponseCafe.CafeList>) {
        // Every entry whose id equals the deep-link category is applied. The deep-link values are
        // reset afterwards even when none matched.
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
                postBinding?.imgPostShowCategory?.rotation = 90f
                postBinding?.txtPostPostCategoryName?.text = item.cafeDesc?.cafeName ?: ""
                postBinding?.imgPostPostCategory?.setCategoryDrawable(
                    item.cafeDesc?.cafeName.toString(),
                    getBigItemIndex()
                )
                cafeId = item.cafeDesc?.cafeId
            }
        }

        DeepLinkManager.deepLinkSendPost = false
        DeepLinkManager.deepLinkSendPostCategory = -1
        DeepLinkManager.deepLinkSendPostHashtag = ""
        DeepLinkManager.deepLinkSendPostUserName = ""
        DeepLinkManager.deepLinkSendPostLocation = ""
    }

    /**
     * Builds the thumbnail adapter over fileModels. Removing at a position removes the same index
     * from imageFiles, which relies on the two lists staying aligned. With files left, send stays
     * on and surveys off; with none left, send stays on only in repost mode. The edit action opens
     * CameraEditActivity, whose result arrives in handleGalleryResult.
     */
    fun setupImageAdapter() {
        multiImageAdapter = PostMultiImageAdapter(fileModels, { position ->
            fileModels.removeAt(position)
            imageFiles.removeAt(position)
            multiImageAdapter?.notifyDataSetChanged()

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

    /**
     * Setup runs in this order. The binding must exist first, and characterLimit is settled before
     * the counter shows it. The repost is bound before the category-list state that depends on
     * cafeFeedObject. setupCategoryAdapter runs before observeSubscriberCategories submits to it.
     * The watchers are added before handleIncomingIntent writes shared text, so the counters
     * update.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postBinding = ActivityPostBinding.inflate(layoutInflater)
        setContentView(postBinding?.root)
        // The limit becomes 500 only when the stored user's permissions equal 0. Otherwise it
        // stays 280, and the counter at onCreate shows that value.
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
        cafeFeedObject = bundle?.get("postDetail")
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
        // For a repost, the focus and prefill run only when reposting is allowed and, for a
        // category feed, category reposts are allowed too; the forbidden callbacks close the
        // screen. Because of &&, the second check runs only when the first passes.
        if (cafeFeed != null) {
            if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    this,
                    ForbiddenType.POST_REPOST.value
                ) { onBackClick(this) } && (!cafeFeed!!.isCategoryFeed() || ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    this,
                    ForbiddenType.POST_CATEGORY_REPOSTS.value
                ) { onCloseClick() })
            ) {
                Handler(Looper.getMainLooper()).postDelayed({ onFocusDescriptionField() }, 1000)
                applyDeepLinkPrefill()
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ onFocusDescriptionField() }, 1000)
            applyDeepLinkPrefill()
        }
    }
    /**
     * Resets the shared location values, the category LiveData and the description. It then
     * detaches the list adapters, releases the player, clears the ViewModelStore and runs
     * InputManagerHelper.fixLeak before super.onDestroy.
     */
    override fun onDestroy() {
        EditProfileFragment.selectedLocation = ""
        selectedLocation = ""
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
        // Request code 12 opens the camera and 13 opens the file-type chooser, whatever the grant
        // result.
        if (requestCode == 12) {
            openCamera()
        } else if (requestCode == 13) {
            showFileTypeDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Draws the location buttons each time the screen returns to the front.
        updateLocationButtons()
    }
    /**
     * Loads the stored user's categories once. A SUCCESS body that is not a ResponseCafe throws
     * IllegalArgumentException. The list is sorted by name with null names first ("b", "a" becomes
     * "a", "b") and submitted; outside isCategoryOpen it also goes through onCategoryResponse. In
     * repost mode, setCategoryText shows the feed's category. Observers are removed after SUCCESS
     * and ERROR, except that the isCategoryOpen path returns before the removal.
     */
    private fun observeSubscriberCategories() {
        postBinding?.recyclerViewPostCategory?.adapter = null
        val observable = viewModel.getSubscriberCat(
            LocaleStorageManager.getPreferencesObjVal(
                "user",
                ResponseUser::class.java
            )?.userName, false
        )
        observable?.observe(this) { result ->
            when (result.status) {
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    val categoryResponse =
                        result.data as? ResponseCafe
                            ?: throw IllegalArgumentException("data tipi araştır")
                    // The list is sorted by name before it reaches the adapter.
                    categoryResponse.cafeLists.orEmpty()
                        .sortedBy { it.cafeDesc?.cafeName }.let { filteredList ->
                            postBinding?.let { pBinding ->
                                if (isCategoryOpen) {
                                    categoryAdapter?.submitList(filteredList.toMutableList())
                                    return@observe
                                }

                                categoryAdapter?.submitList(filteredList.toMutableList())
                                pBinding.recyclerViewPostCategory.adapter =
                                    categoryAdapter
                                // The deep-link category and a category picked elsewhere are
                                // applied by the category response handler.
                                onCategoryResponse(result)
                            }
                        }

                    if (result.data is ResponseCafe) {
                        if (cafeFeedObject != null) {
                            postBinding?.let {
                                val list = categoryResponse.cafeLists.orEmpty().toMutableList()
                                setCategoryText(it, cafeFeed!!, list)
                            }
                        }
                        observable.removeObservers(this)
                    }
                }

                ResponseStatus.ERROR -> {
                    observable.removeObservers(this)
                }

                else -> {
                    observable.removeObservers(this)
                }
            }
        }
    }

    /**
     * Shows the reposted feed's category. If the user's list contains it, its name and icon are
     * used. Otherwise the feed's own category name is shown, and the chip loses its arrow,
     * background and click, so it cannot be cleared. Either way, cafeId becomes the feed's
     * category.
     */
    private fun setCategoryText(
        binding: ActivityPostBinding,
        feed: ResponseCafeFeed.CafeFeed,
        categoryList: MutableList<ResponseCafe.CafeList>
    ) {
        binding.recyclerViewPostCategory.hide()
        val temp = categoryList.find { feed.cafeId == it.cafeDesc?.cafeId }
        temp?.let {
            binding.txtPostPostCategoryName.text = it.cafeDesc?.cafeName
            binding.imgPostPostCategory.setCategoryDrawable(
                it.cafeDesc?.cafeName.toString(),
                bigItemIndex
            )
        } ?: kotlin.run {
            binding.imgPostShowCategory.hide()
            binding.constraintPostChooseCategoryControl.setBackgroundResource(0)
            binding.constraintPostChooseCategoryControl.isEnabled = false
            binding.constraintPostChooseCategoryControl.isClickable = false
            binding.txtPostPostCategoryName.text = feed.cafeDesc?.name
            binding.imgPostPostCategory.setCategoryDrawable(
                feed.cafeDesc?.name.toString(),
                bigItemIndex
            )
        }
        this.cafeId = feed.cafeId
    }

    @SuppressLint("SetTextI18n")
    private fun applyDeepLinkPrefill() {
        if (DeepLinkManager.deepLinkSendPost) {
            if (DeepLinkManager.deepLinkSendPostUserName.isNotEmpty()) {
                postBinding?.edtPostDescription?.setText("@${DeepLinkManager.deepLinkSendPostUserName}")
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
                // Kept in selectedLocation too, which onResume's updateLocationButtons shows.
                selectedLocation = DeepLinkManager.deepLinkSendPostLocation
                postBinding?.btnPostLocation?.text =
                    DeepLinkManager.deepLinkSendPostLocation
                postBinding?.btnPostLocation?.show()
            }
            if (DeepLinkManager.deepLinkSendPostCategory == -1) {
                DeepLinkManager.deepLinkSendPost = false
                DeepLinkManager.deepLinkSendPostHashtag = ""
                DeepLinkManager.deepLinkSendPostUserName = ""
                DeepLinkManager.deepLinkSendPostLocation = ""
            }
        }
    }

    /**
     * Sets up the horizontal category list. A tap selects only while category-add is not
     * forbidden: it closes the list, shows the chip with a bounce and sets cafeId.
     */
    fun setupCategoryAdapter(b: ActivityPostBinding) {
        b.recyclerViewPostCategory.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        b.recyclerViewPostCategory.setHasFixedSize(true)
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
                    getBounceAnimation(this)
                )
                b.constraintPostChooseCategoryControl.show()
                b.imgPostShowCategory.rotation = 90f
                b.txtPostPostCategoryName.text = categoryName

                b.imgPostPostCategory.setCategoryDrawable(
                    item.cafeDesc?.cafeName.toString(),
                    bigItemIndex
                )
                cafeId = item.cafeDesc?.cafeId
            }
        })
    }

    /**
     * In repost mode only, description text or any selected file marks the repost as carrying
     * content and switches the send label to comment-and-share. isRePostHasContent then decides
     * how onSendClick sends.
     */
    internal fun ActivityPostBinding.rePostContentControl(){
        if(cafeFeedObject!=null){
            if(edtPostDescription.text.toString().isNotEmpty()){
                btnPostSend.text = getValue("post.commentAndShareButton.text")
                rePostHasContent=true
            }else if(imageFiles.size>0){
                btnPostSend.text = getValue("post.commentAndShareButton.text")
                rePostHasContent=true
            }else if(cameraFile.path.isNullOrEmpty()){
                rePostHasContent=false
                btnPostSend.text = getValue("post.commentShareButton.text")
            }else{
                btnPostSend.text = getValue("post.commentAndShareButton.text")
                rePostHasContent=true
            }
        }
    }
    /**
     * Finds web addresses with Patterns.WEB_URL; for example, "see example.com" matches
     * "example.com". The preview card is hidden first, and each match gets a clickable span and a
     * preview request. Since each preview replaces the link list, the last one to answer with a
     * title is kept.
     */
    internal fun ActivityPostBinding.searchWebSite(allPostString : String){
        val matcher = Patterns.WEB_URL.matcher(allPostString)
        if (matcher != null) {
            hide(includePostLinkShow.root)
            while (matcher.find()) {
                edtPostDescription.text?.setSpan(CustomClickableSpan(matcher.group(), SearchWebSiteClickListener(), applicationContext),matcher.start(),matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fetchLinkPreview(matcher.group())
                edtPostDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    internal fun ActivityPostBinding.setCounterProgress(lengthEditText:Int){
        // Progress is a percentage of characterLimit: 140 characters of 280 give 140 / 2.8 = 50.
        // 300 characters give 107, past full, drawn in pink.
        progressIndicatorPost.progress = (lengthEditText  / (characterLimit / 100f)).toInt()
        if(lengthEditText>characterLimit){
            progressIndicatorPost.setIndicatorColor(ContextCompat.getColor(this@PostActivity, R.color.pink))
        }else{
            progressIndicatorPost.setIndicatorColor(ContextCompat.getColor(this@PostActivity, R.color.dark_blue))
        }
    }

    internal fun ActivityPostBinding.setCounterTextView(descriptionEditText:String){
        // The remaining count can go negative, e.g. 500 - 510 = -10. A length in 1..limit enables
        // send, and a length above the limit disables it. Empty text keeps send on in repost mode
        // or with files or a video, and turns it off otherwise.
        val totalCharacter =  characterLimit-descriptionEditText.length
        txtPostCharacterCounter.text = totalCharacter.toString()
        if(descriptionEditText.length in 1..characterLimit){
            isAbility(btnPostSend,true)
            txtPostCharacterCounter.setTextColor(ContextCompat.getColor(this@PostActivity, R.color.gray))
        }else if(descriptionEditText.length>characterLimit){
            isAbility(btnPostSend,false)
            txtPostCharacterCounter.setTextColor(ContextCompat.getColor(this@PostActivity, R.color.pink))
        }else{
            if(cafeFeedObject!=null || imageFiles.size>0 || hasVideo){
                isAbility(btnPostSend,true)
            }else{
                if(descriptionEditText.isBlank() || descriptionEditText.isEmpty()){
                    isAbility(btnPostSend,false)
                }else{
                    isAbility(btnPostSend,true)
                }

            }

            txtPostCharacterCounter.setTextColor(ContextCompat.getColor(this@PostActivity, R.color.gray))
        }
    }
    internal fun ActivityPostBinding.setUserSearchText(){
        // Mention spans work like hashtag spans but use MENTION_PATTERN; the link card is hidden
        // first.
        val matcher = MENTION_PATTERN.matcher(edtPostDescription.text.toString())
        if (matcher != null) {
            hide(includePostLinkShow.root)
            while (matcher.find()) {
                edtPostDescription.text?.setSpan(CustomClickableSpan(matcher.group(), UserSearchTextClickListener(), applicationContext),matcher.start(),matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                edtPostDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Lists the image, video and cancel labels from the language strings; the choice goes to
     * onMediaOptionClick.
     */
    private fun showFileTypeDialog() {
        val imageLabel = getValue("post.imageLabel.text")
        val videoLabel = getValue("post.videoLabel.text")
        val cancel = getValue("post.cancelLabel.text")

        val options = arrayOf<CharSequence>(imageLabel, videoLabel, cancel)

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getValue("post.selectFileLabel.text"))
        builder.setItems(options) { dialog, item ->
            onMediaOptionClick(options, imageLabel, videoLabel, cancel, dialog, item)
        }
        builder.show()
    }

    private fun handleImageUri(uri: Uri?) {
        uri?.let {
            val realPath = getPath(it, this)
            // The resolved path only has to contain ".jpg", ".png" or ".jpeg" somewhere, so
            // ".../a.png" is added and a ".webp" file is ignored. An added image replaces a
            // selected video and hides the link card.
            if (realPath.contains(".jpg") || realPath.contains(".png") || realPath.contains(".jpeg")) {
                postBinding?.let { bind->
                    isAbility(bind.btnPostSend,true)
                    isAbility(bind.imgPostSurvey,false)

                    if (hasVideo) {
                        clearSelectedImages()
                        hide(bind.flFullScreenFramePost)
                        hasVideo = false
                    }

                    addImageFromPath(realPath)
                    show(bind.recyclerViewPostImages)
                    hideSelectedLink()
                    NetmeraManager.sendGonderiFotografEvent()
                }

            }
        }
        postBinding?.let { it.rePostContentControl() }
    }

    private fun handleVideoUri(uri: Uri?) {
        if (uri == null) return
        val videoFile = getVideoRealPath(this, uri) ?: return
        postBinding?.let { isAbility(it.btnPostSend,true) }
        postBinding?.let { isAbility(it.imgPostSurvey,false) }

        // This throws if the duration cannot be resolved.
        val videoDuration = videoFile?.absolutePath?.let { getVideoDuration(it) }!!

        // A duration above 181000 shows an alert and keeps the current media.
        if (videoDuration > 181000) {
            setAlertDialog(
                this@PostActivity,
                "",
                getValue("post.videoLengthErrorLabel.text"),
                getValue("post.videoLengthErrorOkButton.text"),
                null,
                { _, _ -> },
                null,
                false
            )

        } else {
            // Same replace-and-play steps as the camera's video branch. The lists are emptied, the
            // old player released and a new player prepared on the file, which becomes the only
            // imageFiles entry.
            hasVideo = true
            postBinding?.recyclerViewPostImages?.let { hide(it) }
            postBinding?.flFullScreenFramePost?.let { show(it) }
            hideSelectedLink()
            clearSelectedImages()
            clearSelectedFiles()
            playerManager?.removeEventListener()
            playerManager?.release()
            playerManager = PlayerManager(postBinding?.playerPostVideo, this@PostActivity)
            playerManager?.prepareLocalFile(Uri.fromFile(videoFile))
            imageFiles.add(ImageFile(videoFile))
            NetmeraManager.sendGonderiVideoEvent()
            postBinding?.let { it.rePostContentControl() }
        }
    }

    // Hashtag arama fonksiyonu
    internal fun searchHashtag(hashtag: String) {
        // Each call observes a new LiveData from the view model and passes its results to
        // handleHashTagResponse.
        viewModel.getDataPostHashtag(hashtag).observe(this) { res ->
            handleHashTagResponse(this, res)
        }
    }

    private fun observeHashtags() {
        // A hashtag posted to ModelManager.hashtagName fills the description; setDescription
        // ignores null and blank values.
        ModelManager.hashtagName?.observe(this, Observer { selectedHashtag ->
            setDescription(this,selectedHashtag)
        })
    }
}
