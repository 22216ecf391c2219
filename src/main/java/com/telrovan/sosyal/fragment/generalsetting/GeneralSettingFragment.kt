/*
 * Shows the general settings screen: toolbar title, the selected app and translation language
 * codes, the notification and autoplay switches, and a fixed version text. Tapping either switch
 * calls savePrivacy, which sends both switch states, plus the profile and message flags from the
 * stored PrivacyModel, through the view model's updatePrivacy and observes the result in
 * onPrivacyUpdated. A success writes a new PrivacyModel under "userPrivacy" and updates
 * AppConstants.isAutoPlay, while a response error opens an error dialog that can retry the save.
 * The language rows open LanguageSearchActivity through one result launcher and recreate the
 * activity on RESULT_OK.
 */
package com.telrovan.sosyal.fragment.generalsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.sosyal.activity.language.LanguageSearchActivity
import com.telrovan.sosyal.databinding.FragmentGeneralSettingBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.profil.ProfileFragmentDirections
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.PrivacyModel
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralSettingFragment : Hilt_GeneralSettingFragment() {

    /**
     * Nullable so onDestroyView can drop it; because it is nulled there, onCreateView inflates a
     * fresh binding for each new view.
     */
    private var binding: FragmentGeneralSettingBinding? = null

    /**
     * Snapshot loaded in onViewCreated; it supplies isPrivateProfile and isPrivateMessage, which
     * this screen never edits, and savePrivacy returns early while it is null.
     */
    private var privacy: PrivacyModel? = null

    private val viewModelLazy: Lazy<BaseViewModel> = viewModels()

    private fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    private fun bindClickListeners() {
        // The non-null local is what the click lambdas capture and pass on, so the handlers never
        // need a null check.
        val binding = binding ?: return
        binding.includeToolbarGeneralSetting.imgToolbarAccountBack.setOnClickListener { onBackClick(it) }
        binding.switchBtnGeneralSettingNotification.setOnClickListener { onNotificationSwitchClick(binding, it) }
        binding.switchBtnGeneralSettingPlayVideo.setOnClickListener { onPlayVideoSwitchClick(binding, it) }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; both language rows share it.
     */
    private val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLanguageResult(result)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onNotificationSwitchClick(binding: FragmentGeneralSettingBinding, view: View) {
        savePrivacy(binding)
    }

    private fun onPlayVideoSwitchClick(binding: FragmentGeneralSettingBinding, view: View) {
        savePrivacy(binding)
    }

    private fun onLanguageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as a cancel, leaves the screen as it is.
            activity?.recreate()
        }
    }

    private fun onAppLanguageClick(view: View) {
        val intent = Intent(requireContext(), LanguageSearchActivity::class.java)
        // true marks the app-language row; onTranslateLanguageClick sends false, and the result
        // handling is the same for both.
        intent.putExtra("isAppLanguage", true)
        languageLauncher.launch(intent)
    }

    private fun onTranslateLanguageClick(view: View) {
        val intent = Intent(requireContext(), LanguageSearchActivity::class.java)
        intent.putExtra("isAppLanguage", false)
        languageLauncher.launch(intent)
    }

    private fun onNotificationSettingsClick(view: View) {
        navigateFragment(ProfileFragmentDirections.actionGeneralSettingsToNotificationSettings())
    }

    private fun onPrivacyUpdated(binding: FragmentGeneralSettingBinding, response: GlobalResponse<*>) {
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                // When a body carries both an error and a success, the error branch wins and
                // nothing is stored.
                val success = (response.data as BaseResponse<*>?)?.success
                val error = (response.data as BaseResponse<*>?)?.error
                if (error != null) {
                    println(error.message)
                    error.message?.let { message ->
                        setErrorMessage(message, requireContext(), false, layoutInflater, getViewModel(), viewLifecycleOwner) { shouldRetriyApiCall ->
                            if (shouldRetriyApiCall) {
                                // A retry reads the switches again at that moment and adds one
                                // more observer through savePrivacy.
                                savePrivacy(binding)
                            }
                        }
                    }
                } else if (success != null) {
                    println(success.message)
                    ModelManager.userSettingsInfo = null
                    // Notification and autoplay come from the switch states at response time, not
                    // request time, so a toggle made while the request is pending is stored
                    // without being sent.
                    val updatedPrivacy = privacy!!
                    LocaleStorageManager.setPreferencesObjVal(
                        PrivacyModel(
                            updatedPrivacy.isPrivateProfile,
                            binding.switchBtnGeneralSettingNotification.isChecked,
                            updatedPrivacy.isPrivateMessage,
                            binding.switchBtnGeneralSettingPlayVideo.isChecked
                        ),
                        "userPrivacy"
                    )
                    AppConstants.isAutoPlay = binding.switchBtnGeneralSettingPlayVideo.isChecked
                }
            }

            ResponseStatus.ERROR -> {
                // On the ERROR status the localized label is only printed; no dialog or retry is
                // offered.
                println(getValue("settings.errorOccurredLabel.text"))
            }

            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding?.root == null) {
            binding = FragmentGeneralSettingBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        getViewModel().updatePrivacy(false, false, false, false).removeObservers(viewLifecycleOwner)
        viewModelStore.clear()
        privacy = null
        // The binding is released so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationBarAndFabVisibility(navBarVisible = true, fabVisible = false)

        binding?.let {
            it.includeToolbarGeneralSetting.txtToolbarTitle.text =
                getValue("settings.generalSettingsLabel.text")

            // Fixed text; it is not read from package info.
            it.txtGeneralSettingVersionValue.text = "3.6.2"
        }

        bindLanguageSection()
        bindClickListeners()

        binding?.let {
            // If nothing is stored, the switches keep their layout defaults and every savePrivacy
            // call returns without a request.
            privacy = LocaleStorageManager.getPreferencesObjVal("userPrivacy", PrivacyModel::class.java)
            privacy?.let {
                // Setting isChecked in code does not fire the OnClickListener, so restoring the
                // saved state does not trigger a save.
                binding?.switchBtnGeneralSettingNotification?.isChecked = it.isPrivateNotification
                binding?.switchBtnGeneralSettingPlayVideo?.isChecked = it.isAutoPlayVideo
            }
        }
    }

    private fun bindLanguageSection() {
        val binding = binding ?: return

        // The language code is uppercased, e.g. "en" becomes "EN"; with no selection the text is
        // empty.
        binding.txtGeneralSettingLanguage.text =
            languageManager.getSelectedLanguage(isAppLanguage = true)?.languageCode
                ?.uppercase()
                .orEmpty()

        binding.txtGeneralSettingTranslateLanguageText.text =
            languageManager.getSelectedLanguage(isAppLanguage = false)?.languageCode
                ?.uppercase()
                .orEmpty()

        binding.generalSettingAppLanguage.setOnClickListener {
            onAppLanguageClick(it)
        }

        binding.generalSettingTranslateLanguage.setOnClickListener {
            onTranslateLanguageClick(it)
        }

        binding.layoutNotification.setOnClickListener {
            onNotificationSettingsClick(it)
        }
    }

    private fun savePrivacy(binding: FragmentGeneralSettingBinding) {
        val currentPrivacy = privacy ?: return

        // Each call observes a new result on viewLifecycleOwner, so the observer ends with the
        // view.
        getViewModel().updatePrivacy(
            private_profile = currentPrivacy.isPrivateProfile,
            private_notification = binding.switchBtnGeneralSettingNotification.isChecked,
            private_message = currentPrivacy.isPrivateMessage,
            auto_play_video = binding.switchBtnGeneralSettingPlayVideo.isChecked
        ).observe(viewLifecycleOwner) {
            onPrivacyUpdated(binding, it)
        }
    }
}
