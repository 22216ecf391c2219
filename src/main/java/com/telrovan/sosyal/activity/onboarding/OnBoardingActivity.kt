/*
 * Runs the onboarding flow. A nav host fragment shows each step, and a bottom bar with skip and
 * continue buttons moves between steps. Each step's fragment calls setBottomButton, which records
 * pageName and relabels the buttons; continue then navigates according to that pageName. Finishing
 * is a chain of requests: observeSuggestionVisited, then observeUserSettings, which stores the
 * user info in ForbiddenManager, then updateInfo, which sends those fields back. When updateInfo
 * succeeds, MainActivity starts and this activity finishes. A progress dialog appears while user
 * settings load and is dismissed on each outcome of the chain.
 */
package com.telrovan.sosyal.activity.onboarding

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.Navigation

import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.databinding.ActivityStartSettingsBinding
import com.telrovan.sosyal.enums.PageName
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel
import com.telrovan.sosyal.fragment.onboardingchoosebackgroundphoto.OnBoardingChooseBackgroundPhotoFragmentDirections
import com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryFragmentDirections
import com.telrovan.sosyal.fragment.onboardingchooseprofilephoto.OnBoardingChooseProfilePhotoFragmentDirections
import com.telrovan.sosyal.utils.setAsOneButton
import com.telrovan.sosyal.utils.setAsSecondButton
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    /**
     * Set in onCreate before any listener exists; calling setBottomButton or setButtonName before
     * onCreate would hit an uninitialized lateinit and throw.
     */
    lateinit var binding: ActivityStartSettingsBinding
    /**
     * Written only through setProfileImage and never read in this class; passing null clears it.
     */
    var capturedPhotoFile: File? = null
    /**
     * Starts at START, so continue does nothing until a fragment calls setBottomButton with a
     * later step.
     */
    private var pageName: PageName = PageName.START
    /**
     * Scoped to this activity, so all three view models survive configuration changes along with
     * it.
     */
    private val onBoardingViewModel: OnBoardingViewModel by viewModels()
    private val baseViewModel by viewModels<BaseViewModel>()
    private val editProfileViewModel by viewModels<EditProfileViewModel>()

    fun setProfileImage(file: File?) {
        capturedPhotoFile = file
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the stored "user" object so requests made during onboarding carry its token; if
        // nothing is stored, the token becomes null.
        Constant.authToken = LocaleStorageManager.getPreferencesObjVal(
            "user", ResponseUser::class.java
        )?.authToken

        binding = ActivityStartSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skip ends onboarding from any step by starting the same finish chain as continue on the
        // last step.
        binding.btnOnBoardingSkip.setOnClickListener {
            observeSuggestionVisited()
        }
        binding.btnOnBoardingContinue.setOnClickListener {
            // Picks the next destination from the recorded step; for example, after
            // setBottomButton(PageName.BACKGROUND_IMAGE), a tap navigates to the category
            // fragment.
            when (pageName) {
                PageName.START -> {}
                PageName.PROFILE_IMAGE -> {
                    val navHostFragment =
                        binding.navHostFragmentStartSettings
                    Navigation.findNavController(navHostFragment).navigate(
                        OnBoardingChooseProfilePhotoFragmentDirections.actionOnBoardingChooseProfileImageFragmentToOnBoardingChooseBackgroundPhotoFragment()
                    )
                }

                PageName.BACKGROUND_IMAGE -> {
                    val navHostFragment =
                        binding.navHostFragmentStartSettings
                    Navigation.findNavController(navHostFragment).navigate(
                        OnBoardingChooseBackgroundPhotoFragmentDirections.actionOnBoardingChooseBackgroundPhotoFragmentToCategoryFragment()
                    )
                }

                PageName.CATEGORY -> {
                    val navHostFragment =
                        binding.navHostFragmentStartSettings
                    Navigation.findNavController(navHostFragment).navigate(
                        OnBoardingCategoryFragmentDirections.actionCategoryFragmentToOnBoardingFindUserFragment()
                    )
                }

                // PERSON is the last step, so continue here behaves like skip.
                PageName.PERSON -> {
                    observeSuggestionVisited()
                }
            }
        }
    }

    /**
     * Each call gets a new LiveData from suggestionVisited and observes it with this activity as
     * lifecycle owner, so updates stop once the activity is destroyed. Null emissions are ignored,
     * and LOADING does not touch the dialog here.
     */
    private fun observeSuggestionVisited() {
        onBoardingViewModel.suggestionVisited().observe(
            this@OnBoardingActivity
        ) { response ->
            response ?: return@observe

            when (response.status) {
                ResponseStatus.LOADING -> {}

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    // A null or empty message counts as success and moves on to user settings; a
                    // non-empty message is shown with setErrorMessage, and the chain stops there.
                    val responseMessage = response.data as BaseResponseMessage?
                    if (responseMessage?.message.isNullOrEmpty()) {
                        observeUserSettings()
                    } else {
                        (response.data as BaseResponseMessage?)?.message?.let { message ->
                            setErrorMessage(
                                message,
                                this@OnBoardingActivity,
                                false,
                                layoutInflater,
                                baseViewModel,
                                this@OnBoardingActivity
                            )
                        }
                    }
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    // The network error is shown only when the response carries a message; the
                    // dialog is dismissed either way.
                    response.message?.let {
                        it.showNetworkError(this@OnBoardingActivity)
                    }
                }
            }
        }
    }

    /**
     * userSettings is nullable; when it is null, no observer is registered and the chain goes no
     * further.
     */
    private fun observeUserSettings() {
        baseViewModel.userSettings?.observe(
            this@OnBoardingActivity
        ) { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {
                    showProgressBarDialog(this@OnBoardingActivity)
                }

                ResponseStatus.SUCCESS -> {
                    // The cast assumes SUCCESS always carries ResponseUserSettings; the stored
                    // userInfo is what updateInfo reads next, so this must run before it.
                    ForbiddenManager.getInstance().userInfo =
                        (response.data as ResponseUserSettings).data
                    // Re-applies the language returned by getSelectedLanguage(true) through
                    // setSelectedLanguage with false, before the profile update is sent.
                    languageManager?.setSelectedLanguage(
                        languageManager?.getSelectedLanguage(true),
                        false
                    )
                    // Called only after userInfo is stored, so the update sends the freshly loaded
                    // fields.
                    updateInfo()
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.let {
                        // Unlike the other error branches, this call passes false as an extra
                        // argument to showNetworkError.
                        it.showNetworkError(this@OnBoardingActivity, false)
                    }
                }
            }
        }
    }

    /**
     * Sends the stored profile fields back unchanged, together with LanguageManager.languageCode
     * and the selected language ids for true and false. If userInfo is null, every profile field
     * goes out as null. Null emissions are ignored, and LOADING leaves the dialog as it is.
     */
    fun updateInfo() {
        editProfileViewModel.updateInfo(
            ForbiddenManager.getInstance().userInfo?.name,
            ForbiddenManager.getInstance().userInfo?.bio,
            ForbiddenManager.getInstance().userInfo?.birthday,
            ForbiddenManager.getInstance().userInfo?.location,
            LanguageManager.languageCode,
            ForbiddenManager.getInstance().userInfo?.web,
            languageManager?.getSelectedLanguageId(true),
            languageManager?.getSelectedLanguageId(false)
        ).observe(
            this@OnBoardingActivity
        ) { response ->
            response ?: return@observe
            when (response.status) {
                ResponseStatus.LOADING -> {}

                ResponseStatus.SUCCESS -> {
                    // The SUCCESS status alone does not mean success; only a null error in the
                    // body lets onboarding complete.
                    val error = (response.data as BaseResponse<*>?)?.error
                    if (error == null) {
                        dismissProgressBarDialog()
                        // MainActivity is started before finish(), so pressing back from main does
                        // not return to onboarding.
                        startActivity(
                            Intent(
                                this@OnBoardingActivity,
                                MainActivity::class.java
                            )
                        )
                        // Applies the slide transition to the switch that startActivity just
                        // began.
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else {
                        dismissProgressBarDialog()
                        // An error without a message dismisses the dialog but shows nothing and
                        // stays on this screen.
                        error.message?.let { message ->
                            setErrorMessage(
                                message,
                                this@OnBoardingActivity,
                                false,
                                layoutInflater,
                                editProfileViewModel,
                                this@OnBoardingActivity
                            )
                        }
                    }
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.let {
                        it.showNetworkError(this@OnBoardingActivity)
                    }
                }
            }
        }
    }

    /**
     * Called by each step to configure the bottom bar. Every case except START shows the bar,
     * records the step for the continue button, and sets both button texts from getValue keys.
     * START hides the bar and leaves the recorded pageName unchanged.
     */
    fun setBottomButton(pageName: PageName) {
        binding.apply {
            when (pageName) {
                PageName.START -> {
                    hideButtonField()
                }

                PageName.PROFILE_IMAGE -> {
                    // Only PROFILE_IMAGE makes the app icon visible, and no case hides it again.
                    imgOnBoardingAppIcon.setVisible()
                    showButtonField()
                    // Inside apply, the parameter pageName shadows the property, so the qualified
                    // receiver is needed to write the activity's field rather than the parameter.
                    this@OnBoardingActivity.pageName = PageName.PROFILE_IMAGE
                    // setAsSecondButton is given the continue button along with the skip text, so
                    // the skip button is styled alongside continue.
                    btnOnBoardingSkip.setAsSecondButton(
                        getValue("profiling.photoSkipButton.text"),
                        btnOnBoardingContinue,
                    )
                    btnOnBoardingContinue.text = getValue("profiling.photoContinueButton.text")
                }

                PageName.BACKGROUND_IMAGE -> {
                    showButtonField()
                    this@OnBoardingActivity.pageName = PageName.BACKGROUND_IMAGE
                    btnOnBoardingSkip.setAsSecondButton(
                        getValue("profiling.coverSkipButton.text"),
                        btnOnBoardingContinue,
                    )
                    btnOnBoardingContinue.text = getValue("profiling.coverContinueButton.text")
                }

                PageName.CATEGORY -> {
                    showButtonField()
                    this@OnBoardingActivity.pageName = PageName.CATEGORY
                    btnOnBoardingSkip.setAsSecondButton(
                        getValue("profiling.categoriesSkipButton.text"),
                        btnOnBoardingContinue,
                    )
                    btnOnBoardingContinue.text = getValue("profiling.categoriesContinueButton.text")
                }

                PageName.PERSON -> {
                    showButtonField()
                    this@OnBoardingActivity.pageName = PageName.PERSON
                    btnOnBoardingSkip.setAsSecondButton(
                        getValue("profiling.followSkipButton.text"),
                        btnOnBoardingContinue,
                    )
                    btnOnBoardingContinue.text = getValue("profiling.followContinueButton.text")
                }
            }
        }
    }

    private fun showButtonField() {
        binding.llOnBoardingButtonField.setVisible()
    }

    private fun hideButtonField() {
        binding.llOnBoardingButtonField.setGone()
    }

    /**
     * Gives the skip button the single-button style with a string resource. pageName does not
     * change, so a tap still runs the finish chain through observeSuggestionVisited.
     */
    fun setButtonName() {
        binding.btnOnBoardingSkip.setAsOneButton(
            getValue(R.string.onboarding_continueButton_text)
        )
    }

    // Back navigation is disabled during onboarding
    override fun onBackPressed() {}
}
