/*
 * Shows one user's media posts as a paged feed and turns each tap on a feed item into a server
 * call, a dialog or a navigation. onCreate builds the adapter and resolves the profile name.
 * onCreateView inflates the layout and may start a reload, and onViewCreated connects the
 * RecyclerView to the adapter's load states and to the view model's gallery stream. The listener
 * given to the adapter hands most actions to context extension helpers, together with the view
 * model and the view's lifecycle owner, and callback objects receive the results. onResume
 * subscribes to activity-scoped signals for refreshes, edits and removals, and onPause drops them
 * so that each resume adds them only once.
 */
package com.telrovan.sosyal.fragment.profil.media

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
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import com.telrovan.networklayer.NetworkResult
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentProfileMediaBinding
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
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.CardDialogHandlerStatic
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.initReportPostBottomSheet
import com.telrovan.sosyal.utils.listenScrollStateChanges
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCafeItemDislike
import com.telrovan.sosyal.utils.setCafeItemLike
import com.telrovan.sosyal.utils.setCafeItemUnDislike
import com.telrovan.sosyal.utils.setCafeItemUnLike
import com.telrovan.sosyal.utils.setDeletePost
import com.telrovan.sosyal.utils.setPinned
import com.telrovan.sosyal.utils.setSurveyVote
import com.telrovan.sosyal.utils.setUnPinned
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.muteUser
import com.telrovan.sosyal.utils.unMuteUser
import com.telrovan.sosyal.utils.reportIncorrectCategory
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileMediaFragment(var username: String? = null) : Hilt_ProfileMediaFragment() {

    /**
     * isRefresh is shared by every instance of this fragment, not kept per profile. When it is
     * true, onCreateView starts a new gallery load, and the first batch of inserted rows scrolls
     * the list to the top and clears the flag, so each request takes effect once.
     */
    companion object {
        var isRefresh = false
    }

    /**
     * Null between onDestroyView and the next onCreateView, so every use goes through a safe call.
     */
    private var binding: FragmentProfileMediaBinding? = null
    /**
     * Registered on the adapter in each onCreateView and removed in onDestroyView, so at most one
     * is attached at a time.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Scoped to this fragment. onCreate sets its userName, and it is passed to every action helper
     * in the listener.
     */
    internal val viewModel:ProfileMediaViewModel by viewModels()

    internal val communicationViewModel:BaseViewModel by viewModels()

    /**
     * Read from local storage in onCreate. userId is the signed-in account's id, sent with likes,
     * dislikes, blocks and repost deletes.
     */
    private var user: ResponseUser? = null
    /**
     * Created in onCreate and kept when the view is recreated. Only onDestroy sets it to null,
     * which is why listener code reaches it through safe calls.
     */
    internal var adapter: HomeViewAdapterNew? = null
    private var userId: Int? = null

    private fun getHomeFeedAdapter() = HomeViewAdapterNew(object : HomeItemComponentListener {
        override fun onUnPinClick(params: String?) {
            requireContext().setUnPinned(
                layoutInflater,
                viewModel,
                params,
                viewLifecycleOwner
            ){

            }
        }

        override fun onPinClick(postId: Int) {
            requireContext().setPinned(
                layoutInflater,
                viewModel,
                postId,
                viewLifecycleOwner
            ){

            }
        }

        // Both ids are sent as strings, so a null orderId becomes the text "null" through Kotlin's
        // toString on a nullable value. SurveyVoteClickListener handles the reply.
        override fun onSurveyOptionsClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, orderId: Int?) {
            requireContext().setSurveyVote(
                layoutInflater,
                viewModel,
                cafeFeedItem.feedId.toString(),
                orderId.toString(),
                viewLifecycleOwner,
                SurveyVoteClickListener(this@ProfileMediaFragment, cafeFeedItem, orderId)
            )
        }

        // Asks for confirmation first. The title is empty and the texts come from getValue keys.
        // The confirm button runs DeletePostDialogAction for this feedId, and cancel does nothing.
        override fun onDeletePostClick(feedId: Int) {
            setAlertDialog(
                requireContext(),
                "",
                getValue("post.removeSwipePostLabel.text"),
                getValue("post.removeSwipeOkButton.text"),
                getValue("post.removeSwipeCancelButton.text"),
                DeletePostDialogAction(this@ProfileMediaFragment, feedId),
                { _, _ -> },
                true
            )
        }

        // Does nothing when the target id is null. The signed-in id falls back to 0 when no user
        // is stored, and RemoveFeedObserver receives the reply together with feedId and position.
        override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
            userId?.let { id ->
                viewModel.blockUser(
                    this@ProfileMediaFragment.userId ?: 0,
                    id
                ).observe(viewLifecycleOwner, RemoveFeedObserver(this@ProfileMediaFragment, feedId, position))
            }
        }


        // Runs only when ForbiddenManager allows the like endpoint. Here isLiked is the current
        // state: false sends a like and true removes it.
        override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
            if (ForbiddenManager.getInstance()
                    .isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_LIKE.value)
            ) {
                if (!isLiked) {
                    requireContext().setCafeItemLike(
                        layoutInflater,
                        viewModel,
                        feedId,
                        userId,
                        viewLifecycleOwner
                    )
                } else {
                    requireContext().setCafeItemUnLike(
                        layoutInflater,
                        viewModel,
                        feedId,
                        userId,
                        viewLifecycleOwner
                    )
                }
            }
        }

        // Same gate as onLikeClick, for the dislike endpoint. isDisliked is the current state:
        // false sends a dislike and true removes it.
        override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
            if (ForbiddenManager.getInstance()
                    .isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_DISLIKE.value)
            ) {
                if (!isDisliked) {
                    requireContext().setCafeItemDislike(
                        layoutInflater,
                        viewModel,
                        feedId,
                        userId,
                        viewLifecycleOwner
                    )
                } else {
                    requireContext().setCafeItemUnDislike(
                        layoutInflater,
                        viewModel,
                        feedId,
                        userId,
                        viewLifecycleOwner
                    )
                }
            }
        }

        // A null user or a null iFollowed counts as not followed, so the tap follows. A null
        // userName is sent as the text "null".
        override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
            val isFollowedUser:Boolean =  cafeFeedItem.responseUser?.iFollowed == true

            if (isFollowedUser){
                requireContext().unFollowUser(layoutInflater,
                    viewModel, cafeFeedItem.responseUser?.userName.toString(),
                    viewLifecycleOwner, UnfollowAction(this@ProfileMediaFragment, cafeFeedItem))
            }else{
                requireContext().followUser(layoutInflater,
                    viewModel, cafeFeedItem.responseUser?.userName.toString(),
                    viewLifecycleOwner, FollowAction(this@ProfileMediaFragment, cafeFeedItem))
            }
        }

        // A null id is ignored. MuteUserAction receives the muted id and handles the reply.
        override fun onMuteClick(userId: Long?) {
            userId?.let {  muteId ->
                requireContext().muteUser(layoutInflater, viewModel, muteId, viewLifecycleOwner, MuteUserAction(this@ProfileMediaFragment, muteId))
            }
        }

        override fun onReportPost(postId: Int) {
            initReportPostBottomSheet(layoutInflater, postId,viewModel,requireContext(),viewLifecycleOwner)
        }

        override fun onReportIncorrectCategoryClick(postId: Long) {
            requireContext().reportIncorrectCategory(layoutInflater,viewModel,postId,viewLifecycleOwner)
        }

        override fun onLinkClick(
            cafeFeedItem: ResponseCafeFeed.CafeFeed,
            link: String?,
            isPostLink: Boolean
        ) {
            // The index is the item's position in the adapter, or null once the adapter is gone. A
            // null link is passed on as the text "null".
            navigateFragment(LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                LinkDetailParameters(
                    cafeFeedItem,
                    link.toString(),
                    isPostLink,
                    adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                )
            ))

        }

        override fun translateClick(postId: Int) {

        }

        override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
            this@ProfileMediaFragment.navigateFragment(
                MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                    MediaDetailParameters(cafeFeedItem)
                ))
        }

        // Opens another profile only when the name matches neither the signed-in user nor this
        // fragment's username. For example, tapping the owner's name on their own media list does
        // nothing.
        override fun onUserClickWithUserName(userName: String) {
            if (user?.userName != userName && username != userName) {
                navigateFragment(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(

                    OtherUserParameters(userName)

                ))
            }
        }

        // A null hashtag causes no navigation.
        override fun onHashTagClick(hashTag: String?) {
            hashTag?.let { hashtag ->
                navigateFragment(HashTagFragmentDirections.actionGlobalHashTagFragment2(HashTagParameters(hashtag)))
            }
        }

        // A null id is ignored. MuteUserFeedsAction receives the unmuted id and handles the reply.
        override fun onUnMuteClick(userId: Long?) {
            userId?.let {  unmuteId ->
                requireContext().unMuteUser(
                    layoutInflater,
                    this@ProfileMediaFragment.viewModel,
                    unmuteId,
                    viewLifecycleOwner,
                    MuteUserFeedsAction(this@ProfileMediaFragment, unmuteId)
                )
            }
        }

        override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {

        }

        override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
            // Here the flag is read as the requested state: true sends a dislike, false removes
            // it. onDisLikeClick reads its flag the other way round. A successful reply publishes
            // the item's state to the shared view model.
            if (cafeFeedItem.isDisliked) {
                requireContext().setCafeItemDislike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    userId,
                    viewLifecycleOwner,
                    FeedDislikeStateCopy(this@ProfileMediaFragment, cafeFeedItem)
                )
            } else {
                requireContext().setCafeItemUnDislike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    userId,
                    viewLifecycleOwner,
                    FeedLikeStateRestorerAlt(this@ProfileMediaFragment, cafeFeedItem)
                )
            }
        }

        override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
            // Same rule as onNewDisLikeClick: true sends a like, false removes it, and a successful
            // reply publishes the item's state.
            if (cafeFeedItem.isLiked) {
                requireContext().setCafeItemLike(
                    layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId,
                    userId,
                    viewLifecycleOwner,
                    FeedLikeStateCopy(this@ProfileMediaFragment, cafeFeedItem)
                )
            } else {
                requireContext().setCafeItemUnLike(
                    layoutInflater ,
                    viewModel,
                    cafeFeedItem.feedId,
                    userId,
                    viewLifecycleOwner,
                    FeedLikeStateRestorer(this@ProfileMediaFragment, cafeFeedItem)
                )
            }

        }

        override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
            // This local username shadows the fragment's property. It holds the signed-in user's
            // name, or the text "null" when no user is stored.
            val username:String = user?.userName.toString()
            // Reposting one's own post is refused: only an error dialog with a single OK button is
            // shown, and it cannot be dismissed by cancelling.
            if (username == cafeFeedItem.responseUser?.userName) {
                setAlertDialog(
                    requireContext(),
                    "",
                    getValue("post.repostErrorLabel.text"),
                    getValue("post.repostErrorOkButton.text"),
                    null,
                    { _, _ ->

                    },
                    null, false
                )
            } else {
                // Tapping an item that is already reposted deletes the repost, and
                // RemoveFeedFromListAction handles taking it out of the list.
                if (cafeFeedItem.isReposted) {
                    requireActivity().setDeletePost(
                        layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        userId ?: 0,
                        viewLifecycleOwner,
                        RemoveFeedFromListAction(this@ProfileMediaFragment, cafeFeedItem)
                    )
                } else {
                    // Otherwise PostActivity opens. The item is wrapped in a bundle under
                    // "postDetail" inside the "postItem" extra, and its adapter index goes under
                    // "indexOfItem". The slide animation applies to this transition.
                    val intent = Intent(requireActivity(), PostActivity::class.java)
                    val bundle = bundleOf("postDetail" to cafeFeedItem)
                    intent.putExtra("postItem", bundle)
                    intent.putExtra("indexOfItem", adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) })
                    requireActivity().startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }

        override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
            navigateFragment(WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                WebViewParameters(
                    pageUrl,
                    pageType
                )
            ))
        }

        // A tap on the post opens its detail screen with the feed id and adapter index. A tap that
        // comes from the comment control opens the reply screen with the whole item instead.
        override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
            if (!isFromComment) {
                this@ProfileMediaFragment.navigateFragment(
                    PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                        PostDetailParameters(
                            cafeFeedItem.feedId,
                            adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                            isFromComment
                        )
                    )
                )
            } else {
            this@ProfileMediaFragment.navigateFragment(
                    SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                        SendReplyParameters(cafeFeedItem)
                    )
                )
            }
        }
    })

    internal val sharedViewModel: SharedViewModel by activityViewModels()

    internal var showLoading = false

    var pending = false

    /**
     * Needs the binding, so onViewCreated calls it after onCreateView. The collectors run in the
     * view lifecycle scope. The agreement observer is the exception: it is launched in the
     * fragment's scope, though it still observes with viewLifecycleOwner.
     */
    private fun initPostData() {
        binding?.let { binding ->
            binding.profileMediaRecyclerView.setItemViewCacheSize(0)
            binding.profileMediaRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.profileMediaRecyclerView.addItemDecoration(getItemDecoration(requireContext()))
            // The RecyclerView gets the combined adapter, with a load-state header and footer that
            // are each built with the feed adapter.
            binding.profileMediaRecyclerView.adapter = adapter?.withLoadStateHeaderAndFooter(
                PostLoadStateAdapterNew(adapter) ,
                PostLoadStateAdapterNew(adapter)
            )

            // collectLatest drops handling of an older load state when a newer one arrives. The
            // retry dialog is considered only when the list holds no items and the initial load
            // failed. A failure while items are already shown only clears pending.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                adapter?.loadStateFlow?.collectLatest { loadState ->
                    if (adapter?.snapshot()?.isEmpty() == true && loadState.refresh is LoadState.Error){
                        pending = true
                        // Any open card dialog is closed first, and a new one opens only if none
                        // is still showing. Its action calls adapter.retry(), which reruns the
                        // failed load.
                        CardDialogHandlerStatic().dismissCardDialog()
                        if (CardDialogHandlerStatic().isShowing() == false) {
                            CardDialogHandlerStatic().showCardDialog(
                                LayoutInflater.from(context),
                                requireView()
                            ) {
                                adapter?.retry()
                            }
                        }
                    }else{
                            pending = false
                        }
                    }
                }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Each PagingData emitted by the view model replaces the adapter's content.
                // submitData is given the fragment's lifecycle, which bounds how long that data is
                // consumed.
                viewModel.usersGalleryFlow?.observe(viewLifecycleOwner) { userGalleryPagingData ->
                    adapter?.submitData(lifecycle, userGalleryPagingData)
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Only a change in the refresh state passes, and only NotLoading gets through, so
                // the empty-state views switch once per finished refresh, not on every append or
                // prepend update.
                adapter?.loadStateFlow?.distinctUntilChangedBy(RefreshStateMapper)
                    ?.let { NotLoadingFilterFlow(it) }?.collect(PostsLoadStateCollector(this@ProfileMediaFragment, binding))
            }

            lifecycleScope.launchWhenCreated {
                // MustAgreementObserver gets the binding so it can update the layout when the view
                // model reports that an agreement is required.
                viewModel.mustAgreementReceived.observe(viewLifecycleOwner, MustAgreementObserver(this@ProfileMediaFragment, binding))
            }
        }
    }

    /**
     * showLoading starts true, so the loading text is visible when the view is first built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading = true
        adapter = getHomeFeedAdapter()

        user = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        userId = user?.userId

        // The name is taken first from the constructor, then from saved state, then from the
        // stored user. If all three are null, viewModel.userName becomes the text "null".
        if (username == null) username = savedInstanceState?.getString("username")
        if(username == null) {
            username = user?.userName
        }
        viewModel.userName = username.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is null after onDestroyView, so a fresh layout is inflated for each new view.
        if (binding?.root == null) {
            binding = FragmentProfileMediaBinding.inflate(inflater)
        }

        binding?.setLifecycleOwner(viewLifecycleOwner)

        if (showLoading) {
            binding?.txtDataLoading?.setVisible()
        } else {
            binding?.txtDataLoading?.setGone()
        }

        // A pending isRefresh request starts a new gallery load before the view is returned.
        if (isRefresh) {
            viewModel.launchGalleryPagingAsync()
        }

        // Only insertions are watched. The first insertion after a refresh request scrolls the
        // list to row 0, so the newest loaded items are shown.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (isRefresh) {
                    binding?.profileMediaRecyclerView?.smoothScrollToPosition(0)
                    isRefresh = false
                }
            }
        }
        dataObserver?.let { adapter?.registerAdapterDataObserver(it) }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPostData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can restore the profile name when the fragment is recreated
        // without its constructor argument.
        outState.putString("username", username)
    }

    /**
     * The fragment's view models are cleared here unless the activity is being recreated for a
     * configuration change, when they must survive. Coil's in-memory image cache is emptied as
     * well.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        Coil.imageLoader(requireContext()).memoryCache.clear()
        binding?.setLifecycleOwner(null)
        binding?.unbind()
        binding = null
        adapter = null
    }

    /**
     * The data observer is unregistered while the adapter still exists, since onDestroy nulls the
     * adapter later. Setting the RecyclerView's adapter to null detaches the adapter, which
     * outlives the view, from the old view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearData()
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null

        viewModel.usersGalleryFlow?.removeObservers(viewLifecycleOwner)
        binding?.let { binding->
            binding.profileMediaRecyclerView.adapter = null
            binding.setLifecycleOwner(null)
            binding.unbind()
        }

        this.binding = null
    }

    /**
     * The three shared observers are removed here because onResume adds them again on every
     * resume. Without this, each resume would stack one more observer.
     */
    override fun onPause() {
        VideoComponent.considerCleanupPlayerCache(true)
        sharedViewModel.cafeFeedItemUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeItemUser.removeObservers(viewLifecycleOwner)
        sharedViewModel.refreshUser.removeObservers(viewLifecycleOwner)
        dismissProgressBarDialog()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A true refresh signal resets beforeDate, marks the view model as refreshing and clears
        // its data. The signal is then reset so it is handled only once.
        sharedViewModel.refreshUser.observe(viewLifecycleOwner) { refresh ->
            refresh?.let {
                if (refresh as Boolean) {
                    viewModel.beforeDate = ""
                    viewModel.isRefreshing = refresh
                    viewModel.clearData()
                    sharedViewModel.resetRefreshUser()
                }
            }
        }

        // An item edited on another screen becomes an Edit event. Resetting the value afterwards
        // keeps it from being applied again on the next resume.
        sharedViewModel.cafeFeedItemUser.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.onFeedEvents(BaseFeedEvents.Edit(it))
                sharedViewModel.resetCafeFeedItemUser()
            }
        }

        // A removed item arrives as a whole item, but only its feedId is passed to the Remove
        // event, and the signal is then reset.
        sharedViewModel.removeItemUser.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.onFeedEvents(BaseFeedEvents.Remove(it.feedId))
                sharedViewModel.resetRemoveItemUser()
            }
        }
        // When autoplay is on, the scroll-state listener is attached after 1500 ms. It uses the
        // binding and adapter captured at resume time.
        if (AppConstants.isAutoPlay){
            binding?.let {
                adapter?.let { homeViewAdapterNew ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        listenScrollStateChanges(homeViewAdapterNew, it.profileMediaRecyclerView, 0)
                    }, 1500)
                }
            }
        }

    }
}
