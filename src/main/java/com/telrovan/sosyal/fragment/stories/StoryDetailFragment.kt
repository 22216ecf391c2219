/*
 * Shows one user's stories one item at a time, with a segmented progress bar timing each item:
 * images run for a default 5000 ms and videos for the length PlayerManager reports. onViewCreated
 * fills the header and builds one progress segment per story. onResume restores the index saved in
 * StoryViewerActivity.progressState and calls showCurrentStory, which binds like state, marks the
 * item shown and then loads an image or prepares a video. When the media is ready, startStoryTimer
 * runs the segment and writes the item to the locally stored watched list. Progress callbacks move
 * currentPosition and save it under this page's index, and touch listeners pause while held. Like,
 * dislike, delete, report and block go through the activity-scoped StoryViewModel and report
 * failures through dialogs.
 */
package com.telrovan.sosyal.fragment.stories

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.networklayer.entity.story.Story
import com.telrovan.networklayer.entity.story.WatchedStories
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.customviews.SegmentedProgressBar
import com.telrovan.sosyal.databinding.FragmentStoryDetail2Binding
import com.telrovan.sosyal.databinding.LayoutBottomSheetReportPostBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetStorySettingsBinding
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.listeners.OnPagedChangeListener
import com.telrovan.sosyal.listeners.PageViewOperator
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.getLittleBounceAnimation
import com.telrovan.sosyal.utils.getShortedNumber
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.loadAvatarImage
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Date

/**
 * The constructor takes the story data for one user, this page's index in the story pager, and a
 * listener for navigation out of the story. Per-page progress is shared through
 * StoryViewerActivity.progressState.
 */
@AndroidEntryPoint
class StoryDetailFragment(
    storyDataP: StoriesWithStreams?, storyPositionP: Int?,
    onPageChangeListenerP: OnPagedChangeListener
) : Hilt_StoryDetailFragment() {

    /**
     * Index into stories of the item on screen. The touch listeners read it directly, and it is
     * saved into progressState under storyIndex.
     */
    internal var currentPosition = 0

    /**
     * Owner's username without the "@" prefix. It is set in onViewCreated and compared with
     * ModelManager.userName to choose owner UI (add button, delete sheet, likes list) or viewer UI
     * (like, dislike, report). It is empty until onViewCreated runs.
     */
    private var currentUserName = ""

    /**
     * Null before onCreateView and after onDestroy. Every access therefore goes through ?.
     */
    internal var binding: FragmentStoryDetail2Binding? = null

    /**
     * Falls back to 0 when no position was passed. The result is the key into progressState.
     */
    private val positionLazy = lazy { getStoryPosition() ?: 0 }

    /**
     * Built once on first access as a copy of the passed list. Reassigning
     * storiesWithStreams.stories later, as deleteStory does, does not change this list.
     */
    private val storiesLazy = lazy { storiesWithStreams?.stories?.toMutableList() ?: mutableListOf() }

    /**
     * Set in onResume and cleared in onPause. It gates startStoryTimer and resumeCurrentStory.
     */
    private var isResumed = false

    /**
     * Becomes true when the player callback delivers a non-zero duration. onResume uses it to
     * choose between pausing and seeking the video.
     */
    private var isVideoPrepared = false

    /**
     * Set by onResume when every story is watched and the saved index is not the last one. While
     * it is set, onNext and onPrev keep the index instead of moving it once.
     */
    private var isSkipping = false

    /**
     * True while the user has opened something over the story (profile, link, likes, add,
     * settings). The video-ready callback uses it to pause again after starting the timer.
     */
    private var isUserPaused = false

    /**
     * Wall-clock milliseconds at the moment the player reported a zero duration.
     */
    private var videoLoadingStartTime = 0L

    // When the finger went down on the story, set by StoryDetailTouchListener.
    internal var pauseStartTime = 0L

    /**
     * Replaced by preparePlayer for each video. It is released and nulled when showCurrentStory
     * moves to an image or a video follows a video, and when the page is closed.
     */
    internal var playerManager: PlayerManager? = null

    /**
     * Assigned in setupSettingsDialog during onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storyBottomSheetBinding: LayoutBottomSheetStorySettingsBinding

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Assigned by setEventListener, which onViewCreated passes to the progress bar.
     */
    private lateinit var progressEventListener: SegmentedProgressBar.OnProgressEventListener

    /**
     * Created on the first settings tap by a viewer and reused on later taps.
     */
    private var reportDialog: BottomSheetDialog? = null

    /**
     * Scoped to the activity, so every story page shares one instance. It is lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val storyViewModelLazy = lazy { ViewModelProvider(requireActivity()).get(StoryViewModel::class.java) }

    /**
     * Fragment-scoped. It is only handed to setErrorMessage.
     */
    private val baseViewModel: BaseViewModel by viewModels()


    /**
     * The host activity, taken in onAttach. It is used to move to the next page or close the
     * viewer.
     */
    internal var pageViewOperator: PageViewOperator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PageViewOperator makes this cast throw
        // ClassCastException.
        pageViewOperator = context as PageViewOperator
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoryDetail2Binding.inflate(inflater, container, false)
        binding?.apply {
            // Ties the binding's LiveData observation to the view lifecycle, not the fragment
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    /**
     * The binding is dropped here rather than in onDestroyView, so it stays set between view
     * destruction and fragment destruction. The progress animator is removed first, while the
     * binding is still there to reach it.
     */
    override fun onDestroy() {
        releaseProgressAnimator()
        binding?.lifecycleOwner = null
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The video surface goes away with the view, so the player is released here as well as in
        // onPause.
        playerManager?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only a playing player is released. A player that is prepared but paused survives onPause
        // and is paused again or resumed in onResume.
        if (playerManager?.isPlayerPlaying() == true) {
            playerManager?.release()
        }
        isResumed = false
        binding?.llStoryDetailProgressList?.apply {
            logging("---------- onPause ----------")
            // Stops the running segment at the current index so the bar does not advance while the
            // page is hidden.
            cancelProgressAnimation(currentPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        // Global flag on PlayerManager. It is reset here because onAddClicked clears it before
        // leaving the story.
        PlayerManager.playerShouldPlay = true

        // The saved index for this page. For example, 2 means the user left this user's stories on
        // the third item.
        currentPosition = StoryViewerActivity.progressState[storyPosition ?: 0]
        isResumed = true

        // A non-zero saved index is adjusted before use. Example with 4 stories, all watched:
        // saved 3 stays 3; saved 1 stays 1 but sets isSkipping, so the first onNext does not
        // advance. If not all are watched, the index jumps to unWatchedStory, and the !! throws
        // when that is null.
        if (currentPosition != 0) {
            if (storiesWithStreams?.isAllWatched == true) {
                if (currentPosition == stories.size - 1) currentPosition = storiesWithStreams?.stories?.size?.minus(1)!!
                else isSkipping = true
                setNavigationEnabled(true)
            } else
                currentPosition = storiesWithStreams?.unWatchedStory!!
        }

        binding?.llStoryDetailProgressList?.apply {

            addAnimator()

            // Positions the bar on the chosen segment and then pauses it. The segment stays still
            // until the media is ready and startStoryTimer starts it again with the real duration.
            if (currentPosition == 0) startProgressAnimation()
            else startProgressAnimation(currentPosition)

            pauseProgressAnimation()
        }

        showCurrentStory()

        // A video that has not reported its duration yet stays paused. One that was already
        // prepared is moved with seekTo(5) and set to play when ready.
        if (stories[currentPosition].isVideo == true && !isVideoPrepared) {
            playerManager?.pausePlayer()
        } else if (stories[currentPosition].isVideo == true) {
            playerManager?.seekTo(5)
            playerManager?.setPlayWhenReady(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //UPDATE USER INFO ON STORY HEADER
        storiesWithStreams?.user?.apply {

            binding?.apply {
                // Loads the owner's avatar into the header through the shared view model.
                loadAvatarImage(
                    requireContext(),
                    storyViewModel,
                    imgStoryDetailUser,
                    profileImage
                )

                txtStoryDetailUserName.text = "@$username"
                txtStoryDetailName.text = name
                // Level display uses the owner's reputation level and permissions.
                txtStoryDetailName.setLevel(reputation_level, permissions)
                imgStoryDetailUser.setOnClickListener {

                    // Marked as a user pause so a video finishing its load in the background
                    // pauses again instead of playing under the profile screen.
                    isUserPaused = true
                    pauseCurrentStory()
                    pageChangeListener?.onProfileOpened("$username")
                }
            }
            currentUserName = "$username"
        }

        // This value is overridden in onResume, which reads the same saved index and then adjusts
        // it.
        currentPosition = loadProgressState()

        //INITIALIZING PROGRESS LIST
        binding?.llStoryDetailProgressList?.apply {
            setRoundedCorner(30f)
            setOnEventListener(setEventListener())
            // One segment per story, so the segment count is fixed when the view is created. It is
            // not rebuilt after deleteStory shortens the data list.
            addProgressBar(stories.size, resources.getDimension(R.dimen.progressHeight).toInt(), 100, intArrayOf(5, 0, 5, 0))
            logging("onViewCreated")
        }


        //UPDATING STORY VIEW TYPES
        binding?.apply {

            // Playback controls are hidden. Pausing and resuming happen only through the touch
            // listeners and the lifecycle methods.
            storyDisplayVideo.setUseController(false)

            // Only the owner gets the add-story button.
            if (currentUserName != ModelManager.userName.toString())
                imgStoryDetailAdd.hide()
            else
                imgStoryDetailAdd.show()
        }

        // The settings sheet needs currentUserName, so it is built after the header block above
        // has set it.
        setupSettingsDialog()
        setupUserInteraction()

        binding?.cardViewStoryDetailLink?.setOnClickListener {
            openStoryLink()
        }
    }


    /**
     * Nullable counterpart of storyIndex. onNext reads the saved state through it with the same
     * fallback of 0.
     */
    fun getStoryPosition(): Int? = storyPosition

    internal val stories: MutableList<Story>
        get() = storiesLazy.value

    private val storyIndex get() = positionLazy.value


    private val storyViewModel
        get() = storyViewModelLazy.value


    /**
     * Each value is read back from a WeakReference straight after wrapping, while the constructor
     * argument is still referenced. The field therefore holds the argument itself.
     */
    private val storyPosition = WeakReference(storyPositionP).get()
    private val storiesWithStreams = WeakReference(storyDataP).get()
    private val pageChangeListener = WeakReference(onPageChangeListenerP).get()

    /**
     * Throws IndexOutOfBoundsException when position is outside stories. Callers pass
     * currentPosition.
     */
    internal fun getStoryAt(position: Int): Story {
        return stories[position]
    }

    /**
     * Used by onViewCreated to pick the starting index for this page.
     */
    private fun loadProgressState(): Int {
        return StoryViewerActivity.progressState[storyIndex]
    }

    /**
     * Overwrites this page's entry, so coming back to the page resumes on the saved item.
     */
    private fun saveProgressState(pos: Int) {
        StoryViewerActivity.progressState.put(storyIndex, pos)
    }

    private fun releaseProgressAnimator() {
        binding?.llStoryDetailProgressList?.removeAnimator()
    }

    private fun bindStoryState(currentItem: Story) {
        binding?.apply {
            // Null flags count as not liked and not disliked, and null counts as 0.
            // getShortedNumber formats the counts for display.
            isDisliked = currentItem.isDisliked ?: false
            isLiked = currentItem.isLiked ?: false

            likeCount = (currentItem.likeCount?.toLong() ?: 0L).getShortedNumber()
            dislikeCount = (currentItem.dislikeCount?.toLong() ?: 0L).getShortedNumber()
        }
        // Applies the new binding values at once instead of on the next frame, so the like state
        // changes together with the item.
        binding?.executePendingBindings()
    }


    private fun showCurrentStory() {

        // The loading indicator stays visible until startStoryTimer hides it once the image or
        // video is ready.
        setProgressVisible(true)

        val item = stories[currentPosition]

        binding?.contentDay = item.createdAt

        bindStoryState(item)


        //SET WATCHED STORIES
        ModelManager.setStoryIsShown(currentUserName, currentPosition)

        // Released when the current story is an image or the previous one is a video.
        // preparePlayer also releases any existing player before creating a new one.
        if (item.isVideo != true || currentPosition - 1 >= 0) {
            // The two conditions are ordered so stories[currentPosition - 1] is only read when the
            // index is at least 1. Traces: image at 0 releases; video at 0 skips both checks;
            // video at 2 after a video at 1 releases; video at 2 after an image at 1 keeps the
            // player until preparePlayer replaces it.
            if (item.isVideo != true || stories[currentPosition - 1].isVideo == true) {
                playerManager?.release()
                playerManager = null
            }
        }
        binding?.apply {

            val cafeDesc = item.cafeDesc
            // A missing cafeDesc looks up id 0. When the category is not in the followed list, the
            // label and its dot are hidden.
            val catInAllCats = ModelManager.getCatIdFromFollowedList(cafeDesc?.id ?: 0)

            if (catInAllCats == null) {
                txtStoryDetailCat.visibility = View.GONE
                viewStoryDetailCatDot.visibility = View.GONE
            } else {
                txtStoryDetailCat.visibility = View.VISIBLE
                viewStoryDetailCatDot.visibility = View.VISIBLE
                txtStoryDetailCat.text = requireContext().resources?.let { catInAllCats.setCategoryName(it) }
            }


            if (stories[currentPosition].isVideo == true) {
                storyDisplayVideo.show()
                storyDisplayImage.hide()

                // For videos, the timer starts from the preparePlayer callback once a duration is
                // known.
                preparePlayer()

            } else {

                storyDisplayVideo.hide()
                storyDisplayImage.show()

                // startStoryTimer is passed as the trailing callback, so the image's 5000 ms timer
                // is started from within loadAvatarImage rather than here.
                loadAvatarImage(
                    requireContext(),
                    storyViewModel,
                    storyDisplayImage,
                    stories[currentPosition].storyFile,
                    true
                ) { startStoryTimer() }
            }

            // The link card and the scroll-up hint appear only when the item has a non-empty url.
            // UrlTouchListener checks the same condition.
            cardViewStoryDetailLink.visibility = if (!item.url.isNullOrEmpty()) View.VISIBLE else View.GONE

            txtStoryDetailScrollUp.visibility = if (!item.url.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun likeStory() {
        // Changes the local state and the buttons before the request is sent. The response
        // observer below only reports messages and does not change local state again.
        ModelManager.setStoryIsLiked(currentUserName, currentPosition, true) { story ->
            story?.let {
                bindStoryState(it)
            }
        }

        binding?.imgStoryDetailLike?.isSelected = true
        binding?.imgStoryDetailDislike?.isSelected = false

        // A missing story id is sent as 0. Each call registers a new observer on the returned
        // LiveData for the view lifecycle.
        storyViewModel.likeStory(getStoryAt(currentPosition).id ?: 0)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            var ret = it.data as BaseResponseMessage? ?: return@observe
                            // A SUCCESS body that carries a code is shown as an error message. A
                            // body without a code needs no further handling.
                            if (ret.code != null) {
                                ret = it.data as BaseResponseMessage? ?: return@observe
                                setErrorMessage(
                                    ret.message ?: return@observe,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
    }

    private fun unlikeStory() {
        // Same sequence as likeStory with the like flag cleared: local state, both buttons
        // unselected, then the request.
        ModelManager.setStoryIsLiked(currentUserName, currentPosition, false) { story ->
            story?.let {
                bindStoryState(it)
            }
        }

        binding?.imgStoryDetailLike?.isSelected = false
        binding?.imgStoryDetailDislike?.isSelected = false

        storyViewModel.unLikeStory(getStoryAt(currentPosition).id ?: 0)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            var ret = it.data as BaseResponseMessage? ?: return@observe
                            if (ret.code != null) {
                                ret = it.data as BaseResponseMessage? ?: return@observe
                                setErrorMessage(
                                    ret.message ?: return@observe,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )

                            }
                        }

                        else -> {}
                    }
                }
            }
    }

    private fun dislikeStory() {
        // Selecting dislike also unselects like in the UI, so the two buttons are never both
        // selected by this fragment.
        ModelManager.setStoryIsDisliked(currentUserName, currentPosition, true) { story ->
            story?.let {
                bindStoryState(it)
            }
        }

        binding?.imgStoryDetailDislike?.isSelected = true
        binding?.imgStoryDetailLike?.isSelected = false

        storyViewModel.dislikeStory(getStoryAt(currentPosition).id ?: 0)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            var ret = it.data as BaseResponseMessage? ?: return@observe
                            if (ret.code != null) {
                                ret = it.data as BaseResponseMessage? ?: return@observe
                                setErrorMessage(
                                    ret.message ?: return@observe,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
    }

    private fun undislikeStory() {
        // Clears both selections locally before asking the server to remove the dislike.
        ModelManager.setStoryIsDisliked(currentUserName, currentPosition, false) { story ->
            story?.let {
                bindStoryState(it)
            }
        }

        binding?.imgStoryDetailDislike?.isSelected = false
        binding?.imgStoryDetailLike?.isSelected = false

        storyViewModel.unDislikeStory(getStoryAt(currentPosition).id ?: 0)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            var ret = it.data as BaseResponseMessage? ?: return@observe
                            if (ret.code != null) {
                                ret = it.data as BaseResponseMessage? ?: return@observe
                                setErrorMessage(
                                    ret.message ?: return@observe,
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
    }

    private fun deleteStory() {
        // The story is removed locally only after the server answers SUCCESS without a code.
        storyViewModel.deleteStory(getStoryAt(currentPosition).id ?: 0)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            if ((it.data as BaseResponseMessage?)?.code != null) {
                                val ret = it.data as BaseResponseMessage?
                                ret?.message?.let { message ->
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
                                //REMOVING DELETED ITEM AND UPDATING STORY LIST
                                if (storiesWithStreams?.user?.username == currentUserName) {
                                    // With one story left, the list becomes empty. Otherwise the
                                    // item at currentPosition is removed. Example: 3 stories,
                                    // deleting index 1, leaves 2, and the listener below gets
                                    // false.
                                    if (storiesWithStreams?.stories?.size == 1)
                                        storiesWithStreams?.stories = emptyList()
                                    else {
                                        val newList = storiesWithStreams?.stories?.toMutableList()
                                        newList?.removeAt(currentPosition)
                                        storiesWithStreams?.stories = newList?.toList()
                                    }
                                }
                                // true tells the listener that this user has no stories left, as
                                // in the single-story case above.
                                pageChangeListener?.onStoryCloseClicked(storiesWithStreams?.stories?.size == 0)

                                MainActivity.homeOnPostResponseListener?.onStoryResponse()
                            }
                            // The settings sheet is dismissed whether the server returned an error
                            // code or the deletion went through.
                            bottomSheetDialog.dismiss()
                        }

                        else -> {}
                    }
                }
            }
    }

    private fun reportStory(reportValue: Int, description: String) {
        // The report option number and its localized text are sent together with the story id.
        storyViewModel.reportStory(getStoryAt(currentPosition).id ?: 0, reportValue, description)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            // Confirmation has an empty title and one button that only dismisses
                            // it.
                            requireContext().setAlertDialog(
                                "",
                                YaayApp.languageManager.getValue("stories.complaintRecordLabel.text").toString(),
                                YaayApp.languageManager.getValue("stories.requestApprovalButton.text").toString(),
                                null,
                                { _, dialog -> dialog.dismiss() },
                                null,
                                false
                            )
                        }

                        else -> {}
                    }
                }
            }
        // Runs right after the request is started, so the report sheet closes without waiting for
        // the response. Its dismiss listener then resumes the story.
        reportDialog?.dismiss()
    }

    internal fun setNavigationEnabled(clikable: Boolean) {
        // With a single story, both navigation areas stay enabled whatever argument is passed.
        if (stories.size == 1) {
            binding?.apply {
                next.isClickable = true
                previous.isClickable = true
                next.isEnabled = true
                previous.isEnabled = true
            }
        } else {
            binding?.apply {
                next.isClickable = clikable
                previous.isClickable = clikable
                next.isEnabled = clikable
                previous.isEnabled = clikable
            }
        }
    }

    fun setEventListener(): SegmentedProgressBar.OnProgressEventListener {
        // Stored in progressEventListener and returned, so onViewCreated can register it on the
        // progress bar. The start, end, pause and resume callbacks do nothing.
        progressEventListener = object : SegmentedProgressBar.OnProgressEventListener {
            override fun onProgressStarted() {
            }

            override fun onProgressEnded() {
            }

            override fun onProgressPaused() {
            }


            override fun onProgressResumed() {
            }


            override fun onNext() {
                // Only advances within the list. Moving from the last item to the next page is
                // left to onComplete.
                if (stories.size > currentPosition + 1) {
                    if (!isSkipping) currentPosition++

                    if (currentPosition != StoryViewerActivity.progressState[getStoryPosition() ?: 0]) {
                        showCurrentStory()
                    } else isSkipping = false

                    saveProgressState(currentPosition)
                }
            }


            override fun onPrev() {
                // Ignored on the first item. The progress bar itself decides what happens there.
                if (currentPosition - 1 >= 0) {
                    // While isSkipping is set, the same item is shown again. The flag is not
                    // cleared on this path.
                    if (!isSkipping) currentPosition--

                    saveProgressState(currentPosition)
                    showCurrentStory()

                    // showCurrentStory loads the new item, and resuming here keeps the bar moving
                    // while it loads.
                    binding?.llStoryDetailProgressList?.resumeProgressAnimation()
                }
            }

            override fun onComplete() {
                // Releases the video before the host moves to the next user's page.
                playerManager?.release()
                pageViewOperator?.nextPageView()
            }

        }
        return progressEventListener
    }

    fun removeItem() {
        binding?.apply {

        }
    }

    private fun openLikesList() {
        // The caller has already paused the story. Setting the flag keeps a loading video paused
        // as well.
        isUserPaused = true
        // Shows the dimmed back layer behind the likes list. The sheet and dialog handlers hide it
        // again.
        binding?.viewMainNavBarBack?.visibility = View.VISIBLE
        val storyId = getStoryAt(currentPosition).id
        pageChangeListener?.onStoryLikesClicked(storyId ?: 0)
    }

    internal fun openStoryLink() {
        // Pauses before the dialog so the timer does not run out while the user decides.
        isUserPaused = true
        pauseCurrentStory()

        requireActivity().setAlertDialog(
            YaayApp.languageManager.getValue(R.string.stories_informationLabel_text),
            "${getStoryAt(currentPosition).url} ${YaayApp.languageManager.getValue(R.string.stories_informationVisitingLabel_text)}",
            YaayApp.languageManager.getValue(R.string.stories_urlOkButton_text),
            YaayApp.languageManager.getValue(R.string.stories_urlCancelButton_text),
            { _, dialog ->
                pageChangeListener?.onStoryLinkDetailOpened(getStoryAt(currentPosition).url.toString(), this)
                dialog.dismiss()
            },
            { _, dialog ->
                dialog.dismiss()
                // Cancelling clears the user pause and continues the timer and the video.
                isUserPaused = false
                resumeCurrentStory()
            },
            true
        )
    }

    // Pauses the story while a navigation area is held down and resumes it on release
    private class UserInteractionTouchListener(
        private val fragment: StoryDetailFragment,
        private val activity: FragmentActivity
    ) : View.OnTouchListener {
        /**
         * Returns true for every event, so the view's own touch handling, and with it any click
         * listener, does not run.
         */
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Holding a navigation area pauses the item and fades out the header overlay.
                    // Lifting or cancelling the touch resumes both.
                    fragment.pauseCurrentStory()
                    fragment.hideInfoOverlay()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    fragment.resumeCurrentStory()
                    fragment.showInfoOverlay()
                }
            }
            return true
        }
    }

    // Opens the story link when the touch area is swiped upwards
    private class UrlTouchListener(
        private val fragment: StoryDetailFragment,
        private val activity: FragmentActivity
    ) : View.OnTouchListener {
        /**
         * Y position in view coordinates where the current touch started.
         */
        private var downY = 0f

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                // Records where the finger went down so ACTION_UP can tell the direction.
                MotionEvent.ACTION_DOWN -> downY = event.y

                MotionEvent.ACTION_UP -> {
                    // Screen y grows downward, so a smaller y on release means an upward swipe.
                    // There is no minimum distance: down at 800 and up at 790 counts. Nothing
                    // opens without a url.
                    if (event.y < downY && !fragment.getStoryAt(fragment.currentPosition).url.isNullOrEmpty())
                        fragment.openStoryLink()
                }
            }
            return true
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        // Controls the loading indicator. It is shown when an item starts loading and hidden once
        // its timer starts.
        binding?.imgVwStoryProgress?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    //PLAYER CONTROLLERS
    private fun startStoryTimer(timerDuration: Long = 5000L) {
        // Ignored while not resumed; isResumed is set in onResume and cleared in onPause.
        // timerDuration is the video length from preparePlayer, or the default 5000 for images.
        if (!isResumed) return

        // A video starts playing together with its segment.
        if (stories[currentPosition].isVideo == true)
            playerManager?.setPlayWhenReady(true)

        binding?.llStoryDetailProgressList?.apply {
            // The new duration and animator go on before the segment starts. For example, a 12000
            // ms video gets a 12-second segment.
            setDuration(timerDuration)
            addAnimator()
            startProgressAnimation()
            setProgressVisible(false)
        }

        // An item counts as watched only once its timer has started.
        watchStories()
    }

    fun pauseCurrentStory() {
        // Pauses the video and the bar without checking isResumed or touching isUserPaused.
        // Callers set the flag themselves when the pause comes from the user.
        playerManager?.pausePlayer()

        binding?.llStoryDetailProgressList?.pauseProgressAnimation()
    }

    /**
     * No-op while the fragment is not resumed. Clears isUserPaused, so later load callbacks do not
     * re-pause.
     */
    fun resumeCurrentStory() {
        if (!isResumed) return

        // Sets the global play flag back, in case onAddClicked had cleared it.
        PlayerManager.playerShouldPlay = true
        playerManager?.resumePlayer()
        isUserPaused = false

        binding?.llStoryDetailProgressList?.apply {
            resumeProgressAnimation()
            setProgressVisible(false)
        }
    }

    /**
     * Exposed for the host, which can stop or start the video without pausing the progress bar.
     */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        playerManager?.setPlayWhenReady(playWhenReady)
    }

    private fun preparePlayer() {
        // Drops any earlier player so only one PlayerManager is bound to the video view at a time.
        if (playerManager != null) {
            playerManager?.release()
            playerManager = null
        }
        playerManager = PlayerManager(
            binding?.storyDisplayVideo, requireContext()
        )

        // The first callback gets the media duration, and the second is handled after it. The
        // remaining arguments are null and true.
        playerManager?.prepareMediaForPlaying(stories[currentPosition].storyFile, { timerDuration ->
            if (timerDuration == 0L) {
                // A zero duration means the length is not known yet. The item stays paused and the
                // time is noted until a non-zero duration arrives.
                videoLoadingStartTime = System.currentTimeMillis()
                pauseCurrentStory()
            } else {
                // With a real duration, the timer is started using it. A pause the user made
                // during loading is then applied again.
                isVideoPrepared = true
                startStoryTimer(timerDuration)

                if (isUserPaused) pauseCurrentStory()
            }
        }, {
            // When the second callback fires, the last item hands over to the next page. Any other
            // item skips to the next segment.
            if (currentPosition == stories.size - 1) {
                pageViewOperator?.nextPageView()
            } else {
                binding?.llStoryDetailProgressList?.skip()
            }
        }, null, true)
    }


    //WATCHED STORIES
    private fun watchStories() {
        // Watched items are stored under the "WATCHED_STORY" key as one WatchedStories entry per
        // user id. Each entry holds story ids with the Date they were first seen.
        val storedStories = LocaleStorageManager.getListFromString("WATCHED_STORY")
        // With nothing stored, a list holding an empty entry for this owner is written first, so
        // the read below finds something to extend.
        if (storedStories == null) {
            val myStoryList = mutableListOf<WatchedStories>()
            myStoryList.add(
                WatchedStories(
                    storiesWithStreams?.user?.id,
                    emptyList()
                )
            )
            LocaleStorageManager.setStringFromList("WATCHED_STORY", myStoryList.toList())
        }

        var allStories = LocaleStorageManager.getListFromString("WATCHED_STORY")

        // savedStories is an element of allStories itself, so changing it changes the list that
        // gets written back.
        val savedStories = allStories?.firstOrNull { it.userId == storiesWithStreams?.user?.id }

        if (savedStories != null) {
            val watchedStory = savedStories.storyIds?.firstOrNull { it.storyId == stories[currentPosition].id }
            // An id already present is not added again, so the first viewing Date is kept.
            // Example: stored {7, [101]} while viewing story 102 of user 7 becomes {7, [101,
            // 102]}.
            if (watchedStory == null) {
                val storyIds = savedStories.storyIds?.toMutableList()
                storyIds?.add(WatchedStories.WatchedStoryId(stories[currentPosition].id, Date()))
                savedStories.storyIds = storyIds
            }
        }

        // An owner not yet in the stored list gets a new entry holding only the current story.
        if (savedStories == null) {
            val currentStoryAndUser = WatchedStories(
                storiesWithStreams?.user?.id,
                listOf(WatchedStories.WatchedStoryId(stories[currentPosition].id, Date()))
            )
            val allStories2 = allStories?.toMutableList()
            allStories2?.add(currentStoryAndUser)
            allStories = allStories2
        } else {
            val allStories2 = allStories?.toMutableList()
            if (allStories != null) {
                allStories2?.set(allStories.indexOf(savedStories), savedStories)
            }
        }

        // Writes the whole list back, replacing what was stored under the key.
        allStories?.toList()?.let { LocaleStorageManager.setStringFromList("WATCHED_STORY", it) }
    }


    //INFO OVERLAY
    internal fun showInfoOverlay() {
        // Fades in only from fully hidden. A touch that ends while a fade-out is still running
        // leaves the overlay where it is.
        if (binding?.clStoryDetailInfoOverlay?.alpha != 0f) return

        binding?.clStoryDetailInfoOverlay?.apply {
            animate().apply {
                duration = 100
                alpha(1f)
            }.start()
        }
    }

    internal fun hideInfoOverlay() {
        // Fades out only from fully visible, over 200 ms against 100 ms for fading in.
        if (binding?.clStoryDetailInfoOverlay?.alpha != 1f) return

        binding?.clStoryDetailInfoOverlay?.apply {
            animate().apply {
                duration = 200
                alpha(0f)
            }.start()
        }
    }

    /**
     * Lets the host show or hide the dimmed back layer when it opens its own sheets over the
     * story.
     */
    fun userFragmentBottomSheetBack(isVisible: Boolean) {
        binding?.viewMainNavBarBack?.apply {
            visibility = if(isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun createReportDialog() {
        // Built once per fragment and reused, so the listeners below are attached a single time.
        if (reportDialog == null)
            reportDialog =
                BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog).apply dialog@{

                    val bottomSheetView = LayoutBottomSheetReportPostBinding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )

                    setContentView(bottomSheetView.root)
                    window?.setBackgroundDrawableResource(R.color.transparent)

                    bottomSheetView.apply {

                        txtReportPostSharePost.text = YaayApp.languageManager.getValue("stories.complaintLabel.text")
                        //REPORT POST ON OPTION SELECTED
                        txtReportPostReportZero.setOnClickListener { onReportOptionZeroClicked(it) }
                        txtReportPostReportOne.setOnClickListener { onReportOptionOneClicked(it) }
                        txtReportPostReportTwo.setOnClickListener { onReportOptionTwoClicked(it) }
                        txtReportPostReportThree.setOnClickListener { onReportOptionThreeClicked(it) }

                        // The dialog@ label lets the block handler receive the sheet itself, so it
                        // can dismiss it or inflate error views from it.
                        txtReportPostBlockUser.setOnClickListener { onBlockUserClicked(this@dialog) }
                    }

                    setOnCancelListener {
                        // Cancelling resumes the story and dismisses the sheet, and the dismiss
                        // listener then resumes it again.
                        onReportDialogCancelled(this@dialog, it)
                    }

                    setOnDismissListener {
                        onReportDialogDismissed(it)
                    }
                }
    }

    /**
     * The touch listeners do not call performClick, which this suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupUserInteraction() {
        val userInteractionOperator = UserInteractionTouchListener(this, requireActivity())

        binding?.apply {
            //NAVIGATION
            previous.setOnTouchListener(userInteractionOperator)
            next.setOnTouchListener(userInteractionOperator)

            //OTHER CLICKABLES
            txtStoryDetailClose.setOnClickListener { onCloseClicked(this) }
            imgStoryDetailAdd.setOnClickListener { onAddClicked(it) }
            llStoryDetailLikeField.setOnClickListener { onLikeClicked(it) }
            llStoryDetailDislikeField.setOnClickListener { onDislikeClicked(it) }
            txtStoryDetailSettings.setOnClickListener { onSettingsClicked(it) }
        }

        //OPEN LINK ON CLICKED
        val urlOpener = UrlTouchListener(this, requireActivity())
        // The swipe-up link gesture is read from a separate touch area.
        binding?.touchArea?.setOnTouchListener(urlOpener)
    }

    private fun setupSettingsDialog() {
        // Rebuilt on every onViewCreated. onSettingsClicked shows it only to the owner, and
        // viewers get reportDialog instead.
        bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)

        storyBottomSheetBinding =
            LayoutBottomSheetStorySettingsBinding.inflate(LayoutInflater.from(requireContext()))

        bottomSheetDialog.apply {
            setContentView(storyBottomSheetBinding.root)
            window?.setBackgroundDrawableResource(R.color.transparent)

            storyBottomSheetBinding.apply {
                // For viewers, the report field is shown and delete is hidden.
                if (ModelManager.userName.toString() != currentUserName) {
                    llStoryReportField.visibility = View.VISIBLE
                    txtStorySettingsDelete.visibility = View.GONE
                    viewStorySettingsReport.visibility = View.GONE
                }

                txtStorySettingsDelete.setOnClickListener { onDeleteClicked(it) }
            }

            //DISMISS PROCESS
            setOnCancelListener {
                // Only cancelling resumes the story. A dismiss from deleteStory or another dismiss
                // call only hides the back layer.
                onSettingsDialogCancelled(it)
            }

            setOnDismissListener {
                onSettingsDialogDismissed(it)
            }
            setOnShowListener {
                onSettingsDialogShown(it)
            }
        }
    }

    //OTHER CLICKABLES
    private fun onCloseClicked(storyBinding: FragmentStoryDetail2Binding) {

        // Stops the whole bar before the page closes.
        storyBinding.llStoryDetailProgressList.cancelProgressAnimation()

        if (stories[currentPosition].isVideo == true) {
            playerManager?.release()
            playerManager = null
        }

        // Closing on the last item passes true to the home listener. Closing earlier closes
        // without telling it.
        if (currentPosition == stories.size - 1)
            MainActivity.homeOnPostResponseListener?.onStoryResponse(
                true
            )
        pageViewOperator?.closePageView()
    }

    private fun onAddClicked(it: View) {
        // Clears the global play flag before the add-story screen opens. onResume and
        // resumeCurrentStory set it again.
        PlayerManager.playerShouldPlay = false
        isUserPaused = true

        pauseCurrentStory()
        pageChangeListener?.onStoryAddClicked()
    }

    private fun onLikeClicked(it: View) {
        // Only viewers like. For the owner, the same tap opens the list of likers.
        if (ModelManager.userName != currentUserName) {
            if (ForbiddenManager.instance.isNotForbiddenEndPoint(requireContext(), ForbiddenType.STORY_LIKEDISLIKE.value))
                // Only an explicit false counts as not liked. Example: isLiked null leads to
                // unlikeStory, not likeStory.
                if (getStoryAt(currentPosition).isLiked == false) {
                    val context = requireContext()
                    it.startAnimation(getLittleBounceAnimation(context))
                    likeStory()
                } else
                    unlikeStory()
        } else {
            isUserPaused = true
            pauseCurrentStory()

            openLikesList()
        }
    }

    private fun onDislikeClicked(it: View) {
        // The forbidden check comes first here. For the owner, the tap does nothing.
        if (ForbiddenManager.instance.isNotForbiddenEndPoint(requireContext(), ForbiddenType.STORY_LIKEDISLIKE.value))
            if (ModelManager.userName != currentUserName) {

                // As with like, a null isDisliked takes the undislike branch.
                if (getStoryAt(currentPosition).isDisliked == false) {
                    val context = requireContext()
                    it.startAnimation(getLittleBounceAnimation(context))
                    dislikeStory()
                } else
                    undislikeStory()
            }
    }

    private fun onSettingsClicked(it: View) {
        // Both sheets resume the story through their cancel or dismiss handlers.
        isUserPaused = true
        pauseCurrentStory()

        if (ModelManager.userName != currentUserName) {
            createReportDialog()
            reportDialog?.show()
        } else
            bottomSheetDialog.show()
    }

    //BOTTOM SHEET DIALOG
    private fun onSettingsDialogShown(it: DialogInterface) {
        // Shows the dimmed back layer while the owner's sheet is open.
        binding?.viewMainNavBarBack?.visibility = View.VISIBLE
    }

    private fun onSettingsDialogDismissed(it: DialogInterface) {
        binding?.viewMainNavBarBack?.visibility = View.GONE
    }

    private fun onSettingsDialogCancelled(it: DialogInterface) {
        // Resumes only on cancel. The explicit dismiss below then hides the layer again through
        // the dismiss listener.
        resumeCurrentStory()
        binding?.viewMainNavBarBack?.visibility = View.GONE

        bottomSheetDialog.dismiss()
    }

    //DELETE STORY
    private fun onDeleteClicked(it: View) {

        // Each localized value is cast to String, and a value of another type throws
        // ClassCastException here.
        requireContext().setAlertDialog(
            YaayApp.languageManager.getValue("stories.storiesDeleteSubtitle.text") as String,
            YaayApp.languageManager.getValue("stories.storiesDeleteTitle.text") as String,
            YaayApp.languageManager.getValue("stories.storiesDeleteYesButton.text") as String,
            YaayApp.languageManager.getValue("stories.storiesDeleteNoButton.text") as String,
            { _, dialog ->
                dialog.dismiss()
                // The confirmation closes before the request starts. deleteStory dismisses the
                // settings sheet when the response arrives.
                deleteStory()
            },
            { _, dialog -> dialog.dismiss() },
            true
        )
    }


    private fun onReportOptionZeroClicked(it: View) {
        // Option zero is sent as report value 0 with the first option text. Options one to three
        // follow the same pattern.
        reportStory(0, YaayApp.languageManager.getValue("story.complaintOption1Button.text").toString())
    }

    private fun onReportOptionOneClicked(it: View) {
        reportStory(1, YaayApp.languageManager.getValue("story.complaintOption2Button.text").toString())
    }

    private fun onReportOptionTwoClicked(it: View) {
        reportStory(2, YaayApp.languageManager.getValue("story.complaintOption3Button.text").toString())
    }

    private fun onReportOptionThreeClicked(it: View) {
        reportStory(3, YaayApp.languageManager.getValue("story.complaintOption4Button.text").toString())
    }

    private fun onBlockUserClicked(dialog: BottomSheetDialog) {

        // Without an owner id on the story, no request is made.
        val userId = getStoryAt(currentPosition).user?.id ?: return
        // The signed-in user's id comes from stored preferences and falls back to 0.
        val myId = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)?.userId ?: 0

        storyViewModel.blockUser(myId, userId)
            .observe(viewLifecycleOwner) { response ->
                response?.let {

                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            // The progress dialog is dismissed on error, and on success in both
                            // outcomes.
                            dismissProgressBarDialog()
                            val ret = it.message ?: return@observe
                            ret.showNetworkError(requireContext())
                        }

                        ResponseStatus.SUCCESS -> {
                            val error = (it.data as BaseResponse<*>?)?.error
                            // An error object counts as a failure only when isErrorResponseNull
                            // says it is not empty.
                            val isResponseError = error != null && !error.isErrorResponseNull()

                            if (isResponseError) {
                                (it.data as BaseResponse<*>?)?.error?.message?.let { message ->
                                    setErrorMessage(
                                        message,
                                        requireContext(),
                                        false,
                                        dialog.layoutInflater,
                                        baseViewModel,
                                        viewLifecycleOwner
                                    )
                                }
                            } else {
                                // A successful block closes the report sheet, and its dismiss
                                // listener resumes the story.
                                dialog.dismiss()
                            }
                            dismissProgressBarDialog()
                        }

                        else -> {
                        }
                    }
                }
            }
    }


    private fun onReportDialogDismissed(it: DialogInterface) {
        // Every way of closing the report sheet ends here, including the dismiss in reportStory
        // and a successful block.
        resumeCurrentStory()
        binding?.viewMainNavBarBack?.visibility = View.GONE
    }

    private fun onReportDialogCancelled(it: BottomSheetDialog, dialogInterface: DialogInterface) {
        resumeCurrentStory()
        binding?.viewMainNavBarBack?.visibility = View.GONE

        // Dismissing after a cancel also fires onReportDialogDismissed, so the story is resumed
        // twice.
        it.dismiss()
    }
}
