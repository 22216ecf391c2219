/*
 * Shows the signed-in user's own profile screen: a header filled from the user-settings result,
 * four pager tabs (posts, reposts, media, likes), a collapsing app bar and an account-settings
 * bottom sheet. onCreate reads the stored user and builds the tab fragments. onCreateView creates
 * the pager adapter. onViewCreated builds the sheet, wires click listeners and starts observing
 * viewModel.userSettings. onResume attaches the activity-scoped event observers and onPause
 * removes them. A successful settings load updates the header, the sheet and stored privacy flags,
 * then runs any pending DeepLinkManager action. A local must-agreement broadcast reloads the
 * profile.
 */
package com.telrovan.sosyal.fragment.profil

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import coil.Coil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.adapter.GeneralPagerAdapter
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentProfileMainBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetAccountSettingsBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersFragmentDirections
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragmentDirections
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeFragment
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaFragment
import com.telrovan.sosyal.fragment.profil.post.ProfilePostFragment
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostFragment
import com.telrovan.sosyal.listeners.OnNavigationItemReselectedListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.MyScore
import com.telrovan.sosyal.model.Point
import com.telrovan.sosyal.model.PrivacyModel
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.utils.addSignToProfile
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.loadProfileBackgroundImage
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.shareProfile
import com.telrovan.sosyal.utils.showImagesOnMediaActivity
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.logOutFromApp
import com.telrovan.sosyal.utils.getClientTimeString
import com.telrovan.sosyal.utils.bottomnavigation.BottomNavigationReselected
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Hilt-injected profile screen. It also implements OnOffsetChangedListener: addAppBarListener
 * registers the fragment itself on the app bar, and onPause removes it.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Nullable because onDestroyView and onDestroy set it to null, so every access below goes
     * through ?. and is skipped once the view is gone.
     */
    private var profileBinding: FragmentProfileMainBinding? = null
    /**
     * Recreated on every onCreateView with fresh titles and set to null in onDestroy; the tab
     * fragments it holds outlive it.
     */
    private var profileAdapters: GeneralPagerAdapter? = null

    /**
     * Stored user. It is read in onCreate and re-read after each successful settings load, and
     * supplies the userName for the tab fragments and the follows screen.
     */
    private var responseUser: ResponseUser? = null

    /**
     * Built in onViewCreated, then dismissed and set to null in onDestroyView, so deep links and
     * buttons that show it need a live view.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetDialogBinding: LayoutBottomSheetAccountSettingsBinding? = null

    /**
     * Fragment-scoped view model used for the forbidden-list update and passed to setErrorMessage
     * for its retry flow.
     */
    private val communicationViewModel by viewModels<BaseViewModel>()

    internal val viewModel by viewModels<UserProfileViewModel>()
    /**
     * Activity-scoped, so events posted by other screens (edit, remove, refresh) reach this
     * fragment; it also receives the latest settings data.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()


    /**
     * Kept across view recreation: onCreateView collapses the app bar without animation when this
     * is true, so the toolbar state survives returning to the screen.
     */
    private var isToolbarCollapsed: Boolean = false

    /**
     * Current tab fragment instances. onCreate creates them and createPagerFragments replaces them
     * on each refresh; addPagerFragments adds them to the adapter in a fixed order.
     */
    private var fragmentPost: ProfilePostFragment? = null
    private var fragmentRepost: ProfileRepostFragment? = null
    private var fragmentMedia: ProfileMediaFragment? = null
    private var fragmentLike: ProfileLikeFragment? = null

    internal var thisAccountUserId: Int? = null

    // The settings sources currently observed by this view, so each is observed only once.
    private var observedProfileSettings: Any? = null
    /**
     * Compared by identity with ===, so a new LiveData instance from the view model gets its own
     * observer. onDestroyView resets both fields to null so the next view observes again.
     */
    private var observedUserSettings: Any? = null

    /**
     * Registered in onViewCreated and unregistered in onDestroyView. On the broadcast it reloads
     * the profile and attaches the settings observer. Any exception is caught, including one from
     * viewLifecycleOwner when no view exists.
     */
    private val receiverMustAgreementListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            try {
                refreshProfile()
                observeProfileSettings()
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Resets the view model's paging state (beforeDate, isRefreshing), clears the global
     * userSettingsInfo cache and the loaded items, then rebuilds all tab fragments. Callers then
     * call observeProfileSettings so the new load is shown.
     */
    fun refreshProfile() {
        viewModel.beforeDate = ""
        viewModel.isRefreshing = true
        ModelManager.userSettingsInfo = null
        viewModel.clearItem()

        addPagerFragments(true)
    }

    /**
     * Only in light mode. A collapsed bar gives both icons ecru_white and an expanded bar gives
     * both light_black; the two expressions are written differently but pick the same colour. In
     * dark mode the existing tints are left as they are.
     */
    fun updateToolbarIconTint(isCollapsed: Boolean) {
        val isDarkMode = LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())

        if (!isDarkMode)
            profileBinding?.apply {
                val settingsIconColor = ContextCompat.getColor(
                    requireContext(),
                    if (isCollapsed) R.color.ecru_white else R.color.light_black
                )
                imgBtnUserProfileSettings.imageTintList = ColorStateList.valueOf(settingsIconColor)
                imgBtnUserProfileRate.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (!isCollapsed) R.color.light_black else R.color.ecru_white
                    )
                )

            }
    }

    /**
     * Builds the profile link by appending the stored user's userName to BuildConfig.YAAY_URL. It
     * hands over the current settings sheet so the shareProfile extension can work with it.
     */
    fun shareProfile() {
        val responseUser = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        val userName = responseUser?.userName
        val profileUrl = BuildConfig.YAAY_URL + userName

        profileUrl.shareProfile(
            context = requireContext(),
            bottomSheetDialog = bottomSheetDialog,
        )
    }

    /**
     * With isRefreshedPage true it empties the adapter, creates new fragment instances, raises the
     * static isRefresh flag on each tab class and stops the swipe spinner before re-adding. With
     * false it only adds the existing instances, as onCreateView does.
     */
    fun addPagerFragments(isRefreshedPage: Boolean) {
        if (isRefreshedPage) {
            profileAdapters?.clearFragments()
            createPagerFragments()
            ProfilePostFragment.isRefresh = true
            ProfileMediaFragment.isRefresh = true
            ProfileRepostFragment.isRefresh = true
            ProfileLikeFragment.isRefresh = true
            profileBinding?.swipeRefreshLayoutTop?.isRefreshing = false
        }

        // Add order fixes the tab indices: 0 posts, 1 reposts, 2 media, 3 likes. deepLinkControl
        // selects tabs by these numbers, and the title array must follow the same order.
        fragmentPost?.let { profileAdapters?.addFragment(it) }
        fragmentRepost?.let { profileAdapters?.addFragment(it) }

        fragmentMedia?.let { profileAdapters?.addFragment(it) }
        fragmentLike?.let { profileAdapters?.addFragment(it) }
    }

    /**
     * Builds the sheet once per view. Show, cancel and dismiss post
     * MainActivity.isNavBarBackVisible (true while the sheet is open, false after). postValue lets
     * this work from any thread. The transparent window background lets the layout's own shape
     * show.
     */
    fun createSettingsBottomSheet(inflater: LayoutInflater) {
        bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.Settings_BottomSheetDialog
        )
        bottomSheetDialogBinding = LayoutBottomSheetAccountSettingsBinding.inflate(inflater)
        bottomSheetDialogBinding?.root?.let { bottomSheetDialog?.setContentView(it) }
        bottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        bottomSheetDialog?.setOnCancelListener {
            MainActivity.isNavBarBackVisible.postValue(false)
        }
        bottomSheetDialog?.setOnDismissListener {
            MainActivity.isNavBarBackVisible.postValue(false)
        }
        bottomSheetDialog?.setOnShowListener {
            MainActivity.isNavBarBackVisible.postValue(true)
        }
    }

    /**
     * Called from onViewCreated and again from every onResume, because onPause removes the
     * listener.
     */
    fun addAppBarListener() {
        profileBinding?.appBarLayoutUserProfile?.addOnOffsetChangedListener(this)
    }

    /**
     * Runs 2000 ms later on the main looper, after the successful settings load that calls it.
     * Only the first set flag in this if/else chain is acted on; the rest stay set for a later
     * load to pick up.
     */
    fun deepLinkControl() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Skipped while the view is gone or another destination is current; the flags stay set.
            if (profileBinding == null || !isAdded ||
                findNavController().currentDestination?.label != "UserProfileFragment"
            ) return@postDelayed
            //If deeplinked
            if (DeepLinkManager.deepLinkProfileFollowing) {
                // 0 opens the following tab and 1 the followers tab, the same as the header click
                // listeners.
                openFollowsFragment(0)
                DeepLinkManager.deepLinkProfileFollowing = false
            } else if (DeepLinkManager.deepLinkProfileFollowers) {
                openFollowsFragment(1)
                DeepLinkManager.deepLinkProfileFollowers = false
            } else if (DeepLinkManager.deepLinkProfileDefault) {
                // Tab indices follow the add order in addPagerFragments: 0 posts, 1 reposts, 2
                // media, 3 likes.
                profileBinding?.profileTabLayout?.getTabAt(0)?.select()
                DeepLinkManager.deepLinkProfileDefault = false
            } else if (DeepLinkManager.deepLinkProfileEdit) {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToEditProfileFragment())
                DeepLinkManager.deepLinkProfileEdit = false
            } else if (DeepLinkManager.deepLinkProfileGallery) {
                profileBinding?.profileTabLayout?.getTabAt(2)?.select()
                DeepLinkManager.deepLinkProfileGallery = false
            } else if (DeepLinkManager.deepLinkProfileLikes) {
                profileBinding?.profileTabLayout?.getTabAt(3)?.select()
                DeepLinkManager.deepLinkProfileLikes = false
            } else if (DeepLinkManager.deepLinkProfilePostAndComment) {
                profileBinding?.profileTabLayout?.getTabAt(1)?.select()
                DeepLinkManager.deepLinkProfilePostAndComment = false
            } else if (DeepLinkManager.deepLinkSettings) {
                // Opens the settings sheet in place, without leaving the screen.
                bottomSheetDialog?.show()
                DeepLinkManager.deepLinkSettings = false
            } else if (DeepLinkManager.deepLinkSettingsAccount) {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToAccountAndPrivacyFragment())
                DeepLinkManager.deepLinkSettingsAccount = false
            } else if (DeepLinkManager.deepLinkSettingsBlock) {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToAccountAndPrivacyFragment())
            } else if (DeepLinkManager.deepLinkSettingsGeneral) {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToGeneralSettingFragment())
                DeepLinkManager.deepLinkSettingsGeneral = false
            } else if (DeepLinkManager.deepLinkSettingsHelp) {
                navigateFragment(
                    ProfileFragmentDirections.actionUserProfileFragmentToCommunicationAndHelpFragment()
                )
                DeepLinkManager.deepLinkSettingsHelp = false
            } else if (DeepLinkManager.deepLinkSettingsMute) {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToAccountAndPrivacyFragment())
            } else if (DeepLinkManager.deepLinkSettingsShare) {
                shareProfile()
                DeepLinkManager.deepLinkSettingsShare = false
            } else if (DeepLinkManager.deepLinkReputation) {
                navigateFragment(ProfileFragmentDirections.actionUserProfileFragmentToWebViewDialogFragment(WebViewParameters()))
                DeepLinkManager.deepLinkReputation = false
            }
        }, 2000)
    }

    /**
     * Attached on each tab selection, and the identity guard keeps it to one observer per source.
     * It reads the same viewModel.userSettings as observeProfileSettings but uses its own guard
     * field, so one source can carry one observer from each method. It acts only when a SUCCESS
     * result carries an error payload, and shows it with a retry that reloads the profile.
     */
    fun observeUserSettings() {
        val settings = viewModel.userSettings
        if (settings === observedUserSettings) return
        observedUserSettings = settings
        settings.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                ResponseStatus.LOADING -> {

                }

                ResponseStatus.SUCCESS -> {
                    if (res.data?.error != null) {
                        res.data?.error?.message?.let { message ->
                            setErrorMessage(
                                message,
                                requireContext(),
                                false,
                                layoutInflater,
                                communicationViewModel,
                                viewLifecycleOwner
                            ) { retry ->
                                if (retry) {
                                    refreshProfile()
                                    observeProfileSettings()
                                }
                            }
                        }
                    }
                }

                else -> {

                }
            }

        }

    }

    /**
     * Sets the sheet's switch from the stored DARK_MODE preference. The switch reacts through a
     * click listener, so setting isChecked here does not change the theme.
     */
    fun updateDarkModeSwitch() {

        val isDarkMode = LocaleStorageManager.getPreferencesBoolVal(
            ThemeStyle.DARK_MODE.toString()
        )
        bottomSheetDialogBinding?.switchBtnGeneralSettingChangeMode?.isChecked =
            isDarkMode

    }

    /**
     * Creates fresh instances tied to the current responseUser's userName; if no user is stored,
     * the fragments get null.
     */
    fun createPagerFragments() {
        fragmentPost = ProfilePostFragment(responseUser?.userName)
        fragmentRepost = ProfileRepostFragment(responseUser?.userName)
        fragmentMedia = ProfileMediaFragment(responseUser?.userName)
        fragmentLike = ProfileLikeFragment(responseUser?.userName)
    }

    /**
     * Runs on each tap of the rate button. LOADING shows a progress dialog. SUCCESS builds a score
     * summary, turns it into JSON and opens it in the web view dialog. ERROR shows a one-button
     * alert.
     */
    fun observeBadgeDetail() {
        viewModel.badgeDetail?.observe(viewLifecycleOwner, Observer { res ->
            when (res.status) {
                ResponseStatus.LOADING -> {
                    System.out.println("getBadgeDetail -->  LOADING ...")
                    showProgressBarDialog(requireContext())
                }

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    // Returns with nothing shown when either the response body or its data is
                    // missing; the progress dialog has already been dismissed.
                    res.data ?: return@Observer
                    val data = res.data?.data ?: return@Observer
                    val userId = LocaleStorageManager.getPreferencesObjVal(
                        "user",
                        ResponseUser::class.java
                    )?.userId
                    val userLang = languageManager.getSelectedLanguage(true)?.languageCode ?: "en"
                    val isDarkMode = isDarkMode()
                    // Missing badge fields become 0 or 0.0, so the summary always has all eight
                    // entries.
                    val reputationLevel = data.reputationLevel ?: 0
                    val reputationPoint = data.reputationPoint ?: 0.0
                    val likes = data.referencePoint ?: 0.0
                    // Eight entries in a fixed order. The two report totals pass through abs and
                    // carry their sign in isNegative instead; for example a categoryReportTotal of
                    // -3.0 becomes value 3.0 with isNegative true.
                    val points = arrayListOf(
                        Point(languageManager.getKeyValue("lbl_referance")?:"", likes),
                        Point(languageManager.getKeyValue("lbl_post"), data.postPoint ?: 0.0),
                        Point(
                            languageManager.getKeyValue("lbl_comments_received"),
                            data.receivedComment ?: 0.0
                        ),
                        Point(
                            languageManager.getKeyValue("lbl_comments_made"),
                            data.sendedComment ?: 0.0
                        ),
                        Point(languageManager.getKeyValue("lbl_reposts"), data.repostPoint ?: 0.0),
                        Point(languageManager.getKeyValue("lbl_likes"), data.receivedLikes ?: 0.0),
                        Point(
                            key=languageManager.getKeyValue("lbl_wrong_category"),
                            value=abs(data.categoryReportTotal ?: 0.0),
                            isNegative=true
                        ),
                        Point(
                            key=languageManager.getKeyValue("lbl_report"),
                            value=abs(data.commonReportTotal ?: 0.0),
                            isNegative=true
                        ),
                    )
                    val myScore = MyScore(
                        _id = userId.toString(),
                        userLanguage = userLang,
                        isDarkMode = isDarkMode,
                        reputationLevel = reputationLevel,
                        reputationPoint = reputationPoint,
                        points = points,
                    )
                    // A Moshi instance is built per call and turns myScore into a JSON string.
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter: JsonAdapter<MyScore> = moshi.adapter(MyScore::class.java)
                    val json = jsonAdapter.toJson(myScore)

                    // appendQueryParameter percent-encodes the JSON, so the whole object travels
                    // as the single data query value.
                    val uriBuilder = Uri.Builder()
                    uriBuilder.scheme("https")
                        .encodedAuthority("beta.social.example")
                        .appendPath("myScore")
                        .appendQueryParameter("data", json)
                    val uri = uriBuilder.build()
                    Log.e("TotalPointFragmentTAG", uri.toString())

                    // Closes the settings sheet first if it is open, so the web dialog is not
                    // opened under it.
                    if (bottomSheetDialog!!.isShowing)
                        bottomSheetDialog?.dismiss()
                    // Navigation errors (for example when the current destination has no such
                    // action) are logged instead of thrown.
                    try {
                        val url=uri.toString()
                        navigateFragment(
                            ProfileFragmentDirections
                                .actionUserProfileFragmentToWebViewDialogFragment(
                                    WebViewParameters(
                                        url
                                    )
                                )
                        )
                    } catch (ex: Exception) {
                        Log.d("ErrorTAG", ex.message.toString())
                    }
                }

                // Dismisses the progress dialog and shows a localized try-again alert whose only
                // button closes it.
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    setAlertDialog(
                        requireContext(),
                        message = "",
                        detail = getValue("error.tryAgainLabel.text"),
                        btnMessage = getValue("error.1001Button.text"),
                        btnCancelMessage = null,
                        okAction = { _, dialog -> dialog.dismiss() },
                        cancelAction = null,
                        hasCancel = false
                    )
                }
            }
        })
    }

    /**
     * Observed with the fragment, not the view, as lifecycle owner. On success it stores the
     * returned forbidden list in the ForbiddenManager singleton, creating its userInfo first if
     * absent. Of the errors, only one whose message contains the code checked here reacts: it
     * shows an alert whose button logs the user out. Any other error is ignored.
     */
    fun observeForbidden() {
        communicationViewModel.updateForbidden(getClientTimeString()).observe(this, { res ->
            when (res.status) {
                ResponseStatus.SUCCESS -> {
                    val errorCode = res.data?.error
                    val successCode = res.data?.success

                    if (errorCode != null) {
                        if (errorCode.message?.contains("1052") == true) {
                            setAlertDialog(
                                requireContext(),
                                message = "",
                                detail = getValue("error.1052.text"),
                                btnMessage = getValue("error.1052Button.text"),
                                btnCancelMessage = null,
                                okAction = { _, dialog ->
                                    dialog.dismiss()
                                    logOutFromApp(requireContext(), requireActivity())
                                },
                                cancelAction = null,
                                hasCancel = false
                            )
                        }
                    } else if (successCode != null) {
                        if (ForbiddenManager.instance.userInfo == null)
                            ForbiddenManager.instance.userInfo = ResponseUserSettings.UserInfo()
                        val userInfo = ForbiddenManager.instance.userInfo ?: return@observe
                        userInfo.forbiddenList = res.data!!.data
                    }
                }

                else -> {

                }
            }
        })
    }


    /**
     * Runs once per fragment instance. It loads the stored user, gives its userName to the view
     * model, sets the global auth token used by network calls, and creates the tab fragments
     * before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        responseUser = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )

        viewModel.userName = responseUser?.userName.toString()
        Constant.authToken = responseUser?.authToken
        createPagerFragments()
    }

    /**
     * Inflates the binding only if none is held, restores a collapsed app bar, then builds a new
     * adapter titled from the language manager and fills it with the existing tab fragments.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (profileBinding?.root == null)
            profileBinding = FragmentProfileMainBinding.inflate(inflater)
        profileBinding?.lifecycleOwner = viewLifecycleOwner

        if (isToolbarCollapsed)
            profileBinding?.appBarLayoutUserProfile?.setExpanded(false, false)

        profileAdapters = GeneralPagerAdapter(
            requireActivity(), childFragmentManager,
            languageManager.getValueArray(R.array.profile_view_pager_titles, requireContext())
        )
        profileAdapters!!.clearFragments()

        addPagerFragments(false)

        return profileBinding?.root
    }


    /**
     * Full teardown. It dismisses the sheet, clears the global settings cache, and clears the
     * current back-stack entry's view models. It clears this fragment's own view models unless the
     * activity is only changing configuration. It empties Coil's memory cache and releases the
     * binding, user and adapter.
     */
    override fun onDestroy() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog?.dismiss()
            bottomSheetDialog = null
        }

        ModelManager.userSettingsInfo = null

        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        // Keeps the view models during rotation-type restarts, so their loaded data survives the
        // recreation.
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()

        Coil.imageLoader(requireContext()).memoryCache.clear()

        profileBinding?.profilePager?.adapter = null
        profileBinding?.lifecycleOwner = null
        profileBinding?.unbind()
        profileBinding = null
        responseUser = null
        profileAdapters = null

        super.onDestroy()
    }

    /**
     * Removes this view's observers from the settings sources and from each feed flow whose
     * userInitState entry is set. It resets the identity guards and releases the binding, the
     * adapter link and the broadcast receiver, so a new view starts clean.
     */
    override fun onDestroyView() {
        ModelManager.userSettingsInfo?.removeObservers(viewLifecycleOwner)
        viewModel.userSettings?.removeObservers(viewLifecycleOwner)

        // userInitState indices match the tab order: 0 posts, 1 replies, 2 gallery, 3 likes.
        if (viewModel.userInitState[0])
            viewModel.usersPostFlow?.removeObservers(viewLifecycleOwner)
        if (viewModel.userInitState[1])
            viewModel.usersRepliesFlow?.removeObservers(viewLifecycleOwner)
        if (viewModel.userInitState[2])
            viewModel.usersGalleryFlow?.removeObservers(viewLifecycleOwner)
        if (viewModel.userInitState[3])
            viewModel.usersLikesFlow?.removeObservers(viewLifecycleOwner)

        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        observedProfileSettings = null
        observedUserSettings = null

        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        profileBinding?.profilePager?.adapter = null
        profileBinding?.lifecycleOwner = null
        profileBinding?.unbind()
        profileBinding = null
        unRegisterMustAgreementReceiver()
        super.onDestroyView()
    }

    /**
     * verticalOffset is 0 when fully expanded and grows negative as the bar collapses. The switch
     * point is two thirds of the total scroll range, computed with integer division.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        profileBinding?.apply {
            // Pull-to-refresh only when the app bar is fully expanded
            swipeRefreshLayoutTop.isEnabled = verticalOffset == 0

            // For example, a totalScrollRange of 300 gives midPoint 200. An offset of -150 keeps
            // the expanded look and -200 switches to the collapsed toolbar.
            val midPoint = (appBarLayoutUserProfile.totalScrollRange * 2) / 3

            // Below the midpoint the toolbar info, image and overlay are hidden and the logo icon
            // is shown; at or past it this is reversed and the icons are retinted.
            if (abs(verticalOffset) < midPoint) {
                llUserProfileToolBarInfo.hide()
                imgUserProfileToolBarImg.hide()
                imgUserProfileOverlay.hide()
                profileFragmentYaayIcon.show()

                updateToolbarIconTint(isCollapsed = false)
                isToolbarCollapsed = false
            } else if (abs(verticalOffset) >= midPoint) {
                llUserProfileToolBarInfo.show()
                imgUserProfileToolBarImg.show()
                imgUserProfileOverlay.show()
                profileFragmentYaayIcon.hide()

                updateToolbarIconTint(isCollapsed = true)
                isToolbarCollapsed = true
            }

        }
    }

    /**
     * Undoes what onResume attaches, so observers and the offset listener do not pile up across
     * resume cycles. It also asks VideoComponent to consider clearing its player cache.
     */
    override fun onPause() {
        VideoComponent.considerCleanupPlayerCache(true)
        sharedViewModel.cafeFeedItemUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.refreshUser.removeObservers(viewLifecycleOwner)
        profileBinding?.appBarLayoutUserProfile?.removeOnOffsetChangedListener(this)

        super.onPause()
    }


    /**
     * Attaches the observers that onPause removes, and requests a fresh forbidden list each time
     * the screen returns.
     */
    override fun onResume() {
        super.onResume()
        observeForbidden()
        addAppBarListener()

        // A true refresh request resets paging and clears the loaded data. The flag is then reset
        // so the same event is not handled again after the next resume.
        sharedViewModel.refreshUser.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it == true) {
                viewModel.beforeDate = ""
                viewModel.isRefreshing = true
                viewModel.clearData()
                sharedViewModel.resetRefreshUser()
            }
        }

        // Binds cached settings data to the header when the global cache holds a LiveData; if it
        // is null, nothing is observed.
        ModelManager.userSettingsInfo?.observe(viewLifecycleOwner, Observer { res ->
            profileBinding?.apply {
                userInfo = res.data?.data
                executePendingBindings()
            }
        })

        // A feed item edited elsewhere is applied to this profile's lists as an Edit event, then
        // reset so it is applied once.
        sharedViewModel.cafeFeedItemUser.observe(viewLifecycleOwner) { feed ->
            feed?.let {
                viewModel.onFeedEvents(BaseFeedEvents.Edit(it))
                sharedViewModel.resetCafeFeedItemUser()
            }
        }

        // A feed removed elsewhere is dropped from this profile's lists by its feedId, then the
        // event is reset.
        sharedViewModel.removeItemUser.observe(viewLifecycleOwner) { feed ->
            feed?.let {
                viewModel.onFeedEvents(BaseFeedEvents.Remove(it.feedId))
                sharedViewModel.resetRemoveItemUser()
            }
        }

    }

    /**
     * Order matters here. The sheet is built first because updateDarkModeSwitch and
     * setClickListeners use its binding. The tabs are linked to the pager before the adapter is
     * assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createSettingsBottomSheet(layoutInflater)
        navigationBarAndFabVisibility(true, false)

        registerMustAgreementReceiver()

        // When reached from the bottom navigation the back button is hidden. Otherwise it is shown
        // and the rate button's left padding is set to zero.
        arguments?.let { ProfileFragmentArgs.fromBundle(it) }?.let { args ->
            profileBinding?.imgBtnUserProfileUserBack?.visibility =
                if (args.isBottomNavigation) View.GONE else View.VISIBLE
            if (!args.isBottomNavigation) {
                profileBinding?.imgBtnUserProfileRate?.setPadding(
                    0,
                    profileBinding?.imgBtnUserProfileRate?.paddingTop ?: 0,
                    profileBinding?.imgBtnUserProfileRate?.paddingRight ?: 0,
                    profileBinding?.imgBtnUserProfileRate?.paddingBottom ?: 0
                )
            }
        }

        updateDarkModeSwitch()

        setClickListeners()

        addAppBarListener()
        observeProfileSettings()

        profileBinding?.profilePagerNestedLayout?.isFillViewport = true

        val viewPager = profileBinding?.profilePager
        val tabLayout = profileBinding?.profileTabLayout
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.pagingEnabled = true
        viewPager?.adapter = profileAdapters

        // A limit of 4 keeps all four tab pages alive while the user switches tabs.
        viewPager?.offscreenPageLimit = 4
        // Re-selects the current tab so its selection state is applied after the adapter is
        // attached.
        tabLayout?.getTabAt(tabLayout.selectedTabPosition)?.select()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab switch makes sure the settings error observer is attached.
                observeUserSettings()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    @SuppressLint("SetTextI18n")
    fun observeProfileSettings() {
        val settings = viewModel.userSettings
        if (settings === observedProfileSettings) return
        observedProfileSettings = settings
        settings.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                ResponseStatus.LOADING -> {
                    showProgressBarDialog(requireContext())
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    var msg = res.message
                    if (msg != null) {
                        msg.showNetworkError(requireContext(), false)
                    }
                    profileBinding?.apply {
                        incUserProfileNetworkInfo.root.show()
                        coordinatorLUserProfile.hide()
                        imgVwProgress.hide()
                    }
                    profileBinding?.swipeRefreshLayoutTop?.isRefreshing = false
                }

                ResponseStatus.SUCCESS -> {
                    profileBinding?.apply {
                        incUserProfileNetworkInfo.root.hide()
                        coordinatorLUserProfile.show()
                    } ?: return@observe
                    profileBinding?.swipeRefreshLayoutTop?.isRefreshing = false

                    dismissProgressBarDialog()
                    if (res.data?.error == null) {
                        val data = res.data?.data

                        // Shares the loaded settings with other screens through the
                        // activity-scoped view model.
                        sharedViewModel.userSettingsInfo.value = data
                        profileBinding?.userInfo = data
                        profileBinding?.executePendingBindings()

                        profileBinding?.imgVwProgress?.hide()
                        bottomSheetDialogBinding?.txtBottomSheetFullName?.text = data?.name
                        bottomSheetDialogBinding?.txtBottomSheetUserName?.let {
                            addSignToProfile(
                                userNameView = it,
                                userName = data?.username
                            )
                        }

                        // Re-reads the stored user so later follows navigation and tab rebuilds
                        // use current data.
                        responseUser = LocaleStorageManager.getPreferencesObjVal(
                            "user",
                            ResponseUser::class.java
                        )

                        val imageProfileUrl = data?.profileImage
                        profileBinding?.imgUserSearchProfilePhoto?.setUserProfileImage(
                            imageProfileUrl
                        )
                        val imagebackgroundProfileUrl = data?.backgroundImage.toString()
                        profileBinding?.materialCardViewUserProfileBackground?.loadProfileBackgroundImage(
                            imgUrl = imagebackgroundProfileUrl, isBackImg = true
                        )

                        // Missing privacy flags default to false before being stored together as
                        // one PrivacyModel under "userPrivacy".
                        val isPrivate = data?.isPrivate ?: false
                        val sendPrivateMessage = data?.send_notification ?: false
                        val privateMessage = data?.private_messages ?: false
                        val autoplay_video = data?.autoplay_video ?: false

                        LocaleStorageManager.setPreferencesObjVal(
                            PrivacyModel(
                                isPrivateProfile = isPrivate,
                                isPrivateNotification = sendPrivateMessage,
                                isPrivateMessage = privateMessage,
                                isAutoPlayVideo = autoplay_video
                            ),
                            "userPrivacy"
                        )

                        // Deep links run only after a successful load, so the header and sheet are
                        // filled before any tab, sheet or screen is opened.
                        deepLinkControl()
                    } else {
                        // A response with an error payload hides the progress image and shows the
                        // message with a retry that reloads the profile and re-observes.
                        profileBinding?.imgVwProgress?.hide()
                        res.data?.error?.message?.let {
                            setErrorMessage(
                                it,
                                requireContext(),
                                false,
                                layoutInflater,
                                communicationViewModel,
                                viewLifecycleOwner
                            ) { retry ->
                                if (retry) {
                                    refreshProfile()
                                    observeProfileSettings()
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the shared follows screen for the user held in responseUser. Callers pass 0 for
     * following and 1 for followers.
     */
    fun openFollowsFragment(tabPosition: Int) {
        val parameters = FollowsAndFollowersParameters(
            userName = responseUser?.userName,
            name = responseUser?.name,
            tabSelectedPosition = tabPosition
        )
        navigateFragment(FollowsAndFollowersFragmentDirections.actionGlobalFollowsAndFollowersFragment2(parameters))
    }

    /**
     * Adds ModelManager.userName to every non-null argument bundle under "userName" before it is
     * stored; null arguments are passed on unchanged.
     */
    override fun setArguments(args: Bundle?) {
        args?.putString("userName", ModelManager.userName)
        super.setArguments(args)
    }

    /**
     * Local broadcasts stay inside this app's process. The pairing with
     * unRegisterMustAgreementReceiver is per view.
     */
    fun registerMustAgreementReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                receiverMustAgreementListener,
                IntentFilter(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER)
            )
    }

    /**
     * Wires the header, network-retry and swipe actions on the profile binding and every row of
     * the settings sheet. It must run after createSettingsBottomSheet, otherwise the sheet rows
     * get no listeners.
     */
    fun setClickListeners() {
        profileBinding?.apply {
            imgBtnUserProfileUserBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            llUserProfileFollowerField.setOnClickListener {
                openFollowsFragment(1)
            }

            llUserProfileFollowField.setOnClickListener {
                openFollowsFragment(0)
            }

            imgBtnUserProfileRate.setOnClickListener {
                observeBadgeDetail()
            }

            btnUserProfileProfileSettings.setOnClickListener {
                navigateFragment(
                    ProfileFragmentDirections.actionUserProfileFragmentToEditProfileFragment()
                )
            }

            imgBtnUserProfileSettings.setOnClickListener {

                // Opens the sheet only while this screen is the current destination, so a tap
                // during a transition does nothing.
                if (findNavController().currentDestination?.label == "UserProfileFragment") {
                    bottomSheetDialog?.show()
                }

            }

            imgUserSearchProfilePhoto.setOnClickListener {
                // Opens the image from the bound userInfo, so a tap before the first load passes
                // null.
                showImagesOnMediaActivity(userInfo?.profileImage, it)
            }

            materialCardViewUserProfileBackground.setOnClickListener {
                showImagesOnMediaActivity(userInfo?.backgroundImage, it)
            }

            // Retry from the network-error panel clears the global cache, re-attaches the settings
            // observer (a no-op if this source is already observed) and reloads the data.
            incUserProfileNetworkInfo.txtNetworkRetry.setOnClickListener {
                ModelManager.userSettingsInfo = null
                observeProfileSettings()
                viewModel.clearData()
            }

            btnUserSearchLink.setOnClickListener { view->
                val link=(view as MaterialButton).text.trim().toString()
                navigateFragment(
                    LinkDetailFragmentDirections
                        .actionGlobalLinkDetailFragment2(
                            LinkDetailParameters(null, link, false, -1, true)
                        )
                )
            }

            // Pull-to-refresh, which onOffsetChanged enables only when the app bar is fully
            // expanded.
            swipeRefreshLayoutTop.setOnRefreshListener {
                observeProfileSettings()
                refreshProfile()
            }
        }

        bottomSheetDialogBinding?.apply {

            imgAccountSettingClose.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

            constraintLayoutAccountAndPrivacy.setOnClickListener {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToAccountAndPrivacyFragment())
                bottomSheetDialog?.dismiss()
            }
            constraintLayoutGeneralSetting.setOnClickListener {
                findNavController().navigate(ProfileFragmentDirections.actionUserProfileFragmentToGeneralSettingFragment())
                bottomSheetDialog?.dismiss()
            }

            constraintLayoutContact.setOnClickListener {
                navigateFragment(
                    ProfileFragmentDirections.actionUserProfileFragmentToCommunicationAndHelpFragment()
                )
                bottomSheetDialog?.dismiss()
            }

            // Sharing leaves the sheet open; shareProfile receives the sheet to work with.
            constraintLayoutShareProfile.setOnClickListener {
                shareProfile()
            }

            // Builds the invite text from the localized template, the stored userName and the app
            // link, and passes no sheet.
            constraintLayoutInviteMyFriend.setOnClickListener {

                var response = (LocaleStorageManager.getPreferencesObjVal(
                    "user",
                    ResponseUser::class.java
                ))
                val text = getValue(
                    R.string.settings_shareMyAppInfoAndroid_text,
                    response?.userName.toString()
                ) + "\n\n" + BuildConfig.YAAY_URL
                text.shareProfile(
                    context = requireContext(),
                    bottomSheetDialog = null,
                )
            }

            // isChecked already holds the new state when the click arrives. The chosen night mode
            // is applied app-wide and saved, so updateDarkModeSwitch and updateToolbarIconTint
            // read the same value later.
            switchBtnGeneralSettingChangeMode.setOnClickListener {
                bottomSheetDialog?.dismiss()
                if (switchBtnGeneralSettingChangeMode.isChecked) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    LocaleStorageManager.setPreferences(ThemeStyle.DARK_MODE.toString(), true)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    LocaleStorageManager.setPreferences(ThemeStyle.DARK_MODE.toString(), false)

                }
            }
            // Closes the sheet before asking for confirmation; the logout itself runs only from
            // the dialog's OK button.
            constraintLayoutLogOut.setOnClickListener {
                bottomSheetDialog?.dismiss()
                showLogOutDialog()
            }


        }
        setNavigationReselectListener()
    }

    /**
     * Confirmation dialog. OK logs out through logOutFromApp and then dismisses; cancel only
     * dismisses.
     */
    fun showLogOutDialog() {
        setAlertDialog(
            requireContext(),
            okAction = { _, dialog ->
                logOutFromApp(requireContext(), requireActivity())
                dialog.dismiss()
            },
            cancelAction = { _, dialog -> dialog.dismiss() },
            hasCancel = true,
            message = getValue("profile.warningLabel.text"),
            btnMessage = getValue("profile.warningOkButton.text"),
            btnCancelMessage = getValue("profile.warningCancelButton.text"),
            detail = getValue("profile.warningDetailLabel.text")
        )
    }


    fun unRegisterMustAgreementReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiverMustAgreementListener)
    }

    /**
     * Sets a single global listener, so the last fragment to run this is the one notified.
     * Reselecting the profile item pops back to userProfileFragment2 and keeps that destination on
     * the stack.
     */
    fun setNavigationReselectListener() {
        BottomNavigationReselected.onNavigationItemSelectedListener = object :
            OnNavigationItemReselectedListener {
            override fun onSelectProfile() {
                findNavController().popBackStack(R.id.userProfileFragment2, false)
            }
        }
    }

}
