/*
 * Shows another user's profile: it loads the user by name or by id, binds the result into a
 * data-bound header and a settings bottom sheet, and hosts four child feed fragments in a tabbed
 * pager. onCreate reads the navigation args and builds the child fragments once. onCreateView
 * inflates or reuses the binding and fills a new pager adapter. onViewCreated then wires the
 * sheet, click listeners and app bar listener and starts the load. Block, unblock, mute and unmute
 * each call a ViewModel method that returns LiveData, observe it on the view lifecycle, and on
 * success copy the new flag into both the local Boolean fields and the bound userInfo objects. The
 * nullable flag fields are filled by bindUserInfo and read by updatePrivacyViews,
 * handleFollowAction and the toggles, so those depend on a finished load.
 */
package com.telrovan.sosyal.fragment.profil

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.message.MessageActivity
import com.telrovan.sosyal.adapter.GeneralPagerAdapter
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentOtherUserProfileBinding
import com.telrovan.sosyal.databinding.FragmentProfileMainBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetOtherUserSettingsBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.FollowState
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
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.getFollowState
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.initReportUserBottomSheet
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.loadProfileBackgroundImage
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showImagesOnMediaActivity
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class OtherUserProfileFragment : Hilt_OtherUserProfileFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Signed-in account read from preferences in onViewCreated. Its userId becomes
     * thisAccountUserId, and its authToken is copied into the global Constant.authToken.
     */
    private var responseUser: ResponseUser? = null
    /**
     * Sent as the first argument of block and unblock requests; 0 is sent when it is null.
     */
    private var thisAccountUserId: Int? = null
    /**
     * Captured in onViewCreated so that onDestroyView can clear this entry's ViewModelStore.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null

    /**
     * Comes from the nav args and is overwritten by loadUserByName with the id in the response.
     * The mute and block toggles send 0 when it is null.
     */
    private var userId: Int? = null
    /**
     * Comes from the nav args, and loadUserById replaces it with the username in the response. It
     * keys the ModelManager profile cache and is the constructor argument for the child fragments.
     */
    private var userName: String? = null
    /**
     * Display name, set only in bindUserInfo. It is forwarded to the message screen and the
     * follows list, so it is null if they open before a load.
     */
    private var name: String? = null

    /**
     * Null until bindUserInfo runs. toggleMuteState unmutes only when this is true, so null leads
     * to a mute request.
     */
    private var isUserMuted: Boolean? = null
    /**
     * updatePrivacyViews shows the lock icon only when this is exactly false, so a null value
     * before loading keeps the icon hidden.
     */
    private var isIFollowed: Boolean? = null
    /**
     * toggleBlockState unblocks only when this is true; null or false sends a block request. It is
     * also passed to getFollowState.
     */
    private var isBlocked: Boolean? = null
    /**
     * Passed with the follow button text to getFollowState to decide what a tap on the button
     * does.
     */
    private var isPending: Boolean? = null
    internal var tabSelectedPosition = 0
    /**
     * updatePrivacyViews shows tabs and pager only when this is exactly false, so null hides them.
     */
    private var isPrivate: Boolean? = null
    /**
     * Posted true in bindUserInfo for a private account the viewer does not follow, false
     * otherwise. postValue delivers asynchronously on the main thread.
     */
    private var isUserAccountProtected = MutableLiveData<Boolean>()

    /**
     * Copied from the fromMessage nav arg. When true, the back button finishes the whole activity
     * instead of popping this screen.
     */
    private var mustToFinish: Boolean = false

    /**
     * The included profile layout inside otherUserBinding, set in onCreateView and nulled in
     * onDestroyView, which is why every access is null-safe.
     */
    private var userBinding: FragmentProfileMainBinding? = null
    /**
     * Built in setupSettingsSheet and shown by the settings icon. Its show, cancel and dismiss
     * listeners drive MainActivity.isNavBarBackVisible.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Scoped to this fragment. It holds paging state (beforeDate, isRefreshing, itemCount) and the
     * request methods used below.
     */
    internal val viewModel: UserProfileViewModel by viewModels()
    /**
     * Activity-scoped so that other screens can post refresh, edit and remove events that this
     * screen picks up in onResume.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Passed only to setErrorMessage as part of showing server error messages.
     */
    private val communicationViewModel: BaseViewModel by viewModels()

    /**
     * In onCreateView, a binding whose root is non-null is reused instead of reinflated.
     */
    private var otherUserBinding: FragmentOtherUserProfileBinding? = null
    /**
     * Saved at the end of onCreateView. setupSettingsSheet inflates the sheet layout with it,
     * which works because onCreateView always runs before onViewCreated.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Recreated on every onCreateView and released in onDestroy.
     */
    private var profileAdapters: GeneralPagerAdapter? = null

    /**
     * Updated by onOffsetChanged at the two-thirds threshold. onCreateView reads it to collapse
     * the new view's app bar without animation.
     */
    private var isToolbarCollapsed = false

    /**
     * Built in onCreate, so they outlive view recreation and are re-added to each new adapter. The
     * order post, repost, media, like gives tab indices 0 to 3, which applyDeepLinkTab relies on.
     */
    private var fragmentPost: ProfilePostFragment? = null
    private var fragmentRepost: ProfileRepostFragment? = null
    private var fragmentMedia: ProfileMediaFragment? = null
    private var fragmentLike: ProfileLikeFragment? = null
    /**
     * Binding of the settings sheet content. Its userInfo is updated together with the header
     * whenever a flag changes.
     */
    private var incOtherUserBottomSheet: LayoutBottomSheetOtherUserSettingsBinding? = null

    /**
     * Holds an args object with userName, userId and fromMessage, read once in onCreate.
     */
    private val otherUserArgs: OtherUserProfileFragmentArgs by navArgs()


    /**
     * Observers added in onResume are tied to viewLifecycleOwner, which stays alive across pause.
     * Removing these three here stops each resume from adding another copy.
     */
    override fun onPause() {
        sharedViewModel.refreshOthers.removeObservers(viewLifecycleOwner)
        sharedViewModel.cafeFeedItemOthers.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemOthers.removeObservers(viewLifecycleOwner)
        VideoComponent.considerCleanupPlayerCache(true)
        super.onPause()
    }

    /**
     * Each observer treats null as "no event" and resets its LiveData after handling. Without the
     * reset, observing again on the next resume would redeliver the last value and repeat the
     * action.
     */
    override fun onResume() {
        super.onResume()
        sharedViewModel.refreshOthers.observe(viewLifecycleOwner) { feedId ->
            when (feedId) {
                null -> return@observe // Do nothing if feedId is null
                else -> {
                    // A refresh event resets paging to the start and empties the list, so the next
                    // load begins from the newest items.
                    viewModel.beforeDate = ""
                    viewModel.isRefreshing = true
                    viewModel.clearData()
                    sharedViewModel.resetRefreshOthers()
                }
            }
        }

        sharedViewModel.cafeFeedItemOthers.observe(viewLifecycleOwner) { feed ->
            when (feed) {
                null -> return@observe // Do nothing if feed is null
                else -> {
                    // Edited feed items are passed to the ViewModel as an Edit event so the lists
                    // can update in place.
                    viewModel.onFeedEvents(BaseFeedEvents.Edit(feed))
                    sharedViewModel.resetCafeFeedItemOthers()
                }
            }
        }

        sharedViewModel.removeItemOthers.observe(viewLifecycleOwner) { feed ->
            when (feed) {
                null -> return@observe // Do nothing if feed is null
                else -> {
                    // Removal only needs the feedId, which is taken from the posted item.
                    viewModel.onFeedEvents(BaseFeedEvents.Remove(feed.feedId))
                    sharedViewModel.resetRemoveItemOthers()
                }
            }
        }
    }


    /**
     * Applies dark_blue and 13 sp to the follow and follower counters. The textSize setter takes
     * scaled-pixel units.
     */
    private fun styleStatText(view: MaterialTextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
        view.textSize = 13f
    }

    /**
     * Order matters here: setupSettingsSheet creates the sheet binding that setupClickListeners
     * attaches listeners to, and loadUserData starts requests observed on viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ownBackStackEntry = findNavController().currentBackStackEntry
        navigationBarAndFabVisibility(true, false)
        // Resets paging so a recreated view starts loading from the beginning.
        viewModel.itemCount = 0
        viewModel.beforeDate = ""
        responseUser =
            LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        thisAccountUserId = responseUser?.userId
        // Copies the stored token into a global that other code reads.
        Constant.authToken = responseUser?.authToken

        // userBinding was assigned in onCreateView, so both counters are styled here.
        userBinding?.let { binding ->
            styleStatText(binding.txtUserProfileFollowSize)
            styleStatText(binding.txtUserProfileFollowerSize)
        }

        setupSettingsSheet()
        setupClickListeners()
        loadUserData()
        addAppBarListener()

        // fillViewport lets the pager stretch to the full height of the scroll container even when
        // a tab has little content.
        userBinding?.profilePagerNestedLayout?.isFillViewport = true

        val pager = userBinding?.profilePager
        val tabs = userBinding?.profileTabLayout
        // Links the tabs to the pager so that tab selection and swiping stay in sync.
        tabs?.setupWithViewPager(pager)

        userBinding?.profilePager.apply {
            this?.pagingEnabled = true
            this?.adapter = profileAdapters
            // With four pages, a limit of 4 keeps every tab's fragment attached while swiping
            // between them.
            this?.offscreenPageLimit = 4 // Match the number of fragments
        }
        // Reselects whatever tab the layout reports as selected, so the pager shows that page.
        tabs?.selectedTabPosition?.let {
            tabs.getTabAt(it)?.select()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userName = otherUserArgs.args.userName
        userId = otherUserArgs.args.userId
        // The double-bang throws if fromMessage is null. The value is also mirrored into
        // ModelManager.isFromActivity.
        mustToFinish = otherUserArgs.args.fromMessage!!
        ModelManager.isFromActivity = mustToFinish

        // Initialize fragments once
        createFragments()
    }

    /**
     * Releases listeners and observers while the view and binding still exist, then drops the
     * bindings. Clearing them first would leave nothing to unregister from.
     */
    override fun onDestroyView() {
        ModelManager.userProfileDetail = null

        // Clear the viewModelStore to clean up ViewModels
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null

        // Remove any observers tied to the viewLifecycleOwner
        if (viewModel.userInitState[0]) viewModel.usersPostFlow?.removeObservers(viewLifecycleOwner)
        if (viewModel.userInitState[1]) viewModel.usersRepliesFlow?.removeObservers(viewLifecycleOwner)
        if (viewModel.userInitState[2]) viewModel.usersGalleryFlow?.removeObservers(viewLifecycleOwner)
        if (viewModel.userInitState[3]) viewModel.usersLikesFlow?.removeObservers(viewLifecycleOwner)

        // Reset the view model data
        viewModel.clearData()

        bottomSheetDialog = null // Release reference

        // Unbind the layout_bottom_sheet_other_user_settings
        incOtherUserBottomSheet?.unbind()
        incOtherUserBottomSheet = null // Nullify the binding reference

        userBinding?.apply {
            // Unregister the AppBarLayout offset changed listener
            appBarLayoutUserProfile?.removeOnOffsetChangedListener(this@OtherUserProfileFragment)
        }

        // Clear references to binding objects to allow them to be garbage collected
        otherUserBinding?.unbind()
        otherUserBinding = null

        userBinding?.apply {
            // Detaching the adapter stops the pager from holding the adapter and its child
            // fragments after the view goes.
            profilePager.adapter = null // Clear adapter to prevent holding references
            setLifecycleOwner(null) // Unbind lifecycle owner
            unbind() // Unbind views
        }

        userBinding = null // Nullify binding references

        super.onDestroyView()
    }


    /**
     * Repeats the view teardown. Every step checks for null, so parts that onDestroyView already
     * released are skipped. Outside a configuration change, this also clears this fragment's own
     * ViewModelStore.
     */
    override fun onDestroy() {
        dismissProgressBarDialog()
        bottomSheetDialog = null
        incOtherUserBottomSheet?.unbind()
        incOtherUserBottomSheet = null
        responseUser = null
        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        otherUserBinding?.unbind()
        otherUserBinding = null

        userBinding?.apply {
            profilePager.adapter = null
            setLifecycleOwner(null)
            unbind()
        }
        userBinding = null

        // The adapter outlives views only until here; refreshPagerFragments(true) needs it
        // non-null before this point.
        profileAdapters = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the cached settings info before a new view is built.
        ModelManager.otherUserSettingsInfo = null
        // Inflates a new binding unless an earlier one still has a root. onDestroyView nulls the
        // field, so reuse happens only when that did not run.
        if (otherUserBinding?.root == null) {
            otherUserBinding = FragmentOtherUserProfileBinding.inflate(inflater)
        }

        // Safe to dereference because the block above guarantees a binding.
        userBinding = otherUserBinding!!.incUserProfile
        // Ties LiveData in the layout to the view lifecycle, so bound values stop updating once
        // the view is destroyed.
        otherUserBinding?.lifecycleOwner = viewLifecycleOwner

        // Restores the collapsed app bar without animation when the previous view was collapsed.
        if (isToolbarCollapsed) {
            userBinding?.appBarLayoutUserProfile?.setExpanded(false, false)
        }

        // Tab titles come from the profile_view_pager_titles array, read in the current app
        // language.
        profileAdapters = GeneralPagerAdapter(
            requireActivity(),
            childFragmentManager,
            languageManager.getValueArray(R.array.profile_view_pager_titles, requireContext())
        )

        // Starts the new adapter empty, so refreshPagerFragments adds each child fragment only
        // once.
        profileAdapters?.clearFragments()  // Ensure fragments are cleared
        refreshPagerFragments()

        this.inflater = inflater
        return otherUserBinding?.root
    }

    /**
     * Each child fragment receives the current userName. Calling this again after loadUserById has
     * filled the name gives fragments the loaded username.
     */
    fun createFragments() {
        fragmentPost = ProfilePostFragment(userName)
        fragmentRepost = ProfileRepostFragment(userName)
        fragmentMedia = ProfileMediaFragment(userName)
        fragmentLike = ProfileLikeFragment(userName)
    }

    /**
     * Adds the four child fragments to the adapter in tab order. With isRefreshedPage true, it
     * first empties the adapter, builds new fragment instances and sets each class's static
     * isRefresh flag. It is called with false from onCreateView, and with true from bindUserInfo,
     * retry and unblock. The true path needs profileAdapters, which exists from onCreateView until
     * onDestroy.
     */
    fun refreshPagerFragments(isRefreshedPage: Boolean = false) {
        if (isRefreshedPage) {
            profileAdapters!!.clearFragments()
            createFragments()
            ProfilePostFragment.isRefresh = true
            ProfileMediaFragment.isRefresh = true
            ProfileRepostFragment.isRefresh = true
            ProfileLikeFragment.isRefresh = true
        }

        fragmentPost?.let { profileAdapters?.addFragment(it) }
        fragmentRepost?.let { profileAdapters?.addFragment(it) }
        fragmentMedia?.let { profileAdapters?.addFragment(it) }
        fragmentLike?.let { profileAdapters?.addFragment(it) }

        // Every call schedules its own delayed deep-link check.
        deepLinkControl()
    }

    private fun addAppBarListener() {
        userBinding?.appBarLayoutUserProfile?.addOnOffsetChangedListener(this)
    }

    /**
     * Runs applyDeepLinkTab on the main thread after 2000 ms. The runnable is not tied to the
     * view, but applyDeepLinkTab reaches views only through userBinding?, so it skips them if the
     * view is already gone.
     */
    fun deepLinkControl() {
        Handler(Looper.getMainLooper()).postDelayed({
            applyDeepLinkTab()

        }, 2000)
    }
    /**
     * Only the first true flag in this order is applied and cleared. If both the gallery and likes
     * flags are set, tab 2 is selected and the likes flag stays true for the next call.
     * deepLinkUserName is reset on every call, even when no flag matched.
     */
    private fun applyDeepLinkTab() {
        when {
            DeepLinkManager.deepLinkOtherProfileDefault -> {
                userBinding?.profileTabLayout?.getTabAt(0)?.select()
                DeepLinkManager.deepLinkOtherProfileDefault = false
            }

            DeepLinkManager.deepLinkOtherProfileGallery -> {
                userBinding?.profileTabLayout?.getTabAt(2)?.select()
                DeepLinkManager.deepLinkOtherProfileGallery = false
            }

            DeepLinkManager.deepLinkOtherProfileLikes -> {
                userBinding?.profileTabLayout?.getTabAt(3)?.select()
                DeepLinkManager.deepLinkOtherProfileLikes = false
            }

            DeepLinkManager.deepLinkOtherProfilePostAndComment -> {
                // The PostAndComment flag opens tab 1, the repost fragment, as set by the order in
                // refreshPagerFragments.
                userBinding?.profileTabLayout?.getTabAt(1)?.select()
                DeepLinkManager.deepLinkOtherProfilePostAndComment = false
            }
        }
        DeepLinkManager.deepLinkUserName = ""
    }

    /**
     * Builds the settings dialog with a transparent window background so the sheet's own shape
     * shows. If the saved inflater is null, the sheet has no content. The nav bar back flag is
     * posted true on show and false on cancel or dismiss. The header is then switched to
     * other-user mode.
     */
    fun setupSettingsSheet() {

        bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        incOtherUserBottomSheet =
            inflater?.let { LayoutBottomSheetOtherUserSettingsBinding.inflate(it) }

        incOtherUserBottomSheet?.root?.let { root ->
            bottomSheetDialog?.setContentView(root)
        }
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

        userBinding?.apply {

            // Hides the own-profile top bar and settings button and shows the other-user bar and
            // follow button.
            rlUserProfileTopBar.visibility = View.GONE
            rlUserProfileOtherUserTopBar.visibility = View.VISIBLE
            btnUserProfileProfileSettings.visibility = View.GONE
            btnUserProfileFollow.visibility = View.VISIBLE
        }
    }

    /**
     * verticalOffset is 0 when fully expanded and grows negative while collapsing, so
     * pull-to-refresh works only at the top. The threshold is two thirds of the scroll range with
     * integer division. For a range of 300, the threshold is 200: offset -150 keeps the expanded
     * look, while -200 shows the compact toolbar info and image.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        userBinding?.apply {
            swipeRefreshLayoutTop.isEnabled = verticalOffset == 0
            val total = (appBarLayoutUserProfile.totalScrollRange * 2) / 3

            if (abs(verticalOffset) < total) {
                llUserProfileToolBarInfo.visibility = View.GONE
                imgUserProfileToolBarImg.visibility = View.GONE
                imgUserProfileOverlay.visibility = View.GONE
                updateToolbarIconTint(false)
                isToolbarCollapsed = false
            } else if (abs(verticalOffset) >= total) {
                llUserProfileToolBarInfo.visibility = View.VISIBLE
                imgUserProfileToolBarImg.visibility = View.VISIBLE
                imgUserProfileOverlay.visibility = View.VISIBLE
                updateToolbarIconTint(true)
                isToolbarCollapsed = true
            }
        }
    }

    /**
     * Outside dark mode, both toolbar icons turn ecru_white when collapsed, over the overlay, and
     * light_black when expanded. In dark mode the tints are left unchanged.
     */
    private fun updateToolbarIconTint(isCollapsed: Boolean) {
        // Eğer DARK_MODE aktifse ikon rengini değiştirme
        if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())) {
            return
        }

        userBinding?.apply {
            imgBtnUserProfileOtherSettings.imageTintList = ColorStateList.valueOf(
                if (isCollapsed) ContextCompat.getColor(
                    requireContext(),
                    R.color.ecru_white
                )
                else ContextCompat.getColor(
                    requireContext(),
                    R.color.light_black
                )
            )

            imgBtnUserProfileBack.imageTintList = ColorStateList.valueOf(
                if (!isCollapsed) ContextCompat.getColor(
                    requireContext(),
                    R.color.light_black
                )
                else ContextCompat.getColor(
                    requireContext(),
                    R.color.ecru_white
                )
            )
        }
    }

    /**
     * Resets paging and drops this user's cached profile from ModelManager before loading again.
     * It runs on pull-to-refresh and after a mute or unmute request succeeds.
     */
    fun reloadProfile() {
        viewModel.beforeDate = ""
        viewModel.isRefreshing = true
        ModelManager.otherUserProfileInfoList.put(userName, null)
        ModelManager.otherUserProfileInfoList.remove(userName)
        viewModel.clearItem()
        loadUserData()
    }

    fun toggleMuteState() {
        // A null userId is sent as 0.
        if (isUserMuted == true) unmuteUser((userId ?: 0).toLong()) else muteUser((userId ?: 0).toLong())
    }

    /**
     * Prefers loading by name. The id is used only when the name is null, empty or the literal
     * "userName", and only if the id is non-zero. For example, name "" with id 42 calls
     * loadUserById. Name "" with id 0 loads nothing.
     */
    fun loadUserData() {
        if (userName.isNullOrEmpty() || userName.equals("userName")) {
            if (userId != null && userId != 0) loadUserById()
        } else {
            loadUserByName()
        }
    }


    /**
     * Must run after setupSettingsSheet: the sheet listeners are attached only if
     * incOtherUserBottomSheet already exists.
     */
    fun setupClickListeners() {
        userBinding?.imgBtnUserProfileOtherSettings?.setOnClickListener {
            showSettingsSheet(it)
        }

        // Bottom Sheet Click Listeners
        incOtherUserBottomSheet?.let { binding ->
            binding.txtUserProfileMuteUser.setOnClickListener { btnUserProfileMuteUserClicked(it) }
            binding.txtUserProfileBlockUser.setOnClickListener { btnUserProfileBlockUserClicked(it) }
            binding.txtUserProfileReportUser.setOnClickListener { btnUserProfileReportUserClicked(it) }
            binding.txtUserProfileSendMessage.setOnClickListener {
                btnUserProfileSendMessageClicked(binding, it)
            }
            binding.txtUserProfileShareProfile.setOnClickListener { btnUserProfileShareUserClicked(it) }
        }

        // Main Profile Click Listeners
        userBinding?.let { binding ->
            binding.btnUserProfileFollow.setOnClickListener { onFollowBtnClicked(it) }
            binding.llUserProfileFollowField.setOnClickListener { onFollowingClicked(it) }
            binding.llUserProfileFollowerField.setOnClickListener { onFollowersClicked(it) }
        }

        userBinding?.imgBtnUserProfileBack?.setOnClickListener { btnUserProfileBackClicked(it) }

        userBinding?.let { binding ->
            binding.imgUserSearchProfilePhoto.setOnClickListener { btnUserProfileImageClicked(binding, it) }
            binding.materialCardViewUserProfileBackground.setOnClickListener {
                btnUserProfileBackgroundClicked(binding, it)
            }
            binding.incUserProfileNetworkInfo.txtNetworkRetry.setOnClickListener { btnRetryClicked(it) }
            binding.btnUserSearchLink.setOnClickListener { btnLinkClicked(it) }
            binding.swipeRefreshLayoutTop.setOnRefreshListener { setOnRefreshListener() }
        }
    }

    private fun setOnRefreshListener() {
        reloadProfile()
    }

    /**
     * Clears this user's cached profile and the list data. Then it pops back, or finishes the
     * whole activity when the screen was opened from messages.
     */
    private fun btnUserProfileBackClicked(view: View) {
        userName?.let { ModelManager.clearOtherUserList(it) }
        viewModel.clearData()
        if (!mustToFinish) requireActivity().onBackPressed() else requireActivity().finish()
        otherUserBinding = null
    }

    private fun btnUserProfileImageClicked(
        binding: FragmentProfileMainBinding,
        view: View,
    ) {
        // Opens the image from the currently bound userInfo, which is null before a load.
        showImagesOnMediaActivity(binding.userInfo?.profileImage, view)
    }

    private fun btnUserProfileBackgroundClicked(
        binding: FragmentProfileMainBinding,
        view: View
    ) {
        showImagesOnMediaActivity(binding.userInfo?.backgroundImage, view)
    }

    private fun btnUserProfileMuteUserClicked(
        view: View,
    ) {
        toggleMuteState()
        bottomSheetDialog?.dismiss()
    }

    private fun btnUserProfileBlockUserClicked(
        view: View,
    ) {
        toggleBlockState()
        bottomSheetDialog?.dismiss()
    }

    private fun btnUserProfileReportUserClicked(view: View,) {
        // Reads the stored "reportUser" int and passes it with the ViewModel to the shared report
        // sheet. The settings sheet is not dismissed here.
        val reportDescId = LocaleStorageManager.getPreferencesIntVal("reportUser")
        initReportUserBottomSheet(
            getLayoutInflater(),
            reportDescId,
            viewModel,
            requireContext(),
            viewLifecycleOwner
        )
    }


    private fun btnUserProfileSendMessageClicked(
        binding: LayoutBottomSheetOtherUserSettingsBinding,
        view: View,
    ) {
        // Opens the message screen with the profile's ids and names. toString on a null
        // profileImage sends the text "null". name is null until a load has finished.
        requireActivity().startActivity(
            Intent(requireActivity(), MessageActivity::class.java)
                .putExtra("userId", userId)
                .putExtra("name", name)
                .putExtra("userName", userName)
                .putExtra("image", binding.userInfo?.profileImage.toString())
        )

        bottomSheetDialog?.dismiss()
    }

    private fun btnUserProfileShareUserClicked(
        v: View,
    ) {
        // The share text is a BuildConfig base URL with the username appended, offered through the
        // system chooser.
        val link = BuildConfig.YAAY_URL + "$userName"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Yaay")
        intent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, "Yaay"))

        bottomSheetDialog?.dismiss()
    }

    private fun onFollowBtnClicked(view: View) {
        handleFollowAction()
    }

    private fun onFollowingClicked(view: View) {
        // Tab 0 of the follows screen lists the accounts this user follows.
        openFollowsTab(0)
    }

    private fun onFollowersClicked(view: View) {
        // Tab 1 lists this user's followers.
        openFollowsTab(1)
    }

    private fun btnRetryClicked(view: View) {
        // Clears the whole profile cache, for all users, then reloads this user and rebuilds the
        // pager with new child fragments.
        ModelManager.otherUserProfileInfoList.clear()
        loadUserData()
        viewModel.clearData()
        refreshPagerFragments(true)
    }

    private fun btnLinkClicked(view: View) {
        // The link text is taken from the tapped button and trimmed. isPostLink false and
        // indexOfItem -1 mark that the link came from a profile, not from a post.
        val btnLinkTxt = (view as MaterialButton).text.trim().toString()
        navigateFragment(
            LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                LinkDetailParameters(
                    link = btnLinkTxt,
                    isPostLink = false,
                    indexOfItem = -1,
                    isFromProfile = true
                )
            )
        )
    }

    /**
     * Follows the same pattern as the other account actions. On SUCCESS with an error body, the
     * server message is shown. On SUCCESS without one, local state is updated. On ERROR, a network
     * error is shown. The progress dialog is dismissed in both cases, and other statuses are
     * ignored.
     */
    fun unblockUser(id: Long) {
        viewModel.unBlockUser(
            thisAccountUserId ?: 0,
            id
        ).observe(viewLifecycleOwner)
        { wrapper ->
            when (wrapper?.status) {
                ResponseStatus.SUCCESS -> {
                    val response =
                        (wrapper.data as BaseResponse<*>?)
                    val error = response?.error
                    if (error != null && !error.isErrorResponseNull()) {
                        error.message?.let {
                            setErrorMessage(
                                it,
                                requireContext(),
                                false,
                                layoutInflater,
                                communicationViewModel, viewLifecycleOwner
                            ) {}
                        }
                    } else {
                        // The sheet's userInfo object is changed and then also assigned to the
                        // header binding, so both views show the change.
                        val info = incOtherUserBottomSheet?.userInfo
                        info?.isBlocked = false
                        isBlocked = false
                        incOtherUserBottomSheet?.userInfo = info
                        incOtherUserBottomSheet?.executePendingBindings()
                        userBinding?.userInfo = info
                        userBinding?.executePendingBindings()
                        updatePrivacyViews(false)
                        // After unblocking, the cached profile is dropped and both the profile and
                        // the tab fragments are reloaded, because blocked content was hidden.
                        userName?.let { ModelManager.clearOtherUserList(it) }
                        loadUserData()
                        refreshPagerFragments(true)
                    }
                    dismissProgressBarDialog()
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    wrapper.message?.let {
                        it.showNetworkError(
                            requireContext()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun blockUser(id: Long) {
        viewModel.blockUser(
            thisAccountUserId ?: 0,
            id
        ).observe(viewLifecycleOwner)
        { wrapper ->
            when (wrapper?.status) {
                ResponseStatus.SUCCESS -> {
                    val response =
                        (wrapper.data as BaseResponse<*>?)
                    val error = response?.error
                    if (error != null && !error.isErrorResponseNull()) {
                        error.message?.let {
                            setErrorMessage(
                                it,
                                requireContext(),
                                false,
                                layoutInflater,
                                communicationViewModel, viewLifecycleOwner
                            ) {}
                        }
                    } else {
                        val info = incOtherUserBottomSheet?.userInfo
                        info?.isBlocked = true
                        isBlocked = true
                        incOtherUserBottomSheet?.userInfo = info
                        incOtherUserBottomSheet?.executePendingBindings()
                        userBinding?.userInfo = info
                        // Replaces the privacy text with the blocked-account message shown by
                        // updatePrivacyViews(true).
                        userBinding?.txtUserProfilePrivacyDesc?.text =
                            getValue("profile.blockedAccount.text")
                        // Expands the app bar with animation so the blocked notice in the header
                        // is in view.
                        if (isToolbarCollapsed) {
                            userBinding?.appBarLayoutUserProfile?.setExpanded(true, true)
                        }
                        userBinding?.executePendingBindings()
                        // Sets a shared ModelManager pair that other code reads.
                        ModelManager.uiRefreshPair = Pair(-1, true)

                        updatePrivacyViews(true)
                    }
                    dismissProgressBarDialog()
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    wrapper.message?.let {
                        it.showNetworkError(
                            requireContext()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun unmuteUser(id: Long) {
        // On success the sheet's mute flag flips to false. The profile is reloaded after any
        // SUCCESS, even one carrying an error message.
        viewModel.unMuteUserResponse(id).observe(viewLifecycleOwner)
        { wrapper ->
            when (wrapper?.status) {
                ResponseStatus.SUCCESS -> {
                    val response =
                        (wrapper.data as BaseResponse<*>?)
                    val error = response?.error
                    if (error != null && !error.isErrorResponseNull()) {
                        error.message?.let {
                            setErrorMessage(
                                it,
                                requireContext(),
                                false,
                                layoutInflater,
                                communicationViewModel, viewLifecycleOwner
                            ) {}
                        }
                    } else {
                        val info = incOtherUserBottomSheet?.userInfo
                        info?.is_muted = false
                        isUserMuted = false
                        incOtherUserBottomSheet?.userInfo = info
                        incOtherUserBottomSheet?.executePendingBindings()
                    }

                    dismissProgressBarDialog()
                    reloadProfile()
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    wrapper.message?.let {
                        it.showNetworkError(
                            requireContext()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun muteUser(id: Long) {
        // Same flow as unmuteUser, but sets the muted flag to true.
        viewModel.muteUserResponse(id).observe(viewLifecycleOwner)
        { wrapper ->
            when (wrapper?.status) {
                ResponseStatus.SUCCESS -> {
                    val response =
                        (wrapper.data as BaseResponse<*>?)
                    val error = response?.error
                    if (error != null && !error.isErrorResponseNull()) {
                        error.message?.let {
                            setErrorMessage(
                                it,
                                requireContext(),
                                false,
                                layoutInflater,
                                communicationViewModel, viewLifecycleOwner
                            ) {}
                        }
                    } else {
                        val info = incOtherUserBottomSheet?.userInfo
                        info?.is_muted = true
                        isUserMuted = true
                        incOtherUserBottomSheet?.userInfo = info
                        incOtherUserBottomSheet?.executePendingBindings()
                    }

                    dismissProgressBarDialog()
                    reloadProfile()
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    wrapper.message?.let {
                        it.showNetworkError(
                            requireContext()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing when userId is null. On success, the network panel is hidden and the loaded
     * username is stored both in the field and under the "userName" key of the ViewModel's handle
     * before binding. Pull-to-refresh is stopped after both success and network error.
     */
    fun loadUserById() {
        userId?.let { id ->
            viewModel.getUserByIdResponse(
                id
            ).observe(viewLifecycleOwner) { wrapper ->
                when (wrapper?.status) {
                    ResponseStatus.SUCCESS -> {
                        showNetworkInfo(false)
                        val response: ResponseUserSettings? =
                            wrapper.data as ResponseUserSettings?
                        if (response?.error == null) {
                            userName = wrapper.data?.let {(it as ResponseUserSettings).data?.username }
                            viewModel.handle["userName"] = userName
                            (wrapper.data as ResponseUserSettings?)?.data?.let { bindUserInfo(it) }
                        } else {

                            wrapper.data?.let {(it as ResponseUserSettings).error?.message }?.let {
                                setErrorMessage(
                                    it,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    communicationViewModel, viewLifecycleOwner
                                ) {}
                            }
                        }
                        userBinding?.swipeRefreshLayoutTop?.isRefreshing = false
                    }

                    ResponseStatus.ERROR -> {
                        showNetworkInfo(true)
                        userBinding?.swipeRefreshLayoutTop?.isRefreshing = false
                        wrapper.message?.let {
                            it.showNetworkError(
                                requireContext(),
                                false
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * getUserByNameResponse returns a nullable LiveData; when it is null, nothing is observed. On
     * success the loaded id replaces userId, so later toggles use it.
     */
    fun loadUserByName() {
        userName?.let {
            viewModel.getUserByNameResponse(it)
                ?.observe(viewLifecycleOwner) { wrapper ->
                    when (wrapper?.status) {
                        ResponseStatus.SUCCESS -> {
                            showNetworkInfo(false)
                            val response: ResponseUserSettings? =
                                wrapper.data as ResponseUserSettings?
                            if (response?.error == null) {
                                userId = (wrapper.data as ResponseUserSettings?)?.data?.id
                                (wrapper.data as ResponseUserSettings?)?.data?.let { bindUserInfo(it) }
                            } else {
                                wrapper.data?.let { (it as ResponseUserSettings).error?.message }
                                    ?.let { it1 ->
                                        setErrorMessage(
                                            it1,
                                            requireContext(),
                                            false,
                                            layoutInflater, communicationViewModel, viewLifecycleOwner
                                        ) {}
                                    }
                            }
                            userBinding?.swipeRefreshLayoutTop?.isRefreshing = false
                        }

                        ResponseStatus.ERROR -> {
                            // Shows the network panel, whose retry button calls btnRetryClicked.
                            showNetworkInfo(true)
                            userBinding?.swipeRefreshLayoutTop?.isRefreshing = false
                            wrapper.message?.let {
                                it.showNetworkError(
                                    requireContext(),
                                    false
                                )
                            }
                        }

                        else -> {}
                    }
                }
        }
    }


    fun showSettingsSheet(view: View) {
        bottomSheetDialog?.show()
    }


    /**
     * For example, if the account is not blocked, is private and is not followed, the lock icon
     * and empty body show while tabs and pager hide. If it is blocked, the privacy container and
     * blocked image show, and tabs, pager, lock and empty body hide. A null isPrivate also hides
     * tabs and pager.
     */
    fun updatePrivacyViews(isBlocked: Boolean) {
        userBinding?.apply {
            clUserProfileContentPrivacy.isVisible = isBlocked
            imgUserProfileBlockedAccount.isVisible = isBlocked
            imgUserProfileContentPrivacy.isVisible = !isBlocked && isPrivate == true && isIFollowed == false
            profileTabLayout.isVisible = !isBlocked && isPrivate == false
            profilePager.isVisible =  !isBlocked && isPrivate == false
            imgUserProfileEmptyBody.isVisible = !isBlocked
        }
    }

    /**
     * Opens the follows screen for this profile at the given tab, marked as another user's
     * profile.
     */
    private fun openFollowsTab(selectedTabPosition: Int) {
        navigateFragment(
            FollowsAndFollowersFragmentDirections.actionGlobalFollowsAndFollowersFragment2(
                FollowsAndFollowersParameters(
                    userName = userName,
                    name = name,
                    tabSelectedPosition = selectedTabPosition,
                    isOtherUserProfile = true
                )
            )
        )
    }

    /**
     * Works out the action from the follow button's current text together with isPending and
     * isBlocked. UNFOLLOWED sends a follow and FOLLOWED sends an unfollow. BLOCKED and UNBLOCKED
     * both go to toggleBlockState, which chooses by isBlocked. Any other state does nothing.
     */
    private fun handleFollowAction() {
        val buttonText = userBinding?.btnUserProfileFollow?.text.toString()
        val followState = buttonText.getFollowState(requireContext(), isPending, isBlocked)


        when (followState) {
            FollowState.UNFOLLOWED -> userName?.let {
                requireContext().followUser(
                    layoutInflater,
                    viewModel,
                    it,
                    viewLifecycleOwner
                ) {
                    // A private account only gets a pending request, so both pending and followed
                    // are set. A public account is followed at once, and the mute option, hidden
                    // for non-followed users, is shown.
                    if (this.isPrivate == true) {
                        val info = userBinding?.userInfo
                        info?.isPending = true
                        info?.iFollowed = true
                        this@OtherUserProfileFragment.isPending = true
                        this@OtherUserProfileFragment.isIFollowed = true
                        userBinding?.userInfo = info
                        userBinding?.executePendingBindings()
                    } else {
                        val info = userBinding?.userInfo
                        info?.isPending = false
                        info?.iFollowed = true
                        this@OtherUserProfileFragment.isIFollowed = true
                        this@OtherUserProfileFragment.isPending = false
                        userBinding?.userInfo = info
                        userBinding?.executePendingBindings()
                        incOtherUserBottomSheet?.txtUserProfileMuteUser?.visibility = View.VISIBLE
                    }

                }
            }

            FollowState.FOLLOWED -> userName?.let {
                requireContext().unFollowUser(
                    layoutInflater,
                    viewModel,
                    it,
                    viewLifecycleOwner
                ) {
                    // On unfollow both followed and pending are cleared, which also ends a pending
                    // request.
                    val info = userBinding?.userInfo
                    info?.iFollowed = false
                    info?.isPending = false
                    this@OtherUserProfileFragment.isIFollowed = false
                    this@OtherUserProfileFragment.isPending = false
                    userBinding?.userInfo = info
                    userBinding?.executePendingBindings()
                }
            }

            FollowState.BLOCKED -> toggleBlockState()

            FollowState.UNBLOCKED -> toggleBlockState()

            else -> return
        }
    }

    fun toggleBlockState() {
        // Unblocks only when isBlocked is true; a null userId is sent as 0.
        if (isBlocked == true) unblockUser((userId ?: 0).toLong()) else blockUser((userId ?: 0).toLong())
    }

    /**
     * Swaps between the retry panel and the profile content; exactly one of the two is visible.
     */
    fun showNetworkInfo(networkInfo: Boolean) {
        userBinding?.apply {
            incUserProfileNetworkInfo.root.isVisible = networkInfo
            coordinatorLUserProfile.isVisible = !networkInfo
        }
    }

    /**
     * Puts the loaded user into the header, copies the account flags into fields, then chooses the
     * layout. A private account the viewer does not follow hides tabs and pager. Otherwise the
     * ViewModel gets the username and the child fragments are rebuilt. A block then overrides both
     * cases. Finally, the sheet receives the same userInfo.
     */
    fun bindUserInfo(userInfo: ResponseUserSettings.UserInfo) {
        userBinding?.run {
            userInfo?.let {
                this.userInfo = it
                executePendingBindings()
            }

            // toString on a null image value passes the text "null" to the loaders.
            imgUserSearchProfilePhoto.setUserProfileImage(userInfo.profileImage.toString())
            materialCardViewUserProfileBackground.loadProfileBackgroundImage( userInfo.backgroundImage.toString(),
                true)

            imgVwProgress.visibility = View.GONE

            isUserMuted = userInfo.is_muted
            isBlocked = userInfo.isBlocked
            isPending = userInfo.isPending
            isPrivate = userInfo.isPrivate
            isIFollowed = userInfo.iFollowed
            name = userInfo.name

            // Only an exact false for iFollowed counts as not followed, so a null value takes the
            // else branch and loads the tabs.
            if (userInfo.isPrivate == true && userInfo.iFollowed == false){
                clUserProfileContentPrivacy.visibility = View.VISIBLE
                imgUserProfileContentPrivacy.visibility = View.VISIBLE
                imgUserProfileEmptyBody.visibility =  View.GONE
                txtUserProfilePrivacyDesc.text =  getValue("profile.privateAccountLabel.text")
                profileTabLayout.visibility = View.GONE
                pagerLayout.hide()
                isUserAccountProtected.postValue(true)
            } else  {
                isUserAccountProtected.postValue(false)
                viewModel.userName = userInfo.username.toString()
                refreshPagerFragments(true)
            }
        }

        // Checked after the private branch, so a blocked account always ends with the blocked
        // layout and an unblock button, even if the tabs were rebuilt above.
        if (isBlocked == true) {
            userBinding?.apply {
                btnUserProfileFollow.text = getValue("profile.unblockButton.text")
                txtUserProfilePrivacyDesc.text = getValue("profile.blockedAccount.text")
            }
            updatePrivacyViews(true)
        }
        // Muting is offered only for followed accounts.
        if (isIFollowed == false) {
            incOtherUserBottomSheet?.txtUserProfileMuteUser?.visibility = View.GONE
        }

        if (userInfo.followingYou == true) {
            userBinding?.txtUserProfileFollowingYou?.visibility = View.VISIBLE
            // TextView.setHeight pins both the minimum and maximum height, so the else branch's
            // height 0 is undone by resetting both before the label can show again.
            userBinding?.txtUserProfileFollowingYou?.minHeight = 0
            userBinding?.txtUserProfileFollowingYou?.maxHeight = Int.MAX_VALUE
        } else {
            userBinding?.txtUserProfileFollowingYou?.visibility = View.GONE
            userBinding?.txtUserProfileFollowingYou?.height = 0
        }
        // Bound after the flags are set, so the sheet's mute and block labels reflect this load.
        incOtherUserBottomSheet?.userInfo = userInfo

        incOtherUserBottomSheet?.executePendingBindings()

    }
}
