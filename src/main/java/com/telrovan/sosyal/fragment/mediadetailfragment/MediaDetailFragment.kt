/*
 * Shows one post's media full screen. onViewCreated takes the post from the navigation arguments,
 * preferring its reposted original, then picks one of three layouts from its file entries and
 * fills the reaction footer. Like and dislike taps change the counters and flags on that same post
 * object, redraw the footer from it and pass a trimmed copy to the activity-wide SharedViewModel.
 * A PlayerManager is created only for video; it is paused in onPause and released in
 * onDestroyView.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.adapter.MultiImageAdapter
import com.telrovan.sosyal.databinding.ActivityMediaDetailBinding
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.fragment.base.SharedViewModel
import com.telrovan.sosyal.fragment.intro.IntroModel
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.loadImage
import com.telrovan.sosyal.utils.loadProfileImage
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.setCafeItemDislike
import com.telrovan.sosyal.utils.setCafeItemLike
import com.telrovan.sosyal.utils.setCafeItemUnDislike
import com.telrovan.sosyal.utils.setCafeItemUnLike
import com.telrovan.sosyal.utils.shortedNumber
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen view of a post's media: a video with controls, one zoomable image, or a swipeable
 * row of images, with the post's reaction footer.
 */
@AndroidEntryPoint
class MediaDetailFragment : Hilt_MediaDetailFragment() {
    /**
     * Scoped to this fragment; handed to the like and dislike helpers that send the requests.
     */
    private val viewModel: MediaDetailViewModel by viewModels()
    /**
     * Shared with the activity, so screens behind this one can receive the updated counters.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val navArgs: MediaDetailFragmentArgs by navArgs()

    private var binding: ActivityMediaDetailBinding? = null
    private var playerManager: PlayerManager? = null
    private var multiImageAdapter: MultiImageAdapter? = null

    /**
     * The post shown here; the reaction handlers change its fields in place.
     */
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    /**
     * Read from the stored user; null when none is stored, and passed as is to the reaction
     * helpers.
     */
    private var thisAccountUserId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; its root becomes the fragment's view.
        binding = ActivityMediaDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarAndFabVisibility(false, false)

        // A reposted post shows the media of the original.
        cafeFeed = navArgs.args.cafeFeed?.let { it.reposted ?: it }
        thisAccountUserId = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)?.userId

        binding?.imgMediaDetailClose?.setOnClickListener { goBack() }

        // A first entry whose type contains video wins, even when more entries follow. Otherwise
        // two or more entries give the carousel and exactly one gives the single image. With no
        // entries, no media layout is set up and only the footer is filled.
        val entries = cafeFeed?.fileEntries.orEmpty()
        when {
            entries.firstOrNull()?.fileType?.contains("video") == true -> setupVideo(entries[0])
            entries.size > 1 -> setupMultiImage(entries)
            entries.isNotEmpty() -> setupSingleImage(entries[0])
        }
        // Runs for every layout, including the case with no entries.
        setupFooter()
    }

    override fun onPause() {
        // Stops playback when the screen leaves the foreground; without a video, playerManager is
        // null and nothing happens.
        playerManager?.pausePlayer()
        super.onPause()
    }

    override fun onDestroyView() {
        // The player is released before its reference and the binding are dropped, and the
        // carousel adapter is detached so the RecyclerView no longer holds it.
        playerManager?.release()
        playerManager = null
        binding?.recyclerViewMediaDetailMImage?.adapter = null
        multiImageAdapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupVideo(entry: ResponseCafeFeed.FileEntires) {
        binding?.run {
            playerMediaDetailContentVideo.visibility = View.VISIBLE
            imgMediaDetailImage.visibility = View.GONE
            clMediaDetailMImage.visibility = View.GONE
            // The preview is shown until the first frame is ready.
            imgMediaDetailPreview.visibility = View.VISIBLE
            // Without a preview, the file name is used with .mpd swapped for .jpg, so clip.mpd
            // becomes clip.jpg.
            imgMediaDetailPreview.loadImage(entry.preview ?: entry.filename?.replace(".mpd", ".jpg"))

            playerManager = PlayerManager(playerMediaDetailContentVideo, requireContext(), true)
            controllerMediaDetail.player = playerManager?.getPlayerView()
            playerManager?.prepareMediaForPlaying(
                entry.filename,
                {
                    // Reads binding afresh rather than using the run receiver, so nothing is
                    // touched once onDestroyView has cleared it.
                    binding?.imgMediaDetailPreview?.visibility = View.GONE
                    // Playback goes on from where the feed left the video.
                    cafeFeed?.videoPosition?.let { playerManager?.seekTo(it) }
                    // The seek comes before resume, so playback starts at the saved position;
                    // without one, playback resumes wherever the player stands.
                    playerManager?.resumePlayer()
                }
            )
        }
    }

    private fun setupSingleImage(entry: ResponseCafeFeed.FileEntires) {
        binding?.run {
            imgMediaDetailImage.visibility = View.VISIBLE
            clMediaDetailMImage.visibility = View.GONE
            playerMediaDetailContentVideo.visibility = View.GONE
            imgMediaDetailImage.loadProfileImage(entry.filename.toString(), true)
        }
    }

    private fun setupMultiImage(entries: List<ResponseCafeFeed.FileEntires>) {
        binding?.run {
            clMediaDetailMImage.visibility = View.VISIBLE
            imgMediaDetailImage.visibility = View.GONE
            playerMediaDetailContentVideo.visibility = View.GONE

            multiImageAdapter = MultiImageAdapter()
            recyclerViewMediaDetailMImage.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerViewMediaDetailMImage.adapter = multiImageAdapter
            // Makes each swipe stop on exactly one image.
            PagerSnapHelper().attachToRecyclerView(recyclerViewMediaDetailMImage)
            // The adapter takes IntroModel rows, so each file name becomes an image row with empty
            // texts.
            multiImageAdapter?.setData(entries.map {
                IntroModel(image = it.filename.toString(), title = "", description = "", highlight = "")
            })
            // Opens on the image the feed was showing.
            recyclerViewMediaDetailMImage.scrollToPosition(cafeFeed?.multiImageState ?: 0)
        }
    }

    private fun setupFooter() {
        // Without a post, the footer keeps its layout defaults.
        val feed = cafeFeed ?: return
        binding?.incMediaDetailFooter?.run {
            txtContentFooterLikeCount.shortedNumber(feed.likeCount.toLong())
            txtContentFooterDislikeCount.shortedNumber(feed.dislikeCount.toLong())
            txtContentFooterRePostCount.shortedNumber(feed.repostCount.toLong())
            txtContentFooterCommentCount.shortedNumber(feed.replyCount.toLong())
            // The selected state marks whether this user has already liked or disliked the post.
            imgContentFooterLike.isSelected = feed.isLiked
            imgContentFooterDislike.isSelected = feed.isDisliked

            // Each redraw sets these listeners again, all bound to the same post object.
            llContentFooterLikeField.setOnClickListener { onLikeClick(feed) }
            llContentFooterDislikeField.setOnClickListener { onDislikeClick(feed) }
            llContentFooterCommentField.setOnClickListener {
                // When replies are not allowed, the tap does nothing.
                if (feed.can_reply) {
                    navigateFragment(MediaDetailFragmentDirections.actionGlobalSendReplyFragment2(SendReplyParameters(feed)))
                }
            }
        }
    }

    private fun onLikeClick(feed: ResponseCafeFeed.CafeFeed) {
        // A forbidden endpoint ends the tap with no request and no change.
        if (!ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_LIKE.value)) return
        // isLiked is the state before the click.
        if (!feed.isLiked) {
            requireContext().setCafeItemLike(layoutInflater, viewModel, feed.feedId, thisAccountUserId, viewLifecycleOwner)
            // Example: the post is not liked but is disliked, with 5 likes and 3 dislikes. A tap
            // sends the like, making 6 likes and 2 dislikes and clearing disliked, and the toggle
            // below then sets liked.
            feed.likeCount += 1
            if (feed.isDisliked) {
                feed.isDisliked = false
                feed.dislikeCount -= 1
            }
        } else {
            requireContext().setCafeItemUnLike(layoutInflater, viewModel, feed.feedId, thisAccountUserId, viewLifecycleOwner)
            // Unliking only lowers the like count; the dislike state is untouched.
            feed.likeCount -= 1
        }
        feed.isLiked = !feed.isLiked
        onFeedChanged(feed)
    }

    private fun onDislikeClick(feed: ResponseCafeFeed.CafeFeed) {
        if (!ForbiddenManager.getInstance().isNotForbiddenEndPoint(requireContext(), ForbiddenType.POST_DISLIKE.value)) return
        // Mirror of onLikeClick: a dislike also withdraws an existing like, and a second tap
        // removes the dislike.
        if (!feed.isDisliked) {
            requireContext().setCafeItemDislike(layoutInflater, viewModel, feed.feedId, thisAccountUserId, viewLifecycleOwner)
            feed.dislikeCount += 1
            if (feed.isLiked) {
                feed.isLiked = false
                feed.likeCount -= 1
            }
        } else {
            requireContext().setCafeItemUnDislike(layoutInflater, viewModel, feed.feedId, thisAccountUserId, viewLifecycleOwner)
            feed.dislikeCount -= 1
        }
        feed.isDisliked = !feed.isDisliked
        onFeedChanged(feed)
    }

    // Redraws the footer and hands the new counters to the feeds behind this screen.
    private fun onFeedChanged(feed: ResponseCafeFeed.CafeFeed) {
        // The footer is redrawn from the changed post before the copy is sent.
        setupFooter()
        // The copy carries just the id, counters, flags and media positions; every other
        // constructor parameter takes its default.
        sharedViewModel.setCafeFeedItem(
            ResponseCafeFeed.CafeFeed(
                feedId = feed.feedId,
                likeCount = feed.likeCount,
                repostCount = feed.repostCount,
                dislikeCount = feed.dislikeCount,
                replyCount = feed.replyCount,
                isLiked = feed.isLiked,
                isReposted = feed.isReposted,
                isDisliked = feed.isDisliked,
                multiImageState = feed.multiImageState,
                videoPosition = feed.videoPosition
            )
        )
    }
}
