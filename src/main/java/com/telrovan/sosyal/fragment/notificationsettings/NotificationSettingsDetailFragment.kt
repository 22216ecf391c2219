/*
 * Shows the notification switches for one category chosen by the navigation argument and sends
 * each change to the server. setupViews reads the type and title from args, builds the
 * RecyclerView and calls loadSettings. loadSettings fills settingsList with one copied
 * NotificationSettings row per child setting, taking each value from the cached user settings in
 * ModelManager. When the adapter reports a change through selectedSetting, the child type is
 * mapped to a server key and updateSetting sends it through the view model. A progress dialog
 * stays up until the observed response arrives, and only a response carrying a success object
 * writes the new value back into the cached interactions, so later loads show it.
 */
package com.telrovan.sosyal.fragment.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.adapter.NotificationSettingsAdapter
import com.telrovan.sosyal.adapter.viewholder.NotificationSettingsItem
import com.telrovan.sosyal.databinding.FragmentNotificationSettingsDetailBinding
import com.telrovan.sosyal.enums.NotificationSettingsChildType
import com.telrovan.sosyal.enums.NotificationSettingsType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.NotificationSettings
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showProgressBarDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers itself as the adapter's click listener, so row changes come back into selectedSetting.
 */
@AndroidEntryPoint
class NotificationSettingsDetailFragment : Hilt_NotificationSettingsDetailFragment(),
    NotificationSettingsAdapter.NotificationSettingsOnClickListener {
    /**
     * Kept across view recreation: onCreateView inflates only when no root exists yet, so
     * returning from the back stack reuses the same view hierarchy and its RecyclerView.
     */
    internal var binding: FragmentNotificationSettingsDetailBinding? = null
    private val viewModel: BaseViewModel by viewModels()
    private val args: NotificationSettingsDetailFragmentArgs by navArgs()
    /**
     * Default row; each row is a copy with typeChild, value, text and sometimes itemViewType
     * overridden, and the template itself is never reassigned or changed.
     */
    private var settingTemplate = NotificationSettings()
    private var adapter: NotificationSettingsAdapter? = null

    /**
     * Backs the adapter; the same instance is cleared and refilled by loadSettings on every setup.
     */
    private val settingsList = ArrayList<NotificationSettings>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding?.root == null) {
            binding = FragmentNotificationSettingsDetailBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(true, false)
        setupViews()
    }

    private fun setupViews() {
        // args.args is a single navigation argument carrying both the category type and the
        // toolbar title; the type is passed on in its string form.
        val settingsType = args.args.type
        val settingsTitle = args.args.title
        binding?.apply {
            includeToolbar.txtToolbarTitle.text = settingsTitle.toString()
            includeToolbar.imgToolbarAccountBack.setOnClickListener {
                navigateBack(it)
            }
            recyclerview.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(false)
            }
        }
        adapter = NotificationSettingsAdapter(this)
        binding?.recyclerview?.adapter = adapter
        // Rows are built only after the adapter is attached, so submitList has a target.
        loadSettings(settingsType.toString())
    }

    private fun navigateBack(it: View) {
        requireActivity().onBackPressed()
    }

    private fun loadSettings(settingsType: String) {
        // Clearing first keeps rows from doubling when setupViews runs again on a reused view.
        if (settingsList.isNotEmpty()) {
            settingsList.clear()
        }

        // Matches by the enum's string form; a type outside these five leaves the list empty and
        // the screen shows no rows. POST yields four rows (likes, comments, reposts, mentions),
        // FOLLOW yields two, and each other category yields one.
        if (settingsType == NotificationSettingsType.POST.toString()) {
            addPostSettings()
        } else if (settingsType == NotificationSettingsType.FOLLOW.toString()) {
            addFollowSettings()
        } else if (settingsType == NotificationSettingsType.STORIES.toString()) {
            addStorySettings()
        } else if (settingsType == NotificationSettingsType.MESSAGES.toString()) {
            addMessageSettings()
        } else if (settingsType == NotificationSettingsType.LIVEBROADCAST.toString()) {
            addLiveBroadcastSettings()
        }

        // The same ArrayList instance is handed over every time, so the explicit
        // notifyDataSetChanged makes the RecyclerView rebind rows whatever submitList does with an
        // unchanged list reference.
        adapter?.submitList(settingsList)
        adapter?.notifyDataSetChanged()
    }

    private fun addLiveBroadcastSettings() {
        // Each add function reads the cached value for its own interaction field; when the cache,
        // its data or that field is null, the row starts at 1.
        var settingType = NotificationSettingsChildType.LIVEBROADCAST
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.liveStream ?: 1,
                text = getSettingLabel(settingType),
            )
        )
    }

    private fun addMessageSettings() {
        var settingType = NotificationSettingsChildType.MESSAGES
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.message ?: 1,
                text = getSettingLabel(settingType),
            )
        )
    }

    private fun addStorySettings() {
        var settingType = NotificationSettingsChildType.STORY_LIKES
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.storyLikes ?: 1,
                text = getSettingLabel(settingType),
            )
        )
    }

    private fun addFollowSettings() {
        var settingType = NotificationSettingsChildType.FOLLOW_UP_REQUEST
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.follow ?: 1,
                text = getSettingLabel(settingType),
                itemViewType = NotificationSettingsItem.TWO_ITEM
            )
        )
        // Reuses settingType for the second row; both follow rows use the TWO_ITEM view type,
        // while the other categories keep the template's view type.
        settingType = NotificationSettingsChildType.INVITE_REQUEST
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.inviteAccepted ?: 1,
                text = getSettingLabel(settingType),
                itemViewType = NotificationSettingsItem.TWO_ITEM
            )
        )
    }

    private fun addPostSettings() {
        var settingType = NotificationSettingsChildType.LIKES
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.postLikes ?: 1,
                text = getSettingLabel(settingType),
            )
        )
        settingType = NotificationSettingsChildType.COMMENT
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.postComments ?: 1,
                text = getSettingLabel(settingType),
            )
        )
        settingType = NotificationSettingsChildType.REPOST
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.postRepost ?: 1,
                text = getSettingLabel(settingType),
            )
        )
        settingType = NotificationSettingsChildType.MENTIONS
        settingsList.add(
            settingTemplate.copy(
                typeChild = settingType,
                value = getResponseData()?.notificationInteractions?.mention ?: 1,
                text = getSettingLabel(settingType),
            )
        )
    }

    /**
     * Maps each child type to a label key resolved through getValue. The when is exhaustive over
     * the enum, so a new child type needs a branch here and in setInteractionValue to compile. It
     * also needs one in getSettingKey, whose else would otherwise send an empty key.
     */
    private fun getSettingLabel(typeChild: NotificationSettingsChildType): String {
        return when (typeChild) {
            NotificationSettingsChildType.LIKES -> {
                getValue("settings.likesLabel.text")
            }
            NotificationSettingsChildType.COMMENT -> {
                getValue("settings.commentsLabel.text")
            }
            NotificationSettingsChildType.REPOST -> {
                getValue("settings.repostsLabel.text")
            }
            NotificationSettingsChildType.MENTIONS -> {
                getValue("settings.mentionsLabel.text")
            }
            NotificationSettingsChildType.FOLLOW_UP_REQUEST -> {
                getValue("settings.followRequestLabel.text")
            }
            NotificationSettingsChildType.INVITE_REQUEST -> {
                getValue("settings.followRequestConfirmationLabel.text")
            }
            NotificationSettingsChildType.STORY_LIKES -> {
                getValue("settings.storyLikesLabel.text")
            }
            NotificationSettingsChildType.MESSAGES -> {
                getValue("settings.messagesDetailsLabel.text")
            }
            NotificationSettingsChildType.LIVEBROADCAST -> {
                getValue("settings.followedLiveStreamLabel.text")
            }
        }
    }

    /**
     * Reads through the shared ModelManager cache; any null link in the chain yields null, which
     * callers turn into the default of 1 or skip.
     */
    private fun getResponseData(): ResponseUserSettings.UserInfo? {
        return ModelManager.userSettingsInfo?.value?.data?.data
    }

    /**
     * Called by the adapter when a row changes. For example, switching comments to 0 sends key
     * post_comments with value 0. The progress dialog is shown after the request's observer is
     * registered and is dismissed by that observer on SUCCESS or ERROR.
     */
    override fun selectedSetting(item: NotificationSettings, value: Int) {
        val key = getSettingKey(item)
        updateSetting(key, value, item.typeChild!!)
        showProgressBarDialog(requireContext())
    }

    private fun updateSetting(key: String, value: Int, typeChild: NotificationSettingsChildType) {
        // The returned LiveData is observed with the view's lifecycle, so a response arriving
        // after the view is destroyed is not delivered here.
        viewModel.updateNotification(key, value).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResponseStatus.SUCCESS -> {
                    // A SUCCESS status can still carry a server error. The error is checked before
                    // success, and if both are null only the dialog is dismissed.
                    val success = it.data?.success
                    val error = it.data?.error
                    if (error != null) {
                        error.message?.let { setErrorMessage(it, requireContext(), false, layoutInflater, viewModel, viewLifecycleOwner) }
                        // Rebinding redraws every row from the adapter's current items after the
                        // server rejects the change.
                        adapter?.notifyDataSetChanged()
                    } else if (success != null) {
                        // Only the cached interactions are updated; the row objects in
                        // settingsList keep the value they were built with until the next
                        // loadSettings.
                        setInteractionValue(typeChild, value)
                    }
                    dismissProgressBarDialog()
                }
                ResponseStatus.ERROR -> {
                    // The label is only printed to standard output; for this status the user sees
                    // only the rows being redrawn and the dialog closing.
                    println(getValue("settings.errorOccurredLabel.text"))
                    adapter?.notifyDataSetChanged()
                    dismissProgressBarDialog()
                }
                else -> {}
            }
        })
    }

    private fun setInteractionValue(typeChild: NotificationSettingsChildType, value: Int) {
        // If the cache is missing, every branch does nothing because of the safe call.
        val interactions = getResponseData()?.notificationInteractions
        when (typeChild) {
            NotificationSettingsChildType.LIKES -> {
                interactions?.postLikes = value
            }
            NotificationSettingsChildType.COMMENT -> {
                interactions?.postComments = value
            }
            NotificationSettingsChildType.REPOST -> {
                interactions?.postRepost = value
            }
            NotificationSettingsChildType.MENTIONS -> {
                interactions?.mention = value
            }
            NotificationSettingsChildType.FOLLOW_UP_REQUEST -> {
                interactions?.follow = value
            }
            NotificationSettingsChildType.INVITE_REQUEST -> {
                interactions?.inviteAccepted = value
            }
            NotificationSettingsChildType.STORY_LIKES -> {
                interactions?.storyLikes = value
            }
            NotificationSettingsChildType.MESSAGES -> {
                interactions?.message = value
            }
            NotificationSettingsChildType.LIVEBROADCAST -> {
                interactions?.liveStream = value
            }
        }
    }

    private fun getSettingKey(item: NotificationSettings): String {
        // item.typeChild is nullable, so the else branch covers null and returns an empty key.
        // These strings are the keys sent to updateNotification and pair with the field each row
        // reads; for example, INVITE_REQUEST sends invite_accepted and, on success, is cached into
        // inviteAccepted.
        return when (item.typeChild) {
            NotificationSettingsChildType.LIKES -> {
                "post_likes"
            }
            NotificationSettingsChildType.COMMENT -> {
                "post_comments"
            }
            NotificationSettingsChildType.REPOST -> {
                "post_repost"
            }
            NotificationSettingsChildType.MENTIONS -> {
                "mention"
            }
            NotificationSettingsChildType.FOLLOW_UP_REQUEST -> {
                "follow"
            }
            NotificationSettingsChildType.INVITE_REQUEST -> {
                "invite_accepted"
            }
            NotificationSettingsChildType.STORY_LIKES -> {
                "story_likes"
            }
            NotificationSettingsChildType.MESSAGES -> {
                "message"
            }
            NotificationSettingsChildType.LIVEBROADCAST -> {
                "live_stream"
            }

            else -> ""
        }
    }
}
