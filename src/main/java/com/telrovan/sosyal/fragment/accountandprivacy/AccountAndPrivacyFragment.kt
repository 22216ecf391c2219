/*
 * Runs the account and privacy settings screen. It inflates a view binding, sets two privacy
 * switches from a PrivacyModel kept in local preferences under "userPrivacy", and wires each row
 * either to navigation or to a view-model request observed on the view lifecycle. A switch tap
 * sends the full privacy set through updatePrivacy. The new model is written back only when the
 * response carries a success payload, and on a transport error the switches are restored from
 * storage. Suspend and delete each ask for confirmation first and log out on success. A delayed
 * check consumes deep-link flags, and onDestroyView removes observers and clears view model
 * stores.
 */
package com.telrovan.sosyal.fragment.accountandprivacy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.sosyal.databinding.FragmentAccountAndPrivacyBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.changeusername.ChangeUserNameFragmentDirections
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.PrivacyModel
import com.telrovan.sosyal.model.parameter.BlockedAndMuteParameters
import com.telrovan.sosyal.utils.*
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAndPrivacyFragment : Hilt_AccountAndPrivacyFragment() {

    /**
     * Held only between onCreateView and onDestroyView, which sets it to null, so every callback
     * reads it with safe calls.
     */
    private var binding: FragmentAccountAndPrivacyBinding? = null
    /**
     * Set in onViewCreated while this screen is the current destination, so that onDestroyView can
     * clear that entry's ViewModelStore.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null
    private val accountViewModel by viewModels<AccountAndPrivacyViewModel>()
    private val baseViewModel by viewModels<BaseViewModel>()
    /**
     * Snapshot read from preferences in onCreateView. While it is null, submitPrivacy does
     * nothing, so switch taps send no request when no privacy model has been stored.
     */
    private var privacyModel: PrivacyModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates only when no binding is held. Because onDestroyView nulls the binding, a screen
        // returning from the back stack gets a fresh view.
        if(binding?.root == null)
            binding = FragmentAccountAndPrivacyBinding.inflate(inflater)

        binding?.apply {
            includeToolbar.txtToolbarTitle.text = getValue("settings.accountAndPrivacyLabel.text")
                // Click listeners are set before the stored values are applied. Setting isChecked
                // in code does not fire a click listener, so restoring the switches never sends a
                // request.
                bindClickListeners()
            privacyModel = LocaleStorageManager.getPreferencesObjVal("userPrivacy", PrivacyModel::class.java)
            privacyModel?.also {

                // The hidden switch maps to isPrivateProfile and the message switch to
                // isPrivateMessage, matching the order submitPrivacy sends.
                switchBtnAccountHiddenPrivacy.isChecked = it.isPrivateProfile
                switchBtnAccountPrivacyMessage.isChecked = it.isPrivateMessage
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Observers owned by viewLifecycleOwner are removed from the LiveData that each view-model
        // accessor returns. The block and mute ones are nullable and are skipped when absent.
        accountViewModel.apply {
            updatePrivacy(
                private_profile = false,
                private_notification = false,
                private_message = false,
                auto_play_video = false
            ).removeObservers(viewLifecycleOwner)

            userFreeze().removeObservers(viewLifecycleOwner)

            deleteAccount().removeObservers(viewLifecycleOwner)

            blockedUserFlowWithLiveData?.removeObservers(viewLifecycleOwner)

            muteUserFlowWithLiveData?.removeObservers(viewLifecycleOwner)
        }
        // Both this screen's back-stack entry store and this fragment's store are cleared, so the
        // view models here are rebuilt when the screen is opened again.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        getViewModelStore()?.clear()

        // Both references are dropped before super, so the next onCreateView inflates again and
        // rereads the privacy model from preferences.
        binding = null
        privacyModel = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ownBackStackEntry = findNavController().currentBackStackEntry
        navigationBarAndFabVisibility(true, false)

        // The deep-link check runs once, one second (1000 ms) after the view is created, on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            deepLinkControl()
        },1000)

    }

    /**
     * The block flag is checked first. If both flags are set, only the blocked list opens on this
     * pass and the mute flag stays set. Each flag is reset after navigating, so a later check does
     * not open the same screen again.
     */
    fun deepLinkControl() {
        when {
            DeepLinkManager.deepLinkSettingsBlock -> {
                // blocked
                val blockedAndMuteParameters = BlockedAndMuteParameters(isBlocked = true)
                navigateFragment(
                    AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToBlockedAndMuteUserFragment(blockedAndMuteParameters)
                )
                DeepLinkManager.deepLinkSettingsBlock = false
            }

            DeepLinkManager.deepLinkSettingsMute -> {
                // mute
                val mutedAndMuteParameters = BlockedAndMuteParameters(isBlocked = false)
                navigateFragment(
                    AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToBlockedAndMuteUserFragment(mutedAndMuteParameters)
                )
                DeepLinkManager.deepLinkSettingsMute = false
            }
        }
    }

    private fun bindClickListeners()  {

        binding?.apply {

            constraintLayoutChangeUserName.setOnClickListener {
                // The user name row uses a global action through navigateFragment, while the rows
                // below call findNavController().navigate with this screen's own actions.
                navigateFragment(ChangeUserNameFragmentDirections.actionGlobalToChangeUserName())
            }

            constraintLayoutChangeEmail.setOnClickListener {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToChangeEmailFragment())
            }

            constraintLayoutChangePassword.setOnClickListener {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToChangePasswordFragment())
            }

            constraintLayoutAgreements.setOnClickListener {
                findNavController().navigate(AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToCommunicationPreferencesFragment())
            }

            constraintLayoutSuspendAccount.setOnClickListener {
                // The positive button closes the dialog and then starts the suspend request. The
                // negative button only closes it.
                setAlertDialog(
                    requireContext(), "", getValue("settings.closeAccountQuestionLabel.text"),
                    getValue("settings.closeAccountOkButton.text"), getValue("settings.closeAccountCancelButton.text"),
                    { rootView, dialog ->
                        dialog.dismiss()
                        suspendAccount()
                    },
                    { rootView, dialog ->
                        dialog.dismiss()
                    },
                    true
                )
            }

            constraintLayoutDeleteAccount.setOnClickListener {
                setAlertDialog(
                    requireContext(), "", getValue("settings.deleteAccountQuestionLabel.text"),
                    getValue("settings.deleteAccountOkButton.text"), getValue("settings.deleteAccountCancelButton.text"),
                    { rootView, dialog ->
                        dialog.dismiss()
                        requestDeleteAccount()
                    },
                    { rootView, dialog ->
                        dialog.dismiss()
                    },
                    true
                )
            }

            switchBtnAccountHiddenPrivacy.setOnClickListener {
                // Inside apply, this is the binding, so both switches send their current checked
                // states together.
                submitPrivacy(this)
            }

            switchBtnAccountPrivacyMessage.setOnClickListener {
                submitPrivacy(this)
            }

            includeToolbar.imgToolbarAccountBack.setOnClickListener {
                // The back arrow hands off to the activity's back handling rather than popping the
                // nav controller directly.
                requireActivity().onBackPressed()
            }

            constraintLayoutBlocked.setOnClickListener {
                // blocked
                val blockedAndMuteParameters = BlockedAndMuteParameters(isBlocked = true)
                navigateFragment(
                    AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToBlockedAndMuteUserFragment(blockedAndMuteParameters)
                )
            }

            constraintLayoutMuted.setOnClickListener {
                // mute
                val mutedAndMuteParameters = BlockedAndMuteParameters(isBlocked = false)
                navigateFragment(
                    AccountAndPrivacyFragmentDirections.actionAccountAndPrivacyFragmentToBlockedAndMuteUserFragment(mutedAndMuteParameters)
                )
            }
        }

    }
    /**
     * LOADING shows a progress dialog. SUCCESS hides it and either shows the payload error through
     * baseViewModel or logs out on a success payload. If neither is present, it only hides the
     * dialog. ERROR shows the transport message as a toast when there is one.
     */
    private fun suspendAccount() {

        accountViewModel.userFreeze().observe(viewLifecycleOwner) { response ->
            when(response.status) {
                ResponseStatus.LOADING -> {
                    println("LoginUser -->  LOADING ...")
                    requireContext().showProgressBarDialog()
                }
                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    // The error is checked before success, so a payload carrying both is treated
                    // as a failure.
                    if(response.data?.error != null) {
                        val message = response.data?.error?.message ?: ""
                        setErrorMessage(message, requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner)
                    }else if (response.data?.success != null) {
                        logOutFromApp(requireContext(), requireActivity())
                    }
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.also { message ->
                        message.showToastMessage(requireContext())
                    }
                }
            }
        }
    }
    /**
     * Only the two switch values come from the screen. Notification and autoplay are copied from
     * the stored model. For example, with stored (profile=false, notification=true, message=false,
     * autoplay=true), turning on the hidden switch sends (true, true, false, true).
     */
    private fun submitPrivacy(binding: FragmentAccountAndPrivacyBinding) {
        privacyModel?.also { model ->
            accountViewModel.updatePrivacy(
                private_profile = binding.switchBtnAccountHiddenPrivacy.isChecked,
                private_notification = model.isPrivateNotification,
                private_message = binding.switchBtnAccountPrivacyMessage.isChecked,
                auto_play_video = model.isAutoPlayVideo
            ).observe(viewLifecycleOwner) {
                when(it.status) {
                    ResponseStatus.LOADING -> requireContext().showProgressBarDialog()

                    ResponseStatus.SUCCESS -> {
                        val success = it.data?.success
                        val error = it.data?.error
                        dismissProgressBarDialog()
                        if(error != null) {
                            println(error.message)
                            // The retry callback calls submitPrivacy again with the switch states
                            // at that moment. Unlike suspend and delete, it passes
                            // accountViewModel to setErrorMessage.
                            error.message?.let { userError ->
                                setErrorMessage(userError, requireContext(), false, layoutInflater, accountViewModel, viewLifecycleOwner) { retry ->
                                    if(retry) {
                                        submitPrivacy(binding)
                                    }
                                }
                            }
                        }else if (success != null) {
                            println(success.message)
                            // The cached user settings are cleared, so they are not read again
                            // after the privacy change.
                            ModelManager.userSettingsInfo = null
                            // The stored model gets the new switch values and keeps notification
                            // and autoplay from the snapshot. The privacyModel field itself is not
                            // replaced.
                            LocaleStorageManager.setPreferencesObjVal(
                                PrivacyModel(
                                    binding.switchBtnAccountHiddenPrivacy.isChecked,
                                    privacyModel!!.isPrivateNotification,
                                    binding.switchBtnAccountPrivacyMessage.isChecked,
                                    privacyModel!!.isAutoPlayVideo
                                ),
                                "userPrivacy"
                            )
                        }
                    }
                    // On a transport error the stored model is not updated. The switches are
                    // restored from it and a localized message is shown.
                    ResponseStatus.ERROR -> {
                        dismissProgressBarDialog()
                        LocaleStorageManager.getPreferencesObjVal("userPrivacy", PrivacyModel::class.java)?.also { stored ->
                            binding.switchBtnAccountHiddenPrivacy.isChecked = stored.isPrivateProfile
                            binding.switchBtnAccountPrivacyMessage.isChecked = stored.isPrivateMessage
                        }
                        // getValue may yield null, so the toast is shown only when a localized
                        // text exists.
                        val msg = getValue("settings.errorOccurredLabel.text")
                        println(msg)
                        msg?.showToastMessage(requireContext())
                    }
                }
            }
        }
    }
    /**
     * This follows the same pattern as suspendAccount, except that a transport ERROR also logs the
     * user out instead of showing a toast.
     */
    private fun requestDeleteAccount() {
        accountViewModel.deleteAccount().observe(viewLifecycleOwner) { response ->
            when(response.status) {
                ResponseStatus.LOADING -> {
                    println("LoginUser -->  LOADING ...")
                    requireContext().showProgressBarDialog()
                }
                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    if(response.data?.error != null) {
                        val message = response.data?.error?.message ?: ""
                        setErrorMessage(message, requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner)
                    }else if (response.data?.success != null) { // hesap sildi yada silme işlemini başlattı
                        logOutFromApp(requireContext(), requireActivity())
                    }
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    logOutFromApp(requireContext(), requireActivity())
                }
            }
        }
    }
}
