/*
 * Runs the start-up screen and decides where the user goes next, based on the stored language, the
 * version check, the stored user and the user settings. onViewCreated sets device info and locale
 * and may show the root warning. It then either loads the language list, when no language is
 * stored, or goes straight to the version check, which is also where the language handler ends.
 * The version response leads to one of three things: the forced-update dialog, a reload of text
 * resources, or a delayed login check. The login check leads to welcome, onboarding or a
 * user-settings load, and settings can reload text resources before MainActivity opens. Each step
 * is a LiveData observer whose handler lives in the companion object.
 */
package com.telrovan.sosyal.fragment.splash

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponseWithInt
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseForbidden
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.entity.version.ResponseVersion
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.sign.SignGraphActivity
import com.telrovan.sosyal.databinding.FragmentSplashBinding
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.appHasBeenUpdated
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getClientTimeString
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.logOutFromApp
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCategoryMap
import com.telrovan.sosyal.utils.setCategoryMapId
import com.telrovan.sosyal.utils.setDeviceInfo
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.localization.LocaleManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * All three view models are scoped to this fragment through viewModels(). The load methods
     * below observe their LiveData results and pass them to the companion handlers.
     */
    private val splashViewModel: SplashViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()



    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * between those calls.
     */
    private var binding: FragmentSplashBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only when no binding is held, so a binding kept from an earlier view would be
        // reused rather than inflated again.
        if (binding?.root == null) {
            binding = FragmentSplashBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onDestroy() {
        // View model stores are cleared by their owners when those owners are finished.
        super.onDestroy()
    }

    /**
     * Detaches the view-owned observers from the version, language-list and text-resource
     * LiveData, then drops the binding. Finally it empties the host activity's intent, clearing
     * its extras, action, data and flags, so later reads of requireActivity().intent no longer see
     * the launch values.
     */
    override fun onDestroyView() {
        splashViewModel.getVersionFromService(
            "ANDROID",
            languageManager.getSelectedLanguage(true)?.id,
            languageManager.languageRequestTime).removeObservers(viewLifecycleOwner)
        languageViewModel.getLanguages(true).removeObservers(viewLifecycleOwner)
        languageViewModel.getConfigTextResources(
            languageManager.getSelectedLanguage(true)?.languageCode.toString())
            .removeObservers(viewLifecycleOwner)
        binding = null
        super.onDestroyView()
        // Runs after super.onDestroyView, while the fragment is still attached, so
        // requireActivity() is still available here.
        requireActivity().intent.replaceExtras(Bundle())
        requireActivity().intent.action = null
        requireActivity().intent.data = null
        requireActivity().intent.flags = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the block is cancelled if the view goes away first. The
        // calls after it do not wait for it to finish.
        viewLifecycleOwner.lifecycleScope.launch {
            setDeviceInfo(requireActivity())
            LocaleManager.setLocale(requireContext())
        }
        setCategoryMap()
        setCategoryMapId()
        // The root dialog does not block anything: loadVersion or loadLanguages starts right after
        // this returns, whether or not the dialog is showing.
        checkRootStatus()
        super.onViewCreated(view, savedInstanceState)
        // With a stored selected language, the language list is skipped. Otherwise the list
        // handler picks a language and then calls loadVersion itself.
        if (hasSelectedLanguage()) {
            loadVersion()
        } else {
            loadLanguages()
        }
    }




    /**
     * NEW_TASK together with CLEAR_TASK clears the current task when MainActivity starts, so Back
     * does not return to this screen.
     */
    private fun openMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun hasSelectedLanguage(): Boolean =
        languageManager.getSelectedLanguage(true) != null



    /**
     * The IS_ROOT_DIALOG_CHECKED preference is written only from the OK button. A rooted device
     * therefore sees the dialog on every start until the user accepts it once.
     */
    private fun checkRootStatus() {
        if (!LocaleStorageManager.getPreferencesBoolVal(Constant.IS_ROOT_DIALOG_CHECKED)) {
            if (CommonUtils.isRooted()) {
                val dialog = Dialog(requireContext()).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.alert_dialog_root)
                    // Not cancelable, so Back and outside taps cannot close it; the user must
                    // press OK or Cancel.
                    setCancelable(false)
                }

                // The !! asserts that the layout has these ids; a missing view throws here before
                // the dialog is wired.
                val btnAlertOk: Button = dialog.findViewById<Button>(R.id.btn_alert_ok)!!
                val btnAlertCancel: Button = dialog.findViewById<Button>(R.id.btn_alert_cancel)!!
                val checkBox: CheckBox = dialog.findViewById<CheckBox>(R.id.check_box_alert_dialog)!!
                // OK starts disabled and becomes usable only while the checkbox is ticked, as
                // handled by the listener below.
                btnAlertOk.isAbility(false)

                dialog.show()

                checkBox.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        btnAlertOk.isAbility(true)
                        btnAlertOk.isEnabled = true
                    } else {
                        btnAlertOk.isAbility(false)
                        checkBox.isChecked = false
                    }
                }

                // Casts the host to SignGraphActivity, letting a null activity pass through, and
                // asks it to finish the app.
                btnAlertCancel.setOnClickListener {
                    dialog.dismiss()
                    (activity as SignGraphActivity?)?.finishApp()
                }

                btnAlertOk.setOnClickListener {
                    dialog.dismiss()
                    // Persisting the flag here is what stops the dialog from appearing on later
                    // starts.
                    LocaleStorageManager.setPreferences(Constant.IS_ROOT_DIALOG_CHECKED, true)
                    MediaStore.getVersion(requireContext())
                }
            } else {
                MediaStore.getVersion(requireContext())
            }
        } else {
            MediaStore.getVersion(requireContext())
        }
    }


    private fun loadVersion() {
        // Sends the platform string, the selected language id (1 when none is stored) and the
        // stored language request time.
        splashViewModel.getVersionFromService(
            "ANDROID",
            languageManager.getSelectedLanguage(true)?.id ?: 1,
            languageManager.languageRequestTime
        ).observe(viewLifecycleOwner) { response ->
            handleVersionResponse(this, response)
        }
    }

    private fun loadLanguages() {
        // Used only when no language is stored. The handler calls loadVersion after a success
        // message, an error message or an ERROR status.
        languageViewModel.getLanguages(true).observe(viewLifecycleOwner) { response ->
            handleLanguagesResponse(this, response)
        }
    }

    private fun loadUserSettings() {
        // Reached only from checkLoginAndNavigate, after the stored auth token has been copied
        // into Constant.authToken.
        splashViewModel.getUserSettings().observe(viewLifecycleOwner) { response ->
            handleUserSettingsResponse(this, response)
        }
    }

    private fun updateForbiddenList() {
        // Observed with the activity as lifecycle owner rather than the view, so this observer is
        // not removed in onDestroyView and stays until the activity is destroyed.
        baseViewModel.updateForbidden(getClientTimeString()).observe(requireActivity()) { response ->
            handleForbiddenResponse(this, response)
        }
    }

    /**
     * isAppStart picks the step after text resources arrive. False (from the version check)
     * continues to the delayed login check. True (from user settings after a language change)
     * opens MainActivity directly.
     */
    private fun loadConfigTextResources(isAppStart: Boolean) {
        languageViewModel.getConfigTextResources(
            languageManager.getSelectedLanguage(true)?.languageCode.toString()
        ).observe(viewLifecycleOwner) { response ->
            handleLanguageConfigResponse(this, isAppStart, response)
        }
    }

    private fun navigateAfterDelay() {
        // Waits 500 ms on the main looper before the login check. That check then goes through
        // launchWhenResumed and view?.post, or an isAdded test, before it navigates.
        Handler(Looper.getMainLooper()).postDelayed({
            checkLoginAndNavigate(this)
        }, 500)
    }

    /**
     * The negative action dismisses the dialog and finishes the activity. The positive action
     * leaves the dialog open and sends the user to the store listing.
     */
    private fun showForceUpdateDialog() {
        setAlertDialog(
            context = requireContext(),
            title = getValue(R.string.update_dialog_title),
            desc = getValue(R.string.update_dialog_desc),
            okButtonName = getValue(R.string.error_okeyButton_text),
            null,
            positiveBlock = { _, _ ->
                val appPackageName = requireContext().packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    // Fallback used when no installed app handles the market: scheme, which
                    // startActivity reports with ActivityNotFoundException.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            },
            negativeBlock = { _, alertDialogPrivate ->
                alertDialogPrivate.dismiss()
                requireActivity().finish()
            },
            cancellable = true
        )
    }

    /**
     * The handlers are extension functions on SplashFragment, so they reach the fragment's members
     * through the implicit receiver. Every call site also passes that same instance as the
     * fragment argument.
     */
    companion object {




        private fun SplashFragment.handleVersionResponse(
            fragment: SplashFragment,
            response: GlobalResponse<BaseResponseWithInt<ResponseVersion>>,
        ) {
            when (response.status) {
                ResponseStatus.LOADING -> {}
                // A server errorMessage takes priority and is shown through setErrorMessage. A
                // successMessage with no forceUpdate flag, or neither message at all, shows the
                // try-again toast.
                ResponseStatus.SUCCESS -> {
                    val successMessage = response.data?.successMessage
                    val errorMessage = response.data?.errorMessage
                    val needForceUpdate = response.data?.data?.forceUpdate

                    when {
                        errorMessage != null -> {
                            setErrorMessage(errorMessage.message.orEmpty(), requireContext(), true, layoutInflater, baseViewModel, viewLifecycleOwner)
                        }
                        successMessage != null -> {
                            if (needForceUpdate != null) {
                                // version code of the installed build
                                val currentVersion = 279
                                // A missing releaseVersion falls back to 279, which makes the
                                // comparison below false, so the forced update is skipped.
                                val newVersion = response.data?.data?.releaseVersion?.toInt()
                                    ?: 279

                                // Example: forceUpdate true with releaseVersion 280 gives 279 <
                                // 280, so the dialog shows and nothing else runs. forceUpdate
                                // false, or a releaseVersion of 279, moves on to the language
                                // tests.
                                if (needForceUpdate && currentVersion < newVersion) {
                                    showForceUpdateDialog()
                                } else if (response.data?.data?.hasNewLanguage == true ||
                                    languageManager.isLanguageEmpty() ||
                                    appHasBeenUpdated()
                                ) {
                                    // Reloads text resources when the server reports a new
                                    // language, no language data is stored, or the app was
                                    // updated. The handler then calls navigateAfterDelay because
                                    // isAppStart is false.
                                    loadConfigTextResources(false)
                                } else {
                                    navigateAfterDelay()
                                }
                            } else {
                                getValue("error.tryAgainLabel.text").showToastMessage(requireContext())
                            }
                        }
                        else -> {
                            getValue("error.tryAgainLabel.text").showToastMessage(requireContext())
                        }
                    }
                }
                // A failed version request does not stop start-up: the local default language is
                // set and the login check still runs.
                ResponseStatus.ERROR -> {
                    languageManager.setLocalDefaultLanguage()
                    navigateAfterDelay()
                }
            }
        }

        /**
         * The checks run in order, so an unconfirmed phone goes to welcome even when a token is
         * stored. Only an explicit false phoneConfirmed counts; null falls through. Next, a
         * non-blank token loads settings. Without a token, the intro flag chooses welcome when set
         * and onboarding when unset.
         */
        private fun checkLoginAndNavigate(fragment: SplashFragment) {
            val user = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
            if (user?.phoneConfirmed != null && user.phoneConfirmed == false) {
                // launchWhenResumed holds navigation until the fragment is resumed, and view?.post
                // then queues it on the view. If the view is gone, nothing is posted.
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.view?.post { navigateToWelcome(fragment) }
                }
            } else if (!user?.authToken.isNullOrBlank()) {
                // Skips the settings load when the fragment has been detached while the 500 ms
                // delay was running.
                if (fragment.isAdded && fragment.activity != null) {
                    Constant.authToken = user?.authToken
                    fragment.loadUserSettings()
                }
            } else if (LocaleStorageManager.getPreferencesBoolVal("intro")) {
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.view?.post { navigateToWelcome(fragment) }
                }
            } else {
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.view?.post { navigateToOnBoard(fragment) }
                }
            }
        }

        private fun navigateToWelcome(fragment: SplashFragment) {
            fragment.findNavController().navigate(SplashFragmentDirections.actionSplashScreenFragmentToWelcomeFragment())
        }

        private fun navigateToOnBoard(fragment: SplashFragment) {
            fragment.findNavController()
                .navigate(SplashFragmentDirections.actionSplashFragmentToOnBoardFragment())
        }

        /**
         * A success message stores the entry chosen by getDeviceLanguageCodeForList from the
         * returned list; a null list stores null. A SUCCESS status carrying neither message starts
         * nothing further.
         */
        private fun SplashFragment.handleLanguagesResponse(
            fragment: SplashFragment,
            response: GlobalResponse<ResponseLanguage>,
        ) {
            when (response.status) {
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    val successMessage = response.data?.success
                    val errorMessage = response.data?.error

                    when {
                        successMessage != null -> {
                            val language = response.data?.data?.let {
                                languageManager.getDeviceLanguageCodeForList(it, true)
                            }
                            languageManager.setSelectedLanguage(language, true)
                            loadVersion()
                        }
                        // On an error message the default language is set, and the version
                        // load follows.
                        errorMessage != null -> {
                            languageManager.setLocalDefaultLanguage()
                            loadVersion()
                        }
                    }
                }
                // loadVersion runs before setLocalDefaultLanguage, so the request reads the
                // language that was selected before the default is applied. With none stored, the
                // id is sent as 1.
                ResponseStatus.ERROR -> {
                    ResponseLanguage.Language().id = 1
                    loadVersion()
                    languageManager.setLocalDefaultLanguage()
                }
            }
        }

        private fun SplashFragment.handleUserSettingsResponse(
            fragment: SplashFragment,
            response: GlobalResponse<ResponseUserSettings>,
        ) {
            when (response.status) {
                // The progress dialog opened here is dismissed in the SUCCESS and ERROR branches below.
                ResponseStatus.LOADING -> {
                    showProgressBarDialog(requireContext())
                }
                // translateLanguage is always stored with false. appLanguage is stored with true
                // only when isLanguageChange reports a change, and the text-resource reload that
                // follows then opens MainActivity.
                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    // Stored before updateForbiddenList, whose success branch writes the forbidden
                    // list into this same object. If data is null, that branch has nothing to
                    // update.
                    ForbiddenManager.getInstance().userInfo = response.data?.data

                    languageManager.setSelectedLanguage(
                        response.data?.data?.translateLanguage, false
                    )

                    if (languageManager.isLanguageChange(response.data?.data?.appLanguage)) {
                        languageManager.setSelectedLanguage(
                            response.data?.data?.appLanguage, true
                        )
                        loadConfigTextResources(true)
                    } else {
                        openMainActivity()
                    }

                    // Runs in both branches, after MainActivity has been requested or the
                    // text-resource load has started.
                    updateForbiddenList()
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    // With a null message nothing is shown, and the user stays on this screen with
                    // the progress dialog closed.
                    response.message?.let { it.showNetworkError(requireContext(), false) }
                }
            }
        }

        private fun SplashFragment.handleLanguageConfigResponse(
            fragment: SplashFragment,
            isAppStart: Boolean,
            response: GlobalResponse<ResponseTextResource>,
        ) {
            when (response.status) {
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    val successMessage =
                        response.data?.success
                    val errorMessage =
                        response.data?.error

                    when {
                        // Stores the whole response through setResponseLanguage, then continues
                        // according to isAppStart.
                        successMessage != null -> {
                            languageManager.setResponseLanguage(
                                response.data
                            )

                            if (!isAppStart) {
                                navigateAfterDelay()
                            } else {
                                openMainActivity()
                            }
                        }
                        // An error with message text shows a non-cancellable alert whose OK only
                        // dismisses it. No further start-up step is started from here.
                        errorMessage != null -> {
                            if (errorMessage.message != null) {
                                setAlertDialog(
                                    context = requireContext(),
                                    title = "",
                                    desc = getValue("settings.changeLanguageErrorLabel.text"),
                                    okButtonName = getValue("settings.changeLanguageOkButton.text"),
                                    null,
                                    positiveBlock = { _, alertDialogPrivate ->
                                        alertDialogPrivate.dismiss()
                                    },
                                    negativeBlock = null,
                                    cancellable = false
                                )
                            }
                        }
                    }
                }
                // Like the version handler, a failed request falls back to the default language
                // and still reaches the login check.
                ResponseStatus.ERROR -> {
                    languageManager.setLocalDefaultLanguage()
                    navigateAfterDelay()
                }
            }
        }


        /**
         * Not an extension, so fragment members are reached through the fragment parameter. An
         * error message containing "1052" shows an alert whose text is looked up under that key,
         * and its OK logs the user out. Other error messages are ignored.
         */
        private fun handleForbiddenResponse(fragment: SplashFragment, forbiddenResponse: GlobalResponse<ResponseForbidden>) {
            when (forbiddenResponse.status) {
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    val errorMessage = forbiddenResponse.data?.error
                    val successMessage = forbiddenResponse.data?.success

                    when {
                        errorMessage != null -> {
                            if (errorMessage.message?.contains("1052") == true) {
                                setAlertDialog(
                                    context = fragment.requireContext(),
                                    title = "",
                                    desc = fragment.getValue("1052"),
                                    okButtonName = fragment.getValue(
                                        com.telrovan.sosyal.R.string.error_okeyButton_text
                                    ),
                                    null,
                                    positiveBlock = { _, dialog ->
                                        dialog.dismiss()
                                        logOutFromApp(fragment.requireContext(), fragment.requireActivity())
                                    },
                                    negativeBlock = null,
                                    cancellable = false
                                )
                            }
                        }
                        // Writes the returned list into the userInfo stored by
                        // handleUserSettingsResponse. If no userInfo has been stored, nothing
                        // changes.
                        successMessage != null -> {
                            ForbiddenManager.getInstance().userInfo?.let { userInfo ->
                                userInfo.forbiddenList =
                                    forbiddenResponse.data?.data
                            }
                        }
                    }
                }
                // A failed request is ignored, leaving any forbidden list already on userInfo
                // unchanged.
                ResponseStatus.ERROR -> {}
            }
        }

    }
}
