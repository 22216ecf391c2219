/*
 * Shows a web page in a WebView together with a footer for the feed item passed in the navigation
 * args, where the user can like, dislike, comment on or repost it. onViewCreated copies the item
 * into cafeFeed, picks the URL, reads the stored user, then configures the WebView, wires the
 * click listeners and seeds the counter binding. Each like or dislike tap updates the icon, the
 * bound ContentCounter and cafeFeed, sends a snapshot to the activity-scoped SharedViewModel, and
 * then makes the matching setCafeItem* call with this fragment's own view model. The WebView
 * callbacks drive the progress bar and the error panel through the shared networkError flag.
 * Everything that touches binding relies on onCreateView having inflated it first.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.databinding.FragmentLinkDetailBinding
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragmentDirections
import com.telrovan.sosyal.model.ContentCounter
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.utils.getBounceAnimation
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCafeItemDislike
import com.telrovan.sosyal.utils.setCafeItemLike
import com.telrovan.sosyal.utils.setCafeItemUnDislike
import com.telrovan.sosyal.utils.setCafeItemUnLike
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects dependencies into this fragment through the Hilt_LinkDetailFragment base class.
 */
@AndroidEntryPoint
class LinkDetailFragment : Hilt_LinkDetailFragment() {

    /**
     * Username of the stored user. onRepostClick compares it with the post author's username.
     */
    private var userName: String? = null
    private var linkUrl: String? = null
    /**
     * Taken from cafeFeed in onViewCreated. It becomes the id sent with like and dislike calls,
     * with null sent as 0.
     */
    var feedId: Int? = null
    /**
     * Read from the stored user preferences. It stays null if no user object is stored.
     */
    var userId: Int? = null
    var isPostLink: Boolean? = null
    var indexOfItem: Int? = null
    private val args: LinkDetailFragmentArgs by navArgs()
    /**
     * This view model is scoped to the fragment itself, not to the activity. It is passed into the
     * setCafeItem* calls, which run their work under viewLifecycleOwner.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LinkDetailViewModel::class.java) }
    /**
     * Activity-scoped, so every like or dislike snapshot set here can be seen by any other
     * fragment of the same activity that uses SharedViewModel.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    var binding: FragmentLinkDetailBinding? = null

    /**
     * Starts as a default instance so that the copy in onViewCreated has something to copy from.
     * After onDestroy sets it to null, that `?.copy` leaves it null, and the footer is then
     * hidden.
     */
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = ResponseCafeFeed.CafeFeed()
    /**
     * Set by onReceivedError for main-frame failures and read once, then cleared, in
     * onPageCommitVisible.
     */
    var networkError = false

    /**
     * Must run after onCreateView has set binding. If binding is null, no listener is attached.
     */
    fun setClickListeners() {
        binding?.apply {
            imgMediaDetailTryAgain.setOnClickListener { onRetryClick(this, it) }
            imgMediaDetailClose.setOnClickListener { onCloseClick(it) }
            imgContentFooterComment.setOnClickListener { onCommentClick(it) }
            imgContentFooterRePost.setOnClickListener { onRepostClick(it) }
            imgContentFooterLike.setOnClickListener { onLikeClick(this, it) }
            imgContentFooterDislike.setOnClickListener { onDislikeClick(this, it) }
        }
    }

    /**
     * Toggles the dislike on the same pattern as onLikeClick. Example: likeCount 5, isLiked true,
     * dislikeCount 1 gives dislikeCount 2, likeCount 4, and the like icon unselected. Only
     * `isDisliked == false` counts as not yet disliked, so a null value takes the undo branch.
     */
    private fun onDislikeClick(
        binding: FragmentLinkDetailBinding?, view: View
    ) {
        view.startAnimation(getBounceAnimation(view.context))
        val dataBindingItem = binding?.countItem
        if (cafeFeed?.isDisliked == false) {
            binding?.imgContentFooterDislike?.isSelected = true
            // The new count comes from cafeFeed, not from the binding, so cafeFeed must hold the
            // last synced counts.
            dataBindingItem?.dislikeCount = cafeFeed?.dislikeCount?.plus(1)
            dataBindingItem?.isDisliked = true
            // A dislike replaces an existing like
            if (cafeFeed?.isLiked == true) {
                binding?.imgContentFooterLike?.isSelected = false
                dataBindingItem?.likeCount = cafeFeed?.likeCount?.minus(1)
                dataBindingItem?.isLiked = false
            }
            cafeFeed?.isLiked = false
            cafeFeed?.isDisliked = true
            // Writes the binding values back so the next tap starts from the updated counts.
            cafeFeed?.likeCount = dataBindingItem?.likeCount ?: 0
            cafeFeed?.dislikeCount = dataBindingItem?.dislikeCount ?: 0
            sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = cafeFeed?.feedId ?: 0,
                    likeCount = dataBindingItem?.likeCount ?: 0,
                    dislikeCount = dataBindingItem?.dislikeCount ?: 0,
                    replyCount = dataBindingItem?.commentCount ?: 0,
                    repostCount = dataBindingItem?.rePostCount ?: 0,
                    isReposted = cafeFeed?.isReposted ?: false,
                    isLiked = false,
                    isDisliked = true,
                    videoPosition = cafeFeed?.videoPosition,
                    multiImageState = cafeFeed?.multiImageState ?: 0
                )
            )
            // dataBindingItem is the same object as countItem. Setting it again through the
            // binding setter makes the layout re-read the mutated fields.
            binding?.countItem = dataBindingItem
            requireContext().setCafeItemDislike(
                layoutInflater,
                viewModel,
                feedId ?: 0,
                userId,
                this@LinkDetailFragment.viewLifecycleOwner
            )
        } else {
            binding?.imgContentFooterDislike?.isSelected = false
            // Example: dislikeCount 2 becomes 1. A null count stays null and is stored in cafeFeed
            // as 0.
            dataBindingItem?.dislikeCount =
                if (binding?.countItem?.dislikeCount != null) binding?.countItem?.dislikeCount?.minus(
                    1
                ) else null
            dataBindingItem?.isDisliked = false
            cafeFeed?.isDisliked = false
            cafeFeed?.dislikeCount = dataBindingItem?.dislikeCount ?: 0
            sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = cafeFeed?.feedId ?: 0,
                    likeCount = dataBindingItem?.likeCount ?: 0,
                    dislikeCount = dataBindingItem?.dislikeCount ?: 0,
                    replyCount = dataBindingItem?.commentCount ?: 0,
                    repostCount = dataBindingItem?.rePostCount ?: 0,
                    isReposted = cafeFeed?.isReposted ?: false,
                    isLiked = false,
                    isDisliked = false,
                    videoPosition = cafeFeed?.videoPosition,
                    multiImageState = cafeFeed?.multiImageState ?: 0
                )
            )
            binding?.countItem = dataBindingItem
            requireContext().setCafeItemUnDislike(
                layoutInflater,
                viewModel,
                feedId ?: 0,
                userId,
                this@LinkDetailFragment.viewLifecycleOwner
            )
        }
    }

    private fun onRetryClick(binding: FragmentLinkDetailBinding?, view: View) {
        binding?.webViewLinkDetail?.reload()
    }

    private fun onCloseClick(view: View?) {
        requireActivity().onBackPressed()
    }

    /**
     * The comment button does not stay on this screen. It opens the post detail destination for
     * this feed id.
     */
    private fun onCommentClick(view: View?) {
        val parameters = PostDetailParameters(cafeFeed?.feedId, -1)
        navigateFragment(PostDetailFragmentDirections.actionGlobalPostDetailFragment2(parameters))
    }

    /**
     * Kotlin `==` treats two null usernames as equal, so if neither a stored user nor an author
     * name is present, the error dialog is shown.
     */
    private fun onRepostClick(it: View?) {
        // Users cannot repost their own posts
        if (userName == cafeFeed?.responseUser?.userName) {
            setAlertDialog(
                requireContext(),
                "",
                getValue("post.repostErrorLabel.text"),
                getValue("post.repostErrorOkButton.text"),
                null,
                { _, dialog -> dialog.dismiss() },
                null,
                false
            )
        } else {
            // The whole cafeFeed is sent as "postDetail" inside a bundle stored under the
            // "postItem" extra of PostActivity.
            startActivity(
                Intent(
                    requireContext(),
                    PostActivity::class.java
                ).putExtra(
                    "postItem",
                    bundleOf("postDetail" to cafeFeed)
                )
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Toggles the like and keeps the two reactions exclusive. Example: likeCount 4, dislikeCount
     * 2, isDisliked true gives likeCount 5, dislikeCount 1, and the dislike icon unselected. The
     * local state, the binding and the shared view model all get the same values before the
     * network request is made.
     */
    private fun onLikeClick(
        binding: FragmentLinkDetailBinding?, view: View
    ) {
        view.startAnimation(getBounceAnimation(view.context))
        val dataBindingItem = binding?.countItem
        // Only an explicit false counts as not yet liked. A null isLiked goes to the unlike
        // branch.
        if (cafeFeed?.isLiked == false) {
            binding?.imgContentFooterLike?.isSelected = true
            dataBindingItem?.likeCount = cafeFeed?.likeCount?.plus(1)
            dataBindingItem?.isLiked = true
            // A like replaces an existing dislike
            if (cafeFeed?.isDisliked == true) {
                binding?.imgContentFooterDislike?.isSelected = false
                dataBindingItem?.dislikeCount = cafeFeed?.dislikeCount?.minus(1)
                dataBindingItem?.isDisliked = false
            }
            cafeFeed?.isLiked = true
            cafeFeed?.isDisliked = false
            cafeFeed?.likeCount = dataBindingItem?.likeCount ?: 0
            cafeFeed?.dislikeCount = dataBindingItem?.dislikeCount ?: 0
            sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = cafeFeed?.feedId ?: 0,
                    likeCount = dataBindingItem?.likeCount ?: 0,
                    dislikeCount = dataBindingItem?.dislikeCount ?: 0,
                    replyCount = dataBindingItem?.commentCount ?: 0,
                    repostCount = dataBindingItem?.rePostCount ?: 0,
                    isReposted = cafeFeed?.isReposted ?: false,
                    isLiked = true,
                    isDisliked = false,
                    videoPosition = cafeFeed?.videoPosition,
                    multiImageState = cafeFeed?.multiImageState ?: 0
                )
            )
            binding?.countItem = dataBindingItem
            requireContext().setCafeItemLike(
                layoutInflater,
                viewModel,
                feedId ?: 0,
                userId,
                this@LinkDetailFragment.viewLifecycleOwner
            )
        } else {
            binding?.imgContentFooterLike?.isSelected = false
            // Example: likeCount 5 becomes 4. The dislike state is left unchanged, and the
            // snapshot copies it from the binding.
            dataBindingItem?.likeCount =
                if (cafeFeed?.likeCount != null) cafeFeed?.likeCount?.minus(1) else null
            dataBindingItem?.isLiked = false
            cafeFeed?.isLiked = false
            cafeFeed?.likeCount = dataBindingItem?.likeCount ?: 0
            sharedViewModel.setCafeFeedItem(
                ResponseCafeFeed.CafeFeed(
                    feedId = cafeFeed?.feedId ?: 0,
                    likeCount = dataBindingItem?.likeCount ?: 0,
                    dislikeCount = dataBindingItem?.dislikeCount ?: 0,
                    replyCount = dataBindingItem?.commentCount ?: 0,
                    repostCount = dataBindingItem?.rePostCount ?: 0,
                    isReposted = cafeFeed?.isReposted ?: false,
                    isLiked = false,
                    isDisliked = dataBindingItem?.isDisliked ?: false,
                    videoPosition = cafeFeed?.videoPosition,
                    multiImageState = cafeFeed?.multiImageState ?: 0
                )
            )
            binding?.countItem = dataBindingItem
            requireContext().setCafeItemUnLike(
                layoutInflater,
                viewModel,
                feedId ?: 0,
                userId,
                this@LinkDetailFragment.viewLifecycleOwner
            )
        }
    }

    /**
     * Swaps the WebView for the network info panel when true, and back when false. The panel's
     * retry text is hidden either way.
     */
    fun setNetworkErrorVisibility(isResultError: Boolean) {
        binding?.apply {
            incHomeNetworkInfo.root.isVisible = isResultError
            webViewLinkDetail.isVisible = !isResultError
            incHomeNetworkInfo.txtNetworkRetry.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLinkDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Releases the references held by the fragment: binding is unbound and nulled here, so later
     * calls on binding have no effect.
     */
    override fun onDestroy() {
        // This clears this fragment's own view model store.
        viewModelStore.clear()
        userName = null
        cafeFeed = null
        linkUrl = null
        binding?.lifecycleOwner = null
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides both the navigation bar and the FAB while this screen is shown.
        navigationBarAndFabVisibility(false, false)
        // Missing fields in the args item fall back to 0, false or 0L, so the counters and flags
        // that follow are never null while cafeFeed exists.
        cafeFeed =
            cafeFeed?.copy(
                feedId = args.args.cafeFeed?.feedId ?: 0,
                likeCount = args.args.cafeFeed?.likeCount ?: 0,
                isLiked = args.args.cafeFeed?.isLiked ?: false,
                isDisliked = args.args.cafeFeed?.isDisliked ?: false,
                dislikeCount = args.args.cafeFeed?.dislikeCount ?: 0,
                replyCount = args.args.cafeFeed?.replyCount ?: 0,
                repostCount = args.args.cafeFeed?.repostCount ?: 0,
                isReposted = args.args.cafeFeed?.isReposted ?: false,
                videoPosition = args.args.cafeFeed?.videoPosition ?: 0L,
                multiImageState = args.args.cafeFeed?.multiImageState ?: 0,
                postLink = args.args.cafeFeed?.postLink,
                responseUser = args.args.cafeFeed?.responseUser
            )
        linkUrl = args.args.link
        isPostLink = args.args.isPostLink
        indexOfItem = args.args.indexOfItem
        // For post links the URL comes from the feed item itself
        if (isPostLink == true) {
            // Replaces the link from the args even when the feed item has no postLink, which
            // leaves linkUrl null and loads no page.
            linkUrl = cafeFeed?.postLink?.url
        }
        feedId = cafeFeed?.feedId
        // The auth token read from the stored user is written to the process-wide
        // Constant.authToken, which affects every caller that reads it.
        LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java).apply {
            Constant.authToken = this?.authToken
            userName = this?.userName
            userId = this?.userId
        }
        binding?.txtLinkDetailConnectionUrl?.text = linkUrl
        setWebView(linkUrl)
        setClickListeners()
        // Seeds the footer counters from the copied feed item, in the order that the
        // ContentCounter constructor takes them.
        cafeFeed?.let {
            updateCountItem(
                ContentCounter(
                    it.replyCount,
                    it.repostCount,
                    it.likeCount,
                    it.isLiked,
                    it.dislikeCount,
                    it.isDisliked,
                    it.isReposted,
                )
            )
        }
        binding?.apply {
            // Profile navigation always hides the footer, even when a feed item exists.
            incLinkDetailFooter.isVisible = cafeFeed != null
            if (args.args.isFromProfile == true) {
                incLinkDetailFooter.hide()
            }
        }
    }

    fun updateCountItem(countItem: ContentCounter?) {
        binding?.countItem = countItem
    }

    /**
     * JavaScript is enabled, and pages are laid out in a single column with wide-viewport and
     * overview scaling. Requests for new windows are turned off.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setWebView(linkUrl: String?) {
        binding?.apply {
            webViewLinkDetail.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                useWideViewPort = true
                setSupportMultipleWindows(false)
            }
            webViewLinkDetail.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, progress: Int) {
                    super.onProgressChanged(view, progress)
                    // Progress runs from 0 to 100. The bar stays visible until a report of 100.
                    progressbarLinkDetailLoad.progress = progress
                    progressbarLinkDetailLoad.isVisible = progress < 100
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // The title is only applied while the fragment is visible, which keeps
                    // requireActivity from being called on a fragment that is not shown.
                    if (isVisible) {
                        requireActivity().window.setTitle(title)
                    }
                }
            }
            webViewLinkDetail.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // The error panel's state is decided here, once the page is drawn: a
                    // main-frame error recorded during this load keeps the panel shown. The flag
                    // is then reset so the next load, such as a retry, starts clean.
                    dismissProgressBarDialog()
                    setNetworkErrorVisibility(networkError)
                    networkError = false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Failures of subresources such as images or scripts are ignored. Only a
                    // main-frame failure shows the error panel.
                    if (request?.isForMainFrame == true) {
                        networkError = true
                        setNetworkErrorVisibility(true)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                // Keeps navigation inside this WebView
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Loads the requested URL in this view itself. It returns false, so the
                    // WebView also continues with its own handling of the request.
                    url?.let { view?.loadUrl(it) }
                    return false
                }
            }
            // A null URL leaves the WebView empty, with no error shown.
            linkUrl?.let { webViewLinkDetail.loadUrl(it) }
        }
    }
}
