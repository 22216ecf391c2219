/*
 * Shows one user's posts as a paged list and turns taps on those posts into follow, like, repost,
 * pin, delete, report and navigation actions. onCreate builds a single HomeViewAdapterNew that
 * outlives each view, and every new view attaches it to its RecyclerView and feeds it the
 * PagingData from ProfilePostViewModel.usersPostFlow. Item callbacks mostly pass viewModel and
 * viewLifecycleOwner to Context helpers, along with an action object that receives this fragment
 * so the list can be updated afterwards. Edit, remove and refresh events from the activity-scoped
 * SharedViewModel are observed only between onResume and onPause, and each is reset once handled.
 * The companion isRefresh flag is shared by all instances: when it is set at onCreateView, paging
 * restarts and the first inserted range scrolls the list to the top.
 */
package com.telrovan.sosyal.fragment.profil.post

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentProfilePostBinding
import com.telrovan.sosyal.enums.FeedPageType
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
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.initRecyclerViewScrollListener
import com.telrovan.sosyal.utils.initReportPostBottomSheet
import com.telrovan.sosyal.utils.listenScrollStateChanges
import com.telrovan.sosyal.utils.muteUser
import com.telrovan.sosyal.utils.reportIncorrectCategory
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCafeItemDislike
import com.telrovan.sosyal.utils.setCafeItemLike
import com.telrovan.sosyal.utils.setCafeItemUnDislike
import com.telrovan.sosyal.utils.setCafeItemUnLike
import com.telrovan.sosyal.utils.setDeletePost
import com.telrovan.sosyal.utils.setPinned
import com.telrovan.sosyal.utils.setSurveyVote
import com.telrovan.sosyal.utils.setUnPinned
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.unMuteUser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class ProfilePostFragment(var username: String? = null) : Hilt_ProfilePostFragment() {

    /**
     * Fragment-scoped, and passed as the request executor to every action helper below.
     */
    internal val viewModel by viewModels<ProfilePostViewModel>()
    internal val communicationViewModel by viewModels<BaseViewModel>()
    /**
     * Activity-scoped, so events posted by other screens in the same activity reach this fragment.
     */
    internal val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Copied from the stored user in onCreate. The like helpers receive it as it is, while block
     * and delete fall back to 0 when it is null.
     */
    private var userId: Int? = null

    /**
     * Nulled in onDestroyView and onDestroy, and every use goes through a safe call, so calls made
     * while there is no view do nothing.
     */
    private var binding: FragmentProfilePostBinding? = null
    /**
     * Kept so onResume can remove the previous listener before it installs a new one, which stops
     * listeners from piling up over repeated resumes.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Registered on the long-lived adapter for each new view and unregistered in onDestroyView.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    internal var adapter: HomeViewAdapterNew? = null
    private var currentUser: ResponseUser? = null
    /**
     * True from onCreate until the first refresh reaches NotLoading. onCreateView reads it to
     * decide whether txtDataLoading is shown.
     */
    internal var loading = false
    internal var initialized = false

    companion object {
        /**
         * Lives in the companion, so a single value is shared by all instances and survives
         * recreation of the fragment.
         */
        var isRefresh = false
    }

    /**
     * Called once from onCreate. The listener's requireContext, layoutInflater and
     * viewLifecycleOwner calls run only when an item is tapped, not when the adapter is built.
     */
    private fun createHomeFeedAdapter(): HomeViewAdapterNew {
        return HomeViewAdapterNew(object : HomeItemComponentListener {
            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                // A null user or a null flag counts as not followed and takes the follow branch. A
                // missing userName is passed as the text "null".
                if (cafeFeedItem.responseUser?.iFollowed == true) {
                    requireContext().unFollowUser(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.responseUser?.userName.toString(),
                        viewLifecycleOwner,
                        UnfollowAction(this@ProfilePostFragment, cafeFeedItem))
                } else {
                    requireContext().followUser(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.responseUser?.userName.toString(),
                        viewLifecycleOwner,
                        FollowAction(this@ProfilePostFragment, cafeFeedItem))
                }
            }

            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                // The lambda parameter shadows the field, so the blocking side is the fragment's
                // own userId, defaulted to 0, and the blocked side is the tapped user. The result
                // goes to DeletePostResultObserver along with the feed id and position.
                userId?.let { userId ->
                    viewModel.blockUser(this@ProfilePostFragment.userId ?: 0, userId)
                        .observe(viewLifecycleOwner, DeletePostResultObserver(this@ProfilePostFragment, feedId, position))
                }
            }

            override fun onMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().muteUser(layoutInflater, viewModel,
                        it, viewLifecycleOwner, MuteUserAction(this@ProfilePostFragment, it))
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(layoutInflater, viewModel,
                        it, viewLifecycleOwner, MuteUserFeedAction(this@ProfilePostFragment, it))
                }
            }

            override fun onHashTagClick(hashTag: String?) {
                // A null hashtag is ignored.
                hashTag?.let {
                    navigateFragment(
                        HashTagFragmentDirections.actionGlobalHashTagFragment2(
                            HashTagParameters(it)
                        )
                    )
                }
            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {

            }

            override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
                // When ForbiddenManager reports the like endpoint as forbidden, the tap does
                // nothing. This path passes no result action, unlike onNewLikeClick.
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                        requireContext(), ForbiddenType.POST_LIKE.value
                    )
                ) {
                    // isLiked is the state before the tap. false sends a like and true sends an
                    // unlike.
                    if (!isLiked) {
                        requireContext().setCafeItemLike(
                            layoutInflater, viewModel,
                            feedId, userId, viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemUnLike(
                            layoutInflater, viewModel,
                            feedId, userId, viewLifecycleOwner
                        )
                    }
                }
            }

            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                        requireContext(), ForbiddenType.POST_DISLIKE.value
                    )
                ) {
                    // Same rule as likes: isDisliked is the prior state, so false sends a dislike.
                    if (!isDisliked) {
                        requireContext().setCafeItemDislike(
                            layoutInflater, viewModel,
                            feedId, userId, viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemUnDislike(
                            layoutInflater, viewModel,
                            feedId, userId, viewLifecycleOwner
                        )
                    }
                }
            }

            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // The reverse of onLikeClick: here true sends a like and false an unlike, so
                // isLiked is read as the wanted state. No forbidden check is made on this path.
                if (cafeFeedItem.isLiked) {
                    requireContext().setCafeItemLike(
                        layoutInflater, viewModel,
                        cafeFeedItem.feedId, userId, viewLifecycleOwner,
                        LikeStateUpdater(this@ProfilePostFragment, cafeFeedItem))
                } else {
                    requireContext().setCafeItemUnLike(
                        layoutInflater, viewModel,
                        cafeFeedItem.feedId, userId, viewLifecycleOwner,
                        DislikeStateUpdater(this@ProfilePostFragment, cafeFeedItem))
                }
            }

            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Follows the same convention as onNewLikeClick. true sends a dislike through
                // SyncCafeFeedItem, and false sends an undislike through SyncCafeFeedItemAlt.
                if (cafeFeedItem.isDisliked) {
                    requireContext().setCafeItemDislike(
                        layoutInflater, viewModel,
                        cafeFeedItem.feedId, userId, viewLifecycleOwner,
                        SyncCafeFeedItem(this@ProfilePostFragment, cafeFeedItem))
                } else {
                    requireContext().setCafeItemUnDislike(
                        layoutInflater, viewModel,
                        cafeFeedItem.feedId, userId, viewLifecycleOwner,
                        SyncCafeFeedItemAlt(this@ProfilePostFragment, cafeFeedItem))
                }
            }

            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // toString is applied to the stored name, so with no stored user the left side is
                // the text "null". The dialog has no title and a single OK button.
                if (currentUser?.userName.toString() == cafeFeedItem.responseUser?.userName) {
                    // Users cannot repost their own posts
                    requireContext().setAlertDialog(
                        "", getValue("post.repostErrorLabel.text"),
                        getValue("post.repostErrorOkButton.text"), null,
                        { _, dialog -> dialog.dismiss() },
                        null,
                        false
                    )
                } else {
                    // An item that is already reposted is undone through setDeletePost, with
                    // RemoveFeedAction told which item to drop. userId falls back to 0.
                    if (cafeFeedItem.isReposted) {
                        requireActivity().setDeletePost(layoutInflater, viewModel,
                            cafeFeedItem.feedId, userId ?: 0, viewLifecycleOwner, RemoveFeedAction(this@ProfilePostFragment, cafeFeedItem))
                    } else {
                        // An item that is not reposted opens PostActivity. The item goes in a
                        // Bundle under "postDetail", stored as "postItem", along with its index in
                        // the adapter, which is null when there is no adapter.
                        val intent = Intent(requireActivity(), PostActivity::class.java)
                        val bundle = bundleOf(
                            "postDetail" to cafeFeedItem
                        )
                        intent.putExtra("postItem", bundle)
                        intent.putExtra(
                            "indexOfItem",
                            adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                        )
                        requireActivity().startActivity(intent)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                }
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                navigateFragment(
                    MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                        MediaDetailParameters(
                            cafeFeedItem
                        )
                    )
                )
            }

            override fun onLinkClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                link: String?,
                isPostLink: Boolean
            ) {
                // True only when the current destination's label is exactly "UserProfileFragment".
                // A null destination or null label gives false.
                val isProfile =
                    findNavController().currentDestination?.label == "UserProfileFragment"
                navigateFragment(
                    LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                        LinkDetailParameters(
                            cafeFeedItem,
                            link.toString(),
                            isPostLink,
                            adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                            isProfile
                        )
                    )
                )
            }

            // A successful pin is followed by RefreshFeedAction. Unpinning takes a string
            // parameter instead of an int id.
            override fun onPinClick(postId: Int) {
                requireContext().setPinned(
                    layoutInflater, viewModel,
                    postId, viewLifecycleOwner, RefreshFeedAction(this@ProfilePostFragment))
            }

            override fun onUnPinClick(params: String?) {
                requireContext().setUnPinned(
                    layoutInflater, viewModel,
                    params, viewLifecycleOwner, RefreshFeedOnRetryAction(this@ProfilePostFragment))
            }

            override fun onDeletePostClick(feedId: Int) {
                // The request runs only after the confirm button. Cancel just closes the dialog.
                // A confirmed delete drops the post from the shared feed.
                requireContext().setAlertDialog(
                    "", getValue("post.removeSwipePostLabel.text"),
                    getValue("post.removeSwipeOkButton.text"),
                    getValue("post.removeSwipeCancelButton.text"),
                    DeletePostConfirmAction(this@ProfilePostFragment, feedId),
                    { _, dialog -> dialog.dismiss() },
                    true
                )
            }

            override fun onReportIncorrectCategoryClick(postId: Long) {
                requireContext().reportIncorrectCategory(
                    layoutInflater,
                    viewModel,
                    postId,
                    viewLifecycleOwner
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

            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                // A normal tap opens the post detail with the item's adapter index. A tap from the
                // comment area opens the reply screen with the whole item.
                if (!isFromComment) {
                    navigateFragment(
                        PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                            PostDetailParameters(
                                cafeFeedItem.feedId,
                                adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                                isFromComment
                            )
                        )
                    )
                } else {
                    navigateFragment(
                        SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                            SendReplyParameters(cafeFeedItem)
                        )
                    )
                }
            }

            override fun onSurveyOptionsClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                orderId: Int?
            ) {
                // Both ids are sent as strings, so a null orderId goes out as "null".
                // SurveyOptionsVoteListener gets the item and the chosen order id.
                requireContext().setSurveyVote(layoutInflater, viewModel,
                    cafeFeedItem.feedId.toString(), orderId.toString(), viewLifecycleOwner, SurveyOptionsVoteListener(this@ProfilePostFragment, cafeFeedItem, orderId))
            }

            override fun onUserClickWithUserName(userName: String) {
                // Names equal to the logged-in user or to the profile already shown are ignored,
                // so tapping them does not push another profile screen.
                if ((currentUser?.userName != userName) && (this@ProfilePostFragment.username != userName)) {
                    navigateFragment(
                        OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                            OtherUserParameters(userName)
                        )
                    )
                }
            }

            override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                navigateFragment(
                    WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                        WebViewParameters(
                            pageUrl, pageType
                        )
                    )
                )
            }

            override fun translateClick(postId: Int) {
            }
        }, FeedPageType.PROFILE_POST)
    }

    /**
     * Runs from onViewCreated for every new view. The adapter is the same object each time, but
     * the collectors are tied to this view's lifecycle.
     */
    private fun setupRecyclerView() {
        binding?.let { postBinding ->
            with(postBinding.profilePostRecyclerView) {
                // A cache size of 0 sends off-screen item views straight to the recycled pool, so
                // scrolling back always rebinds them.
                setItemViewCacheSize(0)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                addItemDecoration(requireContext().getItemDecoration())
                // Inside with, a bare adapter refers to RecyclerView.adapter, which is why the
                // fragment's adapter is qualified. The RecyclerView receives the concatenated
                // adapter, and the header and footer each get the feed adapter.
                adapter = this@ProfilePostFragment.adapter?.withLoadStateHeaderAndFooter(
                    header = PostLoadStateAdapterNew(this@ProfilePostFragment.adapter!!),
                    footer = PostLoadStateAdapterNew(this@ProfilePostFragment.adapter!!)
                )
            }
            // collectLatest drops unfinished handling when a newer load state arrives. A refresh
            // reaching NotLoading clears both the view model's isRefreshing flag and this
            // fragment's loading flag.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                adapter?.loadStateFlow?.collectLatest { loadState ->
                    if (loadState.refresh is LoadState.NotLoading) {
                        viewModel.isRefreshing = false
                        loading = false
                    }
                    // The empty text, and the first post's feedId as "reportUser" (OU5).
                    LoadStateCollector(this@ProfilePostFragment, postBinding).emit(loadState)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // usersPostFlow is LiveData of PagingData. Each emission replaces the adapter's
                // content, and submitData is tied to the view lifecycle. A null flow submits
                // nothing.
                viewModel.usersPostFlow?.observe(viewLifecycleOwner) { pagingData ->
                    adapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
                }
            }
            // Once a refresh has finished loading, jump back to the top of the list
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // distinctUntilChangedBy passes a state only when the refresh part changes. For
                // example, Loading to NotLoading scrolls to 0, while a later append leaves refresh
                // unchanged and does not scroll.
                adapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collect {
                        postBinding.profilePostRecyclerView.scrollToPosition(0)
                    }
            }
            // Launched on the fragment's scope, but the observer itself is bound to the view
            // lifecycle. A true value resets paging and hides the loading text.
            lifecycleScope.launchWhenCreated {
                viewModel.mustAgreementReceived?.observe(viewLifecycleOwner) { isNeedAgreement ->
                    if (isNeedAgreement == true) {
                        resetData()
                        postBinding.txtDataLoading.setGone()
                    }
                }
            }
        }
    }

    /**
     * Clears beforeDate, flags a refresh and empties the items. The refreshUser handler in
     * onResume does the same but calls clearData instead of clearItem.
     */
    internal fun resetData() {
        viewModel.beforeDate = ""
        viewModel.isRefreshing = true
        viewModel.clearItem()
    }
    /**
     * The adapter outlives the view, so its data observer is unregistered and the RecyclerView's
     * adapter is set to null, which detaches the view from the adapter. The binding is then
     * unbound and dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearData()
        viewModel.usersPostFlow?.removeObservers(viewLifecycleOwner)
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null
        binding?.let {
            it.profilePostRecyclerView.adapter = null
            it.lifecycleOwner = null
            it.unbind()
        }
        binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity is not changing configuration, which discards this
        // fragment's ViewModels along with their state.
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        // Coil.imageLoader returns the application's shared loader, so this clears cached images
        // for every screen, not just this one.
        Coil.imageLoader(requireContext()).memoryCache.clear()
        binding?.lifecycleOwner = null
        binding?.let {
            it.unbind()
        }
        binding = null
        // Dropping the adapter here means a later onCreate builds a fresh one.
        adapter = null
    }
    /**
     * The edit and remove observers are detached here and re-added in onResume, so they only react
     * while this fragment is resumed. refreshUser is detached and re-added the same way.
     */
    override fun onPause() {
        VideoComponent.considerCleanupPlayerCache(true)
        sharedViewModel.refreshUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.cafeFeedItemUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemUser.removeObservers(viewLifecycleOwner)
        // Closes any progress dialog still open from an action helper before the fragment leaves
        // the foreground.
        dismissProgressBarDialog()
        super.onPause()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set again on each create, so a new view shows the loading text until the first refresh
        // finishes.
        loading = true
        adapter = createHomeFeedAdapter()
        currentUser = LocaleStorageManager.getPreferencesObjVal(
            "user", ResponseUser::class.java
        )
        userId = currentUser?.userId
        // With no constructor argument and no saved name, the profile shown is the stored current
        // user's. If both are null, viewModel.userName becomes the string "null", because toString
        // on a null String? returns that text.
        if (username == null) {
            // Precedence is the constructor argument, then the saved name, then the stored current
            // user's name.
            username = savedInstanceState?.getString("username") ?: currentUser?.userName
        }
        viewModel.userName = username.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a fragment rebuilt through the no-argument constructor show the same profile.
        outState.putString("username", username)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView nulls the binding, so every new view is inflated fresh. It is inflated
        // without a parent container.
        if (binding?.root == null) binding = FragmentProfilePostBinding.inflate(inflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        if(loading){
            binding?.txtDataLoading?.setVisible()
        }else{
            binding?.txtDataLoading?.setGone()
        }
        // Restarts paging in the view model when the shared refresh flag is set.
        if(isRefresh){
            viewModel.launchPostPagingAsync()
        }
        // The first insertion after a flagged refresh smooth-scrolls to the top and clears the
        // flag, so later appends do not scroll.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (isRefresh) {
                    binding?.profilePostRecyclerView?.smoothScrollToPosition(0)
                    isRefresh = false
                }
            }
        }
        dataObserver?.let { adapter?.registerAdapterDataObserver(it) }
        // Returns the root view, or null when there is no binding.
        if (binding != null) return binding?.root else return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }
    override fun onResume() {
        super.onResume()
        // LiveData hands its latest value to each new observer, and these observers are re-added
        // on every resume. Resetting after handling keeps a true refresh from replaying on the
        // next resume.
        sharedViewModel.refreshUser.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    viewModel.beforeDate = ""
                    viewModel.isRefreshing = true
                    viewModel.clearData()
                    sharedViewModel.resetRefreshUser()
                }
            }
        }
        )
        // An edited item is applied to the list as an Edit event and then reset, so it is handled
        // once.
        sharedViewModel.cafeFeedItemUser.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.onFeedEvents(BaseFeedEvents.Edit(it))
                sharedViewModel.resetCafeFeedItemUser()
            }
        })
        sharedViewModel.removeItemUser.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Removal goes by feedId alone, and the shared value is reset afterwards.
                viewModel.onFeedEvents(BaseFeedEvents.Remove(it.feedId))
                sharedViewModel.resetRemoveItemUser()
            }
        })
        // With autoplay off, no scroll listener is installed.
        if (AppConstants.isAutoPlay) {
            // Removes the listener from the previous resume before storing the one
            // initRecyclerViewScrollListener returns.
            scrollListener?.let { binding?.profilePostRecyclerView?.removeOnScrollListener(it) }
            scrollListener = binding?.profilePostRecyclerView?.let { view ->
                adapter?.let { adapter -> initRecyclerViewScrollListener(adapter, view) }
            }
            binding?.profilePostRecyclerView?.let { recyclerView ->
                adapter?.let { adapter ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        listenScrollStateChanges(adapter, recyclerView, 0)
                    }, 1500)
                }
            }
        }
    }
}
