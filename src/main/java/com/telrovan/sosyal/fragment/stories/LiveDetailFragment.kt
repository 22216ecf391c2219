/*
 * Plays one live stream inside a paged story viewer, registers the user as a viewer on the server,
 * polls the viewer count and offers a report action from a bottom sheet. onViewCreated binds the
 * header, sends the join request and starts the watcher timer. onResume builds the player, and
 * onPause and onDestroyView both call releaseResources, which stops the player, timers and audio
 * focus. Player states decide what happens next: before the first READY, errors and idle states
 * start a retry countdown, and after it an ended or near-end idle state shows an end message and
 * goes back. The flags playbackStarted and viewerJoined are shared by these paths, and they keep
 * the retry and leave logic from running twice.
 */
package com.telrovan.sosyal.fragment.stories

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.live.LiveStreamReport
import com.telrovan.networklayer.entity.live.LiveStreamWatcher
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.FragmentLiveDetailBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetStorySettingsBinding
import com.telrovan.sosyal.listeners.OnPagedChangeListener
import com.telrovan.sosyal.listeners.PageViewOperator
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.loadAvatarImage
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.setCategoryName
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class LiveDetailFragment(
    private val storyData: StoriesWithStreams?,
    val storyPosition: Int?,
    onPageChangeListenerP: OnPagedChangeListener
) : Hilt_LiveDetailFragment() {

    /**
     * Created lazily on first access and scoped to this fragment; every network call goes through
     * it via getStoryViewModel.
     */
    private val viewModelLazy by viewModels<StoryViewModel>()
    private var pageViewOperator: PageViewOperator? = null
    lateinit var liveDetailBinding: FragmentLiveDetailBinding
    /**
     * Stays false until the first STATE_READY and is reset in onResume; it decides whether errors
     * and idle states go to the retry countdown or to a restart or end check.
     */
    private var playbackStarted = false
    private var playerManager: PlayerManager? = null
    /**
     * The retry countdown from setLooper; null means none is running, which stops setLooper from
     * starting a second one.
     */
    var timer: CountDownTimer? = null
    /**
     * Holds the delayed back navigation posted by EndLiveStream so releaseResources can cancel it.
     */
    private var endStreamHandler: Handler? = null
    private var audioManager: AudioManager? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Set true by a successful connect or leave response, or by the close button; while true,
     * releaseResources sends no leave request.
     */
    private var viewerJoined = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The three-second polling timer; null means no poll is scheduled, which setWatcher checks
     * before creating one.
     */
    var timerWatcher: CountDownTimer? = null
    /**
     * The weak reference is read once during construction, so this field keeps a direct reference
     * to the listener that was passed in.
     */
    val onPageChangeListener: OnPagedChangeListener? =
        WeakReference(onPageChangeListenerP).get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // PageViewOperator.
        pageViewOperator = context as PageViewOperator
    }

    override fun onDestroyView() {
        // onPause has already released everything, so this second call finds the fields null and
        // does little beyond the leave check.
        releaseResources()
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        // Pausing tears down the player and both timers; onResume rebuilds the player and restarts
        // the watcher.
        releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reset so the new player seeks to the live edge again on its first READY state.
        playbackStarted = false
        // Fetched again because releaseResources nulled it on the previous pause.
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        setupPlayer()
        setWatcher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        liveDetailBinding = FragmentLiveDetailBinding.inflate(inflater)
        return liveDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStoryDetails()
        liveDetailBinding.initClickListener()
        // The screen is kept on while the live view is shown; onDestroyView clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        connectLiveStream(true)
        setupSettingsSheet()
        fetchViewerCount()
        // onResume calls setWatcher again, but the timerWatcher null check turns that call into a
        // no-op while this timer is still pending.
        setWatcher()
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Built once per view and shown by the settings icon; only the report row is visible, while
     * the delete and report-divider views are hidden.
     */
    private fun setupSettingsSheet() {
        bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        val bottomSheetDialogBinding =
            LayoutBottomSheetStorySettingsBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog?.setContentView(bottomSheetDialogBinding.root)
        bottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        bottomSheetDialogBinding.llStoryReportField.visibility = View.VISIBLE
        bottomSheetDialogBinding.txtStorySettingsDelete.visibility = View.GONE
        bottomSheetDialogBinding.viewStorySettingsReport.visibility = View.GONE
        bottomSheetDialogBinding.llStoryReportField.setOnClickListener {
            // Reported job ids are kept in local storage, so a repeat report shows an alert
            // instead of calling the server.
            if (!LocaleStorageManager.getReportLiveStream(storyData?.jobId)) {
                reportLiveStream()
            } else
                setAlertDialog(
                    requireContext(),
                    "",
                    YaayApp.languageManager.getValue("stories.liveReportAgainLabel.text")
                        .toString(),
                    YaayApp.languageManager.getValue("stories.requestApprovalButton.text")
                        .toString(),
                    null,
                    { _: View, dialog: Dialog ->
                        dialog.dismiss()
                    },
                    null,
                    false
                )
            // The listener is cleared before dismissing so no dismiss callback runs for this
            // close.
            bottomSheetDialog?.setOnDismissListener(null)
            bottomSheetDialog?.dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun FragmentLiveDetailBinding.initClickListener() {
        imgLiveDetailClose.setOnClickListener {
            // Setting the flag first means releaseResources during back navigation skips its own
            // leave request, leaving the explicit call below as the only one.
            viewerJoined = true
            connectLiveStream(false)
            (requireActivity() as StoryViewerActivity).onBackPressed()
        }
        // Each touch event delivered here flips the info overlay; returning false leaves the event
        // unconsumed.
        clLiveDetail.setOnTouchListener { view, motionEvent ->
            clLiveDetailInfoOverlay.visibility =
                if (clLiveDetailInfoOverlay.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.VISIBLE
            return@setOnTouchListener false
        }
        imgLiveSettings.setOnClickListener {
            bottomSheetDialog?.show()
        }
    }

    private fun bindStoryDetails() {
        liveDetailBinding.txtLiveDetailName.text = storyData?.user?.name
        // A null kafeId is looked up as 0, and a null category hides the category label.
        val catID = ModelManager.getCatIdFromFollowedList((storyData?.kafeId ?: 0).toInt())
        if (catID == null) {
            liveDetailBinding.txtLiveDetailCat.visibility = View.GONE
        } else
            liveDetailBinding.txtLiveDetailCat.text =
                requireContext().resources?.let { catID.setCategoryName(it) }

        setLevel(
            liveDetailBinding.txtLiveDetailName,
            storyData?.user?.reputation_level,
            storyData?.user?.permissions
        )

        loadAvatarImage(
            requireContext(),
            getStoryViewModel(),
            liveDetailBinding.imgLiveDetailUser,
            storyData?.user?.profileImage
        )

        liveDetailBinding.imgLiveDetailUser.setOnClickListener {
            // The profile is opened through the page listener using the username text.
            onPageChangeListener?.onProfileOpened(storyData?.user?.username.toString())
        }
    }

    private fun setupPlayer() {
        // A new manager is created on every call; setLooper releases the old one before calling
        // this again.
        playerManager = PlayerManager(
            playerView = liveDetailBinding.liveDisplayVideo,
            context = requireContext()
        )
        playerManager?.forPlaying(
            url = storyData?.streamLink,
            onPrepareListener = {
                if (it != 0L) {
                    playerManager?.startPlayer()
                    setProgressVisible(false)
                } else setProgressVisible(false)
            },
            onErrorListener = { exception ->
                if (exception.message != null) {
                    Log.e("PLAYER", "ERROR:${exception.message}")
                    if (!playbackStarted) {
                        setLooper()
                    } else {
                        playerManager?.startPlayer()
                    }
                }
            },
            stateEnded = {
                when (it) {
                    Player.STATE_IDLE -> {
                        Log.e("STATE", "STATE_IDLE")
                        if (!playbackStarted) {
                            setLooper()
                        } else {
                            // Ends the stream when the position is within 12 s of the duration.
                            // For example, position 50000 and duration 60000 give 62000 ≥ 60000,
                            // so it ends, while position 40000 gives 52000 and playback continues.
                            // With no player, both values fall back to 0 and it ends.
                            val diff =
                                (playerManager?.getCurrentPosition()
                                    ?: 0L) + 12000
                            if (diff >= (playerManager?.getDuration()
                                    ?: 0L)
                            ) EndLiveStream()
                        }
                    }
                    Player.STATE_ENDED -> {
                        Log.e("STATE", "STATE_ENDED")
                        EndLiveStream()
                    }
                    Player.STATE_READY -> {
                        // first ready state: jump to the live edge and start playing
                        if (!playbackStarted) {
                            playerManager?.seekTo(playerManager?.getDuration() ?: 0L)
                            playerManager?.startPlayer()
                            // Once set, later retry ticks cancel the countdown instead of
                            // rebuilding the player, and later errors take the restart path.
                            playbackStarted = true
                        }
                        Log.e("STATE", "STATE_READY")
                        showInfoMessage("", false)
                        // The countdown is nulled so a later setLooper call can start a fresh one.
                        timer?.cancel()
                        timer = null
                    }
                }
            },
        )
        playerManager?.setPlayWhenReady(true)
        // Asks for transient focus on the music stream, passing whatever audioFocusListener
        // currently holds.
        audioManager?.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    /**
     * Shows the ended label and navigates back after 5 s; the handler is kept so a pause in
     * between cancels the navigation.
     */
    fun EndLiveStream() {
        showInfoMessage(
            YaayApp.languageManager.getValue("stories.liveStreamPlayerEndedLabel.text")
                .toString(), true
        )
        endStreamHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed({
                (requireActivity() as StoryViewerActivity).onBackPressed()
            }, 5000L)
        }
    }

    /**
     * Runs for 80 s with 4 s ticks, about twenty attempts. Each tick made before playback starts
     * rebuilds the player and shows the waiting label. If the timer finishes without a READY
     * state, it shows a connection error, releases everything and closes the page.
     */
    fun setLooper() {
        if (timer == null) {
            timer =
                object : CountDownTimer(80000L, 4000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (!playbackStarted) {
                            // Releasing first ensures only one player is bound to the view when
                            // setupPlayer runs again.
                            playerManager?.release()
                            setupPlayer()
                            showInfoMessage(
                                YaayApp.languageManager.getValue("stories.liveStreamWaitingLabel.text")
                                    .toString(), true
                            )
                        } else {
                            timer?.cancel()
                        }
                    }

                    override fun onFinish() {
                        showInfoMessage(
                            YaayApp.languageManager.getValue("stories.liveStreamConnectionErrorLabel.text")
                                .toString(), true
                        )
                        releaseResources()
                        pageViewOperator?.closePageView()
                    }
                }.start()
        }

    }

    /**
     * Released fields are nulled after use, so calling this again (pause, then destroy view) does no
     * double release.
     */
    private fun releaseResources() {
        endStreamHandler?.removeCallbacksAndMessages(null)
        endStreamHandler = null
        // Teardown order does not matter between these steps; each field is nulled so the next
        // lifecycle call starts clean.
        bottomSheetDialog?.dismiss()
        timer?.cancel()
        timer = null
        playerManager?.removeEventListener()
        playerManager?.release()
        playerManager = null
        audioManager?.abandonAudioFocus(audioFocusListener)
        audioFocusListener = null
        audioManager = null
        timerWatcher?.cancel()
        timerWatcher = null
        // A leave request is sent only when no connect or leave has succeeded and the close button
        // was not used.
        if (!viewerJoined) connectLiveStream(false)

    }

    /**
     * If no stored list exists, it first seeds one holding a report with an empty id list. It then
     * appends a report for this job id and writes the list back. If the stored list reads back as
     * null, nothing is saved.
     */
    private fun saveReportedStream() {
        if (LocaleStorageManager.getListFromString("REPORTED_LIVE_STREAM") == null) {
            val latestList = mutableListOf<LiveStreamReport>()
            latestList.add(
                LiveStreamReport(
                    listOf()
                )
            )
            LocaleStorageManager.setReportedLiveStreamList(
                "REPORTED_LIVE_STREAM",
                latestList.toList()
            )
        }
        val report = LiveStreamReport(
            listOf(
                LiveStreamReport.ReportJopId(storyData?.jobId)
            )
        )
        val latestList =
            LocaleStorageManager.getReportLiveStream()?.toMutableList()
        latestList?.add(report)
        if (latestList != null) {
            LocaleStorageManager.setReportedLiveStreamList(
                "REPORTED_LIVE_STREAM",
                latestList.toList()
            )
        }
    }

    private fun showInfoMessage(message: String, showMessage: Boolean) {
        // An empty message together with showMessage false is used to hide the banner on READY.
        liveDetailBinding.txtLiveInfoText.text = message
        liveDetailBinding.frameLayoutMessage.visibility =
            if (showMessage) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(show: Boolean) {
        liveDetailBinding.imgVwLiveProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each call observes a new LiveData tied to the view lifecycle. Success sets viewerJoined for
     * both join and leave, and errors show a network message.
     */
    private fun connectLiveStream(isConnect: Boolean) {
        getStoryViewModel().getConnectLiveStream(
            storyData?.jobId ?: 0L,
            connect = isConnect
        ).observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response.status) {
                    ResponseStatus.SUCCESS -> {
                        viewerJoined = true
                        Log.i("VIEWER", "Viewer connect or leave is success")
                    }
                    ResponseStatus.ERROR -> {
                        response.message?.let { it1 ->
                            it1.showNetworkError(requireContext())
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The observer is removed after the first success or error, so each poll keeps at most one
     * observer alive.
     */
    private fun fetchViewerCount() {
        val viewerLiveData = getStoryViewModel().getViewerLiveStream(storyData?.jobId ?: 0L)
        viewerLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            response?.let {
                when (response.status) {
                    ResponseStatus.SUCCESS -> {
                        viewerLiveData.removeObservers(viewLifecycleOwner)
                        // An error body that is not empty takes this branch; otherwise the watcher
                        // data is shown as the viewer count.
                        if ((response.data as LiveStreamWatcher<*>?)?.error != null && !isErrorResponseNull(
                                (response.data as LiveStreamWatcher<*>?)?.error!!
                            )
                        ) {
                            try {
                                // The message is split on "-". For example, "1201-x" gives a first
                                // part of "1201", which shows the 1201 error message. A null
                                // message throws at values!!, and the catch below swallows it.
                                val values =
                                    response?.data?.error?.message?.split("-")
                                if (values!!.isNotEmpty()) {
                                    if (values[0] == "1201") {
                                        setErrorMessage(
                                            "1201-Must", requireContext(), false,
                                            layoutInflater, getStoryViewModel(), viewLifecycleOwner
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // a missing or malformed error message is ignored
                            }
                        } else
                            liveDetailBinding.txtLiveViewer.text =
                                (response.data as LiveStreamWatcher<*>?)?.data.toString()
                    }
                    ResponseStatus.ERROR -> {
                        viewerLiveData.removeObservers(viewLifecycleOwner)
                        response.message?.let { it1 ->
                            it1.showNetworkError(requireContext())
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Always reports with reason 1. Success stores the job id locally and shows a confirmation
     * alert, while errors show a network message.
     */
    private fun reportLiveStream() {
        getStoryViewModel().reportLiveStream(
            streamId = storyData?.jobId ?: 0L,
            reportReason = 1
        ).observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response.status) {
                    ResponseStatus.SUCCESS -> {
                        saveReportedStream()
                        setAlertDialog(
                            requireContext(),
                            "",
                            YaayApp.languageManager.getValue("stories.complaintRecordLabel.text")
                                .toString(),
                            YaayApp.languageManager.getValue("stories.requestApprovalButton.text")
                                .toString(),
                            null,
                            { _: View, dialog: Dialog ->
                                dialog.dismiss()
                            },
                            null,
                            false
                        )
                    }
                    ResponseStatus.ERROR -> {
                        response.message?.let { it1 ->
                            it1.showNetworkError(requireContext())
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A single 3 s interval that, on finish, fetches the count, clears itself and schedules the
     * next one. This repeats about every three seconds until releaseResources cancels it.
     */
    fun setWatcher(){
        if (timerWatcher == null) {
            timerWatcher = object : CountDownTimer(
                3000L,
                3000L
            ) {
                override fun onFinish() {
                    Log.i("WatcherTimer", "Finish")
                    fetchViewerCount()
                    timerWatcher?.cancel()
                    timerWatcher = null
                    setWatcher()
                }
                override fun onTick(millisUntilFinished: Long) {
                    Log.i("WatcherTimer", millisUntilFinished.toString())
                }
            }.start()
        }
    }

    /**
     * Returns the fragment-scoped view model used by the avatar loader and all stream requests.
     */
    fun getStoryViewModel() = viewModelLazy
}
