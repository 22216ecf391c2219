package com.telrovan.sosyal.fragment.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.sosyal.databinding.FragmentNotificationSettingsBinding
import com.telrovan.sosyal.enums.NotificationSettingsType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.model.parameter.NotificationDetailParameters
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showProgressBarDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    /**
     * Kept across view recreation, so the same inflated layout and its listeners survive when the
     * fragment returns from the back stack.
     */
    private var binding: FragmentNotificationSettingsBinding? = null
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Activity-scoped, so a change saved here is seen by other fragments of the same activity.
     * baseViewModel lives only as long as this fragment.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val getSharedViewModel: SharedViewModel
        get() = sharedViewModel

    private val getBaseViewModel: BaseViewModel
        get() = baseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept and reused when the view is created again
        if (binding?.root == null) {
            binding = FragmentNotificationSettingsBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(true, false)
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            includeToolbar.txtToolbarTitle.text =
                getValue("settings.notificationsLabel.text")
            includeToolbar.imgToolbarAccountBack.setOnClickListener {
                handleBackClick(it)
            }

            // Setting isChecked in code does not fire the click listener, so restoring the stored
            // state never sends an update.
            updateSwitchState()
            layoutFeed.setOnClickListener { handlePostClick(it) }
            layoutFollow.setOnClickListener { handleFollowClick(it) }
            layoutLivestream.setOnClickListener { handleLiveClick(it) }
            layoutMessages.setOnClickListener { handleMessagesClick(it) }
            layoutStories.setOnClickListener { handleStoriesClick(it) }
            switchGeneralSettingNotification.setOnClickListener { handleNotificationSwitchClick(it) }

        }
    }

    // Shows the stored "all notifications" setting on the switch
    private fun updateSwitchState() {
        // The setting is an Int flag: only 1 shows as on; 0, any other value, or missing settings
        // show as off.
        val value = getSharedViewModel.userSettingsInfo.value?.notificationInteractions?.allNotifications ?: 0
        binding?.switchGeneralSettingNotification?.isChecked = value == 1
    }

    private fun handleBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun handlePostClick(view: View) {
        navigateToDetail(NotificationSettingsType.POST,  getValue("settings.postLabel.text"))
    }

    private fun handleFollowClick(view: View) {
        navigateToDetail(NotificationSettingsType.FOLLOW, getValue("settings.followButton.text"))
    }

    private fun handleLiveClick(view: View) {
        navigateToDetail(
            NotificationSettingsType.LIVEBROADCAST,
            getValue("settings.liveButton.text")
        )
    }

    private fun handleMessagesClick(view: View) {
        navigateToDetail(NotificationSettingsType.MESSAGES, getValue("settings.messagesButton.text"))
    }

    private fun handleStoriesClick(view: View) {
        navigateToDetail(
            NotificationSettingsType.STORIES,
            getValue("settings.storyButton.text")
        )
    }

    private fun handleNotificationSwitchClick(view: View) {
        // The click arrives after the switch has toggled, so isChecked is already the state the
        // user asked for.
        val isChecked = binding?.switchGeneralSettingNotification?.isChecked
        if (isChecked == true) {
            updateNotificationSetting(1)
        } else {
            updateNotificationSetting(0)
        }
        // Dismissed in handleUpdateResponse on SUCCESS or ERROR; any other status leaves it
        // showing.
        showProgressBarDialog(requireContext())
    }

    private fun navigateToDetail(type: NotificationSettingsType, title: String) {
        val action =
            NotificationSettingsDetailFragmentDirections.actionNotificationSettingsToNotificationSettingsDetail(
                NotificationDetailParameters(type, title)
            )
        navigateFragment(action)
    }

    private fun updateNotificationSetting(notificationSetting: Int) {
        // Each click adds a new observer bound to the view lifecycle, so observers are dropped
        // when the view is destroyed.
        getBaseViewModel.updateNotification("all_notifications", notificationSetting)
            .observe(viewLifecycleOwner) { response ->
                handleUpdateResponse(response)
            }
    }

    private fun handleUpdateResponse(response: GlobalResponse) {
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                // A SUCCESS status can still carry a server error. The stored value was not
                // changed, so updateSwitchState undoes the user's toggle.
                if ((response.data as? BaseResponse<*>)?.error?.code?.toInt() != null) {
                    (response.data as? BaseResponse<*>)?.error?.message?.let { message ->
                        setErrorMessage(
                            message,
                            requireContext(),
                            false,
                            layoutInflater,
                            getBaseViewModel,
                            viewLifecycleOwner
                        )
                    }
                    updateSwitchState()
                }
                // The two codes are checked separately. If neither is present, only the dialog is
                // dismissed and the switch keeps its unsaved state.
                if ((response.data as? BaseResponse<*>)?.success?.code?.toInt() != null) {

                    // The switch's current state is saved so later reads, such as
                    // updateSwitchState, match what the server accepted.
                    if (binding?.switchGeneralSettingNotification?.isChecked == true) {
                        getSharedViewModel.userSettingsInfo.value?.notificationInteractions?.allNotifications =
                            1
                    } else {
                        getSharedViewModel.userSettingsInfo.value?.notificationInteractions?.allNotifications =
                            0
                    }
                }
                dismissProgressBarDialog()
            }

            ResponseStatus.ERROR -> {
                // The message is only printed. Resetting from the stored value puts the switch
                // back to its last saved state.
                val errorMessage = getValue("settings.errorOccurredLabel.text")
                println(errorMessage)
                updateSwitchState()
                dismissProgressBarDialog()
            }

            else -> {
            }
        }
    }

}
