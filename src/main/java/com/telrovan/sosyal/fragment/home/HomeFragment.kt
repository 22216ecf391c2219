package com.telrovan.sosyal.fragment.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.message.MessageActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.adapter.StoryUserAdapter
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.customviews.CustomTextView
import com.telrovan.sosyal.databinding.FragmentHomeBinding
import com.telrovan.sosyal.databinding.LayoutFeedFilterOptionsBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.deeplink.DeepLinkManager.DEEPLINK_PAGE_TYPE
import com.telrovan.sosyal.enums.ContentType
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.LocationType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragmentDirections
import com.telrovan.sosyal.fragment.hashtag.HashTagFragmentDirections
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragmentDirections
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragmentDirections
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragmentDirections
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyFragmentDirections
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragmentDirections
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.listeners.OnNavigationItemReselectedListener
import com.telrovan.sosyal.listeners.OnPostResponseListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.bottomnavigation.BottomNavigationReselected
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getContentType
import com.telrovan.sosyal.utils.getFollowedAndUnFollowedCatlist
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.getLocationType
import com.telrovan.sosyal.utils.getStoryList
import com.telrovan.sosyal.utils.initRecyclerViewScrollListener
import com.telrovan.sosyal.utils.initReportPostBottomSheet
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.listenScrollStateChanges
import com.telrovan.sosyal.utils.muteUser
import com.telrovan.sosyal.utils.reportIncorrectCategory
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCafeItemDislike
import com.telrovan.sosyal.utils.setCafeItemLike
import com.telrovan.sosyal.utils.setCafeItemUnDislike
import com.telrovan.sosyal.utils.setCafeItemUnLike
import com.telrovan.sosyal.utils.setDeletePost
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.setPinned
import com.telrovan.sosyal.utils.setStoryWatchInfo
import com.telrovan.sosyal.utils.setSurveyVote
import com.telrovan.sosyal.utils.setUnPinned
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.unMuteUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponsePostsTranslate
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.copyTextToClipboard

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val baseViewModel: BaseViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by viewModels()
    private var binding: FragmentHomeBinding? = null
    internal val viewModel: HomeViewModel by viewModels()
    private var userName: String? = null
    internal var thisAccountUserId: Int? = null
    internal var adapter: HomeViewAdapterNew? = null
    internal var responseUser: ResponseUser? = null
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    private var filterBottomSheet: BottomSheetDialog? = null
    private var storyAdapter: StoryUserAdapter? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var deepLinkTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance and outlives each view. Its callbacks
        // use requireContext and viewLifecycleOwner, which throw when the fragment has no context
        // or view, so they only work while a view exists.
        adapter = createFeedAdapter()
        responseUser = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        // The stored "user" object supplies the token and identity before any request is made.
        // With nothing stored, the token, user name and user id are all null.
        Constant.authToken = responseUser?.authToken
        userName = responseUser?.userName
        thisAccountUserId = responseUser?.userId
        // Writes a static field on MainActivity, so a newer HomeFragment replaces this listener.
        registerPostResponseListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView sets binding to null, so a new view is inflated after each view
        // destruction. An existing binding is reused only while it is still set.
        if (binding?.root == null) {
            binding =
                FragmentHomeBinding.inflate(
                    inflater,
                    container,
                    false
                )
        }
        return binding?.root
    }


    /**
     * Clears the view models held by the current back-stack entry and by this fragment before the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        storyAdapter = null
        adapter = null
        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        thisAccountUserId = null
        userName = null
        responseUser = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        /**
         * Remove Listeners
         */
        this.sharedViewModel.cafeFeedItemHome.removeObservers(viewLifecycleOwner)
        this.viewModel.unReadCount.removeObservers(viewLifecycleOwner)
        this.viewModel.unReadNotification.removeObservers(viewLifecycleOwner)
        this.viewModel.getSubscriberCat("", false)?.removeObservers(viewLifecycleOwner)
        this.viewModel.postFlow?.removeObservers(viewLifecycleOwner)

        ModelManager.isStoryDetailOpened.removeObservers(viewLifecycleOwner)
        ModelManager.postSender.removeObservers(viewLifecycleOwner)

        /**
         * Clear the image memory cache
         */
        binding?.recyclerViewHomeStories?.context?.let {
            // Drops images held in Coil's memory cache; later loads have to decode them again.
            Coil.imageLoader(it).memoryCache.clear()
        }

        /**
         * Remove SwipeRefreshView Listener
         */
        binding?.swipeRefresh?.setOnRefreshListener(null)

        /**
         * Remove the scroll listener and the RecyclerView adapters
         */
        this.scrollListener?.let {
            binding?.recyclerViewHomePosts?.removeOnScrollListener(it)
        }
        scrollListener = null

        // Detaching both adapters stops the RecyclerViews and the adapters, which live past the
        // view, from keeping references to each other.
        binding?.recyclerViewHomePosts?.adapter = null
        binding?.recyclerViewHomeStories?.adapter = null


        if (findNavController().currentDestination?.id == R.id.homeFragment2)
            findNavController().currentBackStackEntry?.viewModelStore?.clear()
        // Set to null last, because every step above reads through binding.
        binding = null
        filterBottomSheet = null

        super.onDestroyView()
    }

    override fun onPause() {
        /**
         * Temizlenecek videolar varsa temizle.
         */
        VideoComponent.considerCleanupAllPlayerCache()

        // onResume registers these two observers again with new lambdas, so removing them here
        // keeps at most one of each after a pause/resume cycle.
        this.sharedViewModel.cafeFeedItemHome.removeObservers(viewLifecycleOwner)
        this.sharedViewModel.removeItemHome.removeObservers(viewLifecycleOwner)

        /**
         * Save Scroll Position
         */
        (binding?.recyclerViewHomePosts?.layoutManager as LinearLayoutManager).run {
            // Stores the row one above the last visible one, and only when that row is above 0.
            // For example, last visible 5 stores 4; last visible 1 stores nothing and the earlier
            // saved value stays.
            if (this.findLastVisibleItemPosition() - 1 > 0) {
                viewModel.recyclerViewPosition = this.findLastVisibleItemPosition() - 1
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigationBarAndFabVisibility(true, true)

        // The static flag is checked 500 ms after resume and cleared right after the reload, so
        // one flag setting gives at most one reload.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isPostSentNavigating) {
                reloadFeed()
                isPostSentNavigating = false
            }
        }, 500)

        // The shared value is reset after use so that the value LiveData replays to the next
        // observer does not trigger a second refresh. The position is set to 0 before refresh() so
        // the list restarts at the top.
        sharedViewModel.refreshHome.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.isRefreshing = true
                viewModel.recyclerViewPosition = 0
                adapter?.refresh()
                this.sharedViewModel.resetRefreshHome()
            }
        }
        // The edit is applied in the view model and then consumed. notifyDataSetChanged runs on
        // every emission, including the null that follows the reset.
        this.sharedViewModel.cafeFeedItemHome.observe(viewLifecycleOwner) { cafeFeedItem ->
            cafeFeedItem?.let {
                viewModel.onFeedEvents(BaseFeedEvents.Edit(it))
                this.sharedViewModel.resetCafeFeedItemHome()
            }

            adapter?.notifyDataSetChanged()
        }
        this.sharedViewModel.removeItemHome.observe(viewLifecycleOwner) { cafeFeedItem ->
            cafeFeedItem?.let {
                viewModel.onFeedEvents(BaseFeedEvents.Remove(it.feedId))
                this.sharedViewModel.resetRemoveItemHome()
            }
        }

        /**
         * Auto play: display videos by the scroll listener & video component
         */
        if (AppConstants.isAutoPlay) {
            // The scroll listener is built only when both the list and the adapter exist. The
            // scroll-state watcher starts 1500 ms later, using the references captured at this
            // moment.
            scrollListener?.let { binding?.recyclerViewHomePosts?.removeOnScrollListener(it) }
            scrollListener =
                if (binding?.recyclerViewHomePosts != null && adapter != null) {
                    initRecyclerViewScrollListener(adapter!!, binding?.recyclerViewHomePosts!!)
                } else {
                    null
                }

            val recyclerView = binding?.recyclerViewHomePosts
            val feedAdapter = adapter
            if (recyclerView != null && feedAdapter != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    listenScrollStateChanges(feedAdapter, recyclerView, 0)
                }, 1500)
            }
        }

        observeUnReadCount()
        observeUnReadNotification()

        // The value is reset to false after handling because LiveData re-delivers its latest value
        // to each new observer, and this observer is added again on every resume. Handling is
        // skipped while MainActivity.isRepost is true; onRePostClick sets that flag before opening
        // PostActivity.
        ModelManager.postSender.removeObservers(viewLifecycleOwner)
        ModelManager.postSender.observe(viewLifecycleOwner) { isPostSent ->
            if (isPostSent == true && !MainActivity.isRepost) {
                viewModel.isRefreshing = true
                viewModel.recyclerViewPosition = 0
                viewModel.clearData()
                adapter?.refresh()
                loadStories()
                ModelManager.postSender.postValue(false)
            }
        }

        // The category lists are fetched only while ModelManager has none cached, and a successful
        // fetch reloads the feed.
        if (ModelManager.unFollowedCafeList == null) {
            requireContext().getFollowedAndUnFollowedCatlist(
                layoutInflater,
                viewModel,
                viewLifecycleOwner
            ) { isSuccess ->
                if (isSuccess)
                    reloadFeed()
            }
        }

        ModelManager.isStoryDetailOpened.observe(viewLifecycleOwner) { isDetailOpened ->
            if (isDetailOpened == true) {
                // toMutableList makes a new list for each group. Changes setStoryWatchInfo makes
                // to the list itself are not seen by ModelManager's list; changes to the shared
                // elements are. The adapter is redrawn after each group.
                ModelManager.storiesList?.value?.data?.data?.let { storiesList ->
                    storiesList.forEach {
                        val localList = it.toMutableList()
                        localList.setStoryWatchInfo()
                        storyAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.mustAgreementReceived?.observe(viewLifecycleOwner) { isError ->
                if (isError == true) {
                    setErrorMessage(
                        "1201-Must",
                        requireContext(),
                        false,
                        layoutInflater, baseViewModel, viewLifecycleOwner
                    ) {
                        if (it)
                            reloadFeed()
                    }
                }

            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(true, true)

        setupStoriesAdapter()
            .apply {
                binding?.let { binding ->
                    binding.recyclerViewHomeStories.run {
                        this.setHasFixedSize(true)
                        this.itemAnimator = null
                    }

                    binding.recyclerViewHomeStories.adapter = storyAdapter
                }

            }


        // A missing or empty stored filter falls back to JUST_FOLLOWED and is written back, so
        // later comparisons in applyFilterChanges find a value.
        viewModel.contentType = (
            LocaleStorageManager.run {
                this.getPreferencesStrVal("FeedFilter")
            }.takeUnless { it.isNullOrEmpty() } ?: ContentType.JUST_FOLLOWED.run {
                LocaleStorageManager.setPreferences("FeedFilter", this.value)
                this.value
            }
        )

        // Same fallback for location: GLOBAL is stored when nothing usable is saved.
        viewModel.locationType = (
            LocaleStorageManager.run {
                this.getPreferencesStrVal("LocationFilter")
            }.takeUnless { it.isNullOrEmpty() } ?: LocationType.GLOBAL.run {
                LocaleStorageManager.setPreferences(
                    "LocationFilter",
                    this.value
                )
                this.value
            }
        )

        this.initSwipeRefresh()
        this.openDeepLink()
        binding?.run {
            this.recyclerViewHomePosts.run {
                this.setHasFixedSize(true)
                // With a cache size of 0, rows that scroll off screen go straight to the recycled
                // pool and are rebound when they return.
                this.setItemViewCacheSize(0)
                this.addItemDecoration(requireContext().getItemDecoration())
                // The list gets a ConcatAdapter with load-state header and footer. Both of them
                // receive the same feed adapter.
                this.adapter =
                    this@HomeFragment.adapter?.withLoadStateHeaderAndFooter(
                        PostLoadStateAdapterNew(this@HomeFragment.adapter),
                        PostLoadStateAdapterNew(this@HomeFragment.adapter)
                    )
            }

            // The indicator shows exactly while the refresh load state is Loading.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                adapter?.loadStateFlow?.collectLatest { loadState ->
                    swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.postFlow?.observe(
                    viewLifecycleOwner,
                    Observer { data ->
                        adapter?.submitData(viewLifecycleOwner.lifecycle, data)
                        adapter?.notifyItemRangeChanged(
                            adapter?.itemCount ?: 0,
                            adapter?.itemCount ?: 0
                        )
                    })
            }
            // distinctUntilChangedBy plus filter fire once each time the refresh state turns
            // NotLoading. That clears the view model's refreshing flag and the pull-to-refresh
            // indicator.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                adapter?.loadStateFlow
                    ?.distinctUntilChangedBy { it.refresh }
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collect {
                        viewModel.isRefreshing = false
                        swipeRefresh.isRefreshing = false
                    }
            }
        }

        initClickListeners()
        // Must run after the content and location types are set above, because the sheet reads
        // them from the view model to highlight the current choices. It must also run before the
        // deep-link check below, which shows the sheet.
        createFilterBottomSheet()

        loadStories()
        NetmeraManager.sendAnasayfaEvent()

        if (DeepLinkManager.deepLinkContentPrefer) {
            // filterBottomSheet is only non-null after createFilterBottomSheet, so this has to
            // stay below that call. The flag is cleared so the sheet opens once per request.
            filterBottomSheet?.show()
            DeepLinkManager.deepLinkContentPrefer = false
        }

        setupBottomNavigation()

        // A null or non-positive count hides the badge. With null, the text becomes "null" but
        // stays hidden.
        viewModel.unReadMessageCount.observe(viewLifecycleOwner) {
            val badge = binding?.txtHomeUnReadCount ?: return@observe
            badge.visibility = if ((it ?: 0) > 0) View.VISIBLE else View.GONE
            badge.text = it.toString()
        }
    }

    private fun initClickListeners() {
        binding?.let { binding ->
            binding.imgBtnHomeMsg.setOnClickListener(::openMessages)
            binding.imgBtnHomeSettings.setOnClickListener(::onFilterSettingsClick)
            binding.homeFragmentYaayIcon.setOnClickListener {
                binding.appBarLayoutHome.setExpanded(true, true)
                binding.recyclerViewHomePosts.smoothScrollToPosition(0)
            }
            binding.incHomeNetworkInfo.txtNetworkRetry.setOnClickListener(::onRetryClick)
        }
    }


    /**
     * Opens the pending deep link, if any, after a short delay.
     */
    fun openDeepLink() {
        // Only the first call on a fragment instance schedules the timer, because deepLinkTimer is
        // assigned here and never reset to null. A second view created on the same instance does
        // not re-dispatch. With a 1000 ms total and 1000 ms interval, onTick does nothing and the
        // work runs in onFinish about one second after the call.
        if (deepLinkTimer == null) {
            deepLinkTimer = object : CountDownTimer(1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // An explicit page type wins. Otherwise the pending fields are tried in a
                    // fixed order: post, post detail, message, web profile, category, hashtag,
                    // profile. Only the first non-empty one is opened and cleared, and the rest
                    // stay in DeepLinkManager.
                    when (DeepLinkManager.deepLinkPageType) {
                        DEEPLINK_PAGE_TYPE.MESSAGES -> {
                            findNavController().navigate(R.id.action_global_messagesFragment2)
                        }
                        DEEPLINK_PAGE_TYPE.OTHERPROFILE -> {
                            navigateFragment(
                                OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                                    OtherUserParameters(DeepLinkManager.deepLinkUserName)
                                )
                            )
                        }
                        DEEPLINK_PAGE_TYPE.HASHTAG -> {
                            // Hashtag and post-composer links wait another 1000 ms, so they open
                            // about two seconds after openDeepLink was called.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    navigateFragment(
                                        HashTagFragmentDirections.actionGlobalHashTagFragment2(
                                            HashTagParameters(DeepLinkManager.deepLinkHashtag)
                                        )
                                    )
                                }, 1000
                            )
                        }
                        // openPostDetail parses the id with Integer.parseInt. A null id becomes
                        // the string "null", fails to parse and is dropped by the catch there.
                        DEEPLINK_PAGE_TYPE.FEED -> openPostDetail(DeepLinkManager.deepLinkPostId.toString())
                        DEEPLINK_PAGE_TYPE.POST_ACTIVITY -> {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    startActivity(
                                        Intent(requireActivity(), PostActivity::class.java).apply {
                                            // Set inside apply, before startActivity, so
                                            // PostActivity starts as a new post rather than a
                                            // repost.
                                            MainActivity.isRepost = false
                                        }
                                    )
                                }, 1000
                            )
                        }

                        else -> {
                            if (!DeepLinkManager.deepLinkPost.isNullOrEmpty()) {
                                openPostDetail(DeepLinkManager.deepLinkPost.toString())
                                DeepLinkManager.deepLinkPost = null
                            } else if (!DeepLinkManager.deepLinkPostDetail.isNullOrEmpty()) {
                                openPostDetail(DeepLinkManager.deepLinkPostDetail.toString())
                                DeepLinkManager.deepLinkPostDetail = null
                            } else if ((DeepLinkManager.deepLinkMessage ?: 0) > 0) {
                                try {
                                    val intent =
                                        Intent(requireActivity(), MessageActivity::class.java)
                                    intent.putExtra(
                                        "userId",
                                        DeepLinkManager.deepLinkMessage?.toInt()
                                    )
                                    // Request code 1. The message id is reset to 0 only after a
                                    // successful launch; if an exception is caught, the value
                                    // stays pending.
                                    startActivityForResult(intent, 1)
                                    DeepLinkManager.deepLinkMessage = 0
                                } catch (e: Exception) {
                                }
                            } else if (!DeepLinkManager.deepLinkProfileWeb.isNullOrEmpty()) {
                                try {
                                    // A web link to the signed-in user's own name opens the
                                    // own-profile graph instead of the other-user screen.
                                    if (userName != DeepLinkManager.deepLinkProfileWeb) {
                                        navigateFragment(
                                            OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                                                OtherUserParameters(DeepLinkManager.deepLinkProfileWeb)
                                            )
                                        )
                                    } else
                                        findNavController().navigate(R.id.action_global_nested_graph_profil)
                                } catch (e: Exception) {
                                }
                                DeepLinkManager.deepLinkProfileWeb = null
                            } else if (DeepLinkManager.deepLinkCategory?.length ?: 0 > 0) {
                                navigateFragment(
                                    CategoryDetailFragmentDirections.actionGlobalMainCategoryDetail(
                                        args = CategoryDetailParameters(
                                            category = DeepLinkManager.deepLinkCategory
                                        )
                                    )
                                )
                                // This branch returns early, so it resets the active flag, page
                                // type and timer itself. The shared reset at the end of onFinish
                                // is skipped.
                                DeepLinkManager.deepLinkCategory = null
                                DeepLinkManager.deepLinkActive = false
                                DeepLinkManager.deepLinkPageType = null
                                this@HomeFragment.deepLinkTimer?.cancel()
                                return
                            } else if (!DeepLinkManager.deepLinkHashtag.isNullOrEmpty()) {
                                navigateFragment(
                                    HashTagFragmentDirections.actionGlobalHashTagFragment2(
                                        HashTagParameters(DeepLinkManager.deepLinkHashtag, true)
                                    )
                                )
                                DeepLinkManager.deepLinkHashtag = null
                            } else if ((DeepLinkManager.deepLinkProfile ?: 0) > 0) {
                                // Same own-profile check as for web profile links, but comparing
                                // user ids. The own-profile graph gets the stored user name, which
                                // is "null" as text when no user was stored.
                                if (thisAccountUserId != DeepLinkManager.deepLinkProfile) {
                                    navigateFragment(
                                        OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                                            OtherUserParameters(userId = DeepLinkManager.deepLinkProfile)
                                        )
                                    )
                                } else {
                                    findNavController().navigate(
                                        R.id.action_global_nested_graph_profil, NestedGraphProfilArgs(
                                            userName = userName.toString(), false
                                        ).toBundle()
                                    )
                                }
                                DeepLinkManager.deepLinkProfile = 0
                            }
                        }
                    }
                    // Every path except the category branch ends here, so the page type is
                    // consumed whether or not navigation happened or threw.
                    DeepLinkManager.deepLinkActive = false
                    DeepLinkManager.deepLinkPageType = null
                    this@HomeFragment.deepLinkTimer?.cancel()
                }


            }.start()
        }
    }

    private fun observeUnReadCount() {
        viewModel.unReadCount.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                ResponseStatus.SUCCESS -> {
                    val error = response.data?.error
                    if (error != null && !error.isErrorResponseNull()) {
                        error.message?.let { message ->
                            setErrorMessage(
                                message,
                                requireContext(),
                                false,
                                layoutInflater,
                                baseViewModel,
                                viewLifecycleOwner
                            ) { isReload ->
                                if (isReload) reloadFeed()
                            }
                        }
                        return@observe
                    }
                    // The unread badge updates only for a successful response without an error
                    // object. An error message instead shows the error UI, and its reload callback
                    // reloads the feed.
                    val badge = binding?.txtHomeUnReadCount ?: return@observe
                    val counts = response.data?.data ?: return@observe
                    badge.visibility = if (counts > 0) View.VISIBLE else View.GONE
                    badge.text = counts.toString()
                }
                ResponseStatus.ERROR -> {
                    response.message?.showNetworkError(requireContext(), false)
                }
                else -> {}
            }
        }
    }

    private fun observeUnReadNotification() {
        viewModel.unReadNotification.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                ResponseStatus.SUCCESS -> {
                    val error = response.data?.error
                    if (error != null && !error.isErrorResponseNull()) {
                        error.message?.let { message ->
                            setErrorMessage(
                                message,
                                requireContext(),
                                false,
                                layoutInflater,
                                baseViewModel,
                                viewLifecycleOwner
                            ) { isReload ->
                                if (isReload) reloadFeed()
                            }
                        }
                        return@observe
                    }

                    (requireActivity() as MainActivity).apply {
                        // A null count is sent to the activity badge as 0.
                        this.addBadge(response.data?.data ?: 0)
                    }
                }
                else -> {}
            }
        }
    }

    private fun openMessages(view: View) {
        findNavController().navigate(R.id.action_global_messagesFragment2)
    }

    private fun onFilterSettingsClick(view: View) {
        filterBottomSheet?.show()
        NetmeraManager.sendAnasayfaFiltreEvent()
    }

    /**
     * Retries the failed page loads and clears the cached stories so that loadStories fetches them
     * again.
     */
    private fun onRetryClick(view: View) {
        adapter?.retry()
        ModelManager.storiesList = null
        loadStories()
    }

    private fun onFilterCloseClick(clickedView: View) {
        filterBottomSheet?.run {
            applyFilterChanges(this)
        }
        NetmeraManager.sendAnasayfaAkisCikisEvent()
        filterBottomSheet?.dismiss()
    }

    private fun onGlobalLocationSelected(
        binding: LayoutFeedFilterOptionsBinding,
        clickedView: View
    ) {
        updateFilterViews(binding, locationType = LocationType.GLOBAL)
        // Selecting a row only updates the view model and the highlight. Nothing is stored until
        // applyFilterChanges compares against the saved preferences.
        viewModel.locationType = LocationType.GLOBAL.value
        NetmeraManager.sendAnasayfaAkisTakipEvent()
    }

    private fun onNearbyLocationSelected(
        binding: LayoutFeedFilterOptionsBinding,
        clickedView: View
    ) {
        updateFilterViews(binding, locationType = LocationType.NEARBY)
        viewModel.locationType = LocationType.NEARBY.value
        NetmeraManager.sendAnasayfaAkisTakipEvent()
    }

    private fun onFollowedContentSelected(
        binding: LayoutFeedFilterOptionsBinding,
        clickedView: View
    ) {
        updateFilterViews(binding, contentType = ContentType.JUST_FOLLOWED)
        viewModel.contentType = ContentType.JUST_FOLLOWED.value
        NetmeraManager.sendAnasayfaAkisTakipEvent()
    }

    private fun onCategoryContentSelected(
        binding: LayoutFeedFilterOptionsBinding,
        clickedView: View
    ) {
        updateFilterViews(binding, contentType = ContentType.JUST_CATEGORY)
        viewModel.contentType = ContentType.JUST_CATEGORY.value
        NetmeraManager.sendAnasayfaAkisKategoriEvent()
    }

    /**
     * A selected row gets the dark blue background, ecru_white text and the light icon. An
     * unselected row gets the gray background, dark_gray text and the dark icon. The icon is drawn
     * at the end edge.
     */
    private fun setFieldStyle(
        fieldConstraint: ConstraintLayout,
        fieldTitle: CustomTextView,
        fieldDescription: CustomTextView,
        @DrawableRes fieldDarkIconDrawableRes: Int,
        @DrawableRes fieldLightIconDrawableRes: Int,
        selected: Boolean
    ) {
        val fieldBackground: Int
        val textColor: Int
        val icon: Int
        if (selected) {
            fieldBackground = R.drawable.bg_radius_5dp_dark_blue
            textColor = R.color.ecru_white
            icon = fieldLightIconDrawableRes
        } else {
            fieldBackground = R.drawable.bg_radius_5dp_gray
            textColor = R.color.dark_gray
            icon = fieldDarkIconDrawableRes
        }
        fieldConstraint.background = getDrawable(fieldBackground)
        fieldTitle.setTextColor(getColor(textColor))
        fieldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ 0,
            /* top = */ 0,
            /* end = */ icon,
            /* bottom = */ 0
        )
        fieldDescription.setTextColor(getColor(textColor))
    }

    private fun updateFilterViews(
        binding: LayoutFeedFilterOptionsBinding,
        contentType: ContentType? = null,
        locationType: LocationType? = null
    ) {
        // The title and description colors depend on dark mode: ecru_white and gray in dark mode,
        // light_black for both otherwise.
        val (fieldTitleColor, fieldDescColor) = if (isDarkMode()) {
            R.color.ecru_white to R.color.gray
        } else {
            R.color.light_black to R.color.light_black
        }

        binding.txtFeedFilterTitle.run {
            setTextColor(getColor(fieldTitleColor))
        }
        binding.txtFeedFilterLocationType.run {
            setTextColor(getColor(fieldDescColor))
        }
        binding.txtFeedFilterContentType.run {
            setTextColor(getColor(fieldDescColor))
        }

        val categoryFields = binding.categoryLinearCompat
        // A null type leaves that group's styling unchanged. The click handlers pass only one
        // type, so the other group keeps its current highlight.
        when (contentType) {
            ContentType.JUST_FOLLOWED -> {
                setFieldStyle(
                    categoryFields.clFeedFilterFollowedField,
                    categoryFields.txtFeedFilterFollowedTitle,
                    categoryFields.txtFeedFilterFollowedDesc,
                    R.drawable.ic_followed_dark,
                    R.drawable.ic_followed_light,
                    selected = true
                )
                setFieldStyle(
                    categoryFields.clFeedFilterCategoryField,
                    categoryFields.txtFeedFilterCatTitle,
                    categoryFields.txtFeedFilterCatDesc,
                    R.drawable.ic_category_dark,
                    R.drawable.ic_category_light,
                    selected = false
                )
            }
            ContentType.JUST_CATEGORY -> {
                setFieldStyle(
                    categoryFields.clFeedFilterCategoryField,
                    categoryFields.txtFeedFilterCatTitle,
                    categoryFields.txtFeedFilterCatDesc,
                    R.drawable.ic_category_dark,
                    R.drawable.ic_category_light,
                    selected = true
                )
                setFieldStyle(
                    categoryFields.clFeedFilterFollowedField,
                    categoryFields.txtFeedFilterFollowedTitle,
                    categoryFields.txtFeedFilterFollowedDesc,
                    R.drawable.ic_followed_dark,
                    R.drawable.ic_followed_light,
                    selected = false
                )
            }
            else -> {}
        }

        val locationFields = binding.locationLinearCompat
        when (locationType) {
            LocationType.GLOBAL -> {
                setFieldStyle(
                    locationFields.clFeedFilterGlobalField,
                    locationFields.txtFeedFilterGlobalTitle,
                    locationFields.txtFeedFilterGlobalDesc,
                    R.drawable.ic_globe_dark,
                    R.drawable.ic_globe_light,
                    selected = true
                )
                setFieldStyle(
                    locationFields.clFeedFilterNearbyField,
                    locationFields.txtFeedFilterNearbyTitle,
                    locationFields.txtFeedFilterNearbyDesc,
                    R.drawable.ic_nearby_dark,
                    R.drawable.ic_nearby_light,
                    selected = false
                )
            }
            LocationType.NEARBY -> {
                setFieldStyle(
                    locationFields.clFeedFilterNearbyField,
                    locationFields.txtFeedFilterNearbyTitle,
                    locationFields.txtFeedFilterNearbyDesc,
                    R.drawable.ic_nearby_dark,
                    R.drawable.ic_nearby_light,
                    selected = true
                )
                setFieldStyle(
                    locationFields.clFeedFilterGlobalField,
                    locationFields.txtFeedFilterGlobalTitle,
                    locationFields.txtFeedFilterGlobalDesc,
                    R.drawable.ic_globe_dark,
                    R.drawable.ic_globe_light,
                    selected = false
                )
            }
            else -> {}
        }
    }

    /**
     * Tapping the user's own group adds a story instead of viewing when that group holds exactly
     * one story and that story has no file entries. Any other tap opens the viewer at the tapped
     * position. A null user name is passed to the adapter as "".
     */
    private fun setupStoriesAdapter() {
        storyAdapter = StoryUserAdapter(userName ?: "") { storyData, position ->
            if (storyData.stories?.size == 1 &&
                (storyData.stories?.get(0)?.fileEntriesStories.isNullOrEmpty()) &&
                storyData.user?.username == userName
            ) {
                (requireActivity() as MainActivity).onAddStory(0)
            } else {
                startStoryViewerActivity(position)
            }
        }
    }

    private fun translatePost(postId: Int) {
        languageViewModel.getPostsTranslate(postId).observe(this) { response ->
            onTranslateResponse(postId, response)
        }
    }

    private fun onTranslateResponse(postId: Int, res: GlobalResponse<*>) {
        when (res.status) {
            ResponseStatus.LOADING -> {
                showProgressBarDialog(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val success = (res.data as? ResponsePostsTranslate)?.success
                val error = (res.data as? ResponsePostsTranslate)?.error
                if (success != null) {
                    dismissProgressBarDialog()
                    languageManager.apply {
                        this.translatePost = (res.data!! as ResponsePostsTranslate).data?.translatedText
                        this.translatePostId = postId
                    }
                    adapter?.notifyDataSetChanged()
                } else if (error?.message != null) {
                    dismissProgressBarDialog()
                    setAlertDialog(
                        requireContext(), "", getValue("settings.SchangeLanguageErrorLabel.text"), getValue("settings.changeLanguageOkButton.text"), "", { _, _ -> }, null, false
                    )
                    adapter?.notifyDataSetChanged()
                } else {
                    dismissProgressBarDialog()
                }
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
                adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun createFeedAdapter() = HomeViewAdapterNew(object : HomeItemComponentListener {
        override fun translateClick(postId: Int) {
            translatePost(postId)
        }

        override fun onSurveyOptionsClick(cafeFeedItem: CafeFeed, orderId: Int?) {
            requireContext().setSurveyVote(
                layoutInflater,
                viewModel,
                cafeFeedItem.feedId.toString(),
                orderId.toString(), viewLifecycleOwner,
                SurveyOptionsClickListener(this@HomeFragment, cafeFeedItem, orderId)
            )
        }

        override fun onNewDisLikeClick(cafeFeedItem: CafeFeed) {
            // Only the counters and state flags are copied into the shared item. isDisliked here
            // already holds the state to apply, so true sends a dislike and false removes it.
            sharedViewModel.setCafeFeedItem(
                CafeFeed(
                    feedId = cafeFeedItem.feedId,
                    isLiked = cafeFeedItem.isLiked,
                    isReposted = cafeFeedItem.isReposted,
                    likeCount = cafeFeedItem.likeCount,
                    dislikeCount = cafeFeedItem.dislikeCount,
                    replyCount = cafeFeedItem.replyCount,
                    repostCount = cafeFeedItem.repostCount,
                    isDisliked = cafeFeedItem.isDisliked,
                    videoPosition = cafeFeedItem.videoPosition,
                    multiImageState = cafeFeedItem.multiImageState
                )
            )
            if (cafeFeedItem.isDisliked) {
                requireContext().setCafeItemDislike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    responseUser?.userId,
                    viewLifecycleOwner
                )
            } else {
                requireContext().setCafeItemUnDislike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    responseUser?.userId,
                    viewLifecycleOwner
                )
            }
        }

        override fun onNewLikeClick(cafeFeedItem: CafeFeed) {
            // As with dislikes, isLiked here is the state to apply, so true sends a like.
            sharedViewModel.setCafeFeedItem(
                CafeFeed(
                    feedId = cafeFeedItem.feedId,
                    isLiked = cafeFeedItem.isLiked,
                    isReposted = cafeFeedItem.isReposted,
                    likeCount = cafeFeedItem.likeCount,
                    dislikeCount = cafeFeedItem.dislikeCount,
                    replyCount = cafeFeedItem.replyCount,
                    repostCount = cafeFeedItem.repostCount,
                    isDisliked = cafeFeedItem.isDisliked,
                    videoPosition = cafeFeedItem.videoPosition,
                    multiImageState = cafeFeedItem.multiImageState
                )
            )
            if (cafeFeedItem.isLiked) {
                requireContext().setCafeItemLike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    responseUser?.userId,
                    viewLifecycleOwner
                )
            } else {
                requireContext().setCafeItemUnLike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    responseUser?.userId,
                    viewLifecycleOwner
                )
            }
        }

        override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {

            // A null user id does nothing. The progress dialog is dismissed on both success and
            // error. The row at the given position is removed only when the response carries no
            // error.
            userId?.let { userIdN ->
                viewModel.blockUser(
                    thisAccountUserId ?: 0,
                    userIdN
                ).observe(this@HomeFragment.viewLifecycleOwner) { response ->
                    response ?: return@observe
                    when (response.status) {
                        ResponseStatus.SUCCESS -> {
                            val error = response.data?.error
                            if (error != null && !error.isErrorResponseNull()) {
                                error.message?.let { message ->
                                    setErrorMessage(
                                        message,
                                        requireContext(),
                                        false,
                                        layoutInflater,
                                        baseViewModel,
                                        viewLifecycleOwner
                                    )
                                }
                            } else {
                                sharedViewModel.removeCafeFeedItem(
                                    CafeFeed(
                                        feedId = feedId
                                    )
                                )
                                adapter?.notifyItemRemoved(position)
                                ModelManager.uiRefreshPair = Pair(-1, true)
                            }
                            dismissProgressBarDialog()
                        }
                        ResponseStatus.ERROR -> {
                            dismissProgressBarDialog()
                            response.message?.showNetworkError(requireContext())
                        }
                        else -> {}
                    }
                }
            }

        }

        override fun onFollowUser(cafeFeedItem: CafeFeed, position: Int) {
            // Chooses unfollow or follow from the current iFollowed value. On success, the shared
            // item gets the flipped flag and the matching row is rebound.
            if (cafeFeedItem.responseUser?.iFollowed == true) {
                requireContext().unFollowUser(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.responseUser?.userName.toString(),
                    viewLifecycleOwner
                ) {
                    sharedViewModel.apply {
                        setCafeFeedItem(
                            cafeFeedItem.copy(
                                responseUser = cafeFeedItem.responseUser?.copy(iFollowed = false)
                            )
                        )
                        adapter?.snapshot()
                            ?.indexOfFirst { it?.feedId == cafeFeedItem.feedId }?.run {
                                adapter?.notifyItemChanged(this)
                            }
                    }
                }
            } else {
                requireContext().followUser(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.responseUser?.userName.toString(),
                    viewLifecycleOwner
                ) {
                    sharedViewModel.apply {
                        setCafeFeedItem(
                            cafeFeedItem.copy(
                                responseUser = cafeFeedItem.responseUser?.copy(iFollowed = true)
                            )
                        )
                        adapter?.snapshot()
                            ?.indexOfFirst { it?.feedId == cafeFeedItem.feedId }?.run {
                                adapter?.notifyItemChanged(this)
                            }
                    }
                }
            }
        }

        override fun onDeletePostClick(feedId: Int) {
            // The post is removed from the view model's list only after the delete call reports
            // success.
            setAlertDialog(
                requireContext(),
                "",
                getValue("post.removeSwipePostLabel.text"),
                getValue("post.removeSwipeOkButton.text"),
                getValue("post.removeSwipeCancelButton.text"),
                { _, _ ->
                    requireActivity().setDeletePost(
                        layoutInflater,
                        viewModel,
                        feedId,
                        thisAccountUserId ?: 0,
                        viewLifecycleOwner
                    ) { isSuccess ->
                        if (isSuccess) viewModel.onFeedEvents(BaseFeedEvents.Remove(feedId))
                    }
                },
                { _, _ -> },
                true
            )
        }

        override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
            if (!(ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    requireContext(),
                    ForbiddenType.POST_LIKE.value
                ))
            ) {
                return
            }
            // Unlike onNewLikeClick, isLiked here is the current state: false sends a like and
            // true removes it. Nothing is sent when the endpoint is forbidden.
            if (!isLiked) {
                requireContext().setCafeItemLike(
                    layoutInflater,
                    viewModel,
                    feedId,
                    thisAccountUserId,
                    viewLifecycleOwner
                )
            } else {
                requireContext().setCafeItemUnLike(
                    layoutInflater,
                    viewModel,
                    feedId,
                    thisAccountUserId,
                    viewLifecycleOwner
                )
            }

        }

        override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
            if (!(ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                    requireContext(),
                    ForbiddenType.POST_DISLIKE.value
                ))
            ) {
                return
            }
            // isDisliked is the current state: false sends a dislike and true removes it.
            if (!isDisliked) {
                requireContext().setCafeItemDislike(
                    layoutInflater,
                    viewModel,
                    feedId,
                    thisAccountUserId,
                    viewLifecycleOwner
                )
            } else {
                requireContext().setCafeItemUnDislike(
                    layoutInflater,
                    viewModel,
                    feedId,
                    thisAccountUserId,
                    viewLifecycleOwner
                )
            }
        }

        override fun onRePostClick(cafeFeedItem: CafeFeed) {
            // Reposting one's own post only shows the error dialog. An existing repost is removed
            // with setDeletePost; otherwise the composer opens in repost mode.
            if (userName == cafeFeedItem.responseUser?.userName) {
                setAlertDialog(
                    requireContext(),
                    "",
                    getValue("post.repostErrorLabel.text"),
                    getValue("post.repostErrorOkButton.text"),
                    null,
                    { _, _ -> },
                    null,
                    false
                )
            } else {
                if (cafeFeedItem.isReposted) {
                    requireActivity().setDeletePost(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        thisAccountUserId ?: 0,
                        viewLifecycleOwner
                    ) { isSuccess ->
                        if (isSuccess) {
                            sharedViewModel.setCafeFeedItem(cafeFeedItem.copy(isReposted = false))
                        }
                    }

                } else {
                    // Set before the intent is built, because the same value is put into the
                    // "isRepost" extra. It also makes the postSender observer skip its refresh.
                    MainActivity.isRepost = true
                    val intent = Intent(requireActivity(), PostActivity::class.java).apply {
                        this.putExtra("postItem", bundleOf("postDetail" to cafeFeedItem))
                        this.putExtra("isRepost", MainActivity.isRepost)
                        this.putExtra(
                            "indexOfItem",
                            adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                        )
                    }
                    startActivity(intent)
                    requireActivity().apply {
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }
        }

        override fun onLinkClick(cafeFeedItem: CafeFeed, link: String?, isPostLink: Boolean) {
            navigateFragment(
                LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                    LinkDetailParameters(
                        cafeFeedItem,
                        link,
                        isPostLink,
                        adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                    )
                )
            )
        }

        override fun onMediaClick(cafeFeedItem: CafeFeed) {
            navigateFragment(
                MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                    MediaDetailParameters(cafeFeedItem)
                )
            )
        }

        override fun onHashTagClick(hashTag: String?) {
            navigateFragment(
                HashTagFragmentDirections.actionGlobalHashTagFragment2(
                    HashTagParameters(hashTag)
                )
            )
        }

        override fun onMuteClick(userId: Long?) {
            userId?.let { id ->
                requireContext().muteUser(
                    layoutInflater,
                    viewModel,
                    id,
                    viewLifecycleOwner
                ) { isSuccess ->
                    if (isSuccess) adapter?.refresh()
                }
            }

        }

        override fun onUnMuteClick(userId: Long?) {
            userId?.let { id ->
                requireContext().unMuteUser(
                    layoutInflater,
                    viewModel,
                    id,
                    viewLifecycleOwner
                ) { isSuccess ->
                    if (isSuccess) adapter?.refresh()
                }
            }
        }

        override fun copyText(copiedText: CafeFeed) {
            copyTextToClipboard(copiedText.post, requireContext())
        }

        override fun onUnPinClick(params: String?) {
            requireContext().setUnPinned(
                layoutInflater,
                viewModel,
                params,
                viewLifecycleOwner
            ) {
                adapter?.refresh()
            }
        }

        override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
            navigateFragment(
                WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                    WebViewParameters(
                        pageUrl,
                        pageType
                    )
                )
            )
        }

        override fun onReportPost(postId: Int) {
            initReportPostBottomSheet(
                layoutInflater,
                postId,
                viewModel,
                requireContext(),
                viewLifecycleOwner
            )
        }

        override fun onPinClick(postId: Int) {
            requireContext().setPinned(
                layoutInflater,
                viewModel,
                postId,
                viewLifecycleOwner
            ) {
                adapter?.refresh()
            }
        }

        override fun onUserClickWithUserName(userName: String) {
            // Clicking the signed-in user's own name opens the own-profile graph instead of the
            // other-user screen.
            if (this@HomeFragment.userName != userName) {
                navigateFragment(
                    OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(userName)
                    )
                )
            } else {
                findNavController().navigate(
                    R.id.action_global_nested_graph_profil,
                    NestedGraphProfilArgs(userName, false).toBundle()
                )
            }
        }

        override fun onReportIncorrectCategoryClick(postId: Long) {
            requireContext().reportIncorrectCategory(
                layoutInflater,
                viewModel,
                postId,
                viewLifecycleOwner
            )
        }

        override fun goToPostDetail(cafeFeedItem: CafeFeed, isFromComment: Boolean) {
            if (!isFromComment) {
                navigateFragment(
                    PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                        args = PostDetailParameters(
                            cafeId = cafeFeedItem.feedId,
                            indexOfItem = adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                            isFromComment = isFromComment
                        )
                    )
                )
            } else {
                navigateFragment(
                    SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                        SendReplyParameters(postDetail = cafeFeedItem)
                    )
                )
            }
        }

    })

    fun startStoryViewerActivity(
        storyIndex: Int,
        storyChildIndex: Int? = null
    ) {
        val intent = Intent(requireActivity(), StoryViewerActivity::class.java)
        intent.putExtra("storyPosition", storyIndex)
        intent.putExtra("isHomePage", true)
        if (storyChildIndex != null) {
            // The child position extra is added only when a specific story inside the group was
            // requested.
            intent.putExtra("storyChildPosition", storyChildIndex)
        }
        startActivity(intent)
    }

    private fun createFilterBottomSheet() {
        filterBottomSheet = BottomSheetDialog(
            requireContext(),
            R.style.Settings_BottomSheetDialog
        )
        val bottomSheet = LayoutFeedFilterOptionsBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        filterBottomSheet?.setContentView(bottomSheet.root)
        filterBottomSheet?.window?.setBackgroundDrawableResource(R.color.transparent)

        updateFilterViews(
            binding = bottomSheet,
            contentType = getContentType(viewModel.contentType),
            locationType = getLocationType(viewModel.locationType)
        )

        bottomSheet.imgFeedFilterClose.setOnClickListener(::onFilterCloseClick)
        bottomSheet.locationLinearCompat.clFeedFilterGlobalField.setOnClickListener {
            onGlobalLocationSelected(
                bottomSheet,
                it
            )
        }
        bottomSheet.locationLinearCompat.clFeedFilterNearbyField.setOnClickListener {
            onNearbyLocationSelected(
                bottomSheet,
                it
            )
        }
        bottomSheet.categoryLinearCompat.clFeedFilterFollowedField.setOnClickListener {
            onFollowedContentSelected(
                bottomSheet,
                it
            )
        }
        bottomSheet.categoryLinearCompat.clFeedFilterCategoryField.setOnClickListener {
            onCategoryContentSelected(
                bottomSheet,
                it
            )
        }

        filterBottomSheet?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        filterBottomSheet?.run {
                            applyFilterChanges(this)
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })

        filterBottomSheet?.setOnDismissListener(::onFilterDismissed)
        filterBottomSheet?.setOnCancelListener(::onFilterCancelled)
        filterBottomSheet?.setOnShowListener(::onFilterShown)
    }

    private fun onFilterDismissed(dialog: DialogInterface) {
        // The back flag is true only while the sheet is showing; both dismiss and cancel set it
        // back to false.
        MainActivity.isNavBarBackVisible.postValue(false)
    }

    private fun onFilterCancelled(dialog: DialogInterface) {
        MainActivity.isNavBarBackVisible.postValue(false)
        filterBottomSheet?.run {
            applyFilterChanges(this)
        }
    }

    private fun onFilterShown(dialog: DialogInterface) {
        MainActivity.isNavBarBackVisible.postValue(true)
    }

    /**
     * Stores the selected filters and reloads the feed when they changed.
     */
    private fun applyFilterChanges(dialog: BottomSheetDialog) {
        // Runs from the close button, from the sheet reaching STATE_HIDDEN and from cancel. It
        // compares the stored filters with the view model's values and acts only when one differs;
        // otherwise the sheet stays as it is and nothing reloads. When a value differs, it
        // persists the new values before dismiss(). Provided the read and the write use the same
        // preferences, a later call from another of those callbacks then finds no difference and
        // does not refresh a second time.
        if (YaayApp.localStorageManager.getPreferencesStrVal("FeedFilter") != viewModel.contentType ||
            YaayApp.localStorageManager.getPreferencesStrVal("LocationFilter") != viewModel.locationType
        ) {
            viewModel.isRefreshing = true
            viewModel.recyclerViewPosition = 0
            viewModel.clearData()
            LocaleStorageManager.setPreferences(
                "FeedFilter",
                viewModel.contentType
            )
            LocaleStorageManager.setPreferences(
                "LocationFilter",
                viewModel.locationType
            )
            adapter?.refresh()

            dialog.dismiss()
        }
    }


    private fun initSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener {
            reloadFeed()
        }
    }

    private fun setupBottomNavigation() {
        BottomNavigationReselected.onNavigationItemSelectedListener = object :
            OnNavigationItemReselectedListener {
            override fun onSelectHome() {
                // Pops back to the home destination and keeps it, since inclusive is false.
                findNavController().popBackStack(R.id.homeFragment2, false)
            }

            override fun onSelectHomeScrollToUp() {
                scrollToTopHomePage()
            }
        }
    }

    fun scrollToTopHomePage() {
        binding?.appBarLayoutHome?.setExpanded(true, true)
        binding?.recyclerViewHomePosts?.smoothScrollToPosition(0)
    }

    /**
     * Each successful load builds a new story adapter and attaches it, so storyAdapter always
     * points to the adapter currently on screen. The pending story or live-stream deep link is
     * checked once the list has arrived. The trailing callback reloads the feed.
     */
    private fun loadStories(isRefreshNeeded: Boolean = false) {
        requireContext().getStoryList(
            layoutInflater,
            viewModel,
            userName.toString(),
            viewLifecycleOwner,
            { storyList ->
                setupStoriesAdapter()
                storyAdapter?.submitList(storyList)
                binding?.recyclerViewHomeStories?.run {
                    this.adapter = storyAdapter
                }
                storyAdapter?.notifyDataSetChanged()
                controlStoriesOrLiveStreamDeepLink(storyList)
            },
            isRefreshNeeded
        ) {
            this.reloadFeed()
        }
    }

    /**
     * Index 0 is never matched in either loop. The live-stream id is reset to 0 after a match; the
     * story id is not reset here. Any exception is swallowed, so a failed navigation leaves the
     * remaining flags as they were.
     */
    fun controlStoriesOrLiveStreamDeepLink(storyList: List<StoriesWithStreams>) {
        try {
            if (DeepLinkManager.deepLinkHomeStoriesCreate || DeepLinkManager.deepLinkHomeLiveStreamCreate) {
                findNavController().navigate(
                    R.id.action_homeFragment_to_storiesFragment,
                    bundleOf(Pair("selectedCafe", 0))
                )
                DeepLinkManager.deepLinkHomeStoriesCreate = false
            }

            if ((DeepLinkManager.deepLinkHomeStoriesByStoryId ?: 0) > 0) {
                storyList.forEachIndexed { index, storiesWithStreams ->
                    if (index > 0 && !storiesWithStreams.stories.isNullOrEmpty()) {
                        storiesWithStreams.stories?.forEachIndexed { storyIn, stories ->
                            if (stories.id == DeepLinkManager.deepLinkHomeStoriesByStoryId) {
                                startStoryViewerActivity(index, storyIn)
                            }
                        }
                    }
                }
            }
            if ((DeepLinkManager.deepLinkHomeLiveStreamByJobId ?: 0L) > 0) {
                storyList.forEachIndexed { index, streams ->
                    if (index > 0 && streams.jobId != null) {
                        if (streams.jobId == DeepLinkManager.deepLinkHomeLiveStreamByJobId) {
                            startStoryViewerActivity(index)
                            DeepLinkManager.deepLinkHomeLiveStreamByJobId = 0L
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The order is: reset the position, scroll, refresh the pages, then force a fresh story load.
     * Any exception, such as requireContext on a detached fragment, is swallowed and nothing
     * reloads.
     */
    internal fun reloadFeed() {
        try {

            if (ModelManager.unFollowedCafeList == null) {
                requireContext().getFollowedAndUnFollowedCatlist(
                    layoutInflater,
                    viewModel,
                    viewLifecycleOwner
                )
            }

            viewModel.isRefreshing = true
            viewModel.recyclerViewPosition = 0
            binding?.recyclerViewHomePosts?.smoothScrollToPosition(0)
            adapter?.refresh()
            loadStories(true)
            scrollToTopHomePage()

        } catch (e: Exception) {
        }
    }


    companion object {
        /**
         * Static, so it survives fragment recreation. onResume reads it and clears it after
         * reloading.
         */
        var isPostSentNavigating = false
    }

    private fun registerPostResponseListener() {
        // On a post response the feed and the cached stories are dropped and reloaded from the
        // top. The refreshing flag is cleared again right after refresh() is called, not when
        // loading finishes.
        MainActivity.homeOnPostResponseListener = object : OnPostResponseListener {
            override fun onResponse() {
                viewModel.isRefreshing = true
                viewModel.recyclerViewPosition = 0
                viewModel.clearData()
                adapter?.refresh()
                ModelManager.storiesList = null
                if (view != null) loadStories()
                viewModel.isRefreshing = false
            }

            override fun onStoryResponse(isJustUiRefresh: Boolean) {
                // loadStories needs viewLifecycleOwner, which throws when there is no view, so
                // story updates are ignored while the view is gone. A UI-only refresh keeps the
                // cached stories list.
                if (view != null) {
                    if (!isJustUiRefresh) {
                        ModelManager.storiesList = null
                    }
                    loadStories()
                }
            }
        }
    }

    private fun openPostDetail(pd: String) {
        try {
            navigateFragment(
                PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                    PostDetailParameters(
                        cafeId = Integer.parseInt(pd),
                        indexOfItem = -1
                    )
                )
            )
        } catch (e: Exception) {
        }
    }

}
