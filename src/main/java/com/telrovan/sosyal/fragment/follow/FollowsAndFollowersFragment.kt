/*
 * Shows two paged user lists for one profile on two tabs, the accounts it follows and its
 * followers, with a horizontal category strip above the followed list. Navigation arguments pick
 * the profile and the starting tab. The adapters are built once in onCreate and reattached to each
 * new view, while FollowsAndFollowersViewModel holds the paging LiveData, the search queries, the
 * item counts and the saved scroll positions. Debounced search fields post queries to the view
 * model, tab selection switches which list, search field and refresh layout are visible, and
 * follow buttons call followUser or unFollowUser with an updater for the tapped row. App bar
 * offsets record per tab whether the toolbar was collapsed, and returning from a profile can drop
 * the row that was opened.
 */
package com.telrovan.sosyal.fragment.follow

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.CategoryAdapter
import com.telrovan.sosyal.adapter.FollowAndFollowerAdapter
import com.telrovan.sosyal.databinding.FollowsAndFollowersFragmentBinding
import com.telrovan.sosyal.enums.FollowAndFollowerType
import com.telrovan.sosyal.enums.FollowState
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragmentDirections
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.getFollowState
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showMessageToast
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * The fragment is its own AppBarLayout.OnOffsetChangedListener, so the same instance is added in
 * onCreateView and removed in onDestroyView for each view it gets.
 */
@AndroidEntryPoint
class FollowsAndFollowersFragment() : Hilt_FollowsAndFollowersFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Scoped to this fragment, so its follow and follower flows, queries and saved positions
     * outlive a view being destroyed and recreated but not the fragment itself.
     */
    internal val viewModel: FollowsAndFollowersViewModel by viewModels()
    /**
     * Used only as an argument to setErrorMessage when the category response carries an error.
     */
    private val communicationViewModel: BaseViewModel by viewModels()

    /**
     * Both list adapters are created in onCreate and kept until onDestroy, so paged data survives
     * a rebuilt view; onDestroyView only detaches them from their RecyclerViews.
     */
    internal var followerUserAdapter: FollowAndFollowerAdapter? = null
    internal var followedUserAdapter: FollowAndFollowerAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null

    /**
     * Debounce timers for the two search fields; each edit replaces the running timer, and
     * clearQueries and onDestroy cancel them so a pending query or toast cannot fire afterwards.
     */
    private var countDownTimerFollower: CountDownTimer? = null
    var countDownTimer: CountDownTimer? = null
    private var followerTextWatcher: TextWatcher? = null
    private var tabLayoutListener: TabLayout.OnTabSelectedListener? = null
    private var followTextWatcher: TextWatcher? = null
    /**
     * Inflated only while null; both onDestroyView and onDestroy reset it, which is why every
     * access here goes through a safe call.
     */
    internal var followBinding: FollowsAndFollowersFragmentBinding? = null

    /**
     * Cleared after the first onViewCreated, so both paging sources are launched once per fragment
     * instance, not again for every recreated view.
     */
    private var isFirstLaunch = true
    /**
     * Per-tab memory of a fully collapsed app bar, written by onOffsetChanged for the selected tab
     * and read by updateTabVisibility when that tab is shown again.
     */
    private var isFollowerToolbarCollapsed: Boolean = false
    private var isFollowedToolbarCollapsed: Boolean = false
    /**
     * One-shot guards: each tab observes its flow and posts an empty initial query only on its
     * first load, and isFirstCreate limits the extra tab select in initViews to the first view.
     */
    private var isFirstCreateForFollower = true
    private var isFirstCreateForFollowed = true
    private var isFirstCreate = true
    private var isOtherUserProfile = false

    internal var userName: String? = null
    private var name: String? = null
    /**
     * 0 is the followed tab and 1 the follower tab, matching the TabLayout positions and
     * getRecyclerViewForTab.
     */
    private var tabSelectedPosition = 0
    /**
     * Adapter row the user opened; -1 means none. onResume reads it to remove that row and always
     * resets it.
     */
    private var clickedUserPosition = -1

    /**
     * Filled in onViewCreated from the object stored in local preferences under "user".
     */
    private var thisAccountUserId: Int? = null
    internal var responseUser: ResponseUser? = null

    private val followsAndFollowersArgs: FollowsAndFollowersFragmentArgs by navArgs()

    /**
     * The navigation arguments must carry tabSelectedPosition and isOtherUserProfile, since a null
     * in either throws at the non-null assertion. Adapters are built here, before any view exists,
     * so createRecyclerViews can attach them in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userName = getArgs().args.userName
        name = getArgs().args.name
        tabSelectedPosition = getArgs().args.tabSelectedPosition!!
        isOtherUserProfile = getArgs().args.isOtherUserProfile!!

        createCategoryAdapter()
        createFollowedAdapter()
        createFollowerAdapter()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        if (followBinding == null) {
            followBinding = FollowsAndFollowersFragmentBinding.inflate(inflater)
        }
        // Registered for every new view; the matching removal in onDestroyView keeps an old app
        // bar from holding this fragment.
        followBinding?.appBarLayoutUserProfile?.addOnOffsetChangedListener(this)
        return followBinding?.root
    }

    /**
     * Timers are cancelled before their references are dropped so that onFinish, which calls
     * requireActivity, cannot run once the fragment is destroyed.
     */
    override fun onDestroy() {
        viewModel.clearFollowData()
        userName = null
        name = null
        responseUser = null
        categoryAdapter = null
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimerFollower?.cancel()
        countDownTimerFollower = null
        followTextWatcher = null
        followerTextWatcher = null
        followerUserAdapter = null
        followedUserAdapter = null
        followBinding = null
        super.onDestroy()
    }

    /**
     * Undoes everything bound to the current view: the offset listener, observers registered with
     * viewLifecycleOwner, adapters on the RecyclerViews, and the text and tab listeners. The view
     * model's followState flags decide whether the follow and follower observers are removed.
     */
    override fun onDestroyView() {
        followBinding?.appBarLayoutUserProfile?.removeOnOffsetChangedListener(this)
        val model = viewModel
        if (model.followState[0]) {
            model.followFlow?.removeObservers(viewLifecycleOwner)
        }
        if (model.followState[1]) {
            model.followerFlow?.removeObservers(viewLifecycleOwner)
        }
        // These calls are made here to reach the LiveData these methods return, so this view's
        // observers on it can be detached.
        model.getSubscriberCat("", false)?.removeObservers(viewLifecycleOwner)

        model.addFollowers("").removeObservers(viewLifecycleOwner)
        model.addUnFollowUser("").removeObservers(viewLifecycleOwner)

        followBinding?.apply {
            // Clearing the adapters unhooks the RecyclerViews from adapters that live on after
            // this view, so the adapters stop holding the old views.
            recyclerViewFollowFollowed.adapter = null
            recyclerViewFollowFollower.adapter = null
            recyclerViewFollowCategory.adapter = null
            edtFollowSearch.removeTextChangedListener(followTextWatcher)
            edtFollowSearchFollower.removeTextChangedListener(followerTextWatcher)
            tabLayoutFollowFollowing.removeOnTabSelectedListener(tabLayoutListener)
        }

        tabLayoutListener = null
        followBinding = null
        super.onDestroyView()
    }

    /**
     * Pull-to-refresh on both lists is enabled only while the app bar is fully expanded, that is,
     * at offset 0.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val binding = followBinding ?: return

        binding.swipeRefreshFollowed.isEnabled = verticalOffset == 0
        binding.swipeRefreshFollower.isEnabled = verticalOffset == 0

        val totalScrollRange: Int = binding.appBarLayoutUserProfile.totalScrollRange

        // Offsets run from 0 down to minus the scroll range, hence abs. With a range of 300,
        // offset -120 marks the selected tab's bar as expanded and -300 marks it collapsed; tab 1
        // writes the follower flag, any other position the followed flag.
        when {
            abs(verticalOffset) < totalScrollRange -> {
                if (tabSelectedPosition == 1) {
                    isFollowerToolbarCollapsed = false
                } else {
                    isFollowedToolbarCollapsed = false
                }
            }
            abs(verticalOffset) >= totalScrollRange -> {
                if (tabSelectedPosition == 1) {
                    isFollowerToolbarCollapsed = true
                } else {
                    isFollowedToolbarCollapsed = true
                }
            }
        }
    }

    override fun onPause() {
        // Saves a scroll target for the next load: a last visible row of 7 stores 6, which the
        // followed list's load-state collector scrolls to and then resets. The cast expects tab 0
        // or 1, where a RecyclerView exists.
        val lastVisibleItem = (followBinding?.getRecyclerViewForTab()?.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
        viewModel.recyclerPosition = lastVisibleItem - 1
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The second value of uiRefreshPair acts as the trigger; together with the stored user's
        // name matching the userName argument, it removes the row opened before leaving this
        // screen.
        val (_, profilePrivateState) = ModelManager.uiRefreshPair
        if (profilePrivateState == true && responseUser?.userName.toString() == userName) {
            val currentAdapter = getAdapterForTab(tabSelectedPosition)
            currentAdapter?.let { adapter ->
                val currentList = adapter.snapshot().items.toMutableList()
                // Only indexes from 0 up to size - 1 are removed.
                if (clickedUserPosition >= 0 && clickedUserPosition < currentList.size) {
                    currentList.removeAt(clickedUserPosition)
                    // PagingData.from wraps a fixed list, so this tab shows only those items until
                    // its flow submits new paging data.
                    getAdapterForTab(tabSelectedPosition)?.submitData(lifecycle, PagingData.from(currentList))
                    getAdapterForTab(tabSelectedPosition)?.notifyDataSetChanged()
                }
            }
            // Resetting the pair means one signal removes at most one row.
            ModelManager.uiRefreshPair = Pair(-1, false)
        }
        // Reset on every resume, so a position from an earlier visit never drives a later removal.
        clickedUserPosition = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters, layout managers and load-state collectors are attached before initViews
        // selects a tab, which is what starts data loading.
        createRecyclerViews()
        setupToolbar()
        responseUser = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        thisAccountUserId = responseUser?.userId

        if (isFirstLaunch) {
            // Both paging sources start on the first view even though only one tab is visible.
            viewModel.launchFollowPagingAsync()
            viewModel.launchFollowerPagingAsync()
            isFirstLaunch = false
        }

        initViews()
        followBinding?.root?.let { setupTouchAndScrollListeners(it) }
    }

    /**
     * Positions other than 0 and 1 give null.
     */
    private fun FollowsAndFollowersFragmentBinding.getRecyclerViewForTab(): RecyclerView? {
        return when (tabSelectedPosition) {
            0 -> recyclerViewFollowFollowed
            1 -> recyclerViewFollowFollower
            else -> null
        }
    }

    /**
     * Any position other than the FOLLOWED ordinal returns the follower adapter.
     */
    private fun getAdapterForTab(tabSelectedPosition: Int): FollowAndFollowerAdapter? {
        return if (tabSelectedPosition == FollowAndFollowerType.FOLLOWED.ordinal) followedUserAdapter else followerUserAdapter
    }

    /**
     * Selecting a category opens its detail screen; deselecting does nothing.
     */
    private fun createCategoryAdapter() {
        categoryAdapter = CategoryAdapter(
                true,
                object : CategoryAdapter.CategoryOnClickListener {
                    override fun onSelectClick(
                            categoryItem: ResponseCafe.CafeList,
                            position: Long,
                    ) {
                        navigateFragment(
                                CategoryDetailFragmentDirections.actionGlobalMainCategoryDetail(
                                        CategoryDetailParameters(
                                                categoryItem
                                        )
                                )
                        )
                    }

                    override fun onDeselectClick(
                            categoryItem: ResponseCafe.CafeList,
                            position: Long,
                    ) {
                        //  no-op
                    }
                }
        )
    }

    /**
     * The back arrow hides the keyboard, has the view model remove the data for this userName, and
     * then hands back navigation to the activity.
     */
    private fun setupToolbar() {
        followBinding?.toolBarFollowTitle?.imgToolbarTitleBack?.setOnClickListener {
            view.keyboardHide()
            userName?.let {
                viewModel.removeFollowAndFollowers(userName)
            }
            requireActivity().onBackPressed()
        }
    }

    /**
     * A touch on the root hides the keyboard and clears focus from the followed search field;
     * returning false leaves the touch unconsumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchAndScrollListeners(view: View) {
        if (view is EditText) {
            //  no-op
        } else {
            view.setOnTouchListener { _, _ ->
                view.keyboardHide()
                followBinding?.edtFollowSearch?.clearFocus()
                false
            }
        }

        followBinding?.apply {
            // The keyboard hides only when the vertical scroll position actually changed between
            // callbacks.
            nestedScrollFollowed.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY != oldScrollY) { view.keyboardHide() }
            })
            nestedScrollFollower.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY != oldScrollY) { view.keyboardHide() }
            })
        }
    }

    /**
     * The followed and follower adapters share this click handling and differ only in isFollowTab,
     * which tells the updaters which list the row belongs to. A user tap records the position
     * before navigating so onResume can remove that row.
     */
    private fun createFollowedAdapter() {
        followedUserAdapter = FollowAndFollowerAdapter(
                object : FollowAndFollowerAdapter.FollowUserClickListener {
                    override fun onFollowClick(clickedUser: ResponseUserSettings.UserInfo, position: Int, followButtonText: String) {
                        view.keyboardHide()
                        onFollowButtonClick(
                            clickedUser,
                            position,
                            followButtonText,
                            clickedUser.isPending,
                            clickedUser.isBlocked,
                            isFollowTab = true
                        )
                    }

                    override fun onUserClick(followUser: ResponseUserSettings.UserInfo, position: Int) {
                        view.keyboardHide()
                        clickedUserPosition = position
                        navigateToProfile(followUser.username)
                    }
                }
        )
    }

    private fun createFollowerAdapter() {
        followerUserAdapter = FollowAndFollowerAdapter(
                object : FollowAndFollowerAdapter.FollowUserClickListener {
                    override fun onFollowClick(
                            clickedUser: ResponseUserSettings.UserInfo,
                            position: Int,
                            followButtonText: String,
                    ) {
                        view.keyboardHide()
                        onFollowButtonClick(clickedUser, position, followButtonText, clickedUser.isPending, clickedUser.isBlocked, isFollowTab = false)
                    }

                    override fun onUserClick(followUser: ResponseUserSettings.UserInfo, position: Int) {
                        view.keyboardHide()
                        clickedUserPosition = position
                        navigateToProfile(followUser.username)
                    }
                }
        )
    }

    private fun navigateToProfile(userName: String?) {
        navigateFragment(
                OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(userName)
                )
        )
    }

    private fun initViews() {
        //  Kullanıcı isimleri için textView
        val nameTextView = followBinding?.toolBarFollowTitle?.txtToolbarTitleTitle
        nameTextView?.text = name


        // Reselection runs the same visibility and load path as selection and additionally forces
        // the category strip visible on tab 0; TabLayout reports a select of the current tab here
        // instead of in onTabSelected.
        tabLayoutListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTabVisibility(tab?.position ?: 0)
                if (tab?.position == 0) {
                    loadFollowedTab()
                    followBinding?.llFollowCategoriesField?.visibility = View.VISIBLE
                } else {
                    loadFollowerTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //  no-op
            }

            // Updates tabSelectedPosition first, because onOffsetChanged, onPause and onResume act
            // on whichever tab this records.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabSelectedPosition = tab?.position ?: 0
                view.keyboardHide()
                updateTabVisibility(tab?.position ?: 0)

                when (tab?.position) {
                    0 -> loadFollowedTab()
                    1 -> loadFollowerTab()
                }
            }
        }

        followBinding?.tabLayoutFollowFollowing?.addOnTabSelectedListener(tabLayoutListener)

        // Selecting the start tab programmatically runs the listener just registered; the extra
        // select under isFirstCreate reaches onTabReselected when that tab is already current.
        followBinding?.apply {
            tabLayoutFollowFollowing.selectTab(
                    tabLayoutFollowFollowing.getTabAt(
                            tabSelectedPosition
                    ),
                    true
            )
        }

        if (isFirstCreate) {
            followBinding?.tabLayoutFollowFollowing?.getTabAt(tabSelectedPosition)?.select()
            isFirstCreate = false
        }

        followBinding?.edtFollowSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //  no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //  no-op
            }

            // Every edit cancels the running timer and starts a new one, so typing "abc" quickly
            // sends only "abc", once, after the last keystroke.
            override fun afterTextChanged(s: Editable?) {
                countDownTimer?.cancel()
                countDownTimer = null

                if (countDownTimer == null) {
                    // With 500 ms in total and a 1000 ms interval, onFinish runs half a second
                    // after the last edit and onTick is unused.
                    countDownTimer = object : CountDownTimer(500, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            //  no-op
                        }

                        override fun onFinish() {
                            // A query with leading or trailing spaces is rejected with a toast: "
                            // ab" trims to "ab", the two differ, and nothing is posted.
                            if (s.toString().trim() != s.toString()) {
                                showMessageToast(
                                        requireActivity().resources.getString(R.string.msg_no_spaces),
                                        requireActivity(),
                                        layoutInflater
                                )
                            } else {
                                viewModel.followQuery.postValue(s.toString())
                                // A new query restarts the followed item count at 0.
                                viewModel.itemCountFollow = 0
                            }
                        }
                    }
                    countDownTimer?.start()
                }
            }
        }.also {
            followTextWatcher = it
        }
        )

        followBinding?.edtFollowSearchFollower?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //  no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //  no-op
            }

            // Same debounce as the followed field, but it writes followerQuery and
            // itemCountFollower.
            override fun afterTextChanged(s: Editable?) {
                countDownTimerFollower?.cancel()
                countDownTimerFollower = null

                if (countDownTimerFollower == null) {
                    countDownTimerFollower = object : CountDownTimer(500, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            //  no-op
                        }

                        override fun onFinish() {
                            if (s.toString().trim() != s.toString()) {
                                showMessageToast(
                                        requireActivity().resources.getString(R.string.msg_no_spaces),
                                        requireActivity(),
                                        layoutInflater
                                )
                            } else {
                                viewModel.followerQuery.postValue(s.toString())
                                viewModel.itemCountFollower = 0
                            }
                        }
                    }
                    countDownTimerFollower?.start()
                }
            }
        }.also {
            followerTextWatcher = it
        }
        )
    }

    private fun createRecyclerViews() {
//  Categories
        val categoryLayoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        )
        // The category strip scrolls horizontally and has no item decoration, unlike the two user
        // lists.
        followBinding?.recyclerViewFollowCategory?.apply {
            layoutManager = categoryLayoutManager
            setHasFixedSize(false)
            adapter = categoryAdapter
        }

//  Followed List
        val followedLayoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false
        )
        followBinding?.recyclerViewFollowFollowed?.apply {
            layoutManager = followedLayoutManager
            setHasFixedSize(false)
            addItemDecoration(getItemDecoration(requireContext()))
            // With a cache size of 0, rows that leave the screen go straight to the recycled pool
            // and are rebound when they come back.
            setItemViewCacheSize(0)
            adapter = followedUserAdapter
        }

        // On each load-state change a saved followed position above 0 is scrolled to once and then
        // reset to 0, so later loads do not jump back.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            followedUserAdapter?.loadStateFlow?.collectLatest {
                if (viewModel.recyclerPosition > 0) {
                    followBinding?.recyclerViewFollowFollowed?.scrollToPosition(viewModel.recyclerPosition)
                    viewModel.recyclerPosition = 0
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // observeFollowed is also called by loadFollowedTab on the first followed-tab load.
            observeFollowed()
        }
        // Reacts only to changes of the refresh state; only NotLoading states pass, and the empty
        // state follows the end of pagination.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            followedUserAdapter?.loadStateFlow?.distinctUntilChangedBy(RefreshLoadStateSelectorFollowed)
                ?.let { CombinedLoadStatesFilterFlow(it) }?.collect(FollowedEmptyStateCollector(this@FollowsAndFollowersFragment))
        }

        // Refresh clears both search queries and cancels pending timers before reloading this
        // list.
        followBinding?.swipeRefreshFollowed?.setOnRefreshListener {
            clearQueries()
            followedUserAdapter?.refresh()
        }

//  Followers List
        val followerLayoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false
        )
        followBinding?.recyclerViewFollowFollower?.apply {
            layoutManager = followerLayoutManager
            setHasFixedSize(false)
            addItemDecoration(getItemDecoration(requireContext()))
            setItemViewCacheSize(0)
            adapter = followerUserAdapter
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // A saved follower position above 0 scrolls the follower list there when its load
            // state changes.
            followerUserAdapter?.loadStateFlow?.collectLatest {
                if (viewModel.recyclerPositionForFollower > 0) {
                    followBinding?.recyclerViewFollowFollower?.scrollToPosition(viewModel.recyclerPositionForFollower)
                    viewModel.recyclerPositionForFollower = 1
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            observeFollowers()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            followerUserAdapter?.loadStateFlow?.distinctUntilChangedBy(RefreshLoadStateSelector)
                ?.let { FollowerNotLoadingFilterFlow(it) }?.collect(FollowerEmptyStateCollector(this@FollowsAndFollowersFragment))
        }

        followBinding?.swipeRefreshFollower?.setOnRefreshListener {
            clearQueries()
            followerUserAdapter?.refresh()
        }
    }

    /**
     * The button text, isPending and isBlocked resolve to a FollowState; only FOLLOWED sends an
     * unfollow and UNFOLLOWED a follow, and every other state is ignored.
     */
    private fun onFollowButtonClick(
        clickedUser: ResponseUserSettings.UserInfo,
        position: Int,
        followButtonText: String,
            isPending: Boolean?, //   Kullanıcının istek gönderdiği, ama istek hala cevaplanmamış halenin ifadesi
        isBlocked: Boolean?, //   Kullanıcının engellendiği bilgisini tutar
            isFollowTab: Boolean,
    ) {

        val followState = followButtonText.getFollowState(
            requireContext(),
            isPending,
            isBlocked
        )

        when (followState) {
            FollowState.FOLLOWED -> {
                // position is the row index at click time; that row is marked and rebound after
                // the request.
                requireContext().unFollowUser(
                        layoutInflater = layoutInflater,
                        viewModel = viewModel,
                        userName = clickedUser.username.toString(),
                        lifecycleOwner = viewLifecycleOwner,
                        onUnFollowSuccess = UnfollowUpdater(isFollowTab, this, position),
                )
            }

            FollowState.UNFOLLOWED -> {
                // clickedUser's privacy decides whether the row becomes followed or pending.
                requireContext().followUser(
                        layoutInflater = layoutInflater,
                        viewModel = viewModel,
                        userName = clickedUser.username.toString(),
                        lifecycleOwner = viewLifecycleOwner,
                        onFollowSuccess = FollowUpdater(isFollowTab, this, position, clickedUser),
                )
            }

            else -> {}
        }
    }

    /**
     * Categories are requested each time the followed tab loads, with isRecallNeeded false; the
     * followed flow is observed and seeded with an empty query only once.
     */
    private fun loadFollowedTab() {
        observeCategories(false)
        if (isFirstCreateForFollowed) {
            observeFollowed()
            viewModel.followQuery.postValue("")
            isFirstCreateForFollowed = false
        }
    }

    private fun loadFollowerTab() {
        if (isFirstCreateForFollower) {
            observeFollowers()
            viewModel.followerQuery.postValue("")
            isFirstCreateForFollower = false
        }
    }

    /**
     * Example: position 1 shows the follower refresh layout, list and search field, hides the
     * followed list and category strip, and expands the app bar unless the follower tab was last
     * collapsed.
     */
    private fun updateTabVisibility(position: Int) {
        followBinding?.apply {
            swipeRefreshFollowed.visibility = if (position == 0) View.VISIBLE else View.GONE
            swipeRefreshFollower.visibility = if (position == 1) View.VISIBLE else View.GONE
            recyclerViewFollowFollower.visibility =
                    if (position == 1) View.VISIBLE else View.GONE
            recyclerViewFollowFollowed.visibility =
                    if (position == 0) View.VISIBLE else View.GONE
            llFollowCategoriesField.visibility = if (position == 0) View.VISIBLE else View.GONE
            clFollowFollowerEdt.visibility = if (position == 1) View.VISIBLE else View.GONE
            appBarLayoutUserProfile.setExpanded(
                    if (position == 0) !isFollowedToolbarCollapsed else !isFollowerToolbarCollapsed
            )
        }
    }

    /**
     * Cancelling the pending timers keeps a search typed just before a refresh from posting its
     * query half a second later over the cleared one.
     */
    fun clearQueries() {
        viewModel.run {
            itemCountFollow = 0
            itemCountFollower = 0
            followerQuery.postValue("")
            followQuery.postValue("")
        }
        view.keyboardHide()
        countDownTimer?.cancel()
        countDownTimerFollower?.cancel()
    }

    private fun getArgs() = followsAndFollowersArgs

    fun observeFollowers() {
        // Each emitted PagingData replaces the adapter's data under the view lifecycle.
        viewModel.followerFlow?.observe(viewLifecycleOwner) {
            run {
                followerUserAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
                followerUserAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun observeFollowed() {
        viewModel.followFlow?.observe(viewLifecycleOwner) {
            run {
                followedUserAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
                followedUserAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun observeCategories(isRecallNeeded: Boolean) {
        // LOADING opens a progress dialog that the ERROR and SUCCESS branches close; a null
        // emission is skipped.
        viewModel.getSubscriberCat(userName, isRecallNeeded)?.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.status) {
                ResponseStatus.LOADING -> {
                    requireContext().showProgressBarDialog()
                    println("ResponseUser -->  LOADING ...")
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    it.message?.let { it1 ->
                        it1.showNetworkError(
                                requireContext()
                        )
                    }
                }

                // A response whose error is present and not an empty error goes to
                // setErrorMessage, and if that reports a logout, both lists are cleared and
                // refreshed. return@run leaves only the run block, so the dismissal after it still
                // runs.
                ResponseStatus.SUCCESS -> {
                    run {
                        //  eğer uygun olmayan bir token veya hata gelirse
                        if ((it.data as ResponseCafe?)?.error != null && (it.data as ResponseCafe?)?.error
                                        ?.isErrorResponseNull() != true
                        ) {
                            (it.data as ResponseCafe?)?.error?.message?.let { it1 ->
                                it1.setErrorMessage(requireContext(),
                                        false,
                                        layoutInflater,
                                        communicationViewModel,
                                        viewLifecycleOwner,
                                ) { isLogout ->
                                    if (isLogout) {
                                        clearQueries()
                                        followerUserAdapter?.refresh()
                                        followedUserAdapter?.refresh()
                                    }
                                }
                            }
                            return@run
                        }

                        // An empty or missing list closes the dialog here, and the dismissal after
                        // the run block closes it for every success.
                        if ((it.data as ResponseCafe?)?.cafeLists != null) {
                            if ((it.data as ResponseCafe?)?.cafeLists?.isEmpty() == true) {
                                dismissProgressBarDialog()
                            }
                        } else {
                            dismissProgressBarDialog()
                        }
                        (it.data as ResponseCafe?)?.cafeLists?.let { list ->
                            followBinding?.let { binding ->
                                categoryAdapter?.submitList(list)
                                categoryAdapter?.notifyDataSetChanged()

                                // The category strip is hidden while the user has no categories.
                                if (list.isEmpty()) {
                                    binding.llFollowCategoriesField.hide()
                                } else {
                                    binding.llFollowCategoriesField.show()
                                }
                            }
                        }
                    }

                    dismissProgressBarDialog()
                }

                else -> {}
            }
        }
    }
}
