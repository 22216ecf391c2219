/*
 * Shows, in a bottom-sheet dialog, a paged list of the users who liked or reposted a post, with
 * the list type taken from the listType navigation argument. onViewCreated prepares the sheet,
 * starts paging in the view model with the post id and type, and then wires the adapter. The view
 * model's usersFlow feeds submitData, the adapter's load states drive the swipe-refresh spinner
 * and a scroll to the top, and follow buttons patch single rows in place.
 * MainActivity.isNavBarBackVisible is posted true when the dialog shows and false when it is
 * cancelled, dismissed, closed with the back button, or left for a profile.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.adapter.LikesAndRePostAdapter
import com.telrovan.sosyal.adapter.PostUserLoadStateAdapter
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.ActivityPostLikesAndRepostBinding
import com.telrovan.sosyal.enums.FollowState
import com.telrovan.sosyal.enums.PostOrLike
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.utils.followUser
import com.telrovan.sosyal.utils.getFollowState
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.unFollowUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class PostAndRepostUserFragment : Hilt_PostAndRepostUserFragment() {
    internal var binding: ActivityPostLikesAndRepostBinding? = null
    internal val viewModel: PostLikesAndRePostViewModel by viewModels()

    private var adapter: LikesAndRePostAdapter? = null

    /**
     * getFollowState works out the action from the button text plus the pending and blocked flags,
     * and any state other than FOLLOWED or UNFOLLOWED does nothing. The trailing callbacks edit
     * the item in the adapter's current snapshot and redraw only that position, so the page is not
     * reloaded.
     */
    fun onFollowClick(data: ResponseUserSettings.UserInfo, position: Int, followBtnText: String) {
        when (followBtnText.getFollowState(requireContext(), data.isPending, data.isBlocked)) {
            FollowState.FOLLOWED -> requireContext().unFollowUser(layoutInflater, viewModel, data.username.toString(),
                this) {
                adapter?.snapshot()?.items?.get(position)?.iFollowed = false
                adapter?.snapshot()?.items?.get(position)?.isPending = false
                adapter?.notifyItemChanged(position)
            }
            FollowState.UNFOLLOWED -> requireContext().followUser(layoutInflater, viewModel, data.username.toString(),
                this) {
                // isPending copies isPrivate, so following a private account leaves iFollowed true
                // and isPending true, while a public one gets isPending false.
                adapter?.snapshot()?.items?.get(position)?.isPending = data.isPrivate == true
                adapter?.snapshot()?.items?.get(position)?.iFollowed = true
                adapter?.notifyItemChanged(position)
            }
            else -> {}
        }
    }

    fun setUsersAdapter() {
        adapter = LikesAndRePostAdapter({ data, _ ->
            MainActivity.isNavBarBackVisible.postValue(false)
            findNavController()
                .navigate(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(OtherUserParameters(data.username)))
        }, { data, position, followBtnText ->
            onFollowClick(data, position, followBtnText)
        })

        binding?.recyclerViewLikesReplies?.run {
            // A cache size of 0 keeps no off-screen views, so every row scrolled back in is
            // rebound from the snapshot and shows the follow edits made above.
            setItemViewCacheSize(0)
            setHasFixedSize(false)
            addItemDecoration(requireContext().getItemDecoration())
        }

        // Pass the headers and footers to RecyclerView Adapter
        binding?.recyclerViewLikesReplies?.adapter = adapter?.withLoadStateHeaderAndFooter(
            header = PostUserLoadStateAdapter(adapter),
            footer = PostUserLoadStateAdapter(adapter)
        )
        // Every load-state change updates the spinner, and only a refresh in Loading shows it, so
        // appending more pages never does.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                binding?.swipeRefreshLikesReplies?.isRefreshing = loadState.refresh is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // usersFlow is observed as LiveData and may be null; in that case nothing is ever
            // submitted and the list stays empty.
            viewModel.usersFlow?.observe(viewLifecycleOwner) {
                adapter?.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        // Scroll back to the top whenever a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy lets only changes of the refresh state through, and the
            // filter keeps only NotLoading. The scroll therefore happens once per finished refresh
            // and not on every append update.
            adapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect { binding?.recyclerViewLikesReplies?.scrollToPosition(0) }
        }

        binding?.swipeRefreshLikesReplies?.setOnRefreshListener {
            // The view model's counter is reset before the adapter reloads from the first page.
            viewModel.postLikesAndRePostcount = 0
            adapter?.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ActivityPostLikesAndRepostBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        val args = arguments?.let { PostAndRepostUserFragmentArgs.fromBundle(it) }
        // A listType of 0 selects reposts, and any other value, including missing arguments,
        // selects likes. Missing arguments also give a postId of 0.
        val isRepost = args?.listType == 0
        viewModel.launchPagingAsync(args?.postId ?: 0, if (isRepost) PostOrLike.REPOST else PostOrLike.LIKE)

        if (isRepost)
            // Only reposts replace the title, so the like list keeps the layout's own text.
            binding?.txtLikesRepliesTitle?.text = YaayApp.languageManager.getValue("post.repostListLabel.text")

        binding?.imgBtnLikesRepliesBack?.setOnClickListener {
            MainActivity.isNavBarBackVisible.postValue(false)
            dismiss()
        }
        setUsersAdapter()
    }

    fun setupBottomSheet() {
        BottomSheetBehavior.from(dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).run {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        dialog?.setOnCancelListener {
            MainActivity.isNavBarBackVisible.postValue(false)
        }
        dialog?.setOnDismissListener {
            MainActivity.isNavBarBackVisible.postValue(false)
        }
        dialog?.setOnShowListener {
            MainActivity.isNavBarBackVisible.postValue(true)
        }
    }

    override fun onDestroyView() {
        // Drops the observers tied to this view's lifecycle owner before the view is destroyed.
        viewModel.usersFlow?.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.postId = null
        viewModel.postOrLike = null
        adapter = null
        // Discards this fragment's ViewModels.
        viewModelStore.clear()
        // The RecyclerView is detached from the adapter while binding still exists, and binding is
        // then nulled.
        binding?.recyclerViewLikesReplies?.adapter = null
        binding = null
        super.onDestroy()
    }
}
