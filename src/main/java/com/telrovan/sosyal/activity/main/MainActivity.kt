/*
 * Hosts the app's bottom-navigation shell. onCreate restores the stored user and privacy settings,
 * builds one navigation graph per tab, then sends launch intent extras and deep-link page types to
 * a tab or destination. Other screens talk back through companion-object state: the isSendPost and
 * isRepost flags read in onResume, a main-looper Handler whose message codes drive the post-upload
 * animation and refresh callbacks, and the isNavBarBackVisible LiveData. The active tab's fragment
 * is found on demand through activeChildFragment, which resolves the NavHostFragment again from
 * the selected item on every read. Back presses fall back to the first tab once a tab's stack is
 * shallow.
 */
package com.telrovan.sosyal.activity.main

import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.fragment.hashtag.HashTagFragmentArgs
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.netmera.Netmera
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseForbidden
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.components.getFragmentTag
import com.telrovan.sosyal.components.obtainNavHostFragment
import com.telrovan.sosyal.components.setupWithNavController
import com.telrovan.sosyal.databinding.ActivityMainBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.disposableBus.EventPublisher
import com.telrovan.sosyal.disposableBus.StoryProgressEvent
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.ProgressType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.category.CategoryFragment
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragment
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragmentDirections
import com.telrovan.sosyal.fragment.hashtag.HashTagFragment
import com.telrovan.sosyal.fragment.home.HomeFragment
import com.telrovan.sosyal.fragment.messages.MessagesFragment
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.fragment.stories.StoryCreationFragment
import com.telrovan.sosyal.fragment.stories.StoryDetailFragment
import com.telrovan.sosyal.fragment.users.UsersFragment
import com.telrovan.sosyal.listeners.OnPostResponseListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.PrivacyModel
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.bottomnavigation.BottomNavigationReselected
import com.telrovan.sosyal.utils.changeLangAndRestartApp
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getClientTimeString
import com.telrovan.sosyal.utils.localization.LocaleManager
import com.telrovan.sosyal.utils.logOutFromApp
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setBadge
import com.telrovan.sosyal.utils.setDeviceInfo
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.worker.GlideCacheClearWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Companion members are shared across the process rather than per instance, so values set from
     * other activities or fragments are seen here and outlive this activity; onDestroy resets only
     * handler.
     */
    companion object {
        /**
         * Receives post and story completion callbacks when the handler gets message code 2, 3 or
         * 4; it stays null until code outside this class assigns it.
         */
        var homeOnPostResponseListener: OnPostResponseListener? =null
        /**
         * Created in onCreate on the main looper, so messages sent to it from any thread are
         * handled on the UI thread; it is set back to null in onDestroy, so senders must
         * null-check it.
         */
        var handler: Handler? = null
         /**
          * Checked in onResume: when true and isRepost is false, the upload animation starts and
          * the flag is reset, so one send starts it once.
          */
         var isSendPost: Boolean = false
        /**
         * Set to false whenever the FAB opens PostActivity; while true, message code 1 leaves the
         * upload animation running and onResume does not start it.
         */
        var isRepost: Boolean = false
        /**
         * Observed in onResume to show or hide viewMainNavBarBack; onResume then posts false, so
         * the overlay starts hidden on each resume.
         */
        var isNavBarBackVisible: MutableLiveData<Boolean> = MutableLiveData()
    }

    /**
     * Activity-scoped, so fragments that ask for activity view models share this instance; message
     * code 4 uses it to refresh fragments.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()

    /**
     * Read once from the LiveData returned by setupWithNavController in setupNavigation. When
     * onCreate runs with a saved state it is still null, because onRestoreInstanceState sets up
     * navigation only after onCreate, so the intent routing below navigates nowhere in that case.
     */
    private var navController: NavController? = null
    private var binding: ActivityMainBinding? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Keeps the animator started by startCreatePostLoading so stopCreatePostLoading can cancel it.
     */
    private var createPostAnimator: ValueAnimator? = null

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        Netmera.enablePopupPresentation()
        // The stored user may be null, so every use below goes through ?. or ?: with a fallback.
        val userData = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        // Starts the forbidden-endpoint request early; its result fills ForbiddenManager, which
        // the FAB listener asks before opening PostActivity.
        observeForbiddenUpdates()
        ModelManager.userName = userData?.userName
        val autoPlay = (userData?.autoplay_video) ?: false
        val userPrivacy = LocaleStorageManager.getPreferencesObjVal(
            "userPrivacy",
            PrivacyModel::class.java
        )
        // Autoplay comes from the stored privacy setting when present, then from the user object,
        // then false. Example: privacy null and autoplay_video true give true; a stored privacy
        // value of false wins over a user value of true.
        AppConstants.isAutoPlay = (userPrivacy?.isAutoPlayVideo) ?: autoPlay


        // Navigation is built here only on a fresh start; after recreation onRestoreInstanceState
        // calls setupNavigation, so the graphs are not set up twice.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        // Sends the launch intent's extras to destinations. The blocks are checked independently,
        // so one intent can match several, and each match navigates in turn with the last one
        // ending on top.
        intent.let {
            val fromPostDetail = it.getBooleanExtra("fromPostDetail", false)
            val fromMessage = it.getBooleanExtra("fromMessage", false)
            val fromStoryToProfile = it.getBooleanExtra("fromStoryToProfile", false)
            val isHomePage = it.getBooleanExtra("isHomePage", true)
            val isThisAccountUser = it.getBooleanExtra("isThisAccountUser", false)
            val selectedCafe =
                it.getParcelableExtra<ResponseCafe.CafeList>("selectedCafeFromStory")
            val userName = it.getStringExtra("userName")
            val hashtag = it.getStringExtra("hashtag")
            val isHashTag = it.getBooleanExtra("isHashTag", false)


            // Coming from a post detail with a name opens that user's profile with fromMessage
            // true and marks ModelManager.isFromActivity.
            if (fromPostDetail && !userName.isNullOrEmpty()) {
                ModelManager.isFromActivity = fromPostDetail
                navController?.navigate(
                    OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(userName = userName, fromMessage = true)
                    )
                )
            }

            // Opens the own-profile destination when the post detail belonged to this account; if
            // a name is also present, both this block and the one above navigate.
            if (fromPostDetail && isThisAccountUser) {
                navController?.navigate(R.id.userProfileFragment2)
            }


            // userName can be null here and is passed to OtherUserParameters as it is.
            if (fromMessage)
                navController?.navigate(
                    OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(
                            userName
                        )
                    )
                )

            // From a story: when the launch was not from the home page, the cafe's category detail
            // is pushed first, so the profile opened next sits above it and back returns to that
            // category detail.
            if (fromStoryToProfile) {
                if (isHomePage.not()) {
                    navController?.navigate(
                        CategoryDetailFragmentDirections.actionGlobalMainCategoryDetail(
                            CategoryDetailParameters(selectedCafe)
                        )
                    )

                }
                if (isThisAccountUser) {
                    navController?.navigate(
                        R.id.action_global_nested_graph_profil,
                        NestedGraphProfilArgs(userName.toString(), false).toBundle()
                    )
                } else {
                    navController?.navigate(
                        OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                            OtherUserParameters(userName)
                        )
                    )

                }
            }

            // Hashtag navigation needs both the flag and a non-null tag; isFromActivity is set
            // only after the navigate call.
            if (isHashTag && hashtag != null) {
                navController?.navigate(
                    R.id.hashTagFragment2,
                    HashTagFragmentArgs(HashTagParameters(hashtag = hashtag, fromActivity = true)).toBundle()
                )
                ModelManager.isFromActivity = true

            }

        }

        setupFabListener()
        setDeviceInfo(this)
        // Runs after setDeviceInfo so AppConstants.width is filled. The 90dp resource is converted
        // to pixels and subtracted, e.g. width 1080 px with a 270 px margin gives postWidth 810,
        // and toInt drops any fraction.
        AppConstants.postWidth =
            (AppConstants.width - resources.getDimension(R.dimen.content_margin_90dp)).toInt()
        AppConstants.imageMarginSize = resources.getDimension(R.dimen.content_margin_90dp).toInt()
        AppConstants.imageRepostMarginSize =
            resources.getDimension(R.dimen.content_margin_120dp).toInt()
        AppConstants.imageMinHeight = resources.getDimension(R.dimen.height_min_size).toInt()
        LocaleManager.setLocale(this)

        // Copies the stored token into the network layer's Constant; with no stored user it
        // becomes null.
        Constant.authToken = userData?.authToken

        binding?.fab?.visibility =
            if (activeChildFragment !is CategoryFragment || activeChildFragment !is CategoryDetailFragment) View.VISIBLE else View.GONE

        // Replaces the value set just above: the FAB shows only when the active tab's first child
        // is HomeFragment or HashTagFragment.
        binding?.fab?.visibility =
            if (activeChildFragment !is HomeFragment && activeChildFragment !is HashTagFragment) View.GONE else View.VISIBLE





        val looper: Looper = Looper.getMainLooper()
        // Message codes: 1 stops the upload animation unless a repost is in progress; 2 reports a
        // post detail response; 3 reports a story; 4 refreshes shared fragments and reports a post
        // detail response; 5 stops the animation and posts true to both agreement LiveData. Each
        // code is checked on its own, and other codes are ignored.
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1 && !isRepost) {
                    stopCreatePostLoading()
                }
                if (msg.what == 2) {
                    homeOnPostResponseListener?.onPostDetailResponse(true)
                }
                if (msg.what == 3)
                  homeOnPostResponseListener?.onStoryResponse()
                if (msg.what == 4) {
                    sharedViewModel.refreshFragments(true)
                    homeOnPostResponseListener?.onPostDetailResponse(true)
                }
                if (msg.what == 5) {
                    stopCreatePostLoading()
                    baseViewModel.mustAgreementReceived.postValue(true)
                    baseViewModel.mustAgreementReceivedByCdnTokenService.postValue(true)
                }


            }
        }

        // Removes any window-insets listener set on the bottom navigation view.
        binding?.bottomNavigation?.setOnApplyWindowInsetsListener(null)
        scheduleGlideCacheClear()
    }
    /**
     * Outside the messages tab, the FAB opens PostActivity only when POST_ADD is not forbidden and
     * either no category name is set or POST_CATEGORY_ADD is also allowed; on the messages tab it
     * shows a UsersFragment dialog instead.
     */
    private fun setupFabListener() {
        binding?.fab?.setOnClickListener { v: View ->
            if (activeChildFragment !is MessagesFragment) {
                if (ForbiddenManager.getInstance()
                        .isNotForbiddenEndPoint(this, ForbiddenType.POST_ADD.value)
                ) {
                    if (ModelManager.categoryName == null || ModelManager.categoryName?.value == null
                        || ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                            this,
                            ForbiddenType.POST_CATEGORY_ADD.value
                        )
                    ) {
                        val intent= Intent(this, PostActivity::class.java)
                        // Reset before launching so the handler and onResume treat what follows as
                        // a new post rather than a repost.
                        isRepost = false
                        startActivity(intent)
                    }
                }
            } else {
                val sendMessageDialog: DialogFragment =
                    UsersFragment()
                val UsersFragment = UsersFragment()
                sendMessageDialog.show(
                    supportFragmentManager,
                    UsersFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Builds one nested graph per bottom tab in this order inside navHostFragment_main; the
     * selected tab index from getSelectedTabIndex is later passed to getFragmentTag to find each
     * tab's host.
     */
    private fun setupNavigation() {

        val navController: LiveData<NavController>? =
            binding?.bottomNavigation?.setupWithNavController(
                listOf(
                    R.navigation.nested_graph_home,
                    R.navigation.nested_graph_search,
                    R.navigation.nested_graph_category,
                    R.navigation.nested_graph_notification,
                    R.navigation.nested_graph_profil,
                ),
                supportFragmentManager,
                R.id.navHostFragment_main, intent
            )

        // The !! throws if the binding or the returned LiveData is null or has no value yet; the
        // value is read once, so later emissions do not change this field.
        this.navController = navController?.value!!

        DeepLinkManager.apply {


            // Selects a tab for a pending deep link. PROFILE switches after a 1000 ms delay on the
            // main looper, while SEARCH, NOTIFICATION and CATEGORY switch at once; NOTIFICATION
            // and CATEGORY clear their flags so the same link is not applied again.
            when (deepLinkPageType) {
                DeepLinkManager.DEEPLINK_PAGE_TYPE.SEARCH -> {
                    binding?.bottomNavigation?.selectedItemId = R.id.nested_graph_search
                }

                DeepLinkManager.DEEPLINK_PAGE_TYPE.PROFILE -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding?.bottomNavigation?.selectedItemId = R.id.nested_graph_profil
                    }, 1000)

                }

                DeepLinkManager.DEEPLINK_PAGE_TYPE.NOTIFICATION -> {
                    binding?.bottomNavigation?.selectedItemId = R.id.nested_graph_notification
                    deepLinkNotification = false
                }

                DeepLinkManager.DEEPLINK_PAGE_TYPE.CATEGORY -> {
                    binding?.bottomNavigation?.selectedItemId = R.id.nested_graph_category

                    if (deepLinkCategories) {
                        deepLinkCategories = false
                    }

                }
                else -> {}
            }


        }
    }

    /**
     * Rebuilds the tab graphs after recreation, because onCreate skipped setupNavigation when a
     * saved state existed.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    override fun onResume() {
        super.onResume()

        // Registers reselection handling against the fragment that is active when the activity
        // resumes.
        BottomNavigationReselected().reselectedListener(binding?.bottomNavigation, activeChildFragment)

        if (isSendPost && !isRepost) {
            startCreatePostLoading()
            isSendPost = false
        }
        isNavBarBackVisible.observe(this) { isNavBackVisible ->
            binding?.viewMainNavBarBack?.visibility =
                if (isNavBackVisible) View.VISIBLE else View.GONE
        }
        // postValue is delivered on a later main-thread pass, after the observer above is
        // registered, so the overlay is hidden through it.
        isNavBarBackVisible.postValue(false)
        // Hides the soft keyboard on each return to this screen.
        window.decorView.rootView.keyboardHide()
    }

    /**
     * Shows the story creation sheet for the given cafe id. The first callback publishes a RESUME
     * StoryProgressEvent; the second removes and dismisses the sheet. The variable is declared
     * before construction so the dismiss callback can refer to the instance it belongs to.
     */
    fun onAddStory(selectedCafe: Int) {
        var bottomSheetDialogFragment: StoryCreationFragment? = null
        bottomSheetDialogFragment =
            StoryCreationFragment({
                EventPublisher.publish(StoryProgressEvent(ProgressType.RESUME))
            },
                {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(bottomSheetDialogFragment!!)
                    bottomSheetDialogFragment?.dismiss()
                },selectedCafe)
        bottomSheetDialogFragment?.apply {
            show(
                supportFragmentManager,
                StoryCreationFragment::class.java.simpleName
            )
        }
    }

    /**
     * Shows count as a badge on the notification tab item.
     */
    fun addBadge(count: Int) {
        binding?.bottomNavigation?.let{
            it.setBadge(R.id.nested_graph_notification, count)
        }
    }


    /**
     * Sets the bottom navigation and the FAB each to VISIBLE or GONE; fragments call this to
     * change chrome for their own screen.
     */
    fun navigationBarVisibility(navVisible: Boolean, fabVisible: Boolean) {
        binding?.bottomNavigation?.visibility = if (navVisible) View.VISIBLE else View.GONE
        binding?.fab?.visibility = if (fabVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the upload overlay and loops a 0 to 1 animator every 5000 ms with linear timing. Each
     * frame shifts the first image right by fraction times its width and places the second one
     * width behind it, so the two tile into a moving strip. Example: width 200 at fraction 0.25
     * puts them at 50 and -150; before layout the width is 0 and both stay at 0.
     */
    fun startCreatePostLoading() {
        binding?.clMainPostSendAnim?.visibility = View.VISIBLE
        createPostAnimator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 5000
                addUpdateListener { animation: ValueAnimator ->
                    val animatedValue = animation.animatedValue as Float
                    val width =
                        (binding?.includeAnimation?.creatingPostMessageImageView?.width ?: 0).toFloat()
                    val progressValue = animatedValue * width
                    binding?.includeAnimation?.creatingPostMessageImageView?.translationX = progressValue
                    binding?.includeAnimation?.creatingPostMessageImageViewSecond?.translationX = progressValue - width
                }
                start()
            }
    }

    /**
     * Cancels the looping animator and hides the overlay; exceptions thrown by these steps are
     * ignored.
     */
    fun stopCreatePostLoading() {
        try {
            createPostAnimator?.cancel()
            binding?.clMainPostSendAnim?.visibility = View.GONE
        } catch (_: Exception) {

        }
    }


    /**
     * Delegates to changeLangAndRestartApp with the given language code.
     */
    fun changeAppLanguage(lang: String) {
        changeLangAndRestartApp(lang)
    }

    /**
     * Returns the position of the selected item among the first five menu items, or 0 when nothing
     * matches or the bottom navigation is absent; it expects the menu to have at least five items.
     */
    fun getSelectedTabIndex(): Int {
        val selectedItemId = binding?.bottomNavigation?.selectedItemId
        val bottomNavigationMenu = binding?.bottomNavigation?.menu ?: return 0
        for (i in 0 until 5) {
            if (bottomNavigationMenu.getItem(i).itemId == selectedItemId) {
                return i
            }
        }
        return 0
    }

    /**
     * Finds the selected tab's host fragment by tag. On the home tab back uses the default
     * handling; on the other four tabs it pops within the tab or jumps to the first tab. A missing
     * fragment or an unknown tag makes back do nothing.
     */
    @SuppressLint("ResourceType")
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentByTag(getFragmentTag(getSelectedTabIndex())) ?: return
        when (fragment.tag) {
            Constant.HOME_FRAGMENT_TAG ->
                super.onBackPressed()
            Constant.SEARCH_FRAGMENT_TAG ->
                popBackStackOrSelectHome(fragment)
            Constant.CATEGORY_FRAGMENT_TAG ->
                popBackStackOrSelectHome(fragment)
            Constant.NOTIFICATION_FRAGMENT_TAG ->
                popBackStackOrSelectHome(fragment)
            Constant.PROFILE_FRAGMENT_TAG ->
            popBackStackOrSelectHome(fragment)
            else -> return
        }
    }

    /**
     * The NavController back stack holds the graph entry and the start destination, so more than
     * two entries means the tab has pushed past its start and the default back pops. Example:
     * graph, start and one detail make 3, so back pops the detail; with 2, the first menu item is
     * selected instead.
     */
    @SuppressLint("RestrictedApi", "ResourceType")
    private fun popBackStackOrSelectHome(existingFragment: Fragment) {
        val findNavController = existingFragment.findNavController()

        if (findNavController.backStack.size > 2) {
            super.onBackPressed()
        } else {
            val bottomNavigation = binding?.bottomNavigation ?: return

            val bottomNavigationMenu = bottomNavigation.menu
            val firstItem = bottomNavigationMenu.getItem(0)
            val navMainItemId = firstItem.itemId
            binding?.bottomNavigation?.selectedItemId = navMainItemId

        }
    }


    /**
     * Looks up the selected tab's host fragment from its tag, item id and container id, and stores
     * it for activeChildFragment.
     */
    private fun updateNavHostFragment() {
        val navigationView = binding?.bottomNavigation
        navHostFragment = navigationView?.let {
            obtainNavHostFragment(
                supportFragmentManager,
                getFragmentTag(getSelectedTabIndex()),
                it.selectedItemId,
                R.id.navHostFragment_main
            )
        }
    }


    /**
     * On SUCCESS, an error whose message contains 1052 shows a dialog whose button dismisses it
     * and logs the user out; other errors are ignored. With no error and a present success value,
     * the response's forbidden list is stored in ForbiddenManager's user info. Null and other
     * statuses do nothing.
     */
    private fun observeForbiddenUpdates() {
        baseViewModel.updateForbidden(getClientTimeString())
            .observe(this) { resource ->
                when (resource.status) {
                    ResponseStatus.SUCCESS -> {
                        val error = (resource.data as ResponseForbidden?)?.error
                        val success = (resource.data as ResponseForbidden?)?.success
                        if (error != null) {
                            if (error.message?.contains("1052") == true) {
                                setAlertDialog(
                                    this@MainActivity,
                                    "",
                                    getValue("error.1052.text"),
                                    getValue("error.1052Button.text"),
                                    "",
                                    { _, dialog ->
                                        dialog.dismiss()
                                        logOutFromApp(
                                            this@MainActivity,
                                            this@MainActivity
                                        )
                                    },
                                    null,
                                    false
                                )
                            }
                        } else {
                            success?.let {
                                // Make sure there is a user info object to hold the forbidden list
                                if (ForbiddenManager.getInstance().userInfo == null) {
                                    ForbiddenManager.getInstance().userInfo =
                                        ResponseUserSettings.UserInfo()
                                }
                                // Overwrites any earlier list with the one from this response.
                                ForbiddenManager.getInstance().userInfo?.forbiddenList =
                                    (resource.data as ResponseForbidden).data
                            }
                        }
                    }

                    null -> {}
                    else -> {

                    }
                }
            }
    }

    private fun scheduleGlideCacheClear() {


        // KEEP under a unique name leaves an already enqueued request in place, so calling this on
        // every onCreate does not restart the 12-hour period.
        val workManager = WorkManager.getInstance()

        // Define constraints if needed
        val constraints = Constraints.Builder()
            .build()

        // Create a periodic work request that runs every 12 hours
        val glideClearCacheRequest = PeriodicWorkRequest.Builder(GlideCacheClearWorker::class.java,
            12, TimeUnit.HOURS)
            .addTag(Constant.TAG_GLIDE_CLEAR_CACHE)
            .setConstraints(constraints)
            .build()

        // Enqueue unique work so it doesn't schedule multiple times if called more than once
        workManager.enqueueUniquePeriodicWork(
            Constant.TAG_GLIDE_CACHE_CLEAR_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            glideClearCacheRequest
        )
    }

    /**
     * Clears shared ModelManager state, drops the handler, navigation and binding references, and
     * runs VideoComponent cache cleanup before super.onDestroy.
     */
    override fun onDestroy() {
        ModelManager.clearModelManager()
        handler?.removeCallbacksAndMessages(this)
        handler = null
        navController = null
        navHostFragment = null
        binding = null
        VideoComponent.considerCleanupAllPlayerCache()
        super.onDestroy()
    }

    /**
     * Menu items whose id matches a destination navigate there through the main host container;
     * other items fall back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return (item.onNavDestinationSelected(findNavController(R.id.navHostFragment_main))
                || super.onOptionsItemSelected(item))
    }



    /**
     * Looks only at the first fragment in the activity's manager and returns it when its
     * lowercased class name contains story; the match is by name, not by type.
     */
    val currentFragment: StoryDetailFragment?
        get() {
            val fragmentList = supportFragmentManager.fragments
            if (fragmentList.isEmpty()) {
                return null
            }
            if (fragmentList[0]
                    .javaClass
                    .name
                    .lowercase(Locale.getDefault())
                    .contains("story")
            ) {
                return fragmentList[0] as StoryDetailFragment
            }
            return null
        }

    /**
     * Returns whether a destination id is on this controller's back stack; getBackStackEntry
     * throws when it is absent, and that becomes false.
     */
    fun NavController.isOnBackStack(@IdRes id: Int): Boolean {
        return try {
            getBackStackEntry(id)
            true
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Resolves the host again on every read and returns its first child fragment; it expects the
     * host to have at least one child.
     */
    val activeChildFragment: Fragment?
        get() {
            updateNavHostFragment()
            return navHostFragment?.childFragmentManager?.fragments?.get(0)
        }
}
