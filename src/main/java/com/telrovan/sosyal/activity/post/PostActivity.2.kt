package com.telrovan.sosyal.activity.post

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.PostCategoryAdapter
import com.telrovan.sosyal.adapter.PostHashTagAdapter
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.databinding.LayoutPostSurveyBinding
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.dateForSurvey
import com.telrovan.sosyal.utils.getTimeForServerTimeZone
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.timeChange
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.keyboardShow
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.regex.Pattern

@AndroidEntryPoint
class PostActivity : BaseActivity() {

    private var mainBottomSheet: BottomSheetDialog? = null
    private var locationDialog: BottomSheetDialog? = null
    private var textWatcher: TextWatcher? = null
    private var descriptionTextWatcher: TextWatcher? = null
    private var dateModel: DateModel? = null
    private var cafeId: Int? = null
    private var cafeFeedObject: Any? = null
    private var cameraFile: File = File("")
    private var characterLimit = 0
    private val cameraPermissionLauncher2: ActivityResultLauncher<Array<String>>?
    private val linkPattern: Pattern

    companion object {
        /**
         * Shared through the companion object, so every PostActivity instance sees the same
         * options; each survey start or cancel clears it first.
         */
        var surveyOptionList: MutableList<PostSurveyOption> = mutableListOf()

        /**
         * Shared across instances as well; onClearLocation resets it to blank together with both
         * location buttons.
         */
        var selectedLocation : String = ""
    }

    private fun onSurveyCancel(
        layoutPostSurveyBinding: LayoutPostSurveyBinding,
        binding: ActivityPostBinding,
        activity: PostActivity
    ) {
        // The list is shared and static, so it must be emptied here or the options would reappear
        // in the next survey.
        surveyOptionList.clear()
        layoutPostSurveyBinding.txtPostTime.dateForSurvey(null)
        binding.includePostSurvey.root.hide()
        activity.postBinding?.edtPostDescription?.show()
        // Undoes the setInputsEnabled(false) from setupSurveyView.
        binding.setInputsEnabled(true)
    }

    private var categoryAdapter: PostCategoryAdapter? = null
    private var searchUserAdapter: PostSearchUserAdapter? = null
    private var hashTagAdapter: PostHashTagAdapter? = null

    private var multiImageAdapter: PostMultiImageAdapter? = null
    internal var surveyAdapter: SurveyAdapter? = null

    private var postSurvey: PostSurvey? = null

    private fun onCloseClick() {
        finish()
    }

    private fun onAddOptionClick(
        layoutPostSurveyBinding: LayoutPostSurveyBinding,
        activity: PostActivity
    ) {
        activity.postBinding?.btnPostSend?.isAbility(false)
        val view = layoutPostSurveyBinding.root
        view.keyboardHide()
        val list = surveyOptionList
        // Five options at most; the add button is switched off once the fifth is added and again
        // on any later tap.
        if (surveyOptionList.size < 5) {
            // The id and file path use the list size read before the add, so the third option gets
            // id 3 and filePaths[2]. filePaths needs an entry for each slot up to index 4.
            surveyOptionList.add(
                PostSurveyOption(
                    surveyOptionList.size + 1, null, "",
                    activity.filePaths[surveyOptionList.size], activity.optionLabels[list.size - 1]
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

    private var filePaths: List<String> = emptyList()

    private val galleryImageLauncher: ActivityResultLauncher<String>
    private var cameraActivityLauncher: ActivityResultLauncher<Intent>

    private val cameraPermissionLauncher3: ActivityResultLauncher<String>

    private fun onSecondCameraClick(activity: PostActivity, binding: ActivityPostBinding) {
        activity.let {
            binding.root.keyboardHide()
            it.cameraPermissionLauncher2?.launch(it.requiredPermissions)
        }
    }

    /**
     * Five labels, one per option slot, which is why the option count is capped at 5 elsewhere.
     */
    private var optionLabels = listOf("A )", "B )", "C )", "D )", "E )")

    private fun setupSurveyView(activity: PostActivity, binding: ActivityPostBinding, view: View) {
        // Clears any options left over before seeding the two starting ones below.
        surveyOptionList.clear()
        activity.initSurveyDate()
        activity.window.decorView.rootView.keyboardShow()
        // Captured by both adapter callbacks and the question watcher, so each can see whether an
        // answer has been marked.
        var haveAnswer = false
        binding.includePostSurvey.edtPostSurveyQuestionName.requestFocus()

        activity.surveyAdapter = SurveyAdapter(
            { _, item ->
                surveyOptionList.remove(item)
                activity.surveyAdapter?.notifyDataSetChanged()
                // After a removal the count is below 5 again, so adding is allowed.
                if (surveyOptionList.size < 5) {
                    binding.includePostSurvey.btnPostAddOption.isAbility(true)
                } else {
                    binding.includePostSurvey.btnPostAddOption.isAbility(false)
                }
            }, { _, _, isClicked ->
                haveAnswer = isClicked
                // Send needs both a non-empty question and a marked answer.
                if (binding.includePostSurvey.edtPostSurveyQuestionName.text.toString().isNotEmpty() && isClicked) {
                    binding.btnPostSend.isAbility(true)
                } else {
                    binding.btnPostSend.isAbility(false)
                }
            }
        )
        binding.includePostSurvey.edtPostSurveyQuestionName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Disabled first, then enabled again only if both conditions still hold.
                    binding.btnPostSend.isAbility(false)
                    if (binding.includePostSurvey.edtPostSurveyQuestionName.text.toString()
                            .isNotEmpty() && haveAnswer
                    ) {
                        binding.btnPostSend.isAbility(true)
                    }
                }

                binding.setCounterProgress(s.toString().length)
                // Shows the characters left, for example a limit of 500 with 510 typed shows -10.
                binding.txtPostCharacterCounter.setText((activity.characterLimit - s.toString().length).toString())
                // The range includes the limit itself, so exactly characterLimit characters still
                // shows gray; only going over turns it pink.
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
        // Must be loaded before the seeding below, which reads indexes 0 and 1.
        activity.filePaths =
            activity.languageManager.getValueArray(R.array.option, activity).asList()
        val surveyOptionList2 = surveyOptionList

        // A survey always starts with two options, ids 1 and 2, labelled "A )" and "B )".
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
        // Other inputs stay off while the survey panel is open; onSurveyCancel turns them back on.
        binding.setInputsEnabled(false)

        NetmeraManager.sendGonderiAnketEvent()
    }

    private fun onSurveyContinue(activity: PostActivity) {
        activity.hideSelectedLink()
    }

    private fun onLocationPickClick() {
        showDatePicker()
    }

    private fun onCameraClick(binding: ActivityPostBinding) {
        NetmeraManager.sendGonderiFotoCekEvent()
        binding.root.keyboardHide()
        cameraPermissionLauncher?.launch(requiredPermissions)
    }

    private val cameraPermissionLauncher: ActivityResultLauncher<Array<String>>?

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
        // The dialog is rebuilt with true before the current one is dismissed.
        showLocationDialog(true)
        locationDialog?.dismiss()
    }

    private fun onSendClick(binding: ActivityPostBinding, activity: PostActivity) {
        NetmeraManager.sendGonderiGonderEvent()
        val desc = binding.edtPostDescription
        // A visible survey panel means this post is a survey. The question text is copied into the
        // description, and the survey keeps the shared option list and the chosen date.
        if (binding.includePostSurvey.root.isVisible) {
            desc.setText(binding.includePostSurvey.edtPostSurveyQuestionName.text.toString())
            activity.postSurvey = PostSurvey(
                binding.includePostSurvey.edtPostSurveyQuestionName.text.toString(),
                activity.dateModel?.date?.timeChange()?.getTimeForServerTimeZone(),
                surveyOptionList,
                binding.includePostSurvey.switchBtnPostHaveAnswer.isChecked,
                activity.dateModel
            )
        }

        // A repost request is sent only when there is a feed object and the repost has no content
        // of its own; otherwise a normal post is submitted.
        if (activity.cafeFeedObject != null && !activity.isRePostHasContent) {
            activity.sendRePostRequest()
        } else {
            activity.submitPost()
        }
        val view = binding.root
        view.keyboardHide()
    }

    private fun onLocationFieldClick(binding: ActivityPostBinding, activity: PostActivity) {
        activity.apply {
            // A blank location builds the dialog anew; once a location is set, the existing dialog
            // is shown again.
            if (binding.btnPostLocation.text.toString().isBlank()) {
                showLocationDialog()
            } else {
                locationDialog?.show()
            }
        }
    }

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

    private fun onFocusDescriptionField() {
        postBinding?.apply {
            edtPostDescription.requestFocus()
            root.keyboardShow()
        }
    }
}
