/*
 * Shows a paged list of posts in a RecyclerView for the user named by username, and routes every
 * item action (like, dislike, pin, follow, block, mute, delete, repost, links and media) to
 * context extension helpers or navigation directions. onCreate builds the single adapter and
 * resolves username before any view exists. onViewCreated then wires the recycler and the
 * load-state and paging collectors, and onDestroyView tears down what belongs to that view. The
 * companion flag isRefresh is shared by every instance: it triggers a reload and a one-time scroll
 * to the top. The activity-scoped sharedViewModel delivers edit, remove and refresh signals, which
 * are observed only between onResume and onPause.
 */
package com.telrovan.sosyal.fragment.profil.like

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentProfileLikeBinding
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
import com.telrovan.sosyal.utils.*
import com.telrovan.sosyal.utils.extensions.*
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.AppConstants

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * The constructor argument is lost when the system recreates the fragment with the no-arg
 * constructor. In that case onCreate restores it from the saved state, or falls back to the
 * stored user's name.
 */
@AndroidEntryPoint
class ProfileLikeFragment(var username : String? = null) : Hilt_ProfileLikeFragment() {

    /**
     * Scoped to this fragment; its userName is assigned in onCreate, before any view-level
     * collector reads from it.
     */
    internal val viewModel : ProfileLikeViewModel by viewModels()
    internal val communicationViewModel : BaseViewModel by viewModels()

    /**
     * Held in the companion, so one isRefresh value is shared by every instance of this fragment
     * rather than stored per screen.
     */
    companion object {
        // When true at onCreateView, it triggers a new like-paging load. It is set back to false
        // only inside the adapter observer, after the next insertion has scrolled the list to the
        // top.
        var isRefresh = false
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on; onDestroyView sets
     * it to null.
     */
    private var binding: FragmentProfileLikeBinding? = null

    /**
     * Created once in onCreate and reused across view recreations; set to null only in onDestroy.
     */
    internal var adapter : HomeViewAdapterNew? = null
    private var user : ResponseUser? = null
    /**
     * Copied from the stored user. Calls that need a non-null id substitute 0 with loggedInUserId
     * ?: 0.
     */
    private var loggedInUserId: Int? = null
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Set to true in onCreate; onCreateView reads it to choose whether the loading text is visible
     * or gone.
     */
    internal var firstLoad = false

    internal var hasLoaded: Boolean = false

    /** Shared ViewModel */
    internal val sharedViewModel : SharedViewModel by activityViewModels()

    /**
     * Runs before onCreateView, so adapter, user, loggedInUserId and viewModel.userName are all
     * ready when the view and its collectors are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstLoad = true
        adapter = getHomeFeedAdapter()
        // Reads the logged-in user saved in local preferences under the key "user"; this is null
        // when nothing is stored.
        user = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        loggedInUserId = user?.userId
        if (username == null) {
            // Only runs when no constructor argument survived. A value saved under "username"
            // takes precedence, otherwise the stored user's own name is used.
            username = savedInstanceState?.getString("username") ?: user?.userName
        }
        viewModel.userName = username.toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same "username" key that onCreate reads back after recreation.
        outState.putString("username", username)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates only when no binding exists. Because onDestroyView sets binding to null, each
        // new view gets a fresh inflation.
        if (binding?.root == null) {
            binding = FragmentProfileLikeBinding.inflate(inflater)
        }

        /** lifecycle owner assign */
        binding?.lifecycleOwner = viewLifecycleOwner

        // firstLoad decides the initial visibility of the loading text: visible when true, gone
        // otherwise.
        if (firstLoad) {
            binding?.txtDataLoading?.let {
                it.setVisible()
            }
        }
        else {
            binding?.txtDataLoading?.let {
                it.setGone()
            }
        }

        // Starts a new like-paging load whenever the shared flag was raised before this view was
        // created.
        if (isRefresh) {
            viewModel.launchLikePagingAsync()
        }

        // The adapter is created once in onCreate and outlives the view, so the observer
        // registered here is unregistered in onDestroyView.
        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            // The first insertion after a refresh scrolls to position 0 and clears the flag. Later
            // page appends therefore leave the scroll position alone.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

                if (isRefresh) {
                    binding?.profileLikeRecyclerView?.smoothScrollToPosition(0)
                    isRefresh = false
                }
            }
        }
        // The registration is paired with the unregister call in onDestroyView, so each view
        // registers exactly one observer.
        adapterDataObserver?.let { adapter?.registerAdapterDataObserver(it) }

        return binding?.root
    }

    /**
     * setup adapter
     */
    private fun initPostData() {

        // Called from onViewCreated; it does nothing if binding is null, so onCreateView must have
        // inflated it first.
        binding?.let {  binding ->

            with(binding.profileLikeRecyclerView) {

                // A cache size of 0 keeps no detached off-screen holders in the view cache. Items
                // scrolled away go through the recycled pool and are rebound when they return.
                setItemViewCacheSize(0)

                // Uses a vertical, non-reversed list.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // One decoration is added per view. The RecyclerView is newly inflated each time,
                // so decorations do not accumulate.
                addItemDecoration(getItemDecoration(requireContext()))

                // Inside with(recyclerView) a bare adapter means the RecyclerView's own adapter,
                // hence the fragment qualifier. The RecyclerView receives the ConcatAdapter from
                // withLoadStateHeaderAndFooter, while the fragment field keeps the plain paging
                // adapter.
                adapter = this@ProfileLikeFragment.adapter?.let { homeAdapter ->
                    homeAdapter.withLoadStateHeaderAndFooter(
                        header = PostLoadStateAdapterNew(homeAdapter),
                        footer = PostLoadStateAdapterNew(homeAdapter)
                    )
                }


                /** load state */
                viewLifecycleOwner.lifecycleScope.launchWhenCreated{
                    // collectLatest cancels the handling of an older load state as soon as a newer
                    // one arrives.
                    this@ProfileLikeFragment.adapter?.loadStateFlow?.collectLatest { LoadStateRefreshCollector(this@ProfileLikeFragment)(it) }
                }

                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // The observer is bound to viewLifecycleOwner and is also removed explicitly
                    // in onDestroyView.
                    viewModel.usersLikesFlow?.observe(viewLifecycleOwner, ProfileLikePagingDataObserver(this@ProfileLikeFragment))
                }

                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // Emits only when the value picked by RefreshLoadStateSelector changes; that
                    // stream then passes through NotLoadingFlow before each value reaches
                    // PrependStateCollector.
                    this@ProfileLikeFragment.adapter?.loadStateFlow?.distinctUntilChangedBy(RefreshLoadStateSelector)?.let { NotLoadingFlow(it) }?.collect(PrependStateCollector(this@ProfileLikeFragment, binding))
                }

                // Launched in the fragment's own scope rather than the view's. The observation
                // itself is still tied to viewLifecycleOwner, so it ends with the view.
                lifecycleScope.launchWhenCreated {
                    viewModel.mustAgreementReceived?.observe(viewLifecycleOwner, MustAgreementObserver(this@ProfileLikeFragment, binding))
                }

            }
        }
    }

    /**
     * Called once from onCreate. The listener methods use requireContext and viewLifecycleOwner,
     * so they are only valid while the view exists.
     */
    private fun getHomeFeedAdapter(): HomeViewAdapterNew {
        return HomeViewAdapterNew(object : HomeItemComponentListener {
            override fun onLikeClick(feedId: Int, isLiked : Boolean, isCategory: Boolean) {

                // The forbidden-endpoint check gates both directions, so a forbidden POST_LIKE
                // blocks liking and unliking alike.
                if(ForbiddenManager.instance.isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_LIKE.value)){

                    // isLiked is the current state: false leads to the like call, true leads to
                    // the unlike call.
                    if (!isLiked){
                        requireContext().setCafeItemLike(layoutInflater, viewModel, feedId, loggedInUserId, viewLifecycleOwner)
                    }
                    else{
                        requireContext().setCafeItemUnLike(layoutInflater, viewModel, feedId, loggedInUserId, viewLifecycleOwner)
                    }

                }

            }

            // Unlike onLikeClick, a true isLiked here leads to the like call, so the item's flag
            // is read as the state to reach. Each call gets a result action built from this
            // fragment and the item.
            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                if (cafeFeedItem.isLiked)
                    requireContext().setCafeItemLike(layoutInflater, viewModel, cafeFeedItem.feedId,
                        loggedInUserId, viewLifecycleOwner , LikeStateUpdateAction(this@ProfileLikeFragment , cafeFeedItem))
                else
                    requireContext().setCafeItemUnLike(layoutInflater,
                        viewModel,
                        cafeFeedItem.feedId,
                        loggedInUserId,
                        viewLifecycleOwner,
                        DislikeStateUpdateAction(this@ProfileLikeFragment, cafeFeedItem))
            }

            // Follows the same pattern as onLikeClick, but the check uses POST_DISLIKE and the
            // dislike helpers.
            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {

                if(ForbiddenManager.instance.isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_DISLIKE.value)){

                    if (!isDisliked){
                        requireContext().setCafeItemDislike(layoutInflater, viewModel, feedId, loggedInUserId, viewLifecycleOwner)
                    }
                    else{
                        requireContext().setCafeItemUnDislike(layoutInflater, viewModel, feedId, loggedInUserId, viewLifecycleOwner)

                    }

                }

            }

            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {

                // As in onNewLikeClick, the flag is the state to reach. The undislike path is
                // given LikeStateUpdateAltAction as its result action.
                if (cafeFeedItem.isDisliked)
                    requireContext().setCafeItemDislike(layoutInflater,
                        viewModel = viewModel,
                        feedId = cafeFeedItem.feedId,
                        thisAccountUserId = loggedInUserId,
                        lifecycleOwner = viewLifecycleOwner,
                        onCafeDisLikeResult = DislikeStateUpdateAction(this@ProfileLikeFragment , cafeFeedItem))
                else
                    requireContext().setCafeItemUnDislike(layoutInflater,
                        viewModel = viewModel,
                        feedId = cafeFeedItem.feedId,
                        thisAccountUserId = loggedInUserId,
                        lifecycleOwner = viewLifecycleOwner,
                        onCafeUnDisLikeResult = LikeStateUpdateAltAction(this@ProfileLikeFragment , cafeFeedItem))

            }

            // The result callback passed here is NoOpUnitAction.
            override fun onPinClick(postId: Int) {

                requireContext().setPinned(layoutInflater, viewModel, postId, viewLifecycleOwner, NoOpUnitAction)

            }

            // params is passed through as-is, including null.
            override fun onUnPinClick(params: String?) {

                requireContext().setUnPinned(layoutInflater, viewModel, params, viewLifecycleOwner, NoOpUnitAction2)

            }

            override fun onReportIncorrectCategoryClick(postId: Long) {

                requireContext().reportIncorrectCategory(layoutInflater, viewModel, postId, viewLifecycleOwner)
            }

            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                // Only an explicit true unfollows. A missing responseUser or a null iFollowed
                // takes the follow branch.
                if (cafeFeedItem.responseUser?.iFollowed == true) {
                    requireContext().unFollowUser(layoutInflater, viewModel, cafeFeedItem.responseUser?.userName.toString(), viewLifecycleOwner, SetFollowFalseAction(this@ProfileLikeFragment, cafeFeedItem))
                } else {
                    requireContext().followUser(layoutInflater, viewModel, cafeFeedItem.responseUser?.userName.toString(), viewLifecycleOwner, SetFollowTrueAction(this@ProfileLikeFragment, cafeFeedItem))
                }
            }

            // Sends the feed id and orderId as strings. ProfileLikeSurveyVoteListener receives the
            // item and orderId to handle the result.
            override fun onSurveyOptionsClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, orderId: Int?) {

                requireContext().setSurveyVote(layoutInflater,
                    viewModel,
                    cafeFeedItem.feedId.toString(),
                    orderId.toString(),
                    viewLifecycleOwner,
                    ProfileLikeSurveyVoteListener(this@ProfileLikeFragment, cafeFeedItem, orderId)
                )
            }

            // Opens post detail normally, or the reply screen when the click came from a comment.
            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                if (!isFromComment){
                    navigateFragment(
                        PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                            PostDetailParameters(
                                cafeId = cafeFeedItem.feedId,
                                indexOfItem = adapter?.let {
                                    // The index is null when the adapter has already been
                                    // released.
                                    getIndexOfClickedItemNew(
                                        cafeFeedItem,
                                        it
                                    )
                                },
                                isFromComment = isFromComment
                            )
                        )
                    )
                }
                else{
                    navigateFragment(
                        SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                            SendReplyParameters(postDetail = cafeFeedItem))
                    )
                }
            }

            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                // Does nothing without a userId. The block result is observed with
                // RemoveFeedObserver, given the feedId and position.
                if (userId != null)
                    viewModel.blockUser(loggedInUserId ?: 0,userId).observe(viewLifecycleOwner, RemoveFeedObserver(this@ProfileLikeFragment, feedId, position))
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {

                // Passes the whole item to the media detail screen.
                navigateFragment(MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                    MediaDetailParameters(
                        cafeFeed = cafeFeedItem)
                ))

            }

            // link.toString() turns a null link into text before it goes into
            // LinkDetailParameters.
            override fun onLinkClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, link: String?, isPostLink: Boolean) {

                navigateFragment(
                    LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                        LinkDetailParameters(
                            cafeFeed = cafeFeedItem,
                            link = link.toString(),
                            isPostLink = isPostLink,
                            indexOfItem = adapter?.let {
                                getIndexOfClickedItemNew(
                                    cafeFeedItem,
                                    it
                                )
                            }
                        )
                    )
                )


            }

            // Opens the web view dialog with the given URL and page type.
            override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                navigateFragment(WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(WebViewParameters(pageUrl, pageType)))
            }

            override fun onUserClickWithUserName(userName: String) {
                // Skips navigation when the tapped name is the logged-in user's or the profile
                // currently shown.
                if (user?.userName != userName && username != userName)
                    navigateFragment(
                        OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                            OtherUserParameters(
                                userName = userName
                            )
                        )
                    )
            }

            override fun onHashTagClick(hashTag: String?) {
                // A null hashtag is ignored.
                if (hashTag != null){
                    navigateFragment(
                        HashTagFragmentDirections.actionGlobalHashTagFragment2(
                            HashTagParameters(hashTag)
                        )
                    )
                }
            }

            override fun onMuteClick(userId: Long?) {
                // Both mute handlers require a non-null userId and pass it to their result action.
                userId?.let {
                    requireContext().muteUser(layoutInflater, viewModel, it, viewLifecycleOwner, MuteToggleAction(this@ProfileLikeFragment, userId))
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(layoutInflater, viewModel, it, viewLifecycleOwner, MuteUserFeedAction(this@ProfileLikeFragment, userId))
                }
            }

            override fun onDeletePostClick(feedId: Int) {
                // Asks for confirmation first. DeletePostAction receives the feedId for the
                // positive button, and DismissDialogAction handles cancel.
                requireContext().setAlertDialog(
                    title = "",
                    message = getValue("post.removeSwipePostLabel.text"),
                    positiveButtonTitle = getValue("post.removeSwipeOkButton.text"),
                    negativeButtonTitle = getValue("post.removeSwipeCancelButton.text"),
                    action = DeletePostAction(this@ProfileLikeFragment, feedId),
                    cancelAction = DismissDialogAction,
                    isCancelable = true
                )

            }

            override fun onReportPost(postId: Int) {

                initReportPostBottomSheet(layoutInflater, postId, viewModel, requireContext(), viewLifecycleOwner)

            }

            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {

                // A post by the logged-in user cannot be reposted; an error dialog with a single
                // button is shown instead.
                if (user?.userName.toString() == cafeFeedItem.responseUser?.userName) {
                    requireContext().setAlertDialog(
                        title = "",
                        message = getValue("post.repostErrorLabel.text"),
                        positiveButtonTitle = getValue("post.repostErrorOkButton.text"),
                        negativeButtonTitle = null,
                        action = DismissDialogAction,
                        cancelAction = null,
                        isCancelable = false
                    )
                }
                else{

                    // An item already reposted is removed through setDeletePost, with
                    // FeedRemoveAction handling the response.
                    if (cafeFeedItem.isReposted) {

                        requireActivity().setDeletePost(layoutInflater,
                            viewModel = viewModel,
                            feedId = cafeFeedItem.feedId,
                            accountUserId = loggedInUserId ?: 0,
                            lifecycleOwner = viewLifecycleOwner,
                            onResponse = FeedRemoveAction(this@ProfileLikeFragment, cafeFeedItem))

                    }
                    else {

                        val intent = Intent(requireActivity(), PostActivity::class.java)
                        // PostActivity has to read the "postItem" bundle, the "postDetail" key
                        // inside it, and the "indexOfItem" extra under these exact names.
                        val bundle = bundleOf("postDetail" to cafeFeedItem)
                        intent.putExtra("postItem", bundle)
                        intent.putExtra("indexOfItem",
                            adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) })
                        requireActivity().startActivity(intent)
                        // Must follow startActivity to apply the slide-in and slide-out animations
                        // to that transition.
                        requireActivity().overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left)

                    }

                }

            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {
                // Copies only the post text of the item.
                copyTextToClipboard(copiedText.post, requireContext())
            }

            override fun translateClick(postId: Int) {
            }

        })
    }

    /**
     * Unless the activity is changing configuration, clears every ViewModel in this fragment's
     * store. It also clears the memory cache of Coil's
     * shared image loader, which other screens use too.
     */
    override fun onDestroy() {
        // Runs after onDestroyView, so the view-level cleanup has already happened.
        super.onDestroy()

        // A rotation keeps the ViewModels so the recreated fragment reuses their data; any other
        // destruction clears the whole store.
        if (activity?.isChangingConfigurations != true) {
            viewModelStore.clear()
        }
        Coil.imageLoader(requireContext()).memoryCache.clear()
        /**
         * Removes the lifecycleOwner from the binding instance
         * to which it was previously attached.
         */
        binding?.lifecycleOwner = null
        // onDestroyView normally has already set binding to null, so these calls take effect only
        // if it is still set.
        binding?.unbind()
        binding = null
        // The adapter is released here and not in onDestroyView because it must survive view
        // recreation.
        adapter = null

    }

    /**
     * Releases everything that references the destroyed view while leaving the adapter and
     * ViewModels in place.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the ViewModel's data each time the view goes away.
        viewModel.clearData()
        viewModel.usersLikesFlow?.removeObservers(viewLifecycleOwner)
        // Unregistering matters because the adapter outlives the view; otherwise the observer
        // would keep reaching a binding that no longer exists.
        adapterDataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        binding?.let { binding->
            binding.profileLikeRecyclerView.adapter = null
            binding.lifecycleOwner = null
            binding.unbind()
        }
        binding = null
    }

    /**
     * Relies on onCreateView having set binding, since initPostData reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the recycler and all collectors once per view.
        initPostData()

    }

    /**
     * Removes the three observers that onResume adds. Without this, every resume would stack
     * another observer on the same viewLifecycleOwner.
     */
    override fun onPause() {
        // Called on every pause, with the argument true.
        VideoComponent.considerCleanupPlayerCache(true)

        sharedViewModel.cafeFeedItemUser.removeObservers(viewLifecycleOwner)

        sharedViewModel.removeItemUser.removeObservers(viewLifecycleOwner)

        sharedViewModel.refreshUser.removeObservers(viewLifecycleOwner)

        // Dismisses any progress dialog still open.
        dismissProgressBarDialog()
        super.onPause()
    }

    /**
     * LiveData redelivers its latest value to each new observer, so every handler below resets its
     * signal after acting on it.
     */
    override fun onResume() {
        super.onResume()

        sharedViewModel.refreshUser.observe(viewLifecycleOwner, object :
            Observer<Any?> {
            override fun onChanged(it: Any?) {
                // The cast accepts only Boolean or null; any other posted type throws
                // ClassCastException.
                val update : Boolean? = it as Boolean?

                update?.let {
                    if (it) {
                        // beforeDate is reset and isRefreshing set before clearData runs.
                        viewModel.beforeDate = ""
                        viewModel.isRefreshing = true
                        viewModel.clearData()
                        // Without this reset, the same true value would trigger another refresh on
                        // the next resume.
                        sharedViewModel.resetRefreshUser()
                    }
                }
            }
        })

        sharedViewModel.cafeFeedItemUser.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                val feed : ResponseCafeFeed.CafeFeed? = it as ResponseCafeFeed.CafeFeed?
                feed?.let {
                    // Passes the edited item to the ViewModel as an Edit event, then clears the
                    // shared value.
                    viewModel.onFeedEvents(BaseFeedEvents.Edit(it))
                    sharedViewModel.resetCafeFeedItemUser()
                }
            }
        })

        sharedViewModel.removeItemUser.observe(viewLifecycleOwner, object :
            Observer<Any?> {
            override fun onChanged(it: Any?) {
                val feed : ResponseCafeFeed.CafeFeed? = it as ResponseCafeFeed.CafeFeed?
                feed?.let {
                    // Removal goes by feedId alone, then the shared value is cleared.
                    viewModel.onFeedEvents(BaseFeedEvents.Remove(it.feedId))
                    sharedViewModel.resetRemoveItemUser()
                }
            }
        })

        // Runs only when AppConstants.isAutoPlay is set. The main-thread Handler calls
        // listenScrollStateChanges 1500 ms later, starting at 0, with the recycler view and
        // adapter captured at resume time.
        if (AppConstants.isAutoPlay) {
            binding?.let { binding ->
                binding.profileLikeRecyclerView?.let { rv ->
                    adapter?.let { homeAdapter ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            listenScrollStateChanges(homeAdapter, rv, 0)
                        }, 1500L)
                    }
                }
            }
        }

    }
}
