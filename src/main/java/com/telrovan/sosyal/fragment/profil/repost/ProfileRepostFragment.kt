/*
 * Shows a paged list of feed items for one username and turns taps on those items into navigation
 * or server actions. The username comes from the constructor, then from saved state, then from the
 * stored user, and is handed to ProfileRepostViewModel before any view exists. The adapter is
 * created in onCreate and outlives the view. Paging data reaches it from the view model's
 * LiveData, and load-state flows drive the loading and empty texts. An activity-scoped
 * SharedViewModel carries refresh, edit and remove events, which are observed only between
 * onResume and onPause. Listener callbacks pass the view model to helper functions, and their
 * success callbacks feed Edit or Remove events back into the view model or reset the feed.
 */
package com.telrovan.sosyal.fragment.profil.repost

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
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentProfileRepostBinding
import com.telrovan.sosyal.enums.FeedPageType
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.WebViewPageType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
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
import com.telrovan.sosyal.utils.hide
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
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.unMuteUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Every constructor parameter has a default, so a no-argument constructor also exists for the
 * system to use when it recreates the fragment. In that case username starts as null and is
 * restored in onCreate.
 */
@AndroidEntryPoint
class ProfileRepostFragment(var username : String? = null) :
    Hilt_ProfileRepostFragment() {

    /**
     * Nullable because it is inflated in onCreateView and cleared in both onDestroyView and
     * onDestroy, so every use goes through a safe call.
     */
    private var binding : FragmentProfileRepostBinding? = null
    /**
     * Built once in onCreate and kept across view recreation. The RecyclerView holds a wrapping
     * adapter, not this field, and onDestroyView detaches it.
     */
    internal var adapter: HomeViewAdapterNew? = null

    /**
     * Fragment-scoped, so it survives view recreation but not onDestroy, where
     * viewModelStore.clear() disposes of it.
     */
    internal val viewModel: ProfileRepostViewModel by viewModels()
    /**
     * A second fragment-scoped model of a different class, used only as the target of the error
     * dialog in onBlockUserResponse.
     */
    internal val communicationViewModel: BaseViewModel by viewModels()
    /**
     * Activity-scoped, so other screens in the same activity can post refresh, edit and remove
     * events that this fragment picks up on resume.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Read from local storage under the key "user". When nothing is stored it stays null, and
     * currentUserId is null too.
     */
    private var user : ResponseUser? = null
    private var currentUserId: Int? = null
    /**
     * True from onCreate until the adapter's loadStateFlow first emits. onCreateView reads it to
     * decide whether a recreated view shows the loading text.
     */
    internal var initialLoad = false
    /**
     * Set to true when the agreement error message is shown. Nothing in this class resets it.
     */
    var mustAgreementShown = false

    companion object {
        /**
         * Shared by every instance. In this class it is only read and cleared: the first item
         * insertion after it turns true scrolls to the top and sets it back to false.
         */
        var isRefresh = false
    }

    /**
     * The adapter and its observer are set up here, before any view exists, so they last across
     * view recreation. The username is fixed here before onCreateView can start paging.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialLoad = true
        adapter = createHomeFeedAdapter()
        // Reacts only to insertions. When isRefresh is set, the first inserted range scrolls the
        // list to position 0 and clears the flag, so one refresh causes one scroll.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if(isRefresh){
                    binding?.profilePostRecyclerView?.smoothScrollToPosition(0)
                    isRefresh = false
                }
            }
        })
        user = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        currentUserId = user?.userId
        // Resolution order: constructor argument, then the "username" saved in
        // onSaveInstanceState, then the stored user's own name. For example, an instance opened
        // with no argument and no saved state shows the signed-in user's profile.
        if (username == null) username = savedInstanceState?.getString("username")
        if (username == null) username = user?.userName
        // Set here so the name is in place before onCreateView can call launchRepliesPagingAsync.
        viewModel.userName = username.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a system-recreated instance, built with a null constructor argument, get the same
        // username back in onCreate.
        outState.putString("username", username)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. Since onDestroyView clears the binding, every new
        // view gets a fresh inflation.
        if (binding?.root == null) {
            binding = FragmentProfileRepostBinding.inflate(inflater)
        }
        // Ties data-binding observers to the view lifecycle, not the fragment lifecycle, so they
        // stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        // On the first view after onCreate, the loading text stays up until the loadStateFlow
        // collector in setupRecyclerView hides it. A recreated view skips it once initialLoad is
        // false.
        if (initialLoad) {
            binding?.txtDataLoading?.show()
        } else {
            binding?.txtDataLoading?.hide()
        }

        // Restarts paging when a refresh was requested. isRefresh is left set here so the adapter
        // observer can scroll to the top once the new items arrive.
        if (isRefresh) {
            viewModel.launchRepliesPagingAsync()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes of the fragment-scoped view models, viewModel and communicationViewModel.
        // sharedViewModel belongs to the activity's store and is not affected.
        viewModelStore.clear()
        // Coil.imageLoader returns the app-wide loader, so this empties the in-memory image cache
        // for every screen, not just this one.
        Coil.imageLoader(requireContext()).memoryCache.clear()
        binding?.lifecycleOwner = null
        binding?.unbind()
        binding = null
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's data is cleared whenever the view goes away, even though the view model
        // itself lives on until onDestroy.
        viewModel.clearData()
        viewModel.usersRepliesFlow?.removeObservers(viewLifecycleOwner)
        // Detaches the wrapping adapter so the destroyed RecyclerView no longer references the
        // adapter that the field keeps alive.
        binding?.profilePostRecyclerView?.adapter = null
        binding?.lifecycleOwner = null
        binding?.unbind()
        binding = null
    }

    override fun onPause() {
        // The observers removed here are added again in onResume. LiveData then delivers the
        // latest value, so an edit or removal posted while paused is applied on return.
        VideoComponent.considerCleanupPlayerCache(true)
        // With these removed, no shared event is handled between onPause and onResume, even though
        // the view lifecycle is still started.
        sharedViewModel.refreshUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.cafeFeedItemUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemUser.removeObservers(viewLifecycleOwner)
        // Closes any progress dialog a helper call left open before the screen loses focus.
        dismissProgressBarDialog()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each true value restarts the feed from the beginning: beforeDate is emptied,
        // isRefreshing is set and the data is cleared. The value is then reset, because
        // re-observing on the next resume would otherwise deliver the same true again.
        sharedViewModel.refreshUser.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.beforeDate = ""
                viewModel.isRefreshing = true
                viewModel.clearData()
                sharedViewModel.resetRefreshUser()
            }
        }
        // Applies an item edited on another screen through an Edit event. The reset keeps the next
        // resume from applying the same edit twice.
        sharedViewModel.cafeFeedItemUser.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onFeedEvents(BaseFeedEvents.Edit(it))
                sharedViewModel.resetCafeFeedItemUser()
            }
        }

        // Removes an item by its feedId. As with the observers above, resetting stops a repeat
        // removal on the next resume.
        sharedViewModel.removeItemUser.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onFeedEvents(BaseFeedEvents.Remove(it.feedId))
                sharedViewModel.resetRemoveItemUser()
            }
        }

        // Autoplay scrolling is hooked up 1500 ms after each resume through a main-looper Handler,
        // with start position 0. Every resume posts another such call.
        if (AppConstants.isAutoPlay) {
            binding?.profilePostRecyclerView?.apply {
                this@ProfileRepostFragment.adapter?.let { hvan ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        listenScrollStateChanges(hvan, this, 0)
                    }, 1500)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Does nothing if the binding is gone, so it relies on onCreateView having run first, as
        // onViewCreated ensures.
        binding?.let { binding ->
            binding.profilePostRecyclerView.apply {
                // Disable the item view cache
                setItemViewCacheSize(0)
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )

                addItemDecoration(getItemDecoration(requireContext()))
                // The RecyclerView receives the ConcatAdapter returned here, while the adapter
                // field keeps pointing at the feed adapter. As a result, itemCount elsewhere in
                // this class counts feed items only, never the header or footer.
                adapter = this@ProfileRepostFragment.adapter?.withLoadStateHeaderAndFooter(
                    header = PostLoadStateAdapterNew(this@ProfileRepostFragment.adapter),
                    footer = PostLoadStateAdapterNew(this@ProfileRepostFragment.adapter),
                )
            }

            // Any emission, not only a finished load, clears initialLoad and hides the loading
            // text. Later emissions just repeat the same two steps.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Observe paging state, e.g. LoadState.Loading
                adapter?.let { hvan ->
                    hvan.loadStateFlow.collectLatest {
                        initialLoad = false
                        this@ProfileRepostFragment.binding?.txtDataLoading?.hide()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Each new PagingData from the view model is passed to the adapter through the
                // lifecycle-aware submitData overload, tied to the view lifecycle.
                viewModel.usersRepliesFlow?.observe(viewLifecycleOwner) { pagingData ->
                    adapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
                    adapter?.notifyItemRangeChanged(adapter?.itemCount ?: 0, adapter?.itemCount ?: 0)
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                adapter?.let { hvan ->
                    hvan.loadStateFlow
                        // Only emit when REFRESH LoadState changes.
                        .distinctUntilChangedBy { it.refresh }
                        // Only react to cases where REFRESH completes i.e., NotLoading.
                        .filter { it.refresh is LoadState.NotLoading }
                        .collect {
                            // For example, a refresh that ends with zero feed items shows the
                            // not-found text, and one that ends with 12 items hides it. Header and
                            // footer rows are never counted.
                            if ((adapter?.itemCount ?: 0) == 0) {
                                binding.profilePostNotFountTextView.show()
                            } else {
                                binding.profilePostNotFountTextView.hide()
                            }
                        }
                }
            }

            // Launched on the fragment's lifecycleScope, while the observer itself is bound to the
            // view lifecycle.
            lifecycleScope.launchWhenCreated {
                viewModel.mustAgreementReceived.observe(viewLifecycleOwner) {
                    if (it) {
                        mustAgreementShown = true
                        // The empty-state text is hidden so it does not appear together with the
                        // agreement error message shown next.
                        binding.profilePostNotFountTextView.hide()
                        setErrorMessage(
                            "1201-Must",
                            requireContext(),
                            false,
                            layoutInflater,
                            viewModel,
                            viewLifecycleOwner
                        ) { b ->
                            if (b) {
                                // Sent only when the error message callback reports true. The
                                // broadcast stays inside the process and reaches receivers
                                // registered with LocalBroadcastManager for this action.
                                LocalBroadcastManager.getInstance(requireContext())
                                    .sendBroadcast(Intent(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the feed like the refreshUser observer does, but calls clearItem instead of
     * clearData. Used after mute, unmute, pin and unpin succeed.
     */
    internal fun resetFeed(){
        viewModel.beforeDate = ""
        viewModel.isRefreshing = true
        viewModel.clearItem()
    }

    /**
     * Every callback calls requireContext or requireActivity, which throw if the fragment is not
     * attached, so the callbacks must only fire while the list is on screen.
     */
    private fun createHomeFeedAdapter(): HomeViewAdapterNew {
        return HomeViewAdapterNew(object : HomeItemComponentListener {
            override fun onUserClickWithUserName(userName: String) {
                // Navigation is skipped when the tapped name is the signed-in user's own or the
                // profile already shown. For example, tapping "ayse" on ayse's own profile does
                // nothing.
                if (user?.userName != userName && username != userName) {
                    navigateFragment(
                        OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                            OtherUserParameters(userName)
                        )
                    )
                }
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                navigateFragment(
                    MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                        MediaDetailParameters(cafeFeedItem)
                    )
                )
            }

            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                // A missing responseUser or an iFollowed that is not true counts as not followed,
                // so the follow path is taken.
                val isFollowed = cafeFeedItem.responseUser?.iFollowed == true
                if (isFollowed) {
                    requireContext().unFollowUser(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.responseUser?.userName.toString(),
                        viewLifecycleOwner,
                    ) {
                        // After the server call succeeds, the same item object is pushed back as
                        // an Edit event so the list redraws it.
                        viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                } else {
                    requireContext().followUser(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.responseUser?.userName.toString(),
                        viewLifecycleOwner,
                    ) {
                        viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                }
            }

            override fun onMuteClick(userId: Long?) {
                // A null id is ignored. On success the feed is reset, so the list reloads from the
                // start.
                userId?.let {
                    requireContext().muteUser(
                        layoutInflater,
                        viewModel,
                        it,
                        viewLifecycleOwner
                    ) {
                        resetFeed()
                    }
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(
                        layoutInflater,
                        viewModel,
                        it,
                        viewLifecycleOwner
                    ) {
                        resetFeed()
                    }
                }
            }

            override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
                // The value comes from isNotForbiddenEndPoint, so true means liking is allowed,
                // and only then is the request sent.
                val forbiddenExist =
                    ForbiddenManager.getInstance()
                        .isNotForbiddenEndPoint(
                            requireContext(),
                            ForbiddenType.POST_LIKE.value
                        )
                if (forbiddenExist) {
                    // isLiked is the current state: true sends an unlike, false sends a like. No
                    // callback is passed, so the list is not edited from here.
                    if (isLiked) {
                        requireContext().setCafeItemUnLike(
                            layoutInflater,
                            viewModel,
                            feedId,
                            currentUserId,
                            viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemLike(
                            layoutInflater,
                            viewModel,
                            feedId,
                            currentUserId,
                            viewLifecycleOwner
                        )
                    }
                }
            }

            override fun translateClick(postId: Int) {
            }

            override fun onLinkClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                link: String?,
                isPostLink: Boolean
            ) {
                // Passes the item's index in the adapter, or null if the adapter has been
                // released, along with the link text and whether it is the post's own link.
                navigateFragment(
                    LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                        LinkDetailParameters(
                            cafeFeedItem,
                            link.toString(),
                            isPostLink,
                            adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                        )
                    )
                )
            }

            override fun onHashTagClick(hashTag: String?) {
                // A null tag is ignored.
                hashTag?.let {
                    navigateFragment(
                        HashTagFragmentDirections.actionGlobalHashTagFragment2(HashTagParameters(it))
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

            override fun onReportPost(postId: Int) {
                initReportPostBottomSheet(
                    layoutInflater,
                    postId,
                    viewModel,
                    requireContext(),
                    viewLifecycleOwner
                )
            }

            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
                // Mirrors onLikeClick: the request is sent only when POST_DISLIKE is not
                // forbidden.
                val forbiddenExist =
                    ForbiddenManager.getInstance()
                        .isNotForbiddenEndPoint(
                            requireContext(),
                            ForbiddenType.POST_DISLIKE.value
                        )
                if (forbiddenExist) {
                    if (isDisliked) {
                        requireContext().setCafeItemUnDislike(
                            layoutInflater,
                            viewModel,
                            feedId,
                            currentUserId,
                            viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemDislike(
                            layoutInflater,
                            viewModel,
                            feedId,
                            currentUserId,
                            viewLifecycleOwner
                        )
                    }
                }
            }

            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                // false opens the post detail with the feed id and item index. true opens the
                // reply screen with the whole item.
                if(!isFromComment)
                    navigateFragment(
                        PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                            PostDetailParameters(
                                cafeFeedItem.feedId,
                                adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                                isFromComment,
                                true
                            )
                        )
                    )
                else
                    navigateFragment(
                        SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                            SendReplyParameters(
                                cafeFeedItem
                            )
                        )
                    )
            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {}

            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                userId?.let { it ->
                    viewModel.blockUser(currentUserId ?: 0, it).observe(viewLifecycleOwner) {
                        onBlockUserResponse(feedId, position, it)
                    }
                }
            }

            override fun onDeletePostClick(feedId: Int) {
                // Asks for confirmation with texts looked up by key. Only the positive button
                // deletes the post, and the item is removed from the list only after the delete
                // succeeds. The negative button does nothing.
                setAlertDialog(
                    requireContext(),
                    "",
                    getValue("post.removeSwipePostLabel.text"),
                    getValue("post.removeSwipeOkButton.text"),
                    getValue("post.removeSwipeCancelButton.text"),
                    { _, _ ->
                        requireActivity().setDeletePost(
                            layoutInflater, viewModel,
                            feedId, currentUserId ?: 0, viewLifecycleOwner
                        ) {
                            viewModel.onFeedEvents(BaseFeedEvents.Remove(feedId))
                        }
                    },
                    { _, _ -> },
                    true,
                )
            }

            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Unlike onDisLikeClick, isDisliked is read as the state already wanted: true
                // sends a dislike, false sends an undislike. This path does not consult
                // ForbiddenManager, and on success it emits an Edit.
                if (cafeFeedItem.isDisliked) {
                    requireContext().setCafeItemDislike(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        currentUserId,
                        viewLifecycleOwner,
                    ) {
                        viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                } else {
                    requireContext().setCafeItemUnDislike(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        currentUserId,
                        viewLifecycleOwner,
                    ) {
                        viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                }
            }

            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // Same pattern as onNewDisLikeClick: isLiked true sends a like, false sends an
                // unlike, and success emits an Edit with the same item.
                if (cafeFeedItem.isLiked) {
                    requireContext().setCafeItemLike(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        currentUserId,
                        viewLifecycleOwner,
                    ) {
                        viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                } else {
                    requireContext().setCafeItemUnLike(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        currentUserId,
                        viewLifecycleOwner,
                    ) {
                        viewModel.onFeedEvents(BaseFeedEvents.Edit(cafeFeedItem))
                    }
                }
            }

            override fun onSurveyOptionsClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                orderId: Int?
            ) {
                // The feed id and option order are sent as strings. The result goes to a
                // SurveyOptionsVoteListener built from this fragment, the item and the order id.
                requireContext().setSurveyVote(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId.toString(),
                    orderId.toString(),
                    viewLifecycleOwner,
                    SurveyOptionsVoteListener(this@ProfileRepostFragment, cafeFeedItem, orderId)
                )
            }

            override fun onPinClick(postId: Int) {
                // Pinning and unpinning both reset the feed on success, so the list reloads from
                // the start.
                requireContext().setPinned(layoutInflater,viewModel,postId,viewLifecycleOwner) { resetFeed() }
            }

            override fun onUnPinClick(params: String?) {
                requireContext().setUnPinned(layoutInflater,viewModel,params,viewLifecycleOwner) { resetFeed() }
            }

            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                // A user cannot repost their own post: an alert with only an OK button is shown
                // instead.
                if (user?.userName.toString() == cafeFeedItem.responseUser?.userName) {
                    setAlertDialog(requireContext(),"",getValue("post.repostErrorLabel.text"),getValue("post.repostErrorOkButton.text"),null,{ _, _ -> },null,false)
                } else {
                    // An item already reposted is undone by deleting it by feedId and then
                    // removing it from the list. Otherwise PostActivity opens with the item in a
                    // bundle under "postDetail" and its adapter index.
                    if (cafeFeedItem.isReposted) {
                        requireActivity().setDeletePost(
                            layoutInflater,viewModel,
                            cafeFeedItem.feedId,currentUserId ?: 0,viewLifecycleOwner
                        ) {
                            viewModel.onFeedEvents(BaseFeedEvents.Remove(cafeFeedItem.feedId))
                        }
                    } else {
                        requireActivity().startActivity(Intent(requireActivity(),PostActivity::class.java).apply {
                            putExtra("postItem", bundleOf("postDetail" to cafeFeedItem))
                            putExtra("indexOfItem", adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) })
                        })
                        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }

            override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                navigateFragment(WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                    WebViewParameters(pageUrl,pageType)
                ))
            }

            // Handles the block request result. A null result is ignored. ERROR closes the
            // progress dialog and shows the network message, if there is one. SUCCESS checks the
            // body for an error object. Any other status changes nothing.
            private fun onBlockUserResponse(feedId: Int, position: Int, it: GlobalResponse<*>?) {
                if (it != null) {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            dismissProgressBarDialog()
                            it.message?.let { message ->
                                message.showNetworkError(
                                    requireContext()
                                )
                            }
                        }

                        ResponseStatus.SUCCESS -> {
                            val response = it.data as BaseResponse<*>?
                            val error = response?.error
                            // A response counts as failed only when an error object exists and
                            // isErrorResponseNull reports it as not empty. For example, a missing
                            // error object counts as success.
                            val hasError =
                                error != null && !isErrorResponseNull(error)
                            if (hasError) {
                                (it.data as BaseResponse<*>?)?.error?.message?.let { message ->
                                    setErrorMessage(
                                        message,
                                        requireContext(),
                                        false,
                                        layoutInflater,
                                        communicationViewModel,
                                        viewLifecycleOwner
                                    )
                                }
                            } else {
                                // The item is removed through the activity-scoped shared model.
                                sharedViewModel.removeCafeFeedItem(
                                    ResponseCafeFeed.CafeFeed(
                                        feedId = feedId,
                                    )
                                )
                                // Sets the shared ModelManager.uiRefreshPair to (-1, true) after a
                                // successful block.
                                ModelManager.uiRefreshPair = Pair(-1, true)
                            }
                            // Reached in both success branches, so the progress dialog closes
                            // whether or not the body held an error.
                            dismissProgressBarDialog()
                        }

                        else -> {}
                    }
                }
            }
        },FeedPageType.PROFILE_POST_AND_COMMENT)
    }

}
