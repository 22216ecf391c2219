/*
 * Drives a search screen with an agenda area (hashtag list or popular feed, chosen by one tab bar)
 * shown while the search field is empty, and a results area (users, posts or hashtag posts, chosen
 * by a second tab bar) shown once text is typed. Typed text is debounced for one second, stored in
 * filterText, routed to a results tab by a leading '#' or '@', and posted as a query to
 * SearchViewModel. The view model's paging LiveData streams then feed the matching adapters.
 * Adapters live as long as the fragment, while bindings, observers and listeners follow the view
 * and resume cycle.
 */
package com.telrovan.sosyal.fragment.search

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseHashtag
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.OnTheAgendaAdapter
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.PostSearchUserLoadStateAdapter
import com.telrovan.sosyal.databinding.FragmentSearchNewBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.hashtag.HashTagFragmentDirections
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragmentDirections
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragmentDirections
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragmentDirections
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyFragmentDirections
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragmentDirections
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.listeners.OnNavigationItemReselectedListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.initReportPostBottomSheet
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
import com.telrovan.sosyal.utils.setSurveyVote
import com.telrovan.sosyal.utils.setUnPinned
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.unMuteUser
import com.telrovan.sosyal.utils.bottomnavigation.BottomNavigationReselected
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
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

/**
 * Keeps state that outlives its view. The four paging adapters, both tab positions, filterText and
 * the once-only flags are fields, set in onCreate or changed by listeners. A view rebuilt after
 * navigating back therefore reattaches the same adapters and restores the previous tab and search
 * text. Everything tied to the view (binding, observers, swipe listeners, the broadcast receiver)
 * is set up in onViewCreated and torn down in onDestroyView.
 */
@AndroidEntryPoint
class SearchFragmentNew : Hilt_SearchFragmentNew() {
    private val baseViewModel: BaseViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by viewModels()
    /**
     * Selected index of the agenda tab bar: 0 shows the hashtag agenda list and 1 the popular feed
     * (see updateTabVisibility). It survives view recreation and is selected again in
     * initAgendaTabLayout.
     */
    var agendaTabPosition = 0
    /**
     * Selected index of the results tab bar: 0 users, 1 posts, 2 hashtag posts. It is also the
     * fallback tab for text that starts with neither '#' nor '@' in
     * searchTextStartWithPrefixControl.
     */
    var searchTabPosition = 0
    var postScrollListener: RecyclerView.OnScrollListener? = null
    internal var popularAdapter: HomeViewAdapterNew? = null
    private var popularScrollListener: RecyclerView.OnScrollListener? = null
    var searchBinding: FragmentSearchNewBinding? = null
    /**
     * Last search text accepted by the debounce timer, or null after the field is cleared. The tab
     * listeners post this value as the query, so it trails the field by up to one second.
     */
    var filterText: String? = null
    var textWatcher: TextWatcher? = null
    var searchTabListener: TabLayout.OnTabSelectedListener? = null
    var agendaTabListener: TabLayout.OnTabSelectedListener? = null
    internal var thisAccountUserName: String? = null
    internal var thisAccountUserId: Int? = null
    internal var userAdapter: PostSearchUserAdapter? = null
    internal var postFeedAdapter: HomeViewAdapterNew? = null
    private var agendaAdapter: OnTheAgendaAdapter? = null
    private var tagScrollListener: RecyclerView.OnScrollListener? = null
    internal var hashtagAdapter: HomeViewAdapterNew? = null

    internal val searchViewModel: SearchViewModel by viewModels()
    private var agendaScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set when the field is cleared or when the posts or tags tab is reselected. It forces the
     * next users-tab selection to post the query again even if it equals searchQuery, and is reset
     * after that post.
     */
    private var forceSearch = false

    /**
     * Each flag stays true until its one-time action has run. popularObserving guards the first
     * popular-feed observation on agenda tab 1, firstAgendaSelect the extra select() on the first
     * agenda setup, and firstLoad the initial paging launches. As fields they survive view
     * recreation, so each action happens once per fragment instance.
     */
    var popularObserving = true
    var firstAgendaSelect = true
    var firstLoad = true

    internal val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * True while the agenda area is shown, which is while the search field is empty.
     * getCurrentAdapter reads it to choose the popular adapter over the results adapters.
     */
    var isDefaultState = true

    /**
     * Shows the error dialog for the "1201-Must" code when the local broadcast arrives. The empty
     * catch covers a broadcast that lands while the fragment is detached or has no view, where
     * requireContext() and viewLifecycleOwner throw IllegalStateException.
     */
    private val mustAgreementReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            try {
                setErrorMessage(
                    "1201-Must",
                    requireContext(), false, layoutInflater,
                    baseViewModel,
                    viewLifecycleOwner
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the stored account once. Its name marks the user's own profile and posts in the
        // click handlers, and its id is sent with the like, dislike, block and delete calls; block
        // and delete fall back to 0 when no id is stored.
        val thisAccount = LocaleStorageManager.getPreferencesObjVal(
            "user", ResponseUser::class.java
        )
        thisAccountUserName = thisAccount?.userName
        thisAccountUserId = thisAccount?.userId

        // Tapping an agenda hashtag hides the keyboard, publishes the tag through
        // ModelManager.hashtagName and opens the hashtag screen. It then reports the tag through
        // sendSearchHashTagEvent, passing an empty string for a null tag.
        agendaAdapter = OnTheAgendaAdapter {
            view.keyboardHide()
            ModelManager.hashtagName?.postValue(it.hashtag)
            navigateFragment(
                HashTagFragmentDirections.actionGlobalHashTagFragment2(
                    HashTagParameters(
                        hashtag = it.hashtag
                    )
                )
            )
            NetmeraManager.sendSearchHashTagEvent(it.hashtag ?: "")
        }

        // Three separate HomeViewAdapterNew instances share one listener implementation but are
        // bound to their own RecyclerView and paging stream. An action's index lookup or refresh
        // therefore lands on whichever adapter getCurrentAdapter picks at that moment.
        popularAdapter = createHomeFeedAdapter()
        postFeedAdapter = createHomeFeedAdapter()
        userAdapter = createUserAdapter()
        hashtagAdapter = createHomeFeedAdapter()

        // The scroll listeners are built here, once per fragment instance, and attached to the
        // RecyclerViews in onViewCreated.
        initScrollListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run {
        // Inflates only when no binding is held. onDestroyView clears searchBinding, so each new
        // view gets a fresh binding. A search event is sent on every view creation.
        if (searchBinding?.root == null) {
            searchBinding = FragmentSearchNewBinding.inflate(inflater)
        }
        NetmeraManager.sendSearchEvent()
        searchBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(true, fabVisible = false)
        // Registered once per view and unregistered in onDestroyView, so a single registration
        // exists while the view lives.
        registerMustAgreementReceiver()

        searchBinding?.run {
            recyclerViewSearchOnTheAgenda.apply {
                setHasFixedSize(true)
                // An item view cache of 0 keeps no off-screen rows ready; rows scrolled back into
                // view are rebound from the recycled pool.
                setItemViewCacheSize(0)
                addItemDecoration(requireContext().getItemDecoration())
                adapter = agendaAdapter
                agendaScrollListener?.let {
                    addOnScrollListener(
                        it
                    )
                }
            }

            recyclerViewSearchPopular.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(0)
                addItemDecoration(requireContext().getItemDecoration())
                // withLoadStateHeaderAndFooter wraps the paging adapter in a ConcatAdapter with a
                // load-state row before and after the items. The RecyclerView holds that wrapper,
                // and the paging adapter stays reachable through the fragment field.
                adapter = popularAdapter?.withLoadStateHeaderAndFooter(
                    PostLoadStateAdapterNew(popularAdapter),
                    PostLoadStateAdapterNew(popularAdapter)
                )
                popularScrollListener?.let {
                    addOnScrollListener(
                        it
                    )
                }
            }

            recyclerViewSearchUser.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(0)
                addItemDecoration(requireContext().getItemDecoration())

                adapter = userAdapter?.withLoadStateHeaderAndFooter(
                    PostSearchUserLoadStateAdapter(userAdapter),
                    PostSearchUserLoadStateAdapter(userAdapter)
                )
                // The users list reuses agendaScrollListener, which only hides the keyboard and
                // drops focus. onDestroyView removes it from both lists.
                agendaScrollListener?.let {
                    addOnScrollListener(
                        it
                    )
                }
            }

            recyclerViewSearchPost.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(0)
                addItemDecoration(requireContext().getItemDecoration())
                adapter = postFeedAdapter?.withLoadStateHeaderAndFooter(
                    PostLoadStateAdapterNew(postFeedAdapter),
                    PostLoadStateAdapterNew(postFeedAdapter)
                )
                postScrollListener?.let {
                    addOnScrollListener(
                        it
                    )
                }
            }

            recyclerViewSearchTags.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(0)
                addItemDecoration(requireContext().getItemDecoration())
                adapter = hashtagAdapter?.withLoadStateHeaderAndFooter(
                    PostLoadStateAdapterNew(hashtagAdapter),
                    PostLoadStateAdapterNew(hashtagAdapter)
                )
                tagScrollListener?.let {
                    addOnScrollListener(
                        it
                    )
                }
            }

            // Touch, retry and swipe-refresh handlers are wired here, inside the binding block,
            // where the binding is known to exist.
            initClickEvents(this)
        }

        // initAgendaTabLayout selects the saved agenda tab, which fires its listener and starts
        // the hashtag or popular request. The get calls after it attach observers to the paging
        // streams. The watcher comes last, so any text restored into the field is not debounced
        // again here.
        initAgendaTabLayout()
        initSearchTabLayout()
        getPopularCafeFeed()
        getSearchUser()
        getPostFeedData()
        getCafeFeedDataWithHashTag()
        initSearchWatcher()

        // The three results streams are launched only on the first view of this fragment instance.
        // Later views reobserve them through the get calls above instead of launching them again.
        if (firstLoad) {
            searchViewModel.launchSearchUserPagingAsync()
            searchViewModel.launchSearchPostFeedPagingAsync()
            searchViewModel.launchCafeFeedWithHashTagPagingAsync()
            firstLoad = false
        }
        // isTextNotNull is true when filterText is null or empty, so this block runs only when a
        // search text survived from the previous view. It reopens the results area, shows the
        // cancel label and routes the field's current text to a results tab again.
        val isTextNotNull = filterText.isNullOrEmpty()
        if (!isTextNotNull) {
            setDefaultStateVisible(isFirstState = false)
            searchBinding?.txtSearchCancel?.visibility = View.VISIBLE
            searchTextStartWithPrefixControl(edtString = searchBinding?.edtSearch?.text.toString())
        }
        // Reselecting the search item in the bottom navigation pops back to searchFragment2 and
        // keeps that destination on the stack.
        initBottomNavReselect()
    }

    fun registerMustAgreementReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            mustAgreementReceiver,
            IntentFilter(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER)
        )
    }

    override fun onPause() {
        // The edit and remove observers exist only between onResume and onPause. Removing them
        // here and adding them again in onResume keeps one observer per value and holds updates
        // from other screens until this one is in front.
        sharedViewModel.cafeFeedItemSearch.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemSearch.removeObservers(viewLifecycleOwner)
        sharedViewModel.cafeFeedItemSearchFeed.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemSearchFeed.removeObservers(viewLifecycleOwner)
        sharedViewModel.cafeFeedItemSearchHashTag.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemSearchHashTag.removeObservers(viewLifecycleOwner)
        super.onPause()

        view.keyboardHide()
    }

    override fun onResume() {

        super.onResume()
        // SOFT_INPUT_ADJUST_NOTHING stops the window from resizing or panning when the keyboard
        // opens. The edit field's touch listener sets it again on each touch.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // LiveData hands its latest value to each new observer, so anything posted to these shared
        // values while the fragment was paused is applied here on resume. Plain search items go to
        // onFeedEvents, hashtag items to onFeedEventsTabHashTag and post-tab items to
        // onFeedEventsTabPost.
        sharedViewModel.cafeFeedItemSearch.observe(viewLifecycleOwner) {
            onCafeFeedEdited(it)
        }
        sharedViewModel.removeItemSearch.observe(viewLifecycleOwner) {
            onCafeFeedRemoved(it)
        }
        sharedViewModel.cafeFeedItemSearchHashTag.observe(viewLifecycleOwner) {
            onHashtagFeedEdited(it)
        }
        sharedViewModel.removeItemSearchHashTag.observe(viewLifecycleOwner) {
            onHashtagFeedRemoved(it)
        }
        sharedViewModel.cafeFeedItemSearchFeed.observe(viewLifecycleOwner) {
            onPostFeedEdited(it)
        }
        sharedViewModel.removeItemSearchFeed.observe(viewLifecycleOwner) {
            onPostFeedRemoved(it)
        }

        // Observed again on each resume. observeHashTagResponse removes earlier observers first,
        // so repeated calls don't stack.
        observeHashTagResponse()
    }

    override fun onDestroyView() {
        // All observers tied to this view are removed while viewLifecycleOwner is still available,
        // which is before super.onDestroyView().
        searchViewModel.run {
            searchPostFeedFlow?.removeObservers(viewLifecycleOwner)
            searchUserFlow?.removeObservers(viewLifecycleOwner)
            searchQuery.removeObservers(viewLifecycleOwner)
            hashtagSearchQuery.removeObservers(viewLifecycleOwner)
            searchHashTagFlow?.removeObservers(viewLifecycleOwner)
            getHashTag()?.removeObservers(viewLifecycleOwner)
            postSearchQuery.removeObservers(viewLifecycleOwner)
            popularFeedFlow?.removeObservers(viewLifecycleOwner)
        }

        searchBinding?.run {
            // Detaching the adapters releases the RecyclerViews' hold on adapters that the
            // fragment keeps and hands to the next view.
            recyclerViewSearchPopular.adapter = null
            recyclerViewSearchOnTheAgenda.adapter = null
            recyclerViewSearchPopular.adapter = null
            recyclerViewSearchUser.adapter = null
            recyclerViewSearchPost.adapter = null
            recyclerViewSearchTags.adapter = null

            agendaScrollListener?.let {
                recyclerViewSearchOnTheAgenda.removeOnScrollListener(
                    it
                )
                recyclerViewSearchUser.removeOnScrollListener(
                    it
                )
            }

            popularScrollListener?.let {
                recyclerViewSearchPopular.removeOnScrollListener(
                    it
                )
            }

            postScrollListener?.let {
                recyclerViewSearchPost.removeOnScrollListener(
                    it
                )
            }

            tagScrollListener?.let {
                recyclerViewSearchTags.removeOnScrollListener(
                    it
                )
            }

            swipeRefresh.setOnRefreshListener(null)
            swipeRefreshOnTheAgenda.setOnRefreshListener(null)
            swipeRefreshPost.setOnRefreshListener(null)
            swipeRefreshTags.setOnRefreshListener(null)
            swipeRefreshUser.setOnRefreshListener(null)
            edtSearch.removeTextChangedListener(textWatcher)
        }
        agendaScrollListener = null
        popularScrollListener = null
        postScrollListener = null
        tagScrollListener = null
        textWatcher = null
        searchBinding = null
        // Pairs with registerMustAgreementReceiver in onViewCreated.
        unRegisterMustAgreementReceiver()
        super.onDestroyView()
        view.keyboardHide()
    }

    override fun onDestroy() {
        searchBinding?.tabLayoutSearchOnTheAgenda?.removeAllTabs()
        searchBinding?.tabLayoutSearch?.removeAllTabs()
        searchBinding = null
        // Posts null, the third state beside the false and true that the agenda tabs post to
        // isSearchPopularResumed.
        ModelManager.isSearchPopularResumed.postValue(null)
        searchTabListener = null
        agendaTabListener = null
        agendaAdapter = null
        popularAdapter = null
        userAdapter = null
        super.onDestroy()
    }

    private fun initScrollListeners() {
        // Every scroll state change, including the start of a drag, hides the keyboard and takes
        // focus away from the search field.
        agendaScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                view.keyboardHide()
                searchBinding?.edtSearch?.clearFocus()
            }
        }
        // For feed lists the new scroll state also goes to listenScrollStateChanges, together with
        // the adapter and its RecyclerView, but only while AppConstants.isAutoPlay is set. The
        // popular, post and tag listeners differ only in which adapter and list they pass.
        popularScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                view.keyboardHide()
                searchBinding?.apply {
                    edtSearch.clearFocus()
                    if (AppConstants.isAutoPlay) {
                        popularAdapter?.let {
                            listenScrollStateChanges(
                                it,
                                recyclerViewSearchPopular,
                                newState
                            )
                        }
                    }
                }
            }
        }

        postScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                view.keyboardHide()
                searchBinding?.apply {
                    edtSearch.clearFocus()
                    if (AppConstants.isAutoPlay) {
                        postFeedAdapter?.let {
                            listenScrollStateChanges(
                                it,
                                recyclerViewSearchPost,
                                newState
                            )
                        }
                    }
                }
            }
        }

        tagScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                view.keyboardHide()
                searchBinding?.apply {
                    edtSearch.clearFocus()
                    if (AppConstants.isAutoPlay) {
                        hashtagAdapter?.let {
                            listenScrollStateChanges(
                                it,
                                recyclerViewSearchTags,
                                newState
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles at most one pending deep link per call, checking the flags in this order and
     * clearing the one it handles so it fires once. It is called after hashtag agenda data
     * arrives. Agenda tab 1 is popular and tab 0 the hashtag list. Keyword links fill the field,
     * select the posts (1) or users (0) results tab and switch to the results area.
     */
    fun deepLinkControl() {
        if (DeepLinkManager.deepLinkSearchPopularPost) {
            searchBinding?.tabLayoutSearchOnTheAgenda?.getTabAt(1)?.select()
            DeepLinkManager.deepLinkSearchPopularPost = false
        } else if (DeepLinkManager.deepLinkSearchPopularHashtag) {
            searchBinding?.tabLayoutSearchOnTheAgenda?.getTabAt(0)?.select()
            DeepLinkManager.deepLinkSearchPopularHashtag = false
        } else if (DeepLinkManager.deepLinkSearchPostByKeyword) {
            // applyDeepLinkKeyword copies the keyword into the field before deepLinkSearchKeyWord
            // is cleared below.
            applyDeepLinkKeyword()
            searchBinding?.tabLayoutSearch?.selectTab(searchBinding?.tabLayoutSearch?.getTabAt(1), true)
            DeepLinkManager.deepLinkSearchPostByKeyword = false
            DeepLinkManager.deepLinkSearchKeyWord = ""
            setDefaultStateVisible(isFirstState = false)

        } else if (DeepLinkManager.deepLinkSearchUsersByKeyword) {
            applyDeepLinkKeyword()
            searchBinding?.tabLayoutSearch?.selectTab(searchBinding?.tabLayoutSearch?.getTabAt(0), true)
            DeepLinkManager.deepLinkSearchUsersByKeyword = false
            DeepLinkManager.deepLinkSearchKeyWord = ""
            setDefaultStateVisible(isFirstState = false)
        }
    }

    private fun createUserAdapter(): PostSearchUserAdapter {

        val onItem: (ResponseSearchUser.SearchUser) -> Unit = {
            handleUserFollow(it)
        }

        // Opening a result compares usernames. Another user's name opens their profile, and the
        // stored account's own name opens the own-profile graph; either way the keyboard is hidden
        // afterwards.
        val onOpen: (View, ResponseSearchUser.SearchUser) -> Unit = { view, item ->
            val username = item.username

            if (thisAccountUserName != username) {
                navigateFragment(
                    OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(userName = username)
                    )
                )
            } else {
                findNavController().navigate(R.id.action_global_nested_graph_profil)
            }
            view.keyboardHide()
        }

        return PostSearchUserAdapter(false, onItem, onOpen)
    }

    /**
     * Followed and pending both count as followed, so tapping then unfollows, which also covers a
     * pending request. A successful follow marks the item followed (and pending for a private
     * account), an unfollow clears both; the list is then redrawn.
     */
    private fun handleUserFollow(item: ResponseSearchUser.SearchUser) {
        if (item.iFollowed == true || item.isPending == true) {

            item.username?.let {
                requireContext().unFollowUser(
                    layoutInflater,
                    searchViewModel,
                    it,
                    viewLifecycleOwner,
                    ResetFollowState(item, this)
                )
            }
        } else {
            item.username?.let {
                requireContext().followUser(
                    layoutInflater,
                    searchViewModel,
                    it,
                    viewLifecycleOwner,
                    MarkFollowRequested(item, this)
                )
            }
        }
    }

    private fun createHomeFeedAdapter(): HomeViewAdapterNew {
        return HomeViewAdapterNew(object : HomeItemComponentListener {
            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                // A null userId does nothing. The block call returns LiveData observed with the
                // view lifecycle. LOADING is ignored, and ERROR dismisses the progress dialog and
                // shows the message.
                userId?.let { userIdNullable ->
                    searchViewModel.blockUser(
                        thisAccountUserId ?: 0,
                        userIdNullable
                    )
                        .observe(viewLifecycleOwner) { response ->
                            if (response != null) when (response.status) {
                                ResponseStatus.LOADING -> {

                                }
                                ResponseStatus.SUCCESS -> {

                                    // A SUCCESS status can still carry a server error. isError is
                                    // true only when data is a BaseResponse whose error is
                                    // non-null and is not treated as empty by isErrorResponseNull.
                                    // Such an error is shown through setErrorMessage and the post
                                    // stays in place.
                                    val isError =
                                        (response.data as? BaseResponse<*>)?.error != null && !(response.data as? BaseResponse<*>)?.error?.isErrorResponseNull()!!

                                    if (isError) {
                                        with(response.data as? BaseResponse<*>) {
                                            this?.error?.message?.let { msg ->
                                                setErrorMessage(
                                                    msg,
                                                    requireContext(),
                                                    false, layoutInflater,
                                                    baseViewModel,
                                                    viewLifecycleOwner
                                                )
                                            }
                                        }
                                    } else {
                                        // On a real success the post is removed through
                                        // SharedViewModel using a CafeFeed that carries only its
                                        // feedId. The same position is then notified as removed in
                                        // all three feed adapters, and ModelManager.uiRefreshPair
                                        // is set.
                                        sharedViewModel.removeCafeFeedItem(
                                            ResponseCafeFeed.CafeFeed(
                                                feedId = feedId
                                            )
                                        )
                                        hashtagAdapter?.notifyItemRemoved(position)
                                        popularAdapter?.notifyItemRemoved(position)
                                        postFeedAdapter?.notifyItemRemoved(position)

                                        ModelManager.uiRefreshPair = Pair(-1, true)
                                    }

                                    dismissProgressBarDialog()
                                }
                                ResponseStatus.ERROR -> {
                                    dismissProgressBarDialog()
                                    response.message?.let { it.showNetworkError(requireContext()) }
                                }
                            }
                        }
                }
            }

            override fun onDeletePostClick(feedId: Int) {
                // Asks for confirmation using localized labels from getValue. Only the positive
                // button deletes; the negative button does nothing.
                requireContext().setAlertDialog(
                    "",
                    getValue("post.removeSwipePostLabel.text"),
                    getValue("post.removeSwipeOkButton.text"),
                    getValue("post.removeSwipeCancelButton.text"),
                    { _, _ ->
                        searchViewModel.deletePost(feedId)
                    },
                    { _, _ -> },
                    true
                )
            }

            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
                // Dislike and like first ask ForbiddenManager about their endpoint type, and
                // nothing is sent when it is forbidden. isDisliked describes the state before the
                // tap: false sends a dislike, true removes it.
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                        requireContext(),
                        ForbiddenType.POST_DISLIKE.value
                    )
                ) {
                    if (!isDisliked) {
                        requireContext().setCafeItemDislike(
                            layoutInflater,
                            searchViewModel,
                            feedId,
                            thisAccountUserId,
                            viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemUnDislike(
                            layoutInflater,
                            searchViewModel,
                            feedId,
                            thisAccountUserId,
                            viewLifecycleOwner
                        )
                    }
                }
            }

            override fun onHashTagClick(hashTag: String?) {
                navigateFragment(
                    HashTagFragmentDirections.actionGlobalHashTagFragment2(
                        HashTagParameters(hashTag)
                    )
                )
            }

            override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {

                // Same gate and rule as dislikes: a forbidden POST_LIKE sends nothing, isLiked
                // false sends a like and true an unlike.
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                        requireContext(),
                        ForbiddenType.POST_LIKE.value
                    )
                ) {
                    if (!isLiked) {
                        requireContext().setCafeItemLike(
                            layoutInflater,
                            searchViewModel,
                            feedId,
                            thisAccountUserId,
                            viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemUnLike(
                            layoutInflater,
                            searchViewModel,
                            feedId,
                            thisAccountUserId,
                            viewLifecycleOwner
                        )
                    }
                }
            }

            override fun onLinkClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                link: String?,
                isPostLink: Boolean
            ) {
                navigateFragment(
                    LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                        LinkDetailParameters(
                            cafeFeed = cafeFeedItem,
                            link = link,
                            isPostLink = isPostLink,
                            indexOfItem = getCurrentAdapter()?.let {
                                // indexOfItem is the clicked item's position in the adapter of the
                                // visible list. It is null when getCurrentAdapter returns null, as
                                // on the users tab.
                                getIndexOfClickedItemNew(cafeFeedItem, it)
                            }
                        )
                    )
                )
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                navigateFragment(
                    MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                        MediaDetailParameters(
                            cafeFeed = cafeFeedItem
                        )
                    )
                )
            }

            override fun onMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().muteUser(
                        layoutInflater,
                        searchViewModel,
                        it,
                        viewLifecycleOwner
                    )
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

            // Here the item's own flag picks the call: isDisliked true sends a dislike, false
            // removes it. There is no ForbiddenManager check. In the trailing callback the item
            // goes to onFeedEvents as an Edit so the feed rebinds it.
            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                if (cafeFeedItem.isDisliked) {
                    requireContext().setCafeItemDislike(
                        layoutInflater,
                        searchViewModel,
                        cafeFeedItem.feedId,
                        thisAccountUserId,
                        viewLifecycleOwner
                    ) {
                        searchViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                } else {
                    requireContext().setCafeItemUnDislike(
                        layoutInflater,
                        searchViewModel,
                        cafeFeedItem.feedId,
                        thisAccountUserId,
                        viewLifecycleOwner
                    ) {
                        searchViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                }
            }

            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {

                // Same pattern for likes: isLiked true sends a like and false an unlike, then the
                // item is pushed as an Edit.
                if (cafeFeedItem.isLiked) {
                    requireContext().setCafeItemLike(
                        layoutInflater,
                        searchViewModel,
                        cafeFeedItem.feedId,
                        thisAccountUserId,
                        viewLifecycleOwner
                    ) {
                        searchViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                } else {
                    requireContext().setCafeItemUnLike(
                        layoutInflater,
                        searchViewModel,
                        cafeFeedItem.feedId,
                        thisAccountUserId,
                        viewLifecycleOwner
                    ) {
                        searchViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                }
            }

            override fun onPinClick(postId: Int) {
                requireContext().setPinned(
                    layoutInflater, searchViewModel, postId,
                    viewLifecycleOwner
                ) {
                    // After pinning, the adapter of the visible list reloads from its paging
                    // source. The same happens after unpinning.
                    getCurrentAdapter()?.refresh()
                }
            }

            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                // Unfollowing needs both a non-null author and iFollowed == true; otherwise the
                // tap follows. The callback only flips iFollowed on this item in place.
                val isFollowed =
                    (cafeFeedItem.responseUser != null) && (cafeFeedItem.responseUser?.iFollowed == true)
                if (isFollowed) {
                    requireContext().unFollowUser(
                        layoutInflater,
                        searchViewModel,
                        cafeFeedItem.responseUser?.userName.toString(),
                        viewLifecycleOwner
                    ) {
                        cafeFeedItem.responseUser?.iFollowed = false
                    }
                } else {
                    requireContext().followUser(
                        layoutInflater, searchViewModel,
                        cafeFeedItem.responseUser?.userName.toString(), viewLifecycleOwner
                    ) {
                        cafeFeedItem.responseUser?.iFollowed = true
                    }
                }
            }

            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Reposting one's own post only shows an error dialog. For another user's post, an
                // existing repost is removed through setDeletePost and the item is pushed as an
                // Edit. Otherwise PostActivity opens with the post in a bundle under "postItem"
                // and its index under "indexOfItem", sliding in from the right.
                if (thisAccountUserName == cafeFeedItem.responseUser?.userName) {
                    requireContext().setAlertDialog(
                        "", getValue("post.repostErrorLabel.text"),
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
                            searchViewModel, cafeFeedItem.feedId,
                            thisAccountUserId ?: 0, viewLifecycleOwner
                        ) {
                            searchViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                        }
                    } else {
                        val intent = Intent(requireActivity(), PostActivity::class.java)
                        val bundle = bundleOf("postDetail" to cafeFeedItem)
                        intent.putExtra("postItem", bundle)
                        intent.putExtra(
                            "indexOfItem",
                            getCurrentAdapter()?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                        )
                        startActivity(intent)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                        )
                    }
                }
            }

            override fun onReportIncorrectCategoryClick(postId: Long) {
                requireContext().reportIncorrectCategory(
                    layoutInflater,
                    searchViewModel,
                    postId,
                    viewLifecycleOwner
                )
            }

            override fun onReportPost(postId: Int) {
                initReportPostBottomSheet(
                    layoutInflater,
                    postId,
                    searchViewModel,
                    requireContext(),
                    viewLifecycleOwner
                )
            }

            override fun onSurveyOptionsClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                orderId: Int?
            ) {
                // The feed id and option id are turned into strings for setSurveyVote. Afterwards
                // the item is pushed as an Edit so the survey redraws.
                requireContext().setSurveyVote(
                    layoutInflater, searchViewModel,
                    cafeFeedItem.feedId.toString(), orderId.toString(), viewLifecycleOwner
                ) {
                    searchViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(
                        layoutInflater,
                        searchViewModel,
                        it,
                        viewLifecycleOwner
                    )
                }
            }

            override fun onUnPinClick(params: String?) {
                requireContext().setUnPinned(
                    layoutInflater,
                    searchViewModel,
                    params,
                    viewLifecycleOwner
                ) {
                    getCurrentAdapter()?.refresh()
                }
            }

            override fun onUserClickWithUserName(userName: String) {

                if (thisAccountUserName != userName) {
                    navigateFragment(
                        OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                            OtherUserParameters(userName = userName)
                        )
                    )
                } else {
                    findNavController().navigate(R.id.action_global_nested_graph_profil)
                }
            }

            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                // isFromComment picks the target. False opens post detail with the feed id and the
                // item's index in the visible adapter; true opens the reply screen with the whole
                // item.
                if (!isFromComment)
                    navigateFragment(
                        PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                            PostDetailParameters(
                                cafeId = cafeFeedItem.feedId,
                                indexOfItem = getCurrentAdapter()?.let {
                                    getIndexOfClickedItemNew(cafeFeedItem, it)
                                },
                                isFromComment = isFromComment
                            )
                        )
                    )
                else
                    navigateFragment(
                        SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                            SendReplyParameters(
                                postDetail = cafeFeedItem
                            )
                        )
                    )
            }

            override fun translateClick(postId: Int) {
                translatePost(postId)
            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {
                copyTextToClipboard(copiedText.post, requireContext())
            }
        })
    }

    private fun translatePost(postId: Int) {
        // Observed with the fragment's own lifecycle rather than the view's, so each translate tap
        // adds a new observer.
        languageViewModel.getPostsTranslate(postId).observe(this) { response ->
            onTranslateResponse(postId, response)
        }
    }

    /**
     * LOADING shows the progress dialog, and each handled result dismisses it. On success the
     * translated text and post id are stored on languageManager, and notifyDataSetChanged on the
     * visible feed makes the adapter rebind. An error message shows a localized alert, and a
     * network error shows its message.
     */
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
                    getCurrentAdapter()?.notifyDataSetChanged()
                } else if (error?.message != null) {
                    dismissProgressBarDialog()
                    setAlertDialog(
                        requireContext(), "", getValue("settings.SchangeLanguageErrorLabel.text"), getValue("settings.changeLanguageOkButton.text"), "", { _, _ -> }, null, false
                    )
                    getCurrentAdapter()?.notifyDataSetChanged()
                }
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
                getCurrentAdapter()?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    fun applyDeepLinkKeyword() {
        // filterText is reset to an empty string so that the setText below differs from it and the
        // text watcher starts its debounce. The posts query is posted at once with the keyword.
        filterText = ""
        searchViewModel.postSearchQuery.postValue(DeepLinkManager.deepLinkSearchKeyWord)
        searchBinding?.edtSearch?.setText(DeepLinkManager.deepLinkSearchKeyWord)
    }

    fun observePopularFeed() {
        // Each call adds an observer. It is called on the popular tab's first selection and from
        // getPopularCafeFeed.
        searchViewModel.popularFeedFlow?.observe(viewLifecycleOwner) {
            submitPopularData(it)
        }
    }

    private fun observeHashTagResponse() {
        // Existing observers are removed first, so the many callers (resume, tab select and
        // reselect, retry, pull to refresh, the error dialog) leave one observer for this view.
        searchViewModel.getHashTag()?.removeObservers(viewLifecycleOwner)
        searchViewModel.getHashTag()?.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {
                    // LOADING and the last SUCCESS step drive swipeRefresh, the popular list's
                    // indicator. The agenda's own indicator is stopped only when a list arrives.
                    searchBinding?.swipeRefresh?.isRefreshing = true
                    println("OnTheAgenda -->  " + "LOADING ...")
                }
                ResponseStatus.ERROR -> {
                    searchBinding?.swipeRefresh?.isRefreshing = false
                    // A network error hides the agenda list and shows the network-info view. Its
                    // retry button reruns the request for the current agenda tab.
                    searchBinding?.swipeRefreshOnTheAgenda?.visibility = View.GONE
                    searchBinding?.incSearchNetworkInfo?.root?.visibility = View.VISIBLE
                    response.message?.let { msg ->
                        msg.showNetworkError(
                            requireContext(),
                            false
                        )
                    }
                }
                ResponseStatus.SUCCESS -> {
                    searchBinding?.incSearchNetworkInfo?.root?.visibility = View.GONE

                    // isError follows the same rule as in the block handler. A positive answer in
                    // the dialog retries: on agenda tab 0 the hashtag data is cleared and observed
                    // again, on tab 1 the popular feed reloads.
                    val isError =
                        (response.data as? ResponseHashtag)?.error != null && !(response.data as? ResponseHashtag)?.error?.isErrorResponseNull()!!
                    if (isError) {
                        with(response.data as? ResponseHashtag) {
                            this?.error?.message?.let { msg ->
                                setErrorMessage(
                                    msg,
                                    requireContext(),
                                    false, layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                ) { isPositive ->
                                    if (isPositive) {
                                        if (agendaTabPosition == 0) {
                                            searchViewModel.clearHashTagData()
                                            observeHashTagResponse()
                                        } else {
                                            popularAdapter?.refresh()
                                            popularAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    } else {

                        // An empty or missing list dismisses any progress dialog. The empty-result
                        // view shows only for an empty list. A null list skips the whole block,
                        // including deepLinkControl, so deep links wait for a non-null agenda
                        // list.
                        val hashtagList = (response.data as? ResponseHashtag)?.hashtagLists
                        val isEmptyTagList: Boolean = hashtagList.isNullOrEmpty()
                        if (isEmptyTagList) {
                            dismissProgressBarDialog()
                        }

                        with(response.data as? ResponseHashtag) {
                            this?.hashtagLists?.let {
                                agendaAdapter?.submitList(it)

                                searchBinding?.apply {
                                    swipeRefreshOnTheAgenda.isRefreshing = false
                                    incSearchEmptyDataAgenda.let {
                                        it.constraintLayoutEmptySearchResult.visibility =
                                            if (isEmptyTagList) View.VISIBLE else View.GONE
                                        it.textEmptyDataNotFound.text =
                                            getValue("search.hashtagInfoLabel.text")
                                    }
                                }
                                agendaAdapter?.notifyDataSetChanged()

                                deepLinkControl()
                            }
                        }
                    }
                    searchBinding?.swipeRefresh?.isRefreshing = false
                }
            }
        })
    }

    private fun submitHashtagData(data: PagingData<ResponseCafeFeed.CafeFeed>) {
        // submitData with the view lifecycle lets the adapter collect the PagingData only within
        // that lifecycle, and a newer submission replaces the previous one. The other submit
        // methods work the same way for their adapters.
        hashtagAdapter?.submitData(viewLifecycleOwner.lifecycle, data)
        hashtagAdapter?.notifyItemRangeChanged(hashtagAdapter?.itemCount ?: 0, hashtagAdapter?.itemCount ?: 0)
    }

    private fun submitPopularData(data: PagingData<ResponseCafeFeed.CafeFeed>) {
        popularAdapter?.submitData(viewLifecycleOwner.lifecycle, data)
        popularAdapter?.notifyItemRangeChanged(popularAdapter?.itemCount ?: 0, popularAdapter?.itemCount ?: 0)
    }

    private fun submitPostData(data: PagingData<ResponseCafeFeed.CafeFeed>) {
        postFeedAdapter?.submitData(viewLifecycleOwner.lifecycle, data)
        postFeedAdapter?.notifyItemRangeChanged(postFeedAdapter?.itemCount ?: 0, postFeedAdapter?.itemCount ?: 0)
    }

    private fun submitUserData(data: PagingData<ResponseSearchUser.SearchUser>) {
        userAdapter?.submitData(viewLifecycleOwner.lifecycle, data)
        userAdapter?.notifyDataSetChanged()
    }

    /**
     * Null values are skipped. A non-null item is forwarded as an Edit, then the shared value is
     * reset through resetCafeFeedItemSearch. The five handlers below follow the same pattern, each
     * with its own event method and reset.
     */
    private fun onCafeFeedEdited(cafeFeed: ResponseCafeFeed.CafeFeed?) {
        if (cafeFeed != null) {
            searchViewModel.onFeedEvents(
                BaseFeedEvents.Edit(cafeFeed)
            )
            sharedViewModel.resetCafeFeedItemSearch()
        }
    }

    private fun onCafeFeedRemoved(cafeFeed: ResponseCafeFeed.CafeFeed?) {
        if (cafeFeed != null) {
            searchViewModel.onFeedEvents(
                BaseFeedEvents.Remove(cafeFeed.feedId)
            )
            sharedViewModel.resetRemoveItemSearch()
        }
    }

    private fun onHashtagFeedEdited(cafeFeed: ResponseCafeFeed.CafeFeed?) {
        if (cafeFeed != null) {
            searchViewModel.onFeedEventsTabHashTag(
                BaseFeedEvents.Edit(cafeFeed)
            )
            sharedViewModel.resetCafeFeedItemSearchHashTag()
        }
    }

    private fun onHashtagFeedRemoved(cafeFeed: ResponseCafeFeed.CafeFeed?) {
        if (cafeFeed != null) {
            searchViewModel.onFeedEventsTabHashTag(
                BaseFeedEvents.Remove(cafeFeed.feedId)
            )
            sharedViewModel.resetRemoveItemSearchHashTag()
        }
    }

    private fun onPostFeedEdited(cafeFeed: ResponseCafeFeed.CafeFeed?) {
        if (cafeFeed != null) {
            searchViewModel.onFeedEventsTabPost(
                BaseFeedEvents.Edit(cafeFeed)
            )
            sharedViewModel.resetCafeFeedItemSearchFeed()
        }
    }

    private fun onPostFeedRemoved(cafeFeed: ResponseCafeFeed.CafeFeed?) {
        if (cafeFeed != null) {
            searchViewModel.onFeedEventsTabPost(
                BaseFeedEvents.Remove(cafeFeed.feedId)
            )
            sharedViewModel.resetRemoveItemSearchFeed()
        }
    }

    fun initSearchTabLayout() {
        // Selecting a results tab shows only its list and posts filterText to that tab's query.
        // Because selectTab on the already selected tab dispatches onTabReselected, routing text
        // to the same tab still searches through the reselect branch.
        searchBinding?.tabLayoutSearch?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                searchTabPosition = tab?.position ?: 0

                searchBinding?.swipeRefreshUser?.visibility = if (searchTabPosition == 0) View.VISIBLE else View.GONE
                searchBinding?.swipeRefreshPost?.visibility = if (searchTabPosition == 1) View.VISIBLE else View.GONE
                searchBinding?.swipeRefreshTags?.visibility = if (searchTabPosition == 2) View.VISIBLE else View.GONE

                when (tab?.position) {
                    0 -> {
                        // The users query is posted only when filterText is non-null and differs
                        // from the current query, unless forceSearch demands it. Example:
                        // filterText "ali", searchQuery "ali" and forceSearch false post nothing.
                        if (filterText != null && (filterText != searchViewModel.searchQuery.value || forceSearch)) {
                            searchViewModel.searchQuery.postValue(filterText)
                            observeUserSearchFeed()
                            forceSearch = false
                        }
                    }
                    1 -> {
                        // The posts and tags branches post without comparing. For tags every '#'
                        // is removed: "#music" becomes "music" and "#a#b" becomes "ab".
                        filterText?.let { searchViewModel.postSearchQuery.postValue(it) }
                        observePostSearchFeed()
                    }
                    2 -> {
                        filterText?.replace("#", "")?.let { searchViewModel.hashtagSearchQuery.postValue(it) }
                        observeHashtag()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                searchBinding?.apply {
                    swipeRefreshUser.visibility = if (searchTabPosition == 0) View.VISIBLE else View.GONE
                    swipeRefreshPost.visibility = if (searchTabPosition == 1) View.VISIBLE else View.GONE
                    swipeRefreshTags.visibility = if (searchTabPosition == 2) View.VISIBLE else View.GONE
                }

                when (searchTabPosition) {
                    0 -> {
                        // a missing filter text ends the reselect without a new search
                        try {
                            // Example: with filterText "ali", a current query "ali" and
                            // forceSearch false, reselecting returns early. After a clear has set
                            // forceSearch, the same text is posted again.
                            val currentText = filterText!!
                            if (currentText == searchViewModel.searchQuery.value && !searchViewModel.searchQuery.value.isNullOrEmpty() && !forceSearch) {
                                return
                            }
                            searchViewModel.searchQuery.postValue(filterText)
                            observeUserSearchFeed()
                            forceSearch = false
                        } catch (e: Exception) {
                        }
                    }
                    1 -> {
                        filterText?.let { searchViewModel.postSearchQuery.postValue(it) }
                        observePostSearchFeed()
                        // Reselecting posts or tags sets forceSearch, so the next visit to the
                        // users tab posts the text again even if it is unchanged.
                        forceSearch = true
                    }
                    else -> {
                        filterText?.replace("#", "")?.let { searchViewModel.hashtagSearchQuery.postValue(it) }
                        observeHashtag()
                        forceSearch = true
                    }
                }

            }
        })

        lifecycleScope.launchWhenCreated {
            // When the must-agreement LiveData reports true, the dialog opens. A positive answer
            // reruns the current results tab's search with filterText, with '#' removed for tags.
            // initAgendaTabLayout adds a second observer on the same LiveData, which relaunches
            // the popular feed instead.
            searchViewModel.mustAgreementReceived.observe(
                viewLifecycleOwner
            ) { isReceived ->
                if (isReceived) {
                    setErrorMessage(
                        "1201-Must",
                        requireContext(), false, layoutInflater,
                        baseViewModel,
                        viewLifecycleOwner
                    ) { isPositive ->
                        if (isPositive) {
                            searchTabPosition.let {
                                when (it) {
                                    0 -> {
                                        searchViewModel.searchQuery.postValue(filterText)
                                        observeUserSearchFeed()
                                    }
                                    1 -> {
                                        searchViewModel.postSearchQuery.postValue(filterText)
                                        observePostSearchFeed()
                                    }
                                    2 -> {
                                        searchViewModel.hashtagSearchQuery.postValue(filterText?.replace("#", ""))
                                        observeHashtag()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeUserSearchFeed() {
        // Guards against a second observer. hasObservers also counts observers whose owner is not
        // started, while the posts and tags guards use hasActiveObservers, which counts only
        // started or resumed ones.
        if (searchViewModel.searchUserFlow?.hasObservers() == true) return

        searchViewModel.searchUserFlow?.observe(viewLifecycleOwner) {
            submitUserData(it)
        }
    }

    private fun observePostSearchFeed() {
        if (searchViewModel.searchPostFeedFlow?.hasActiveObservers() == true) {
            return
        } else {
            searchViewModel.searchPostFeedFlow?.observe(viewLifecycleOwner) {
                submitPostData(it)
            }
        }
    }

    fun selectSearchTab(position: Int, edtString: String) {
        // selectTab on the current tab dispatches onTabReselected instead of onTabSelected, so the
        // search runs either way.
        searchBinding?.tabLayoutSearch?.selectTab(searchBinding?.tabLayoutSearch?.getTabAt(position), true)
    }

    internal fun getSearchUser() {
        // Runs three coroutines on the view lifecycle. The middle one attaches the users feed
        // observer. The first collects the adapter's load states, and the last collects only
        // refresh states that have finished loading, with distinctUntilChangedBy dropping repeats.
        // The three methods below follow the same layout for their own adapters.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            userAdapter?.loadStateFlow?.collectLatest {
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            observeUserSearchFeed()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            userAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect {
                }
        }
    }

    fun getPostFeedData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            postFeedAdapter?.loadStateFlow?.collectLatest {
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            observePostSearchFeed()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            postFeedAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect {
                }
        }

    }

    fun getCafeFeedDataWithHashTag() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            hashtagAdapter?.loadStateFlow?.collectLatest {
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            observeHashtag()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            hashtagAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect {
                }
        }

    }

    fun getPopularCafeFeed() {
        // Does nothing when no binding exists.
        searchBinding?.let { binding ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                popularAdapter?.loadStateFlow?.collectLatest {
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                observePopularFeed()
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                popularAdapter?.loadStateFlow
                    ?.distinctUntilChangedBy { it.refresh }
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collect {
                    }
            }
        }
    }

    internal fun initAgendaTabLayout() {
        searchBinding?.let { binding ->
            agendaTabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    agendaTabPosition = tab.position
                    // Tab 0 calls sendSearchGundemEvent, posts false to isSearchPopularResumed and
                    // reloads the hashtag agenda. Tab 1 calls sendSearchPopulerEvent, posts true,
                    // relaunches popular paging and observes it only on its first selection.
                    // Either way updateTabVisibility then shows only that tab's list.
                    when (tab.position) {
                        0 -> {
                            NetmeraManager.sendSearchGundemEvent()
                            ModelManager.isSearchPopularResumed.postValue(false)
                            observeHashTagResponse()
                        }
                        1 -> {
                            NetmeraManager.sendSearchPopulerEvent()
                            ModelManager.isSearchPopularResumed.postValue(true)
                            searchViewModel.launchSearchPopularCafeFeedPagingAsync()
                            if (popularObserving) {
                                observePopularFeed()
                                popularObserving = false
                            }
                        }
                    }

                    updateTabVisibility()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Reselecting either agenda tab reloads the hashtag agenda, also when the tab
                // reselected is the popular one.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    observeHashTagResponse()
                }
            }

            binding.tabLayoutSearchOnTheAgenda.addOnTabSelectedListener(agendaTabListener)
            // Restores the saved tab. selectTab dispatches onTabSelected for a different tab and
            // onTabReselected for the one already selected, so an agenda request starts either
            // way. On the first setup select() is also called once.
            binding.tabLayoutSearchOnTheAgenda.selectTab(
                binding.tabLayoutSearchOnTheAgenda.getTabAt(agendaTabPosition),
                true
            )
            if (firstAgendaSelect) {
                binding.tabLayoutSearchOnTheAgenda.getTabAt(agendaTabPosition)?.select()
                firstAgendaSelect = false
            }
        }

        lifecycleScope.launchWhenCreated {
            searchViewModel.mustAgreementReceived.observe(
                viewLifecycleOwner
            ) { isReceived ->
                if (isReceived) {
                    setErrorMessage(
                        "1201-Must",
                        requireContext(), false, layoutInflater,
                        baseViewModel,
                        viewLifecycleOwner
                    ) { isPositive ->
                        if (isPositive) {
                            searchViewModel.launchSearchPopularCafeFeedPagingAsync()
                        }
                    }
                }
            }
        }
    }

    private fun updateTabVisibility() {
        searchBinding?.let {
            // Tab 0 shows the agenda list and tab 1 the popular list; any other position hides
            // both.
            it.swipeRefreshOnTheAgenda.visibility = if (agendaTabPosition == 0) View.VISIBLE else View.GONE
            it.swipeRefresh.visibility = if (agendaTabPosition == 1) View.VISIBLE else View.GONE
        }
    }

    private fun initSearchWatcher() {
        textWatcher = object : TextWatcher {
            // The pending debounce timer, held by this watcher object.
            var searchTimer: CountDownTimer? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(st: Editable?) {
                // Each edit cancels the pending timer and, if the text differs from filterText,
                // starts a new one-second timer, so only text left unchanged for a second is
                // applied. Example: typing "abc" quickly starts and cancels timers for "a" and
                // "ab"; one second after "c", filterText becomes "abc" and routing runs.
                searchTimer?.cancel()
                searchTimer = null

                val edtString = searchBinding?.edtSearch?.text.toString()
                val length = edtString.length

                // Any text puts the close icon in the end position, and the cancel label shows
                // from three characters up. "ab" gets the icon but no label, while "abc" gets
                // both. The edit field's touch listener relies on this end drawable.
                if (length > 0)
                    searchBinding?.edtSearch?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        R.drawable.ic_close,
                        0
                    )
                else
                    searchBinding?.edtSearch?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        0,
                        0
                    )

                searchBinding?.txtSearchCancel?.visibility = if (length > 2) View.VISIBLE else View.GONE

                if (filterText != edtString) {

                    if (searchTimer == null) {
                        searchTimer = object : CountDownTimer(1000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {}

                            override fun onFinish() {
                                // On finish the timer clears its reference, commits the text and
                                // routes it to a results tab, whose listener posts the query.
                                searchTimer = null

                                filterText = edtString
                                searchTextStartWithPrefixControl(edtString = edtString)
                            }
                        }
                        searchTimer?.start()
                    }
                }
                // The agenda shows while the field is empty, the results while it holds text.
                if (edtString.isEmpty()) {
                    setDefaultStateVisible(isFirstState = true)
                } else {
                    setDefaultStateVisible(isFirstState = false)
                }
            }
        }
        searchBinding?.edtSearch?.addTextChangedListener(textWatcher)
    }

    internal fun searchTextStartWithPrefixControl(edtString: String) {
        var newPosition = 0

        if (edtString.startsWith("#"))
            newPosition = 2
        else if (edtString.startsWith("@"))
            newPosition = 0
        else newPosition = searchTabPosition
        selectSearchTab(position = newPosition, edtString = edtString)
    }

    fun setDefaultStateVisible(isFirstState: Boolean) {
        // Switches between the agenda area and the results area, so exactly one of them is
        // visible.
        isDefaultState = isFirstState

        searchBinding?.run {
            if (!isDefaultState) {
                clSearchAgenda.visibility = View.GONE
                clSearchSearchResult.visibility = View.VISIBLE
            } else {
                clSearchAgenda.visibility = View.VISIBLE
                clSearchSearchResult.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the feed adapter of the visible list. In the default state that is the popular
     * adapter, even while the agenda tab shows hashtags; otherwise it is the posts or tags
     * adapter. On the users tab it returns null because users sit in a PostSearchUserAdapter, so
     * index lookups and refreshes are skipped there.
     */
    fun getCurrentAdapter(): HomeViewAdapterNew? {
        return if (isDefaultState) popularAdapter
        else when (searchTabPosition) {
            1 -> postFeedAdapter
            2 -> hashtagAdapter
            else -> null
        }
    }

    private fun initBottomNavReselect() {
        BottomNavigationReselected.onNavigationItemSelectedListener = object :
            OnNavigationItemReselectedListener {
            override fun onSelectSearch() {
                findNavController().popBackStack(R.id.searchFragment2, false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickEvents(binding: FragmentSearchNewBinding) {
        binding.apply {

            // The listener is set on the root, so v is the root view. A touch that reaches the
            // root hides the keyboard and is consumed.
            this.root.setOnTouchListener { v, event ->
                if (v != binding.edtSearch) {
                    view.keyboardHide()
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }

            binding.edtSearch.setOnTouchListener { _, event ->
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // Only ACTION_DOWN counts. compoundDrawables[2] is the end drawable, x is relative
                // to the field, and right - left is the field's width. The touch hits the close
                // icon when x lies within the icon's width of the right edge: a 400 px field with
                // a 48 px icon accepts x from 352. Such a tap clears the field, forces the next
                // users search and consumes the event.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    if (binding.edtSearch.text?.isNotEmpty() == true) {
                        if (binding.edtSearch.compoundDrawables.isNotEmpty()) {
                            val icon = binding.edtSearch.compoundDrawables[2]
                            if (icon != null && event.x >= binding.edtSearch.right - binding.edtSearch.left - binding.edtSearch.compoundDrawables[2].bounds.width()) {
                                binding.edtSearch.clear()
                                searchBinding?.edtSearch?.clearFocus()

                                forceSearch = true
                                filterText = null

                                view.keyboardHide()
                                return@setOnTouchListener true
                            }
                        }
                    }
                }
                return@setOnTouchListener false
            }

            // The cancel label clears the field like the close icon and also sets
            // searchTabPosition to 0 without selecting that tab, so the next text without a prefix
            // goes to the users tab.
            binding.txtSearchCancel.setOnClickListener {
                binding.edtSearch.clear()
                searchBinding?.edtSearch?.clearFocus()
                forceSearch = true
                filterText = null
                view.keyboardHide()

                searchTabPosition = 0
            }

            // Retry works like the error dialog's retry: agenda tab 0 clears and reloads hashtags,
            // and tab 1 reloads the popular feed.
            binding.incSearchNetworkInfo.txtNetworkRetry.setOnClickListener {
                if (agendaTabPosition == 0) {
                    searchViewModel.clearHashTagData()
                    observeHashTagResponse()
                } else {
                    popularAdapter?.refresh()
                    popularAdapter?.notifyDataSetChanged()
                }
            }

            swipeRefresh.setOnRefreshListener {
                // refresh() only schedules a reload in the paging adapter and returns, so
                // isRefreshing is true just around that call. The user, post and tag refreshes
                // below follow the same pattern.
                searchViewModel.isRefreshing = true
                popularAdapter?.refresh()
                popularAdapter?.notifyDataSetChanged()
                searchViewModel.isRefreshing = false
            }

            swipeRefreshOnTheAgenda.setOnRefreshListener {
                // Pulling the agenda list clears the view model's data and observes the hashtag
                // response again.
                searchViewModel.clearData()
                observeHashTagResponse()
            }

            swipeRefreshUser.setOnRefreshListener {
                searchViewModel.isRefreshingUser = true
                userAdapter?.refresh()
                userAdapter?.notifyDataSetChanged()
                searchViewModel.isRefreshingUser = false
            }

            swipeRefreshPost.setOnRefreshListener {
                searchViewModel.isRefreshingPost = true
                postFeedAdapter?.refresh()
                postFeedAdapter?.notifyDataSetChanged()
                searchViewModel.isRefreshingPost = false
            }

            swipeRefreshTags.setOnRefreshListener {
                searchViewModel.isRefreshingHashtag = true
                hashtagAdapter?.refresh()
                hashtagAdapter?.notifyDataSetChanged()
                searchViewModel.isRefreshingHashtag = false
            }
        }
    }

    fun observeHashtag() {
        // Skips when an active observer already exists; otherwise each hashtag PagingData is
        // handed to submitHashtagData.
        if (searchViewModel.searchHashTagFlow?.hasActiveObservers() == true) return

        searchViewModel.searchHashTagFlow?.observe(viewLifecycleOwner) {
            submitHashtagData(it)
        }
    }

    fun unRegisterMustAgreementReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mustAgreementReceiver)
    }
}
