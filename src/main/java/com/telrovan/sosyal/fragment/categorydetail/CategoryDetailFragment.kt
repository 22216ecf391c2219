/*
 * Shows one cafe: a header with its name, follower count and follow button, a row of stories, and
 * three tabs (popular feed, latest feed, leaders) whose recycler views are shown or hidden by
 * visibility. onCreate builds the two paging adapters and the leader adapter once per fragment
 * instance. onViewCreated then settles categoryDetail, either from the navigation arguments or by
 * matching the category name in the cafe list, and calls setupHeader, which wires the tabs and
 * both feeds. Selecting a tab sets tabSelectedPosition and the view model's categoryIndex, and
 * getAdapter, getRecyclerView and refreshCategoryContent all branch on these. Cross-screen state
 * lives in the static ModelManager caches and in the activity-scoped SharedViewModel. onResume
 * adds the shared observers and onPause removes them, while onDestroyView and onDestroy release
 * the binding, adapters and listeners.
 */
package com.telrovan.sosyal.fragment.categorydetail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.language.LanguageViewModel
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.adapter.LeaderUsersAdapter
import com.telrovan.sosyal.adapter.PostLoadStateAdapterNew
import com.telrovan.sosyal.adapter.StoryUserAdapter
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.databinding.FragmentCategoryDetailBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.enums.FollowState
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.enums.LeaderUserViewType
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
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getBigItemIndex
import com.telrovan.sosyal.utils.getFollowState
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.getStoriesByCafe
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
import com.telrovan.sosyal.utils.setCategoryDrawable
import com.telrovan.sosyal.utils.setCategoryText
import com.telrovan.sosyal.utils.setDeletePost
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.setPinned
import com.telrovan.sosyal.utils.setSurveyVote
import com.telrovan.sosyal.utils.setUnPinned
import com.telrovan.sosyal.utils.setUserFollow
import com.telrovan.sosyal.utils.shortedNumber
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.utils.unFollowUser
import com.telrovan.sosyal.utils.unMuteUser
import com.telrovan.sosyal.utils.copyTextToClipboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * Each view-dependent field below is nullable and every UI access goes through ?., so a response
 * that arrives after the view is gone does nothing.
 */
@AndroidEntryPoint
class CategoryDetailFragment : Hilt_CategoryDetailFragment() {
    /**
     * Fragment-scoped view model holding the paging flows, the before-date cursors, categoryIndex,
     * cafeId and a saved-state handle whose "args" entry refreshCategoryContent reads when it
     * reloads leaders.
     */
    internal val categoryDetailViewModel: CategoryDetailViewModel by viewModels()
    /**
     * Activity-scoped, so other screens see the same instance; it carries the edit, remove and
     * refresh signals that onResume observes and the reaction snapshots pushed by
     * updateFeedItemInSharedModel.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Used only as an argument to setErrorMessage.
     */
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Serves translation requests for translatePost.
     */
    private val languageViewModel: LanguageViewModel by viewModels()

    /**
     * Inflated in onCreateView and set to null in both onDestroyView and onDestroy.
     */
    private var binding: FragmentCategoryDetailBinding? = null
    /**
     * Captured in onViewCreated; onDestroyView clears its ViewModelStore and drops the reference.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null
    /**
     * Filled in onCreate from the stored "user" preference; when nothing is stored,
     * userName.toString() yields the text "null" rather than null.
     */
    internal var thisAccountUserName: String? = null
    internal var thisAccountUserId: Int? = null

    /**
     * Category name taken from the navigation arguments in onCreate; when it is non-null,
     * onViewCreated looks the cafe up by this name and does not keep the categoryDetail passed in
     * the arguments.
     */
    var category: String? = null
    /**
     * The cafe shown by this screen; follow responses change its isSuscribed flag in place, and
     * onDestroyView sets it to null.
     */
    internal var categoryDetail: ResponseCafe.CafeList? = null

    private val navArgs: CategoryDetailFragmentArgs by navArgs()

    /**
     * Adapter for the leaders tab, built once in createLeaderAdapter and attached in
     * setupTabsAndLists.
     */
    internal var leadersAdapter: LeaderUsersAdapter? = null
    /**
     * Popular-tab adapter; latestAdapter below comes from the same factory, and getAdapter picks
     * between the two by tab.
     */
    internal var adapter: HomeViewAdapterNew? = null
    private var latestAdapter: HomeViewAdapterNew? = null

    /**
     * Set in onResume only when autoplay is on, so these may stay null.
     */
    private var popularScrollListener: RecyclerView.OnScrollListener? = null
    private var latestScrollListener: RecyclerView.OnScrollListener? = null

    private var storyUserAdapter: StoryUserAdapter? = null
    private var postResponseListener: OnPostResponseListener? = null

    /**
     * Lets onTabSelected call observeLatestPostFlow at most once per fragment instance.
     */
    private var isFirstLatestLoad = true
    /**
     * setupTab clears this on its first run, so later view recreations restore the tab instead of
     * firing a fresh initial selection.
     */
    private var shouldSelectInitialTab = true

    // 0: popular, 1: Latest, 2: Leaders
    var tabSelectedPosition = 0

    /**
     * subscribe is the state that was requested. For example, tapping follow on an unfollowed cafe
     * calls subscribeCafe, and here subscribe is true. On success, isSuscribed becomes true, the
     * button updates, the arguments get the new value and the cafe moves from the unfollowed cache
     * to the followed cache. An error inside the body instead shows the message and calls
     * updateSubscribedState with the opposite state.
     */
    private fun onCategoryFollowResponse(res: GlobalResponse<*>, subscribe: Boolean) {
        when (res.status) {
            ResponseStatus.LOADING -> println("ResponseUser -->  LOADING ...")
            ResponseStatus.ERROR -> {
                res.message?.showNetworkError(requireContext())
            }

            ResponseStatus.SUCCESS -> {
                // Only a BaseResponse can carry an error here; any other data type is treated as
                // success.
                val error = (res.data as? BaseResponse<*>)?.error
                if (error != null && !error.isErrorResponseNull()) {
                    error.message?.let { message ->
                        setErrorMessage(
                            message,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner,
                        ) {
                            if (it) refreshCategoryContent()
                        }
                    }

                    // Passing !subscribe moves the cached cafe to the list that matches the state
                    // before the request; if it is already there, the lookup finds nothing and
                    // returns.
                    categoryDetail?.let { updateSubscribedState(it, !subscribe) }
                    return
                }

                categoryDetail?.isSuscribed = subscribe

                // Returning here also skips the argument update and the cache move, but
                // isSuscribed was already set on the line above.
                if (binding == null) return

                categoryDetail?.isSuscribed = subscribe
                binding?.btnCategoryDetailFollow?.setUserFollow(categoryDetail?.isSuscribed ?: false)

                // Fragment argümanı olarak güncellenmiş değeri koy
                arguments?.putParcelable("categoryDetail", categoryDetail)

                // Cafe listelerinde de güncelle
                categoryDetail?.let { updateSubscribedState(it, subscribe) }

                // UI Güncelle
                setFollowButtonStyle(subscribe)
            }

            else -> {}
        }
    }

    // Moves the category between the cached followed and unfollowed cafe lists
    private fun updateSubscribedState(categoryItem: ResponseCafe.CafeList, isSubscribed: Boolean) {
        // Cafes are matched by cafeDesc.cafeId, and two cafes that both lack an id compare equal.
        // A null source list or a cafe missing from it leaves both lists unchanged. Both lists are
        // changed in place and posted again with postValue, so observers get the same list
        // instance later on the main thread.
        if (isSubscribed) {
            val unFollowed = ModelManager.unFollowedCafeList?.value ?: return
            val cafe = unFollowed.firstOrNull { it.cafeDesc?.cafeId == categoryItem.cafeDesc?.cafeId } ?: return
            // The isSuscribed flag is flipped only when the target list exists.
            ModelManager.followedCafeList?.value?.let { followed ->
                cafe.isSuscribed = true
                followed.add(cafe)
                ModelManager.followedCafeList?.postValue(followed)
            }
            unFollowed.remove(cafe)
            ModelManager.unFollowedCafeList?.postValue(unFollowed)
        } else {
            val followed = ModelManager.followedCafeList?.value ?: return
            val cafe = followed.firstOrNull { it.cafeDesc?.cafeId == categoryItem.cafeDesc?.cafeId } ?: return
            ModelManager.unFollowedCafeList?.value?.let { unFollowed ->
                cafe.isSuscribed = false
                unFollowed.add(cafe)
                ModelManager.unFollowedCafeList?.postValue(unFollowed)
            }
            followed.remove(cafe)
            ModelManager.followedCafeList?.postValue(followed)
        }
    }

    /**
     * Branches on the view model's categoryIndex, which onTabSelected keeps equal to
     * tabSelectedPosition. Index 2 reloads the leaders using the cafeId from the saved "args", or
     * 0 when that is missing. Index 0 zeroes itemCount and the popular before-date, and any other
     * index clears the latest before-date; either way the current tab's adapter then refreshes.
     * Stories are dropped from the cache and reloaded on every path.
     */
    private fun refreshCategoryContent() {
        binding?.appBarLayoutCategoryDetail?.setExpanded(true, true)
        ModelManager.storiesListByKafe = null
        loadStories()
        if (categoryDetailViewModel.categoryIndex == 2) {
            val parameters = categoryDetailViewModel.handle.get<CategoryDetailParameters>("args")
            getLeaderUsers(parameters?.categoryDetail?.cafeDesc?.cafeId ?: 0)
        } else {
            if (categoryDetailViewModel.categoryIndex == 0) {
                categoryDetailViewModel.itemCount = 0
                categoryDetailViewModel.categoryPopularBeforeDate = ""
            } else {
                categoryDetailViewModel.categoryLatestBeforeDate = ""
            }
            getAdapter()?.refresh()
        }
    }

    /**
     * The cached category list of this user is cleared first because following or unfollowing
     * changes it. The current isSuscribed flag picks the request, and a missing cafeId sends
     * nothing.
     */
    private fun onFollowButtonClick() {
        // Clear user catList cached
        ModelManager.clearUserCatList(thisAccountUserName.toString())

        if (categoryDetail?.isSuscribed == true) {
            categoryDetail?.cafeDesc?.cafeId?.let { unsubscribeCafe(it.toInt()) }
        } else {
            categoryDetail?.cafeDesc?.cafeId?.let { subscribeCafe(it.toInt()) }
        }
    }

    /**
     * The search category name is posted as null after the back press is dispatched.
     */
    private fun onBackClick() {
        requireActivity().onBackPressed()
        // reset search category name
        ModelManager.categoryName?.postValue(null)
    }

    /**
     * Any non-null value, true or false, resets both cursors and refreshes both feeds. A null
     * value does nothing, so the reset at the end turns the signal off for later observers.
     */
    private fun onRefreshCategoryChanged(isRefresh: Boolean?) {
        isRefresh?.let {
            categoryDetailViewModel.itemCount = 0
            categoryDetailViewModel.categoryPopularBeforeDate = ""
            adapter?.refresh()
            categoryDetailViewModel.categoryLatestBeforeDate = ""
            latestAdapter?.refresh()
            sharedViewModel.resetRefreshCategory()
        }
    }

    /**
     * The edit is passed to the view model as a feed event and the shared signal is reset. The
     * popular adapter is redrawn even when the item is null.
     */
    private fun onCategoryFeedEdited(cafeItem: ResponseCafeFeed.CafeFeed?) {
        if (cafeItem != null) {
            categoryDetailViewModel.onFeedEvents(BaseFeedEvents.Edit(cafeItem))
            sharedViewModel.resetCafeFeedItemCategory()
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The removal is sent by feedId only, and the shared signal is reset once it has been used.
     */
    private fun onCategoryFeedRemoved(cafeItem: ResponseCafeFeed.CafeFeed?) {
        if (cafeItem != null) {
            categoryDetailViewModel.onFeedEvents(BaseFeedEvents.Remove(cafeItem.feedId))
            sharedViewModel.resetRemoveItemCategory()
        }
    }

    /**
     * Called twice in onCreate. Callbacks that use getAdapter act on the adapter of the tab shown
     * at click time, not on the adapter that raised the click.
     */
    private fun createFeedAdapter(): HomeViewAdapterNew =
        HomeViewAdapterNew(object : HomeItemComponentListener {
            // isLiked here is the state to apply: true sends a like and false removes it. In
            // onLikeClick below the flag is instead the current state.
            override fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                updateFeedItemInSharedModel(cafeFeedItem)
                if (cafeFeedItem.isLiked) {
                    requireContext().setCafeItemLike(
                        layoutInflater, categoryDetailViewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                } else {
                    requireContext().setCafeItemUnLike(
                        layoutInflater, categoryDetailViewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                }
            }

            override fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                updateFeedItemInSharedModel(cafeFeedItem)
                if (cafeFeedItem.isDisliked) {
                    requireContext().setCafeItemDislike(
                        layoutInflater, categoryDetailViewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                } else {
                    requireContext().setCafeItemUnDislike(
                        layoutInflater, categoryDetailViewModel, cafeFeedItem.feedId, thisAccountUserId, viewLifecycleOwner
                    )
                }
            }

            // Reposting your own post only shows an alert. If the post is already reposted, the
            // repost is deleted and the item is removed through the shared model. Otherwise, if
            // the endpoint is allowed, PostActivity opens with the item and its index in the
            // current tab's adapter.
            override fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                if (thisAccountUserName == cafeFeedItem.responseUser?.userName) {
                    setAlertDialog(requireContext(), "", getValue("post.repostErrorLabel.text"), getValue("post.repostErrorOkButton.text"), null, CloseDialogAction, null, false)
                } else {
                    if (cafeFeedItem.isReposted) {
                        requireActivity().setDeletePost(
                            layoutInflater, categoryDetailViewModel, cafeFeedItem.feedId, thisAccountUserId ?: 0, viewLifecycleOwner
                        ) {
                            sharedViewModel.removeCafeFeedItem(cafeFeedItem)
                        }
                    } else {
                        if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(
                                requireContext(), ForbiddenType.POST_CATEGORY_ADD.value
                            )
                        ) {
                            startActivity(Intent(requireActivity(), PostActivity::class.java).apply {
                                putExtra("postItem", bundleOf("postDetail" to cafeFeedItem))
                                // On the leaders tab getAdapter is null, so the extra is null.
                                putExtra("indexOfItem", getAdapter()?.let { getIndexOfClickedItemNew(cafeFeedItem, it) })
                            })
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
            }

            override fun onDeletePostClick(feedId: Int) {
                setAlertDialog(requireContext(), "", getValue("post.removeSwipePostLabel.text"), getValue("post.removeSwipeOkButton.text"), getValue("post.removeSwipeCancelButton.text"), DeletePostAction(this@CategoryDetailFragment, feedId), DismissDialogAction, true)
            }

            // A null iFollowed counts as not followed, so the user is followed. Either way the
            // whole current adapter is redrawn when the request completes.
            override fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int) {
                val iFollow = cafeFeedItem.responseUser?.iFollowed
                val userName = cafeFeedItem.responseUser?.userName.toString()
                if (iFollow == true) {
                    requireContext().unFollowUser(layoutInflater, categoryDetailViewModel, userName, viewLifecycleOwner) {
                        getAdapter()?.notifyDataSetChanged()
                    }
                } else {
                    requireContext().followUser(layoutInflater, categoryDetailViewModel, userName, viewLifecycleOwner) {
                        getAdapter()?.notifyDataSetChanged()
                    }
                }
            }

            override fun onMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().muteUser(layoutInflater, categoryDetailViewModel, it, viewLifecycleOwner)
                }
            }

            override fun onUnMuteClick(userId: Long?) {
                userId?.let {
                    requireContext().unMuteUser(layoutInflater, categoryDetailViewModel, it, viewLifecycleOwner)
                }
            }

            // A missing account id is sent as 0. Each click adds a new observer to the LiveData
            // that blockUser returns.
            override fun onBlockUserClick(userId: Long?, feedId: Int, position: Int) {
                userId?.let { blockedUserId ->
                    categoryDetailViewModel.blockUser(thisAccountUserId ?: 0, blockedUserId).observe(viewLifecycleOwner) { res ->
                        onBlockResponse(feedId, position, res)
                    }
                }
            }

            override fun onReportIncorrectCategoryClick(postId: Long) {
                requireContext().reportIncorrectCategory(layoutInflater, categoryDetailViewModel, postId, viewLifecycleOwner)
            }

            override fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
                navigateFragment(MediaDetailFragmentDirections.actionGlobalMediaDetailFragment2(
                        MediaDetailParameters(cafeFeedItem)))
            }

            // The clicked item's index is computed against the popular adapter field, whichever
            // tab is shown.
            override fun onLinkClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, link: String?, isPostLink: Boolean) {
                findNavController().navigate(LinkDetailFragmentDirections.actionGlobalLinkDetailFragment2(
                    LinkDetailParameters(
                        cafeFeedItem,
                        link,
                        isPostLink,
                        this@CategoryDetailFragment.adapter?.let { getIndexOfClickedItemNew(cafeFeedItem, it) }
                    )
                ))
            }

            override fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType) {
                navigateFragment(WebViewDialogFragmentDirections.actionGlobalWebViewDialogFragment(
                                WebViewParameters(pageUrl, pageType)))
            }

            // Your own user name opens the nested profile graph and any other name opens the
            // other-user profile.
            override fun onUserClickWithUserName(userName: String) {
                if (thisAccountUserName != userName) {
                    navigateFragment(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(userName)))
                } else {
                    findNavController().navigate(R.id.action_global_nested_graph_profil,
                        NestedGraphProfilArgs(thisAccountUserName.toString(), false).toBundle())
                }
            }

            override fun onHashTagClick(hashTag: String?) {
                navigateFragment(HashTagFragmentDirections.actionGlobalHashTagFragment2(HashTagParameters(hashTag)))
            }

            // Both ids are sent as strings, so a null orderId becomes the text "null".
            override fun onSurveyOptionsClick(
                cafeFeedItem: ResponseCafeFeed.CafeFeed,
                orderId: Int?
            ) {
                requireContext().setSurveyVote(
                    layoutInflater, categoryDetailViewModel, cafeFeedItem.feedId.toString(), orderId.toString(), viewLifecycleOwner,
                    SurveyOptionsClickListener(this@CategoryDetailFragment, cafeFeedItem, orderId)
                )
            }

            // A comment click opens the reply screen; otherwise the post detail opens with the
            // item's index in the current tab's adapter.
            override fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean) {
                if (!isFromComment) {
                    val feedId = cafeFeedItem.feedId
                    navigateFragment(PostDetailFragmentDirections.actionGlobalPostDetailFragment2(
                            PostDetailParameters(
                                feedId,
                                getAdapter()?.let { getIndexOfClickedItemNew(cafeFeedItem, it) },
                                isFromComment
                            )))
                } else {
                    navigateFragment(SendReplyFragmentDirections.actionGlobalSendReplyFragment2(
                        SendReplyParameters(cafeFeedItem)))
                }
            }

            override fun onPinClick(postId: Int) {
                requireContext().setPinned(
                    layoutInflater, categoryDetailViewModel, postId, viewLifecycleOwner
                ) {}
            }

            override fun onUnPinClick(params: String?) {
                requireContext().setUnPinned(
                    layoutInflater, categoryDetailViewModel, params, viewLifecycleOwner
                ) {}
            }

            override fun translateClick(postId: Int) {
                translatePost(postId)
            }

            // isLiked is the current state, so false sends a like and true removes it; nothing is
            // sent when the like endpoint is forbidden.
            override fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean) {
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_LIKE.value)) {
                    if (!isLiked) {
                        requireContext().setCafeItemLike(
                            layoutInflater, categoryDetailViewModel, feedId, thisAccountUserId, viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemUnLike(
                            layoutInflater, categoryDetailViewModel, feedId, thisAccountUserId, viewLifecycleOwner
                        )
                    }
                }
            }

            // Same rule as onLikeClick: isDisliked is the current state and the dislike endpoint
            // must not be forbidden.
            override fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean) {
                if (ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_DISLIKE.value)) {
                    if (!isDisliked) {
                        requireContext().setCafeItemDislike(
                            layoutInflater, categoryDetailViewModel, feedId, thisAccountUserId, viewLifecycleOwner
                        )
                    } else {
                        requireContext().setCafeItemUnDislike(
                            layoutInflater, categoryDetailViewModel, feedId, thisAccountUserId, viewLifecycleOwner
                        )
                    }
                }
            }

            override fun onReportPost(postId: Int) {
                initReportPostBottomSheet(
                    layoutInflater, postId, categoryDetailViewModel, requireContext(), viewLifecycleOwner
                )
            }

            override fun copyText(copiedText: ResponseCafeFeed.CafeFeed) {
                copyTextToClipboard(copiedText.post, requireContext())
            }
        })

    // Hands a copy with the reaction counters of the item to the shared model
    private fun updateFeedItemInSharedModel(cafeFeedItem: ResponseCafeFeed.CafeFeed) {
        // Only the named fields are copied; every other CafeFeed property takes its constructor
        // default in this snapshot.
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

    /**
     * A null response and LOADING are ignored. On success the post is removed by feedId through
     * the shared model. notifyItemRemoved is sent to the adapter of the current tab.
     */
    private fun onBlockResponse(
        feedId: Int,
        position: Int,
        res: GlobalResponse<*>?
    ) {
        if (res == null) return
        when (res.status) {
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
            }

            ResponseStatus.SUCCESS -> {
                val error = (res.data as? BaseResponse<*>)?.error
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
                    sharedViewModel.removeCafeFeedItem(ResponseCafeFeed.CafeFeed(feedId = feedId))
                    // position comes from the adapter that raised the click, but the notification
                    // goes to the current tab's adapter.
                    getAdapter()?.notifyItemRemoved(position)
                    ModelManager.uiRefreshPair = Pair(-1, true)
                }
                dismissProgressBarDialog()
            }

            else -> {}
        }
    }

    /**
     * On success the post is removed from the paged data through a feed event on the view model.
     */
    private fun deletePost(id: Int) {
        requireActivity().setDeletePost(
            layoutInflater, categoryDetailViewModel, id, thisAccountUserId ?: 0, viewLifecycleOwner
        ) {
            // remove item in adapter
            categoryDetailViewModel.onFeedEvents(BaseFeedEvents.Remove(id))
        }
    }

    /**
     * The follow action is derived from the button text together with the pending and blocked
     * flags. Only FOLLOWED and UNFOLLOWED send a request, and any other state is ignored.
     */
    private fun createLeaderAdapter() {
        leadersAdapter = LeaderUsersAdapter(object : LeaderUsersAdapter.OnLeaderUserCliclListener {
            override fun onClick(user: LeadersUsers.UserP) {
                // Leaders UserProfil Data
                val otherUserName = user.user?.userName
                navigateFragment(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(
                        OtherUserParameters(otherUserName)))
            }

            override fun onFollowClick(clickedUser: ResponseUserSettings.UserInfo, position: Int, followButtonText: String) {
                when (followButtonText.getFollowState(requireContext(), clickedUser.isPending, clickedUser.isBlocked)) {
                    FollowState.FOLLOWED -> {
                        requireContext().unFollowUser(layoutInflater, categoryDetailViewModel, clickedUser.username.toString(), viewLifecycleOwner) {
                            notifyLeaderFollowChanged(position, false)
                        }
                    }
                    FollowState.UNFOLLOWED -> {
                        requireContext().followUser(layoutInflater, categoryDetailViewModel, clickedUser.username.toString(), viewLifecycleOwner) {
                            notifyLeaderFollowChanged(position, true)
                        }
                    } else -> {}
                }
            }
        }, LeaderUserViewType.IMAGE_TEXT)
    }

    private fun notifyLeaderFollowChanged(position: Int, isFollowed: Boolean) {
        // Only the row is redrawn; the new follow state is not stored here.
        leadersAdapter?.notifyItemChanged(position)
    }

    /**
     * Each call adds a new observer to the LiveData the view model returns, and the response is
     * handled as an unsubscribe.
     */
    private fun unsubscribeCafe(cafeId: Int) {
        categoryDetailViewModel.setCafeUnSubscribe(cafeId, "").observe(viewLifecycleOwner) { response ->
            onCategoryFollowResponse(response, false)
        }
    }

    private fun subscribeCafe(cafeId: Int) {
        categoryDetailViewModel.setCafeSubscribe(cafeId, "").observe(viewLifecycleOwner) { response ->
            onCategoryFollowResponse(response, true)
        }
    }

    /**
     * A missing cafe name reaches setCategoryDrawable as the text "null". Click listeners are set
     * again on each call, so the last one set is the one that runs.
     */
    private fun setupHeader() {
        binding?.run {
            imgCategoryDetailToolBarBack.setCategoryDrawable(categoryDetail?.cafeDesc?.cafeName.toString(), getBigItemIndex())

            btnCategoryDetailFollow.setOnClickListener {
                onFollowButtonClick()
            }

            imgCategoryDetailBack.setOnClickListener {
                onBackClick()
            }

            ModelManager.categoryName?.postValue(categoryDetail?.cafeDesc?.cafeName)
        }

        // Open popular(home) Feed
        setupTabsAndLists()
    }

    // Setup tabs and recycler views
    private fun setupTabsAndLists() {
        // setupTab runs first, so its initial selection, and with it launchPagingAsync or
        // launchLatestFeedPagingAsync, happens before the feed functions below read postFlow and
        // latestPostFlow.
        setupTab()

        binding?.run {
            recyclerViewCategoryDetailLeaders.setHasFixedSize(false)
            recyclerViewCategoryDetailLeaders.adapter = leadersAdapter
        }

        getPopularCafeFeeds()
        setupLatestFeed()

        // Set the state of the follow button and style when the page opens.
        setFollowButtonStyle(categoryDetail?.isSuscribed == true)
    }

    /**
     * Gets the popular feed of the cafe.
     */
    fun getPopularCafeFeeds() {
        // After onDestroy the adapter is null and nothing is set up.
        val feedAdapter = adapter ?: return
        feedAdapter.fragmentType = FragmentType.CATEGORY

        binding?.let { binding ->
            binding.recyclerViewCategoryDetailPopular.setHasFixedSize(true)
            // With a cache size of 0, rows that leave the screen are rebound when they return
            // instead of being kept whole by position.
            binding.recyclerViewCategoryDetailPopular.setItemViewCacheSize(0)
            binding.recyclerViewCategoryDetailPopular.addItemDecoration(requireContext().getItemDecoration())
            // Both load-state adapters, header and footer, get the popular adapter.
            binding.recyclerViewCategoryDetailPopular.adapter = feedAdapter.withLoadStateHeaderAndFooter(
                PostLoadStateAdapterNew(adapter),
                PostLoadStateAdapterNew(adapter)
            )

            // Both feed setups write the same swipe-refresh indicator from their own adapter's
            // refresh state, so the most recent emission from either one wins.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                feedAdapter.loadStateFlow.collectLatest { loadStates ->
                    binding.swipeRefreshCategoryDetail.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // postFlow is nullable, and when it is null no data reaches this adapter.
                categoryDetailViewModel.postFlow?.observe(viewLifecycleOwner) { pagingData ->
                    feedAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                    adapter?.notifyItemRangeChanged(adapter?.itemCount ?: 0, adapter?.itemCount ?: 0)
                }
            }

            // Only refresh errors are shown; append and prepend errors are left to the load-state
            // footer and header.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                feedAdapter.loadStateFlow.collectLatest { loadStates ->
                    (loadStates.refresh as? LoadState.Error)?.error?.message?.showNetworkError(requireContext())
                }
            }
        }
    }

    /**
     * Gets the latest feed of the cafe.
     */
    fun setupLatestFeed() {
        // Mirror of getPopularCafeFeeds for the latest tab, except that the paging data arrives
        // through observeLatestPostFlow.
        val feedAdapter = latestAdapter ?: return
        feedAdapter.fragmentType = FragmentType.CATEGORY

        binding?.let { binding ->
            binding.recyclerViewCategoryDetailLatest.setHasFixedSize(true)
            binding.recyclerViewCategoryDetailLatest.setItemViewCacheSize(0)
            binding.recyclerViewCategoryDetailLatest.addItemDecoration(requireContext().getItemDecoration())
            binding.recyclerViewCategoryDetailLatest.adapter = feedAdapter.withLoadStateHeaderAndFooter(
                PostLoadStateAdapterNew(latestAdapter),
                PostLoadStateAdapterNew(latestAdapter)
            )

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                feedAdapter.loadStateFlow.collectLatest { loadStates ->
                    binding.swipeRefreshCategoryDetail.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
               observeLatestPostFlow()
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                feedAdapter.loadStateFlow.collectLatest { loadStates ->
                    (loadStates.refresh as? LoadState.Error)?.error?.message?.showNetworkError(requireContext())
                }
            }
        }
    }

    /**
     * Listens to the latest feed paging flow and updates the adapter.
     */
    private fun observeLatestPostFlow() {
        categoryDetailViewModel.latestPostFlow?.observe(viewLifecycleOwner) { pagingData ->
            latestAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
            latestAdapter?.let {
                it.notifyItemRangeChanged(
                    latestAdapter?.itemCount ?: 0,
                    latestAdapter?.itemCount ?: 0
                )
            }
        }
    }

    /**
     * Gets the Leaders that belong to the cafe.
     */
    internal fun getLeaderUsers(id: Int) {
        // When the view model returns no LiveData, no request is observed. Each call adds another
        // observer.
        categoryDetailViewModel.getCatLeaders(id, 20, 0)
            ?.observe(viewLifecycleOwner) { response ->
                onLeaderUsersResponse(response)
            }
    }

    /**
     * Error and success both dismiss the progress dialog. The swipe indicator stops on error, but
     * on success it stops only when a user list came back.
     */
    private fun onLeaderUsersResponse(res: GlobalResponse<*>) {
        when (res.status) {
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                res.message?.showNetworkError(requireContext())
                binding?.swipeRefreshCategoryDetail?.isRefreshing = false
            }
            ResponseStatus.SUCCESS -> {
                val leaders = res.data as? LeadersUsers
                // If the data is not a LeadersUsers, the message is null and the else branch runs,
                // where the null userList skips the update.
                if (!leaders?.error?.message.isNullOrEmpty()) {
                    leaders?.error?.message?.let { message ->
                        setErrorMessage(
                            message,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        ) { if (it) refreshCategoryContent() }
                    }
                } else {
                    leaders?.userList?.let { userList ->
                        leadersAdapter?.submitList(userList)
                        leadersAdapter?.notifyDataSetChanged()
                        binding?.swipeRefreshCategoryDetail?.isRefreshing = false
                    }
                }
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }

    /**
     * The leaders tab and any unknown position give null, so feed actions that go through
     * getAdapter do nothing there.
     */
    fun getAdapter(): HomeViewAdapterNew? {
        return when (tabSelectedPosition) {
            0 -> adapter
            1 -> latestAdapter
            else -> null
        }
    }

    /**
     * onResume passes isOnResume true so the leaders list is left out of the autoplay scroll
     * setup; onPause uses the default and still gets it.
     */
    fun getRecyclerView(binding: FragmentCategoryDetailBinding, isOnResume: Boolean = false): RecyclerView? {
        return when(tabSelectedPosition) {
            0 -> binding.recyclerViewCategoryDetailPopular
            1 -> binding.recyclerViewCategoryDetailLatest
            2 -> if(!isOnResume) binding.recyclerViewCategoryDetailLeaders else null
            else -> null
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so each observer lasts until the fragment
     * itself is destroyed, not just its view.
     */
    private fun translatePost(postId: Int) {
        languageViewModel.getPostsTranslate(postId).observe(this) { response ->
            onTranslateResponse(postId, response)
        }
    }

    /**
     * LOADING shows the progress dialog. A success payload stores the translated text and the post
     * id on languageManager for the rows to read. An error message shows an alert instead. Each
     * outcome dismisses the dialog, and only the popular adapter is redrawn.
     */
    private fun onTranslateResponse(postId: Int, res: GlobalResponse<*>) {
        when(res.status) {
            ResponseStatus.LOADING -> {
                showProgressBarDialog(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val success = (res.data as? ResponsePostsTranslate)?.success
                val error = (res.data as? ResponsePostsTranslate)?.error
                if (success != null) {
                    dismissProgressBarDialog()

                    languageManager.apply {
                        // success is non-null only when the data cast to ResponsePostsTranslate
                        // above succeeded, so this cast matches the data already read.
                        this.translatePost = (res.data!! as ResponsePostsTranslate).data?.translatedText
                        this.translatePostId = postId
                    }
                    adapter?.notifyDataSetChanged()
                } else if (error?.message != null) {
                    dismissProgressBarDialog()
                    setAlertDialog(
                        requireContext(), "", getValue("settings.SchangeLanguageErrorLabel.text"), getValue("settings.changeLanguageOkButton.text"), "", DismissDialogHandler, null, false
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

    private fun onScrollSetup(
        adapter: HomeViewAdapterNew,
        recyclerView: RecyclerView,
    ) {
        listenScrollStateChanges(adapter, recyclerView, 0)
    }

    /**
     * The flags are checked in the order popular, latest, leaders. Only the first one that is set
     * is applied and cleared; any later flag stays set.
     */
    private fun handleDeepLinkCategoryTab() {
        val tabLayout = binding?.tabLayoutCategoryDetailCafeFeed
        if (DeepLinkManager.deepLinkCategoryPopular) {
            tabLayout?.getTabAt(0)?.select()
            DeepLinkManager.deepLinkCategoryPopular = false
        } else if (DeepLinkManager.deepLinkCategoryLatest) {
            tabLayout?.getTabAt(1)?.select()
            DeepLinkManager.deepLinkCategoryLatest = false
        } else if (DeepLinkManager.deepLinkCategoryLeaders) {
            tabLayout?.getTabAt(2)?.select()
            DeepLinkManager.deepLinkCategoryLeaders = false
        }
    }

    /**
     * The selection runs one second later on the main thread; if the binding is gone by then, the
     * null tab layout makes it do nothing.
     */
    fun deepLinkControl() {
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({
            handleDeepLinkCategoryTab()
        }, 1000L)
    }

    /**
     * Followed shows a transparent background with ecru_white text; not followed shows an
     * ecru_white background with light_black text.
     */
    private fun setFollowButtonStyle(isFollowed: Boolean) {
        binding?.let { binding ->
            if (isFollowed) {
                binding.btnCategoryDetailFollow.backgroundTintMode = PorterDuff.Mode.MULTIPLY
                binding.btnCategoryDetailFollow.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.transparent)
                )
                binding.btnCategoryDetailFollow.setTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ecru_white))
                )
            } else {
                binding.btnCategoryDetailFollow.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
                binding.btnCategoryDetailFollow.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.ecru_white)
                )
                binding.btnCategoryDetailFollow.setTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_black))
                )
            }
        }
    }

    /**
     * Exactly one of the three lists is visible for positions 0 to 2; any other value hides all
     * three.
     */
    private fun updateTabVisibility() {
        binding?.run {
            recyclerViewCategoryDetailPopular.visibility =
                if (tabSelectedPosition == 0) View.VISIBLE else View.GONE
            recyclerViewCategoryDetailLatest.visibility =
                if (tabSelectedPosition == 1) View.VISIBLE else View.GONE
            recyclerViewCategoryDetailLeaders.visibility =
                if (tabSelectedPosition == 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the popular tab reloads on reselect; reselecting latest or leaders does nothing.
     */
    private fun setupTab() {
        val tabLayout = binding?.tabLayoutCategoryDetailCafeFeed
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    categoryDetailViewModel.launchPagingAsync()
                    getPopularCafeFeeds()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as popular.
                tabSelectedPosition = tab?.position ?: 0
                // Mirrored into the view model because refreshCategoryContent branches on
                // categoryIndex, not on tabSelectedPosition.
                categoryDetailViewModel.categoryIndex = tabSelectedPosition
                // Player caches are cleaned up on every tab switch, so video from the previous
                // list does not carry over.
                VideoComponent.considerCleanupAllPlayerCache()
                when (tab?.position) {
                    0 -> { // Popular
                        categoryDetailViewModel.launchPagingAsync()
                        refreshCategoryContent()
                    }

                    1 -> { // Latest
                        categoryDetailViewModel.launchLatestFeedPagingAsync()
                        refreshCategoryContent()
                        if (isFirstLatestLoad) {
                            observeLatestPostFlow()
                            isFirstLatestLoad = false
                        }
                    }

                    2 -> { // Leaders
                        // The leaders are requested here with the current cafe's id, and
                        // refreshCategoryContent below reloads the stories and the leaders from
                        // the saved "args".
                        categoryDetail?.cafeDesc?.cafeId?.let { getLeaderUsers(it.toInt()) }
                        refreshCategoryContent()
                    }
                }
                updateTabVisibility()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // tabSelectedPosition is a field of the fragment, so a recreated view gets back the tab
        // that was chosen before. select() runs only once per fragment instance, to fire the
        // initial selection, after the default selection is cleared so that onTabSelected fires.
        if (!shouldSelectInitialTab) tabLayout?.selectTab(tabLayout.getTabAt(tabSelectedPosition), true)
        if (shouldSelectInitialTab) {
            tabLayout?.selectTab(null)
            tabLayout?.getTabAt(tabSelectedPosition)?.select()
            shouldSelectInitialTab = false
        }
    }

    // Opens the own stories page for a single empty own story, otherwise the story viewer
    private fun setupStoryAdapter() {
        storyUserAdapter = StoryUserAdapter(thisAccountUserName ?: "") { storyData, storyPosition ->
            val stories = storyData.stories
            // For example, if the only story in storyData belongs to this account and has no file
            // entries, the own stories page opens; two stories, or a story by someone else, open
            // the viewer.
            val isOwnEmptyStory = stories?.size == 1 &&
                stories.get(0)?.fileEntriesStories.isNullOrEmpty() &&
                storyData.user?.username == thisAccountUserName
            if (isOwnEmptyStory) {
                findNavController().navigate(
                    R.id.action_homeFragment_to_storiesFragment,
                    bundleOf("selectedCafe" to categoryDetailViewModel.cafeId)
                )
            } else {
                startActivity(Intent(requireActivity(), StoryViewerActivity::class.java).apply {
                    putExtra("storyPosition", storyPosition)
                    putExtra("selectedCafe", categoryDetailViewModel.cafeId)
                    putExtra("selectedCafeItem", categoryDetailViewModel.cafeModel)
                    putExtra("isHomePage", false)
                })
            }
        }
    }

    /**
     * Runs once per fragment instance, so the adapters built here outlive each view and are
     * reattached when a view is created again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = navArgs.args.category

        // The stored user may be missing, so both fields are read through this?.
        LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java).apply {
            thisAccountUserName = this?.userName.toString()
            thisAccountUserId = this?.userId
        }

        /* Feed Adapter */
        adapter = createFeedAdapter()
        latestAdapter = createFeedAdapter()

        /* Leaders Adapter And Clicking */
        createLeaderAdapter()

        // This static listener is shared with other screens; a story response reloads the stories
        // only while this fragment still has a view.
        MainActivity.homeOnPostResponseListener = object : OnPostResponseListener {
            override fun onStoryResponse(isJustUiRefresh: Boolean) {
                this@CategoryDetailFragment.view?.let {
                    ModelManager.storiesListByKafe = null

                    loadStories()
                }
            }
            override fun onPostDetailResponse(isFromPostActivity: Boolean) {}
            override fun onResponse() {}
        }
        // Kept so onDestroy can tell whether the static listener is still the one set here.
        postResponseListener = MainActivity.homeOnPostResponseListener
    }

    /**
     * onDestroyView sets binding to null, so each new view of this fragment inflates a fresh
     * layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding?.root == null) {
            binding = FragmentCategoryDetailBinding.inflate(inflater)
        }
        return binding?.root
    }

    /**
     * Resets the view model's cursors and data, clears the view model stores, drops the adapters,
     * and unregisters the static post listener only if it is still the one set in onCreate.
     */
    override fun onDestroy() {
        ModelManager.storiesListByKafe = null
        categoryDetailViewModel.itemCount = 0
        categoryDetailViewModel.categoryPopularBeforeDate = ""
        categoryDetailViewModel.categoryLatestBeforeDate = ""
        categoryDetailViewModel.clearData()

        // viewLifecycleOwner throws when there is no view, so the story observers are removed only
        // while a view exists.
        this.view?.let {
            categoryDetailViewModel.launchStoriesbyKafe(
                categoryDetailViewModel.cafeId
            )?.removeObservers(viewLifecycleOwner)
        }
        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        this.viewModelStore.clear()

        binding = null
        leadersAdapter = null
        adapter = null
        latestAdapter = null
        storyUserAdapter = null
        // Identity check so a listener set by another instance after this one is left in place.
        if (MainActivity.homeOnPostResponseListener === postResponseListener) {
            MainActivity.homeOnPostResponseListener = null
        }
        postResponseListener = null

        languageManager.apply {
            translatePost = null
            translatePostId = null
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        // The observers are removed only for flows whose catInitState flag is set.
        if (categoryDetailViewModel.catInitState[0]) categoryDetailViewModel.postFlow?.removeObservers(viewLifecycleOwner)
        if (categoryDetailViewModel.catInitState[1]) categoryDetailViewModel.latestPostFlow?.removeObservers(viewLifecycleOwner)

        binding?.run {
            // Scroll listeners and adapters are detached so the retained adapters do not keep the
            // old recycler views alive.
            popularScrollListener?.let { recyclerViewCategoryDetailPopular.removeOnScrollListener(it) }
            recyclerViewCategoryDetailPopular.adapter = null
            latestScrollListener?.let { recyclerViewCategoryDetailLatest.removeOnScrollListener(it) }
            recyclerViewCategoryDetailLatest.adapter = null
            recyclerViewCategoryDetailLeaders.adapter = null
            recyclerViewCategoryDetailStories.adapter = null
        }
        popularScrollListener = null
        latestScrollListener = null

        category = null
        categoryDetail = null

        // Clears the view models held by the back stack entry captured in onViewCreated.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Removes the three shared observers that onResume adds, so each resume adds its observers once.
     */
    override fun onPause() {
        sharedViewModel.apply {
            this.refreshCategory.removeObservers(viewLifecycleOwner)
            this.cafeFeedItemCategory.removeObservers(viewLifecycleOwner)
            this.removeItemCategory.removeObservers(viewLifecycleOwner)
        }

        // Player caches are cleaned up before the position is saved.
        VideoComponent.considerCleanupPlayerCache(true)
        // Stores one less than the last visible row, so a last visible row at 7 saves 6. The cast
        // expects a LinearLayoutManager on the recycler view of the current tab.
        val position: Int = (
            binding?.let { getRecyclerView(it)?.layoutManager } as LinearLayoutManager
        ).findLastVisibleItemPosition() - 1
        categoryDetailViewModel.recyclerViewPosition = position
        super.onPause()
    }

    /**
     * Observers added here are removed in onPause. A LiveData delivers its latest value to a new
     * active observer, so a signal still set on resume is handled again unless it was reset after
     * use.
     */
    override fun onResume() {
        super.onResume()

        updateTabVisibility()

        sharedViewModel.apply {
            // Post Refresh
            this.refreshCategory.observe(viewLifecycleOwner) { isRefresh ->
                onRefreshCategoryChanged(isRefresh)
            }

           this.cafeFeedItemCategory.observe(viewLifecycleOwner) { cafeFeedItem ->
                onCategoryFeedEdited(cafeFeedItem)
            }

           this.removeItemCategory.observe(viewLifecycleOwner) { catFeedItem ->
               onCategoryFeedRemoved(catFeedItem)
            }
        }

        // init media players if auto play is available
        if (AppConstants.isAutoPlay) {
            // The listeners are kept in fields so that onDestroyView can remove them from the
            // recycler views. The previous resume's listeners are removed first.
            popularScrollListener?.let { binding?.recyclerViewCategoryDetailPopular?.removeOnScrollListener(it) }
            latestScrollListener?.let { binding?.recyclerViewCategoryDetailLatest?.removeOnScrollListener(it) }
            // Fresh listeners are built for both lists on each resume, whichever tab is shown.
            popularScrollListener = binding?.recyclerViewCategoryDetailPopular?.let {
                initRecyclerViewScrollListener(adapter, it)
            }
            latestScrollListener = binding?.recyclerViewCategoryDetailLatest?.let {
                initRecyclerViewScrollListener(latestAdapter, it)
            }

            val isOnResume = true
            // On the leaders tab getRecyclerView and getAdapter give null and no scroll setup is
            // scheduled; otherwise onScrollSetup runs 1.5 seconds later.
            binding?.let { binding ->
                getRecyclerView(binding, isOnResume)?.let { recyclerView ->
                    getAdapter()?.let { adapter ->
                        Handler(Looper.getMainLooper()).postDelayed({ onScrollSetup(adapter, recyclerView) }, 1500L)
                    }
                }
            }
        }
    }

    /**
     * Two paths: with a category name, the header waits for the cafe lookup and is set up in its
     * callback; without one, it is set up at once from the argument's categoryDetail.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ownBackStackEntry = findNavController().currentBackStackEntry
        navigationBarAndFabVisibility(true, true)

        categoryDetail = navArgs.args.categoryDetail

        // The callback runs once for each cafe whose name matches, so a duplicate name sets up the
        // header again. If no cafe matches, the header and tabs are not set up.
        category?.let { cat ->
            getAllCafe(cat) { currentCat ->
                categoryDetail = currentCat

                // Args
                categoryDetailViewModel.handle.set("args", CategoryDetailParameters(categoryDetail))

                setupHeader()

                // Feed Head
                binding?.run {
                    // Same header fill as the fallback path below.
                    txtCategoryDetailCatName.setCategoryText(categoryDetail?.cafeDesc?.cafeId)
                    txtCategoryDetailFollowCount.shortedNumber(categoryDetail?.cafeDesc?.follow_count ?: 0L)
                    btnCategoryDetailFollow.setUserFollow(categoryDetail?.isSuscribed ?: false)
                }

                binding?.imgCategoryDetailOverlay?.visibility = if (isDarkMode()) View.GONE else View.VISIBLE
            }
        } ?: run {
            setupHeader()

            binding?.run {
                // Feed Head [Cafe Item]
                txtCategoryDetailCatName.setCategoryText(categoryDetail?.cafeDesc?.cafeId)
                txtCategoryDetailFollowCount.shortedNumber(categoryDetail?.cafeDesc?.follow_count ?: 0L)
                btnCategoryDetailFollow.setUserFollow(categoryDetail?.isSuscribed ?: false)
            }
            binding?.imgCategoryDetailOverlay?.visibility = if (isDarkMode()) View.GONE else View.VISIBLE
        }

        // Pull-to-refresh reloads whatever the current tab shows, plus the stories.
        binding?.swipeRefreshCategoryDetail?.setOnRefreshListener { refreshCategoryContent() }

        // Stories
        loadStories()

        lifecycleScope.launchWhenCreated {
            // When a true value arrives, setErrorMessage gets this fixed code with a retry that
            // refreshes the content; the observer below does the same for the CDN token service
            // signal.
            categoryDetailViewModel.mustAgreementReceived.observe(viewLifecycleOwner) { isReceived ->
                if (isReceived) {
                    setErrorMessage(
                        "1201-Must", requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner) { if (it) refreshCategoryContent() }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            categoryDetailViewModel.mustAgreementReceivedByCdnTokenService.observe(viewLifecycleOwner) { isReceived ->
                if (isReceived) {
                    setErrorMessage(
                        "1201-Must", requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner) { if (it) refreshCategoryContent() }
                }
            }
        }

        // deepLinkControl
        deepLinkControl()
    }

    /**
     * If the view model has no cafe list LiveData, nothing is looked up and the header is not set
     * up.
     */
    private fun getAllCafe(category: String, onListener: (ResponseCafe.CafeList) -> Unit) {
        categoryDetailViewModel.allCafeNew?.observe(viewLifecycleOwner) { response ->
            onCafeListResponse(category, onListener, response)
        }
    }

    /* Loads the stories of the cafe and binds them to the story adapter */
    private fun loadStories() {
        // A new story adapter is built on each load, then filled and attached to the stories list.
        requireContext().getStoriesByCafe(
            categoryDetailViewModel.cafeId,
            categoryDetailViewModel,
            thisAccountUserName.toString(),
            viewLifecycleOwner
        ) { stories ->
            setupStoryAdapter()
            storyUserAdapter?.submitList(stories)
            binding?.recyclerViewCategoryDetailStories?.adapter = storyUserAdapter
            storyUserAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * An error clears the cached cafe list response. An error inside the body offers a retry that
     * refreshes the content and reloads the leaders. Otherwise every inner list is scanned for the
     * cafe name.
     */
    private fun onCafeListResponse(category: String, onListener: (ResponseCafe.CafeList) -> Unit, res: GlobalResponse<*>) {
        when (res.status) {
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                ModelManager.allCafeNewResponse = null

                res.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                // Safe calls turn any null along the chain into false, so a missing message takes
                // the data path.
                if (((res.data as? ResponseNewCafe)?.error?.message)?.isNotEmpty() == true) {
                    (res.data as? ResponseNewCafe)?.error?.message?.let { message ->
                        setErrorMessage(
                            message,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        ) { isRetry -> if (isRetry) {
                            refreshCategoryContent()

                            categoryDetail?.cafeDesc?.cafeId?.let { cafeId ->
                                getLeaderUsers(cafeId.toInt())
                            }
                        }}
                    }
                } else {
                    (res.data as? ResponseNewCafe)?.data?.forEach { innerResponse ->
                        innerResponse?.forEach { innerCat ->
                            if (innerCat.cafeDesc?.cafeName.equals(category, ignoreCase = true)) {
                                onListener(innerCat)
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
