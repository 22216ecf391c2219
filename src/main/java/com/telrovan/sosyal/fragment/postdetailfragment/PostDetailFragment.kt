/*
 * Shows a single post with its replies, first fetching the post through the view model and only
 * then binding a paged adapter whose first row is that post. The adapter is built in onCreate and
 * outlives each view, while the binding, scroll listener, reply broadcast receiver and
 * shared-model observers belong to the view and are removed in onPause and onDestroyView. Changes
 * made on other screens arrive through SharedViewModel while this screen is resumed, and a local
 * broadcast after a reply refetches the post and refreshes paging. Row actions from the adapter's
 * listener mostly go to shared util helpers that take the view model, or to navigation directions.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.post.PostDetail
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponsePostsTranslate
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.databinding.ActivityPostDetailBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.listeners.HomeItemComponentListener
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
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
import com.telrovan.sosyal.fragment.hashtag.HashTagFragmentDirections
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragmentDirections
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragmentDirections
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows one post at the top (position 0, drawn in detail form by the adapter) followed by its
 * replies, paged by FeedDetailPaginationSource.
 */
@AndroidEntryPoint
class PostDetailFragment : Hilt_PostDetailFragment() {

    /**
     * Because the flag lives in the companion, every PostDetailFragment instance shares it, and
     * each onCreate overwrites it from DeepLinkManager.
     */
    companion object {
        // Set while the screen was opened by a post deep link that asks for the post menu;
        // BaseViewHolder opens the menu once and clears it.
        var hasDeepLink = false
    }

    /**
     * Scoped to this fragment, so it survives view rebuilds on the back stack; that is why
     * postFlow can already be set when onViewCreated runs again.
     */
    internal val viewModel: PostDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so values set here are seen by other screens of the same activity,
     * and their values are seen here.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    private val languageViewModel: LanguageViewModel by viewModels()

    private val navArgs: PostDetailFragmentArgs by navArgs()

    /**
     * Valid only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: ActivityPostDetailBinding? = null
    /**
     * Created in onCreate and kept until onDestroy, so the loaded pages survive a view rebuild;
     * the RecyclerView is detached from it in onDestroyView.
     */
    internal var adapter: HomeViewAdapterNew? = null
    /**
     * Kept so that the autoplay listener added in onResume can be removed before a new one is
     * added, and again in onDestroyView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    // The id of the post this screen shows
    internal var cafeFeedId: Int? = null
    internal var isReplyDetail = false

    /**
     * Own user name, compared with post owners and with clicked names to tell the user's own posts
     * and profile apart from others.
     */
    private var thisAccountUserName: String? = null
    /**
     * Own user id, passed as is to the reaction calls and with 0 in place of null to the delete
     * and block calls.
     */
    private var thisAccountUserId: Int? = null

    /**
     * PostSenderService sends this broadcast once a reply is saved (or failed), so the replies are
     * loaded again from the first page.
     */
    private val replyResponseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshPostDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The post id comes from the args object inside the nav args; a null id turns into 0 for
        // the fetch and for the analytics event.
        cafeFeedId = navArgs.args.cafeId
        // A null flag in the args counts as false.
        isReplyDetail = navArgs.args.isReplyDetail ?: false
        // Copied on every creation, so the shared flag follows the deep-link state of the screen
        // being created.
        hasDeepLink = DeepLinkManager.deepLinkPostViewWithOpenMenu

        // Reads the stored user once per fragment instance; the values are not refreshed when the
        // view is rebuilt.
        LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java).apply {
            thisAccountUserName = this?.userName.toString()
            thisAccountUserId = this?.userId
        }

        // Built here rather than in onCreateView, so coming back from another screen reuses the
        // adapter together with its loaded pages.
        adapter = createFeedAdapter()
        // The detail row's like and repost counters open the list of users who liked or reposted.
        adapter?.setPostDetailClicks({ postId, listType ->
            navigateFragment(PostDetailFragmentDirections.actionGlobalToPostAndRepostUserFragment(listType, postId))
        }, {})
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the layout params of the root are not resolved
        // against a parent.
        binding = ActivityPostDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(false, false)

        // Registered once per view and paired with the unregister call in onDestroyView, so at
        // most one registration exists at a time.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            replyResponseReceiver,
            IntentFilter(Constant.BROADCAST_REPLY_RESPONSE_RECEIVER)
        )

        // An absent post id is reported as 0.
        NetmeraManager.sendPostDetailViewEvent(cafeFeedId?.toLong() ?: 0L)

        binding?.run {
            imgBtnPostDetailBack.setOnClickListener { requireActivity().onBackPressed() }
            btnPostdetailReplyPost.setOnClickListener {
                // The first snapshot item is the shown post at position 0; before anything has
                // loaded the list is empty and the tap does nothing.
                adapter?.snapshot()?.items?.firstOrNull()?.let { post ->
                    navigateFragment(
                        PostDetailFragmentDirections.actionGlobalSendReplyFragment2(SendReplyParameters(post))
                    )
                }
            }
        }

        // When the view model reports mustAgreementReceived, the dialog for the code "1201-Must"
        // is shown; if its callback gives true, the post and replies are loaded again.
        viewModel.mustAgreementReceived.observe(viewLifecycleOwner) { isReceived ->
            if (isReceived) {
                setErrorMessage("1201-Must", requireContext(), false, layoutInflater, viewModel, viewLifecycleOwner) {
                    if (it) refreshPostDetail()
                }
            }
        }

        // The post itself is loaded first; the replies are paged only after it is known.
        if (viewModel.postFlow == null) {
            getMainPost()
        } else {
            // A rebuilt view reuses the postFlow kept in the view model and only rebinds the
            // adapter, without a new fetch.
            setupRecyclerView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Observers are added on every resume and removed in onPause, so edits and removals made
        // elsewhere are applied when this screen comes back to the front.
        sharedViewModel.apply {
            cafeFeedItemPostDetail.observe(viewLifecycleOwner) { cafeFeedItem ->
                if (cafeFeedItem != null) {
                    viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    // Reset after use, because LiveData hands its latest value to each new
                    // observer and the same edit would otherwise be applied again on the next
                    // resume.
                    resetCafeFeedItemPostDetail()
                }
            }
            removeItemPostDetail.observe(viewLifecycleOwner) { cafeFeedItem ->
                if (cafeFeedItem != null) {
                    viewModel.onFeedEvents(BaseFeedEvents.Remove(cafeFeedItem.feedId))
                    // Reset for the same reason as the edit above, so a removal is applied only
                    // once.
                    resetRemoveItemPostDetail()
                }
            }
        }

        if (AppConstants.isAutoPlay) {
            // Removes the listener added by an earlier resume first; without this each resume
            // would stack one more listener on the list.
            scrollListener?.let { binding?.recyclerViewPostDetail?.removeOnScrollListener(it) }
            scrollListener = binding?.recyclerViewPostDetail?.let {
                initRecyclerViewScrollListener(adapter, it)
            }
            // The handler is not tied to the lifecycle, so binding and adapter are read only when
            // the 1500 ms delay ends, and the call is skipped if either is gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                val recyclerView = binding?.recyclerViewPostDetail
                val feedAdapter = adapter
                if (recyclerView != null && feedAdapter != null) {
                    listenScrollStateChanges(feedAdapter, recyclerView, 0)
                }
            }, 1500L)
        }
    }

    override fun onPause() {
        sharedViewModel.apply {
            // Matches the observers added in onResume; without removing them here, each resume
            // would add a second observer for the same data.
            cafeFeedItemPostDetail.removeObservers(viewLifecycleOwner)
            removeItemPostDetail.removeObservers(viewLifecycleOwner)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Everything bound to this view is undone before binding is cleared and before super runs,
        // while viewLifecycleOwner is still reachable.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(replyResponseReceiver)
        // postFlow lives on in the view model, so this view's observers are taken off it here.
        viewModel.postFlow?.removeObservers(viewLifecycleOwner)
        binding?.run {
            scrollListener?.let { recyclerViewPostDetail.removeOnScrollListener(it) }
            // Detaching the adapter lets the RecyclerView and its rows go with the view while the
            // adapter itself is kept for the next view.
            recyclerViewPostDetail.adapter = null
        }
        scrollListener = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Called in onDestroy, not onDestroyView, so the view model's post-detail state survives
        // view rebuilds and is cleared only when the fragment itself ends.
        viewModel.onPostDetailClear()
        adapter = null
        // Drops the translated text and its post id that translatePost stored.
        languageManager.apply {
            translatePost = null
            translatePostId = null
        }
        super.onDestroy()
    }

    private fun getMainPost() {
        // A null id is sent as 0; the response goes to onMainPostResponse.
        viewModel.getMainPostDetailById(cafeFeedId ?: 0).observe(viewLifecycleOwner) { res ->
            onMainPostResponse(res)
        }
    }

    private fun onMainPostResponse(res: GlobalResponse<PostDetail>) {
        when (res.status) {
            // LOADING shows the progress dialog, and both ERROR and SUCCESS dismiss it.
            ResponseStatus.LOADING -> showProgressBarDialog(requireContext())
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                dismissProgressBarDialog()
                val error = res.data?.error
                // An error object with a non-empty message counts as a failure even though the
                // status is SUCCESS.
                if (error?.message.isNullOrEmpty().not()) {
                    // A deleted or hidden post leaves the screen with only the empty field.
                    binding?.llPostDetailEmptyField?.visibility = View.VISIBLE
                    binding?.recyclerViewPostDetail?.visibility = View.GONE
                    error?.message?.let {
                        setErrorMessage(it, requireContext(), false, layoutInflater, viewModel, viewLifecycleOwner)
                    }
                } else {
                    // post is preferred and mainPost is used only when post is null; if both are
                    // null the empty field shows, but paging still starts with an empty first
                    // list.
                    val post = res.data?.data?.post ?: res.data?.data?.mainPost
                    binding?.llPostDetailEmptyField?.visibility = if (post == null) View.VISIBLE else View.GONE
                    // Both values are set before launchPagingAsync, so the paging it starts sees a
                    // zero count and the fresh first item.
                    viewModel.itemCount = 0
                    viewModel.firstItemList = listOfNotNull(post).toMutableList()
                    viewModel.launchPagingAsync()
                    setupRecyclerView()
                }
            }
            else -> {}
        }
    }

    private fun setupRecyclerView() {
        // Returns without doing anything once onDestroy has cleared the adapter.
        val feedAdapter = adapter ?: return
        // Set before the adapter is attached, so the very first bind already uses POSTDETAIL.
        feedAdapter.fragmentType = FragmentType.POSTDETAIL
        binding?.let { binding ->
            binding.recyclerViewPostDetail.setItemViewCacheSize(0)
            // withLoadStateFooter returns a ConcatAdapter that wraps the feed adapter; the footer
            // follows the append load state of that same adapter.
            binding.recyclerViewPostDetail.adapter = feedAdapter.withLoadStateFooter(
                PostLoadStateAdapterNew(feedAdapter)
            )

            // launchWhenCreated on the view's lifecycle scope ties both collectors to this view
            // and cancels them when it is destroyed; collectLatest drops the work for a state that
            // a newer one has replaced.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                RefreshNotLoadingFlow(feedAdapter.loadStateFlow)
                    .collectLatest { PostDetailLoadStateCollector(this@PostDetailFragment, binding).emit(it) }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // This collector only reports refresh errors as a network message; append errors
                // are shown by the footer.
                feedAdapter.loadStateFlow.collectLatest { loadStates ->
                    (loadStates.refresh as? LoadState.Error)?.error?.message?.showNetworkError(requireContext())
                }
            }

            // submitData is bound to the view's lifecycle, so a rebuilt view submits again from
            // the latest value of the LiveData.
            viewModel.postFlow?.observe(viewLifecycleOwner) { pagingData ->
                feedAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }
    }

    // The post itself is fetched again too, so the top of the thread shows its counters as they
    // are now (a reply or a like made meanwhile), not as they were when the screen opened.
    private fun refreshPostDetail() {
        // LOADING emissions are skipped; on an error or a response without a post, the previous
        // first item is kept and the replies are refreshed anyway.
        viewModel.getMainPostDetailById(cafeFeedId ?: 0).observe(viewLifecycleOwner) { res ->
            if (res.status == ResponseStatus.LOADING) return@observe
            (res.data?.data?.post ?: res.data?.data?.mainPost)?.let { viewModel.firstItemList = mutableListOf(it) }
            viewModel.itemCount = 0
            // refresh() restarts paging from the first page after the first item and the count
            // have been updated.
            adapter?.refresh()
        }
    }

    private fun createFeedAdapter(): HomeViewAdapterNew =
        HomeViewAdapterNew(object : HomeItemComponentListener {
            // isLiked already holds the state after the click.
            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // The shared model gets the new counters before the request is made, whatever the
                // request's outcome.
                updateFeedItemInSharedModel(cafeFeedItem)
                if (cafeFeedItem.isLiked) {
                    requireContext().setCafeItemLike(layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner)
                } else {
                    requireContext().setCafeItemUnLike(layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner)
                }
            }

            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                updateFeedItemInSharedModel(cafeFeedItem)
                if (cafeFeedItem.isDisliked) {
                    requireContext().setCafeItemDislike(layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner)
                } else {
                    requireContext().setCafeItemUnDislike(layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner)
                }
            }

            // Unlike onNewLikeClick, isLiked here is the state before the tap: false sends a like
            // and true sends an unlike.
            override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
                // The request is made only when ForbiddenManager allows the POST_LIKE endpoint.
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_LIKE.value)) {
                    if (!isLiked) {
                        requireContext().setCafeItemLike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    } else {
                        requireContext().setCafeItemUnLike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    }
                }
            }

            // Same rule as onLikeClick: isDisliked false sends a dislike and true removes it,
            // gated by POST_DISLIKE.
            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_DISLIKE.value)) {
                    if (!isDisliked) {
                        requireContext().setCafeItemDislike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    } else {
                        requireContext().setCafeItemUnDislike(layoutInflater, viewModel, feedId, thisAccountUserId, viewLifecycleOwner)
                    }
                }
            }

            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Own posts cannot be reposted.
                if (thisAccountUserName == cafeFeedItem.responseUser?.userName) {
                    setAlertDialog(requireContext(), "", getValue("post.repostErrorLabel.text"), getValue("post.repostErrorOkButton.text"), null, DismissDialogAction, null, false)
                } else if (cafeFeedItem.isReposted) {
                    requireActivity().setDeletePost(
                        layoutInflater, viewModel, cafeFeedItem.feedId, thisAccountUserId ?: 0, viewLifecycleOwner
                    ) {
                        sharedViewModel.removeCafeFeedItem(cafeFeedItem)
                    }
                } else if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_CATEGORY_ADD.value)) {
                    startActivity(Intent(requireActivity(), PostActivity::class.java).apply {
                        putExtra("postItem", bundleOf("postDetail" to cafeFeedItem))
                        // The index is null when the adapter is already gone.
                        putExtra("indexOfItem", adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) })
                    })
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            override fun onDeletePostClick(feedId: Int) {
                // Deletion starts only from this dialog; the feedId travels inside
                // DeletePostConfirmAction together with this fragment.
                setAlertDialog(
                    requireContext(), "", getValue("post.removeSwipePostLabel.text"),
                    getValue("post.removeSwipeOkButton.text"), getValue("post.removeSwipeCancelButton.text"),
                    DeletePostConfirmAction(this@PostDetailFragment, feedId), CancelDialogAction, true
                )
            }

            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                val userName = cafeFeedItem.responseUser?.userName.toString()
                // iFollowed true means this tap unfollows; null or false means it follows.
                if (cafeFeedItem.responseUser?.iFollowed == true) {
                    requireContext().unFollowUser(layoutInflater, viewModel, userName, viewLifecycleOwner,
                        UnfollowAction(this@PostDetailFragment, cafeFeedItem))
                } else {
                    requireContext().followUser(layoutInflater, viewModel, userName, viewLifecycleOwner,
                        FollowAction(this@PostDetailFragment, cafeFeedItem))
                }
            }

            override fun onMuteClick(userId: Long?) {
                // A null user id makes the tap do nothing; mute and unmute both report to
                // MuteUserCallback.
                userId?.let {
                    requireContext().muteUser(layoutInflater, viewModel, it, viewLifecycleOwner, MuteUserCallback(this@PostDetailFragment, it))
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(layoutInflater, viewModel, it, viewLifecycleOwner, MuteUserCallback(this@PostDetailFragment, it))
                }
            }

            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                // A null user id is ignored; the feedId goes along so that onBlockResponse knows
                // which post to drop.
                userId?.let { blockedUserId ->
                    viewModel.blockUser(thisAccountUserId ?: 0, blockedUserId).observe(viewLifecycleOwner) { res ->
                        onBlockResponse(feedId, res)
                    }
                }
            }

            override fun onReportIncorrectCategoryClick(postId: Long) {
                requireContext().reportIncorrectCategory(layoutInflater, viewModel, postId, viewLifecycleOwner)
            }

            override fun onReportPost(postId: Int) {
                initReportPostBottomSheet(layoutInflater, postId, viewModel, requireContext(), viewLifecycleOwner)
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                navigateFragment(MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(MediaDetailParameters(cafeFeedItem)))
            }

            override fun onLinkClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, link: String?, isPostLink: Boolean) {
                navigateFragment(LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                    LinkDetailParameters(
                        cafeFeedItem,
                        link,
                        isPostLink,
                        adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                    )
                ))
            }

            override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                navigateFragment(WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(WebViewParameters(pageUrl, pageType)))
            }

            override fun onUserClickWithUserName(userName: String) {
                // A tap on one's own name opens the nested own-profile graph instead of the
                // other-user profile.
                if (thisAccountUserName != userName) {
                    navigateFragment(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(OtherUserParameters(userName)))
                } else {
                    findNavController().navigate(
                        R.id.action_global_nested_graph_profil,
                        NestedGraphProfilArgs(thisAccountUserName.toString(), false).toBundle()
                    )
                }
            }

            override fun onHashTagClick(hashTag: String?) {
                navigateFragment(HashTagFragmentDirections.actionGlobalHashTagFragment2(HashTagParameters(hashTag)))
            }

            override fun onSurveyOptionsClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, orderId: Int?) {
                // The post id and the chosen orderId are sent as strings, and
                // SurveyOptionsClickListener receives the item and the orderId.
                requireContext().setSurveyVote(
                    layoutInflater, viewModel, cafeFeedItem.feedId.toString(), orderId.toString(), viewLifecycleOwner,
                    SurveyOptionsClickListener(this@PostDetailFragment, cafeFeedItem, orderId)
                )
            }

            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                if (!isFromComment) {
                    // The post shown at the top opens nothing new; a reply opens its own detail.
                    if (cafeFeedItem.feedId != cafeFeedId) {
                        // The last argument is true when the clicked item has a repliedPost.
                        navigateFragment(PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                            PostDetailParameters(
                                cafeFeedItem.feedId,
                                adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                                isFromComment,
                                cafeFeedItem.repliedPost != null
                            )
                        ))
                    }
                } else {
                    // A tap from the comment control opens the reply editor for that item instead
                    // of a detail screen.
                    navigateFragment(PostDetailFragmentDirections.actionGlobalSendReplyFragment2(SendReplyParameters(cafeFeedItem)))
                }
            }

            override fun onPinClick(postId: Int) {
                requireContext().setPinned(layoutInflater, viewModel, postId, viewLifecycleOwner) {}
            }

            override fun onUnPinClick(params: String?) {
                requireContext().setUnPinned(layoutInflater, viewModel, params, viewLifecycleOwner) {}
            }

            override fun translateClick(postId: Int) {
                translatePost(postId)
            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {
                // Only the item's post text is copied.
                copyTextToClipboard(copiedText.post, requireContext())
            }
        })

    // Hands a copy with the reaction counters of the item to the shared model
    private fun updateFeedItemInSharedModel(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        // Fields not listed keep the constructor defaults, so the shared object carries only the
        // id, the counters, the reaction flags and the media state.
        sharedViewModel.setCafeFeedItem(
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

    private fun onBlockResponse(feedId: Int, res: GlobalResponse<*>?) {
        // A null response is ignored.
        if (res == null) return
        when (res.status) {
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val error = (res.data as? BaseResponse<*>)?.error
                // The error is shown only when it is present and isErrorResponseNull() is false;
                // otherwise the block counts as done.
                if (error != null && !error.isErrorResponseNull()) {
                    error.message?.let { message ->
                        setErrorMessage(message, requireContext(), false, layoutInflater, viewModel, viewLifecycleOwner)
                    }
                } else {
                    // The removal uses feedId alone; the other fields stay at their defaults.
                    sharedViewModel.removeCafeFeedItem(ResponseCafeFeed.CafeFeed(feedId = feedId))
                    // Blocking the owner of the shown post leaves the screen.
                    if (feedId == cafeFeedId) requireActivity().onBackPressed()
                }
                // Dismissed on both success paths, after the error dialog or the removal.
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }

    private fun translatePost(postId: Int) {
        // Observed with the fragment itself as lifecycle owner, unlike the other requests here,
        // which use viewLifecycleOwner.
        languageViewModel.getPostsTranslate(postId).observe(this) { res ->
            when (res.status) {
                ResponseStatus.LOADING -> showProgressBarDialog(requireContext())
                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    val data = res.data as? ResponsePostsTranslate
                    // A non-null success marks a translation; its text and the post id are stored
                    // together in languageManager, which onDestroy clears.
                    if (data?.success != null) {
                        languageManager.apply {
                            this.translatePost = data.data?.translatedText
                            this.translatePostId = postId
                        }
                    } else if (data?.error?.message != null) {
                        setAlertDialog(
                            requireContext(), "", getValue("settings.SchangeLanguageErrorLabel.text"),
                            getValue("settings.changeLanguageOkButton.text"), "", DismissDialogAction, null, false
                        )
                    }
                    // Every row is bound again, because the adapter is not told which row holds
                    // postId.
                    adapter?.notifyDataSetChanged()
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    res.message?.showNetworkError(requireContext())
                    adapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }
}
