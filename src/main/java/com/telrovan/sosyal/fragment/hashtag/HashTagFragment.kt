/*
 * Shows the feed for one hashtag in four tabs: popular, latest, users and posts of a chosen
 * category. Each tab has its own paging adapter, RecyclerView and swipe-to-refresh. onCreate reads
 * the hashtag and the signed-in user and builds the adapters, which outlive the view.
 * onViewCreated wires every list, re-observes streams started earlier, then fetches the
 * right-of-reply posts and only after that sets up the tabs, whose first selection starts that
 * tab's paging in HashtagViewModel. Feed item actions go to shared helper functions with the view
 * model, and edits, removals and refresh requests come back through the activity-scoped
 * SharedViewModel, observed between onResume and onPause.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.newcafes.ResponseNewCafe
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponsePostsTranslate
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.CategoryAdapter
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.adapter.UserLeaderAdapter
import com.telrovan.sosyal.adapter.UserLoadStateAdapter
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentHashTagBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.HashTagCafeFeedType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragmentDirections
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragmentDirections
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragmentDirections
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyFragmentDirections
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragmentDirections
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.initRecyclerViewScrollListener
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
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.unMuteUser
import com.telrovan.sosyal.utils.copyTextToClipboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

@AndroidEntryPoint
class HashTagFragment : Hilt_HashTagFragment() {
    internal val viewModel: HashtagViewModel by viewModels()
    /**
     * A separate BaseViewModel, used here only as the argument that setErrorMessage takes.
     */
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Used only for post translation.
     */
    private val languageViewModel: LanguageViewModel by viewModels()

    // The activity-scoped view model that carries feed edits and removals between screens.
    private val sharedViewModelLazy: Lazy<SharedViewModel> = createViewModelLazy(
        SharedViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this)
    )

    /**
     * Reads HashTagFragmentArgs from the fragment arguments on first access; onCreate takes the
     * hashtag and the fromActivity flag from its args.
     */
    private val navArgs: HashTagFragmentArgs by NavArgsLazy(HashTagFragmentArgs::class, FragmentArgumentsProvider(this))

    internal var binding: FragmentHashTagBinding? = null
    internal var thisAccountUserName: String? = null
    /**
     * Signed-in user's id, sent with reactions and blocks; where a non-null Int is required, 0 is
     * sent when it is null.
     */
    internal var thisAccountUserId: Int? = null

    // Popular posts
    internal var postAdapter: HomeViewAdapterNew? = null
    // Latest posts
    internal var latestAdapter: HomeViewAdapterNew? = null
    // Posts of the selected category
    internal var adapter: HomeViewAdapterNew? = null
    // Users of the hashtag
    internal var userAdapter: UserLeaderAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null

    /**
     * Scroll listeners added in onResume when auto play is on, kept so the next onResume and
     * onDestroyView remove exactly these instances.
     */
    private var popularScrollListener: RecyclerView.OnScrollListener? = null
    private var latestScrollListener: RecyclerView.OnScrollListener? = null
    private var categoryScrollListener: RecyclerView.OnScrollListener? = null
    private var ownBackStackEntry: NavBackStackEntry? = null

    /**
     * Makes setupTab run once per view; onViewCreated resets it before the right-of-reply request.
     */
    private var isTabSetUp = false

    // 0: popular, 1: latest, 2: users, 3: category (the order of HashTagCafeFeedType)
    var tabSelectedPosition = 0

    /**
     * Returns the same lazily created instance as feedViewModel.
     */
    fun sharedViewModel(): SharedViewModel = sharedViewModelLazy.value

    /**
     * The shared view model through which feed removals reach the other screens.
     */
    fun feedViewModel(): SharedViewModel = sharedViewModelLazy.value

    /**
     * Callers must handle null: the users tab and any unknown index have no feed adapter.
     */
    fun currentAdapter(): HomeViewAdapterNew? {
        // Example: position 2, the users tab, gives null because that tab uses a UserLeaderAdapter
        // and not a feed adapter.
        return when (tabSelectedPosition) {
            0 -> postAdapter
            1 -> latestAdapter
            3 -> adapter
            else -> null
        }
    }

    /**
     * The feed adapter of the selected tab, as currentAdapter.
     */
    fun feedAdapter(): HomeViewAdapterNew? = currentAdapter()

    /**
     * Unlike currentAdapter, the users tab does have a list here, so reselecting it still scrolls
     * to the top.
     */
    fun getRecyclerView(binding: FragmentHashTagBinding): RecyclerView? {
        return when (tabSelectedPosition) {
            0 -> binding.recyclerViewHashtag
            1 -> binding.recyclerViewHashtagLatest
            2 -> binding.recyclerViewUser
            3 -> binding.recyclerViewHashtagCat
            else -> null
        }
    }

    /* Agreement retries: each tab reloads its own list. */
    fun onTab0Agreed() {
        refreshTab(0)
    }

    fun onTab1Agreed() {
        refreshTab(1)
    }

    fun onTab2Agreed() {
        refreshTab(2)
    }

    fun onTab3Agreed() {
        refreshTab(3)
    }

    /**
     * Each case refreshes one adapter and leaves the other tabs alone. isRefreshing is true only
     * while the refresh() call runs and is false again as soon as it returns.
     */
    private fun refreshTab(position: Int) {
        viewModel.isRefreshing = true
        when (position) {
            0 -> postAdapter?.refresh()
            1 -> latestAdapter?.refresh()
            2 -> userAdapter?.refresh()
            3 -> adapter?.refresh()
        }
        viewModel.isRefreshing = false
    }

    /**
     * One listener serves the popular, latest and category adapters, so every feed tab reacts to
     * taps the same way.
     */
    private fun createFeedAdapter(): HomeViewAdapterNew =
        HomeViewAdapterNew(object : HomeItemComponentListener {
            // isLiked already holds the state after the click, so true sends a like.
            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // The shared model gets a copy with the new counters before the request is sent,
                // so other screens can pick up the change.
                updateFeedItemInSharedModel(cafeFeedItem)
                if (cafeFeedItem.isLiked) {
                    requireContext().setCafeItemLike(
                        layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                } else {
                    requireContext().setCafeItemUnLike(
                        layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                }
            }

            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Same order as for likes: shared copy first, then isDisliked true sends a dislike
                // and false removes it.
                updateFeedItemInSharedModel(cafeFeedItem)
                if (cafeFeedItem.isDisliked) {
                    requireContext().setCafeItemDislike(
                        layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                } else {
                    requireContext().setCafeItemUnDislike(
                        layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                }
            }

            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Own posts cannot be reposted.
                if (thisAccountUserName == cafeFeedItem.responseUser?.userName) {
                    setAlertDialog(requireContext(), "", getValue("post.repostErrorLabel.text"), getValue("post.repostErrorOkButton.text"), null, CloseDialogAction, null, false)
                } else {
                    // An existing repost is removed; RemoveFeedHandler receives the fragment and
                    // the item for what follows the deletion.
                    if (cafeFeedItem.isReposted) {
                        requireActivity().setDeletePost(
                            layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId ?: 0, viewLifecycleOwner,
                            RemoveFeedHandler(this@HashTagFragment, cafeFeedItem)
                        )
                    } else {
                        // A new repost opens PostActivity only when the forbidden check for adding
                        // a category post passes; otherwise the tap does nothing here.
                        if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                                requireContext(), ForbiddenType.POST_CATEGORY_ADD.value
                            )
                        ) {
                            startActivity(Intent(requireActivity(), PostActivity::class.java).apply {
                                putExtra("postItem", bundleOf("postDetail" to cafeFeedItem))
                                // indexOfItem is null when the selected tab has no feed adapter.
                                putExtra("indexOfItem", currentAdapter()?.let { getIndexOfClickedItemNew(cafeFeedItem, it) })
                            })
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
            }

            override fun onDeletePostClick(feedId: Int) {
                // Nothing is deleted here: the dialog is shown with DeletePostDialogAction, which
                // receives the fragment and the feed id.
                setAlertDialog(
                    requireContext(), "", getValue("post.removeSwipePostLabel.text"), getValue("post.removeSwipeOkButton.text"), getValue("post.removeSwipeCancelButton.text"),
                    DeletePostDialogAction(this@HashTagFragment, feedId), DismissDialogListener, true
                )
            }

            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                // A null user gives the name "null", since toString on a null value yields that
                // text.
                val userName = cafeFeedItem.responseUser?.userName.toString()
                // A null iFollowed counts as not followed, so the tap sends a follow.
                if (cafeFeedItem.responseUser?.iFollowed == true) {
                    requireContext().unFollowUser(layoutInflater, viewModel, userName, viewLifecycleOwner,
                        UnfollowUserAction(this@HashTagFragment, cafeFeedItem))
                } else {
                    requireContext().followUser(layoutInflater, viewModel, userName, viewLifecycleOwner,
                        FollowUserAction(this@HashTagFragment, cafeFeedItem))
                }
            }

            override fun onMuteClick(userId: Long?) {
                // A null user id ignores the tap, here and in onUnMuteClick.
                userId?.let {
                    requireContext().muteUser(layoutInflater, viewModel, it, viewLifecycleOwner,
                        MuteUserAction(this@HashTagFragment, it))
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(layoutInflater, viewModel, it, viewLifecycleOwner,
                        MuteUserHandler(this@HashTagFragment, it))
                }
            }

            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                // The block request goes straight through the view model, and onBlockResponse
                // handles each state it emits.
                userId?.let { blockedUserId ->
                    viewModel.blockUser(thisAccountUserId ?: 0, blockedUserId).observe(viewLifecycleOwner) { res ->
                        onBlockResponse(feedId, position, res)
                    }
                }
            }

            override fun onReportIncorrectCategoryClick(postId: Long) {
                requireContext().reportIncorrectCategory(layoutInflater, viewModel, postId, viewLifecycleOwner)
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                navigateFragment(MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                    MediaDetailParameters(cafeFeedItem)))
            }

            override fun onLinkClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, link: String?, isPostLink: Boolean) {
                findNavController().navigate(LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                    LinkDetailParameters(
                        cafeFeedItem,
                        link,
                        isPostLink,
                        currentAdapter()?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                    )
                ))
            }

            override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                navigateFragment(WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                    WebViewParameters(pageUrl, pageType)))
            }

            override fun onUserClickWithUserName(userName: String) {
                openUserProfile(userName)
            }

            override fun onHashTagClick(hashTag: String?) {
                // The same hashtag stays on this page.
                if (hashTag != viewModel.hashtag) {
                    navigateFragment(HashTagFragmentDirections.actionGlobalHashTagFragment2(HashTagParameters(hashTag)))
                }
            }

            override fun onSurveyOptionsClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, orderId: Int?) {
                // Both ids are sent as strings; a null orderId becomes the text "null".
                requireContext().setSurveyVote(
                    layoutInflater, viewModel, cafeFeedItem.feedId.toString(), orderId.toString(), viewLifecycleOwner,
                    SurveyVoteHandler(this@HashTagFragment, cafeFeedItem, orderId)
                )
            }

            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                // A tap outside the comment control opens post detail with the item's index in the
                // selected tab; a comment tap opens the reply screen with the item instead.
                if (!isFromComment) {
                    navigateFragment(PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                        PostDetailParameters(
                            cafeFeedItem.feedId,
                            currentAdapter()?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                            isFromComment
                        )))
                } else {
                    navigateFragment(SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                        SendReplyParameters(cafeFeedItem)))
                }
            }

            override fun onPinClick(postId: Int) {
                // The trailing lambda is empty, so nothing further happens here once pinning
                // completes; onUnPinClick does the same.
                requireContext().setPinned(layoutInflater, viewModel, postId, viewLifecycleOwner) {}
            }

            override fun onUnPinClick(params: String?) {
                requireContext().setUnPinned(layoutInflater, viewModel, params, viewLifecycleOwner) {}
            }

            override fun translateClick(postId: Int) {
                translatePost(postId)
            }

            // isLiked is the state before the click.
            override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
                // Unlike onNewLikeClick, this path checks the forbidden list first and does not
                // update the shared model; a forbidden endpoint sends nothing.
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_LIKE.value)) {
                    if (!isLiked) {
                        requireContext().setCafeItemLike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    } else {
                        requireContext().setCafeItemUnLike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    }
                }
            }

            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
                // Dislike follows the same rule: the endpoint check first, then false sends a
                // dislike and true removes it.
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_DISLIKE.value)) {
                    if (!isDisliked) {
                        requireContext().setCafeItemDislike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    } else {
                        requireContext().setCafeItemUnDislike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    }
                }
            }

            override fun onReportPost(postId: Int) {
                initReportPostBottomSheet(layoutInflater, postId, viewModel, requireContext(), viewLifecycleOwner)
            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {
                copyTextToClipboard(copiedText.post, requireContext())
            }
        })

    // Hands a copy with the reaction counters of the item to the shared model
    private fun updateFeedItemInSharedModel(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        // Only these fields are set on the new CafeFeed; every other field keeps the constructor's
        // default.
        sharedViewModel().setCafeFeedItem(
            ResponseCafeFeed.CafeFeed(
                feedId = cafeFeedItem.feedId,
                likeCount = cafeFeedItem.likeCount,
                repostCount = cafeFeedItem.repostCount,
                dislikeCount = cafeFeedItem.dislikeCount,
                replyCount = cafeFeedItem.replyCount,
                isLiked = cafeFeedItem.isLiked,
                isReposted = cafeFeedItem.isReposted,
                isDisliked = cafeFeedItem.isDisliked,
                multiImageState = cafeFeedItem.multiImageState,
                videoPosition = cafeFeedItem.videoPosition
            )
        )
    }

    private fun openUserProfile(userName: String?) {
        // The current user's own name opens the nested profile graph.
        if (thisAccountUserName != userName) {
            navigateFragment(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                OtherUserParameters(userName)))
        } else {
            findNavController().navigate(R.id.action_global_nested_graph_profil,
                NestedGraphProfilArgs(thisAccountUserName.toString(), false).toBundle())
        }
    }

    /**
     * Follow state is read from userItem.user?.iFollowed, null counting as not followed; inside
     * these lambdas this is the fragment, which the callbacks receive along with the item.
     */
    private fun createUserAdapter(): UserLeaderAdapter =
        UserLeaderAdapter(
            onFollowOrUnFollowListener = { _, userItem ->
                val userName = userItem.user?.userName.toString()
                if (userItem.user?.iFollowed == true) {
                    requireContext().unFollowUser(layoutInflater, viewModel, userName, viewLifecycleOwner,
                        UnfollowUserCallback(userItem, this))
                } else {
                    requireContext().followUser(layoutInflater, viewModel, userName, viewLifecycleOwner,
                        FollowUserCallback(userItem, this))
                }
            },
            onOpenProfileListener = { _, userItem ->
                openUserProfile(userItem.user?.userName)
            }
        )

    private fun onBlockResponse(feedId: Int, position: Int, res: GlobalResponse<*>?) {
        // A null response is ignored, and LOADING falls through to the empty branch.
        if (res == null) return
        when (res.status) {
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
            }

            ResponseStatus.SUCCESS -> {
                // Data that is not a BaseResponse gives a null error, which takes the success
                // path.
                val error = (res.data as? BaseResponse<*>)?.error
                if (error != null && !error.isErrorResponseNull()) {
                    error.message?.let { message ->
                        setErrorMessage(message, requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner)
                    }
                } else {
                    // The removal goes to the shared model by feed id alone, and the row at the
                    // given position is removed from the selected tab's adapter.
                    sharedViewModel().removeCafeFeedItem(ResponseCafeFeed.CafeFeed(feedId = feedId))
                    currentAdapter()?.notifyItemRemoved(position)
                    ModelManager.uiRefreshPair = Pair(-1, true)
                }
                // The progress dialog is dismissed after both success branches.
                dismissProgressBarDialog()
            }

            else -> {}
        }
    }

    private fun translatePost(postId: Int) {
        // Observed with the fragment itself as owner, not the view lifecycle, so the answer is
        // handled even across a view recreation.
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
                // A non-null success means a translation arrived; its text and post id replace any
                // earlier translation in languageManager, and the whole list is rebound so the row
                // with that id can show it.
                if (success != null) {
                    dismissProgressBarDialog()
                    // Only one translation is kept at a time.
                    languageManager.apply {
                        this.translatePost = (res.data!! as ResponsePostsTranslate).data?.translatedText
                        this.translatePostId = postId
                    }
                    currentAdapter()?.notifyDataSetChanged()
                } else if (error?.message != null) {
                    dismissProgressBarDialog()
                    setAlertDialog(
                        requireContext(), "", getValue("settings.SchangeLanguageErrorLabel.text"), getValue("settings.changeLanguageOkButton.text"), "", DismissDialogListener, null, false
                    )
                    currentAdapter()?.notifyDataSetChanged()
                } else {
                    dismissProgressBarDialog()
                }
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
                currentAdapter()?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /* Lists */
    private fun setupPopularList(binding: FragmentHashTagBinding) {
        // Returns early once the adapter has been released.
        val feedAdapter = postAdapter ?: return
        binding.recyclerViewHashtag.setHasFixedSize(true)
        // With no view cache, rows scrolled off screen go back to the shared pool and are rebound
        // when they return.
        binding.recyclerViewHashtag.setItemViewCacheSize(0)
        binding.recyclerViewHashtag.addItemDecoration(requireContext().getItemDecoration())
        // The RecyclerView holds the combined adapter, not the feed adapter itself, so code that
        // needs the feed adapter uses the field rather than recyclerView.adapter.
        binding.recyclerViewHashtag.adapter = feedAdapter.withLoadStateHeaderAndFooter(
            PostLoadStateAdapterNew(feedAdapter),
            PostLoadStateAdapterNew(feedAdapter)
        )
        binding.swipeRefreshHashtag.setOnRefreshListener(RefreshAction(this))

        // launchWhenCreated on the view lifecycle scope ties these collectors to the view, so they
        // stop when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            LoadStateCollector(feedAdapter, this@HashTagFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy drops load states whose PostRefreshStateSelector key has not
            // changed; the rest go through PostLoadStateFilter to PostScrollCollector.
            feedAdapter.loadStateFlow
                .distinctUntilChangedBy(PostRefreshStateSelector)
                .let { PostLoadStateFilter(it) }
                .collect(PostScrollCollector(this@HashTagFragment))
        }
        showRefreshErrors(feedAdapter)
    }

    private fun setupLatestList(binding: FragmentHashTagBinding) {
        val feedAdapter = latestAdapter ?: return
        binding.recyclerViewHashtagLatest.setHasFixedSize(true)
        binding.recyclerViewHashtagLatest.setItemViewCacheSize(0)
        binding.recyclerViewHashtagLatest.addItemDecoration(requireContext().getItemDecoration())
        binding.recyclerViewHashtagLatest.adapter = feedAdapter.withLoadStateHeaderAndFooter(
            PostLoadStateAdapterNew(feedAdapter),
            PostLoadStateAdapterNew(feedAdapter)
        )
        binding.swipeRefreshHashtagLatest.setOnRefreshListener(RefreshAction(this))

        // LatestLoadStateObserver is passed directly as the coroutine block, while
        // LatestPostDetailLoader runs in a second coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(LatestLoadStateObserver(feedAdapter, this))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            LatestPostDetailLoader(feedAdapter, this@HashTagFragment).load()
        }
        showRefreshErrors(feedAdapter)
    }

    private fun setupCategoryList(binding: FragmentHashTagBinding) {
        val feedAdapter = adapter ?: return
        binding.recyclerViewHashtagCat.setHasFixedSize(true)
        binding.recyclerViewHashtagCat.setItemViewCacheSize(0)
        binding.recyclerViewHashtagCat.addItemDecoration(requireContext().getItemDecoration())
        binding.recyclerViewHashtagCat.adapter = feedAdapter.withLoadStateHeaderAndFooter(
            PostLoadStateAdapterNew(feedAdapter),
            PostLoadStateAdapterNew(feedAdapter)
        )
        // The category tab uses RefreshFeedAction, while the popular and latest tabs use
        // RefreshAction.
        binding.swipeRefreshHashtagCat.setOnRefreshListener(RefreshFeedAction(this))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated(CatLoadStateObserver(feedAdapter, this))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            CatPostDetailLoader(feedAdapter, this@HashTagFragment).load()
        }
        showRefreshErrors(feedAdapter)

        // The category chips above the list choose which category's posts are paged.
        binding.recyclerViewHashtagCategories.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The chips reuse the category adapter made in onCreate, so the chip list survives view
        // recreation with the adapter.
        binding.recyclerViewHashtagCategories.adapter = categoryAdapter
        // Every state of the category list request goes to onCafeListResponse.
        viewModel.allCafeNew?.observe(viewLifecycleOwner) { response ->
            onCafeListResponse(response)
        }
    }

    private fun setupUserList(binding: FragmentHashTagBinding) {
        val usersAdapter = userAdapter ?: return
        binding.recyclerViewUser.setHasFixedSize(false)
        binding.recyclerViewUser.adapter = usersAdapter.withLoadStateHeaderAndFooter(
            UserLoadStateAdapter(usersAdapter),
            UserLoadStateAdapter(usersAdapter)
        )
        // The users tab refreshes directly through refreshTab(2).
        binding.swipeRefreshHashtagUser.setOnRefreshListener { refreshTab(2) }

        val refreshIndicatorUpdater = RefreshIndicatorUpdater(binding)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops an update still being handled when a newer load state arrives.
            usersAdapter.loadStateFlow.collectLatest { refreshIndicatorUpdater.update(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            usersAdapter.loadStateFlow
                .distinctUntilChangedBy(UserRefreshStateSelector)
                .let { UserLoadStateFilter(it) }
                .collect(UserLoadStateCollector(this@HashTagFragment, binding))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The same refresh-only error rule as showRefreshErrors, applied to the users adapter.
            usersAdapter.loadStateFlow.collectLatest { loadStates ->
                (loadStates.refresh as? LoadState.Error)?.error?.message?.showNetworkError(requireContext())
            }
        }
    }

    // Only errors on refresh show a network error; append and prepend errors do not.
    private fun showRefreshErrors(feedAdapter: HomeViewAdapterNew) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            feedAdapter.loadStateFlow.collectLatest { loadStates ->
                (loadStates.refresh as? LoadState.Error)?.error?.message?.showNetworkError(requireContext())
            }
        }
    }

    private fun observePopularFlow() {
        // Handing the view lifecycle to submitData lets the adapter stop consuming this page
        // stream when the view is destroyed; the same holds for the other three streams.
        viewModel.popularWithHasTagFlow?.observe(viewLifecycleOwner) { pagingData ->
            postAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    private fun observeLatestFlow() {
        viewModel.lastWithHasTagFlow?.observe(viewLifecycleOwner) { pagingData ->
            latestAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    private fun observeUserFlow() {
        viewModel.userWithHasTagFlow?.observe(viewLifecycleOwner) { pagingData ->
            userAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    private fun observeCategoryFlow() {
        viewModel.hasTagAndCatFlow?.observe(viewLifecycleOwner) { pagingData ->
            adapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    /**
     * Starts the paging of a tab the first time it is shown. initState holds, per stream, whether
     * it was started: 0 last, 1 user, 2 category, 3 popular.
     */
    private fun launchTab(position: Int) {
        // Example: opening the latest tab, position 1, checks initState[0]; once that stream has
        // started, coming back to the tab launches and observes nothing new, and
        // observeStartedFlows covers a recreated view.
        when (position) {
            0 -> if (!viewModel.initState[3]) {
                viewModel.launchPopularWithHashTagPagingAsync()
                observePopularFlow()
            }
            1 -> if (!viewModel.initState[0]) {
                viewModel.launchLastWithHashTagPagingAsync()
                observeLatestFlow()
            }
            2 -> if (!viewModel.initState[1]) {
                viewModel.launchUserWithHashTagPagingAsync()
                observeUserFlow()
            }
            3 -> if (!viewModel.initState[2]) {
                viewModel.launchCatHashTagPagingAsync()
                observeCategoryFlow()
            }
        }
    }

    // A recreated view observes the streams that were started before.
    private fun observeStartedFlows() {
        if (viewModel.initState[3]) observePopularFlow()
        if (viewModel.initState[0]) observeLatestFlow()
        if (viewModel.initState[1]) observeUserFlow()
        if (viewModel.initState[2]) observeCategoryFlow()
    }

    /**
     * Only the selected tab's refresh container is visible, and the category chips show only on
     * tab 3; the four empty-content messages are hidden on every call.
     */
    private fun updateTabVisibility() {
        binding?.run {
            swipeRefreshHashtag.visibility = if (tabSelectedPosition == 0) View.VISIBLE else View.GONE
            swipeRefreshHashtagLatest.visibility = if (tabSelectedPosition == 1) View.VISIBLE else View.GONE
            swipeRefreshHashtagUser.visibility = if (tabSelectedPosition == 2) View.VISIBLE else View.GONE
            swipeRefreshHashtagCat.visibility = if (tabSelectedPosition == 3) View.VISIBLE else View.GONE
            recyclerViewHashtagCategories.visibility = if (tabSelectedPosition == 3) View.VISIBLE else View.GONE
            txtMessageEmptyContentHashtag.visibility = View.GONE
            txtMessageEmptyContentLatest.visibility = View.GONE
            txtMessageEmptyContentUser.visibility = View.GONE
            txtMessageEmptyContentCat.visibility = View.GONE
        }
    }

    private fun setupTab() {
        val tabLayout = binding?.tabLayoutHashtagCafeFeed
        // The listener is added before any selection below, so a tab selected from code also runs
        // launchTab.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0.
                tabSelectedPosition = tab?.position ?: 0
                viewModel.tabPosition = tabSelectedPosition
                // A position past the end of the enum falls back to POPULAR.
                viewModel.hashTagCafeFeedType = HashTagCafeFeedType.values()
                    .getOrElse(tabSelectedPosition) { HashTagCafeFeedType.POPULAR }
                VideoComponent.considerCleanupAllPlayerCache()
                launchTab(tabSelectedPosition)
                updateTabVisibility()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Reselecting a tab scrolls its list back to the top.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                binding?.let { getRecyclerView(it)?.smoothScrollToPosition(0) }
            }
        })
        // The tab chosen before is restored on a recreated view.
        tabSelectedPosition = viewModel.tabPosition
        // TabLayout does not call onTabSelected for a tab that is already selected, so in that
        // case the tab's paging is started directly.
        if (tabLayout?.selectedTabPosition == tabSelectedPosition) {
            launchTab(tabSelectedPosition)
        } else {
            tabLayout?.getTabAt(tabSelectedPosition)?.select()
        }
        updateTabVisibility()
        // Deep links are handled only after the initial selection, through the delayed post in
        // deepLinkControl.
        deepLinkControl()
    }

    private fun handleDeepLinkHashTagTab() {
        val tabLayout = binding?.tabLayoutHashtagCafeFeed
        // Only the first flag that is set is acted on and cleared.
        if (DeepLinkManager.deepLinkHashTagPopular) {
            tabLayout?.getTabAt(0)?.select()
            DeepLinkManager.deepLinkHashTagPopular = false
        } else if (DeepLinkManager.deepLinkHashTagLatest) {
            tabLayout?.getTabAt(1)?.select()
            DeepLinkManager.deepLinkHashTagLatest = false
        } else if (DeepLinkManager.deepLinkHashTagUsers) {
            tabLayout?.getTabAt(2)?.select()
            DeepLinkManager.deepLinkHashTagUsers = false
        } else if (DeepLinkManager.deepLinkHashTagCategory) {
            // The category is set before the tab switch, so the category stream already has its id
            // when tab 3 starts.
            selectCategory(DeepLinkManager.deepLinkHashTagCategoryId)
            tabLayout?.getTabAt(3)?.select()
            DeepLinkManager.deepLinkHashTagCategory = false
        }
    }

    /**
     * The tab is selected one second later on the main looper, after setupTab made its initial
     * selection.
     */
    private fun deepLinkControl() {
        Handler(Looper.getMainLooper()).postDelayed({
            handleDeepLinkHashTagTab()
        }, 1000L)
    }

    // A new category id switches the category stream to that category's posts.
    private fun selectCategory(cafeId: Int) {
        viewModel.cafeId = cafeId
        // The LiveData is set only when the id differs, so choosing the current category again
        // does not emit to its observers.
        if (viewModel.cafeIdLive.value != cafeId) {
            viewModel.cafeIdLive.value = cafeId
        }
    }

    private fun onCafeListResponse(res: GlobalResponse<ResponseNewCafe>) {
        when (res.status) {
            ResponseStatus.ERROR -> {
                // Clearing the cached LiveData makes the next read of BaseViewModel.allCafeNew
                // send a new request.
                ModelManager.allCafeNewResponse = null
                res.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val error = res.data?.error
                if (error?.message?.isNotEmpty() == true) {
                    error.message?.let { message ->
                        setErrorMessage(message, requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner)
                    }
                } else {
                    // Null inner lists are dropped and the rest flattened in order: [[a, b], null,
                    // [c]] gives [a, b, c].
                    val categories = res.data?.data?.flatMap { it.orEmpty() }.orEmpty()
                    categoryAdapter?.submitList(categories)
                    // Until a category is chosen, the first one is shown.
                    if (viewModel.cafeIdLive.value == null) {
                        categories.firstOrNull()?.cafeDesc?.cafeId?.let { selectCategory(it) }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The right-of-reply posts are stored before the lists start paging, since every page puts them
     * on top.
     */
    private fun loadRightOfReplyPosts() {
        // setupTab waits for this response, on success and on error alike, and isTabSetUp lets it
        // run once per view; LOADING does nothing.
        viewModel.getRightOfReplyPost()?.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    val cafeFeeds = response.data?.cafeFeeds
                    // Posts are stored only when the response has no error object and carries a
                    // list; otherwise nothing is stored.
                    if (response.data?.error == null && cafeFeeds != null) {
                        LocaleStorageManager.setRightReplyFromList("rightReplyCafeFeed", ArrayList(cafeFeeds))
                    }
                    if (!isTabSetUp) {
                        isTabSetUp = true
                        setupTab()
                    }
                }
                ResponseStatus.ERROR -> {
                    response.message?.showNetworkError(requireContext())
                    if (!isTabSetUp) {
                        isTabSetUp = true
                        setupTab()
                    }
                }
            }
        }
    }

    /**
     * The adapters are created once per fragment instance and outlive view recreation. They are
     * released in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null hashtag becomes the text "null".
        viewModel.hashtag = navArgs.args.hashtag.toString()
        // Compared with true, so a null or false flag leaves ModelManager.isFromActivity as it
        // was; it is never reset here.
        if (navArgs.args.fromActivity == true) {
            ModelManager.isFromActivity = true
        }

        LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java).apply {
            thisAccountUserName = this?.userName.toString()
            thisAccountUserId = this?.userId
        }

        // Three separate feed adapters, one per feed tab, each built with the same listener logic.
        postAdapter = createFeedAdapter()
        latestAdapter = createFeedAdapter()
        adapter = createFeedAdapter()
        userAdapter = createUserAdapter()

        // A chip tap switches the category stream to that category; deselecting does nothing.
        categoryAdapter = CategoryAdapter(true, object : CategoryAdapter.CategoryOnClickListener {
            override fun onSelectClick(categoryItem: ResponseCafe.CafeList, position: Long) {
                categoryItem.cafeDesc?.cafeId?.let { selectCategory(it) }
            }

            override fun onDeselectClick(categoryItem: ResponseCafe.CafeList, position: Long) {}
        }, false, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused; after onDestroyView it is null, so the layout is inflated
        // again.
        if (binding?.root == null) {
            binding = FragmentHashTagBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ownBackStackEntry = findNavController().currentBackStackEntry
        navigationBarAndFabVisibility(true, true)
        // A recreated view must set up its tabs again, so the flag is reset before the
        // right-of-reply request.
        isTabSetUp = false

        binding?.let { binding ->
            binding.txtHashtagTitle.text = "#${viewModel.hashtag}"
            binding.imgBtnHashtagBack.setOnClickListener { requireActivity().onBackPressed() }

            // Lists are wired before observeStartedFlows, so re-observed page data lands in
            // adapters already attached to their RecyclerViews.
            setupPopularList(binding)
            setupLatestList(binding)
            setupUserList(binding)
            setupCategoryList(binding)
        }
        observeStartedFlows()

        // The tabs, and with them the first paging of any tab, start only from this response's
        // observer.
        loadRightOfReplyPosts()

        // Both agreement signals show the same error message. Choosing retry reloads the current
        // tab.
        lifecycleScope.launchWhenCreated {
            viewModel.mustAgreementReceived.observe(viewLifecycleOwner) { isReceived ->
                if (isReceived) {
                    setErrorMessage("1201-Must", requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner,
                        TabAgreementListener(this@HashTagFragment))
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.mustAgreementReceivedByCdnTokenService.observe(viewLifecycleOwner) { isReceived ->
                if (isReceived) {
                    setErrorMessage("1201-Must", requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner,
                        TabAgreementListener(this@HashTagFragment))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        updateTabVisibility()

        sharedViewModel().apply {
            // The users tab is left out of this refresh.
            this.refreshHashtag.observe(viewLifecycleOwner) { isRefresh ->
                // Any non-null value refreshes the lists once; the flag is then reset.
                isRefresh?.let {
                    refreshTab(0)
                    refreshTab(1)
                    refreshTab(3)
                    resetRefreshHashtag()
                }
            }

            this.cafeFeedItemHashtag.observe(viewLifecycleOwner) { cafeFeedItem ->
                if (cafeFeedItem != null) {
                    // An edited item is applied through the view model's Edit event and the signal
                    // is reset, so the same edit is not applied twice.
                    viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    resetCafeFeedItemHashtag()
                }
                // The rebind runs on every emission, null included.
                currentAdapter()?.notifyDataSetChanged()
            }

            this.removeItemHashtag.observe(viewLifecycleOwner) { cafeFeedItem ->
                if (cafeFeedItem != null) {
                    // Removals are applied by feed id and the signal is reset the same way.
                    viewModel.onFeedEvents(BaseFeedEvents.Remove(cafeFeedItem.feedId))
                    resetRemoveItemHashtag()
                }
            }
        }

        // init media players if auto play is available
        if (AppConstants.isAutoPlay) {
            // Old listeners are removed first, so repeated resumes do not stack listeners on the
            // same lists.
            popularScrollListener?.let { binding?.recyclerViewHashtag?.removeOnScrollListener(it) }
            latestScrollListener?.let { binding?.recyclerViewHashtagLatest?.removeOnScrollListener(it) }
            categoryScrollListener?.let { binding?.recyclerViewHashtagCat?.removeOnScrollListener(it) }
            popularScrollListener = binding?.recyclerViewHashtag?.let {
                initRecyclerViewScrollListener(postAdapter, it)
            }
            latestScrollListener = binding?.recyclerViewHashtagLatest?.let {
                initRecyclerViewScrollListener(latestAdapter, it)
            }
            categoryScrollListener = binding?.recyclerViewHashtagCat?.let {
                initRecyclerViewScrollListener(adapter, it)
            }

            // Only the selected tab, and only when it has a feed adapter, gets the delayed
            // listenScrollStateChanges call 1500 ms after resume; the users tab gets none.
            binding?.let { binding ->
                getRecyclerView(binding)?.let { recyclerView ->
                    currentAdapter()?.let { adapter ->
                        Handler(Looper.getMainLooper()).postDelayed({ listenScrollStateChanges(adapter, recyclerView, 0) }, 1500L)
                    }
                }
            }
        }
    }

    /**
     * Removes the shared observers that onResume adds, so each resume adds its observers once.
     */
    override fun onPause() {
        sharedViewModel().apply {
            this.refreshHashtag.removeObservers(viewLifecycleOwner)
            this.cafeFeedItemHashtag.removeObservers(viewLifecycleOwner)
            this.removeItemHashtag.removeObservers(viewLifecycleOwner)
        }

        VideoComponent.considerCleanupPlayerCache(true)
        // Keeps the first visible row; 0 lets the lists scroll back to the top after a refresh.
        viewModel.recyclerViewPosition = (binding?.let { getRecyclerView(it)?.layoutManager } as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: 0
        super.onPause()
    }

    override fun onDestroyView() {
        // Observers of the page streams are removed before the binding goes, so a recreated view
        // adds its own through observeStartedFlows.
        viewModel.popularWithHasTagFlow?.removeObservers(viewLifecycleOwner)
        viewModel.lastWithHasTagFlow?.removeObservers(viewLifecycleOwner)
        viewModel.userWithHasTagFlow?.removeObservers(viewLifecycleOwner)
        viewModel.hasTagAndCatFlow?.removeObservers(viewLifecycleOwner)

        binding?.run {
            popularScrollListener?.let { recyclerViewHashtag.removeOnScrollListener(it) }
            latestScrollListener?.let { recyclerViewHashtagLatest.removeOnScrollListener(it) }
            categoryScrollListener?.let { recyclerViewHashtagCat.removeOnScrollListener(it) }
            // Adapters are detached from all five lists because they outlive the view.
            recyclerViewHashtag.adapter = null
            recyclerViewHashtagLatest.adapter = null
            recyclerViewHashtagCat.adapter = null
            recyclerViewHashtagCategories.adapter = null
            recyclerViewUser.adapter = null
        }
        popularScrollListener = null
        latestScrollListener = null
        categoryScrollListener = null

        // Clears the view models held in the captured back stack entry's store.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // clearData is called with -1 before the adapters are released.
        viewModel.clearData(-1)

        // Adapters are released only now, since they were kept across view recreation.
        postAdapter = null
        latestAdapter = null
        adapter = null
        userAdapter = null
        categoryAdapter = null

        // The translation shared through languageManager is cleared so that it does not show up in
        // other feeds.
        languageManager.apply {
            translatePost = null
            translatePostId = null
        }

        super.onDestroy()
    }
}
