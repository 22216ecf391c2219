/*
 * Shows a video post in the feed as a preview thumbnail, a play icon and a remaining-time label,
 * and builds an ExoPlayer-backed PlayerView only when the video is played. initVideo sizes the
 * frame from the feed item's first file entry and loads its preview with Coil, then autoplays only
 * when the duration or the preview is missing. playVideo builds the player and prepares the media
 * once; after that, each call resumes from the position saved in the feed item. A companion queue
 * holds components with prepared players, oldest first. Each start moves the component to the
 * tail, releases the oldest entry when the queue exceeds five, and pauses every queued player
 * before this one resumes.
 */
package com.telrovan.sosyal.components

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.util.CoilUtils
import coil.request.Disposable
import com.telrovan.cameraeditor.createFrame
import com.telrovan.cameraeditor.getDp
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.getTime
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.util.ArrayDeque
import java.util.Queue
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.Dispatchers

class VideoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)  : BaseAdapterComponent(context, attrs, defStyleAttr) {

    private var container = LinearLayout(context, attrs, defStyleAttr).apply {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Holds the thumbnail, play icon and label, and later the PlayerView. Its aspect ratio is
     * 0.5625 for portrait or .mpd videos and 0 otherwise, which leaves the height to the layout
     * params.
     */
    private var videoFrame = AspectRatioFrameLayout(context, attrs).apply {
        background = ContextCompat.getDrawable(context, R.drawable.place_holder_rounded_corner_6dp)
    }

    private val playIcon = ImageView(context, attrs).apply {
        this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_item_play))
        this.visibility = View.VISIBLE
        // The PlayerView is added after this icon, so without the raised Z it would draw over the
        // icon.
        this.translationZ = 2f
    }

    /**
     * Hidden until initVideo requests a preview. Its raised Z keeps it above the PlayerView, so
     * showing it covers a paused video.
     */
    private var thumbnail = ShapeableImageView(context, attrs).apply {
        this.visibility = View.GONE
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        this.translationZ = 2f
    }

    /**
     * Shows the cached duration from the feed item, and then the remaining time while playing.
     */
    private val durationLabel = MaterialTextView(context, attrs, defStyleAttr).apply {
        this.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_all_3pd)
        this.setTextColor(Color.WHITE)
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        this.setPadding(6.getDp(), 2.getDp(), 6.getDp(), 2.getDp())
        this.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        this.visibility = View.GONE
    }

    /**
     * Both are created together in playVideo and cleared in releasePlayer. A non-null
     * playerManager is the "has a player" check used by initVideo and releasePlayer.
     */
    private var playerView: PlayerView? = null
    private var playerManager: PlayerManager? = null

    /**
     * Taken from the first file entry. playVideo does nothing while it is null.
     */
    private var videoFilename: String? = null
    private var feed: CafeFeed? = null
    var timerHandler: CountDownTimer? = null

    var textureView: TextureView? = null
    private var imageDisposable: Disposable? = null
    /**
     * True only once playback has actually started. It gates the state-change callback that
     * restarts the timer.
     */
    var isPlayInWindow = false
        private set
    private var paused = false
    /**
     * Set on the first ready report from the player. Later playVideo calls then resume instead of
     * preparing the media again.
     */
    private var ready = false
    /**
     * Set by any playVideo call that is not an autoplay. After that, the ready callback takes the
     * full start path instead of the autoplay path.
     */
    private var userStopped = false

    /**
     * Null when no player exists.
     */
    val videoPosition: Long?
        get() = playerManager?.getCurrentPosition()

    init {
        addView(container, createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        container.addView(videoFrame, createFrame(FrameLayout.LayoutParams.MATCH_PARENT, 160))
        videoFrame.addView(thumbnail, createFrame(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoFrame.addView(playIcon, createFrame(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        videoFrame.addView(durationLabel, createFrame(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START, 7f, 7f, 7f, 7f))
        setPadding(0, 8.getDp(), 0, 0)
    }

    /**
     * Cancels any running timer, then starts a one-second CountDownTimer. Each tick reads the live
     * player, so seeks show up on the label.
     */
    private fun startPositionHandler() {
        if (playerManager == null) return
        durationLabel.visibility = View.VISIBLE

        timerHandler?.let {
            it.cancel()
            timerHandler = null
        }

        var miliSeconds: Long = playerManager!!.getDuration() - playerManager!!.getCurrentPosition()
        // Example: with duration 30000 and position 29500, only 500 ms remain, so the timer runs
        // for the full 30000 instead.
        if (miliSeconds < 1000)
            miliSeconds = playerManager!!.getDuration()

        timerHandler = object : CountDownTimer(miliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val position = (playerManager!!.getDuration() - playerManager!!.getCurrentPosition())
                durationLabel.text = getTime(position)
            }

            override fun onFinish() {

            }
        }
        timerHandler?.start()
    }

    /**
     * Does nothing without a player. It resets the flags so the next playVideo prepares again. It
     * does not remove the component from videoQueue; poll and clearComponent do that.
     */
    fun releasePlayer() {
        if (playerManager == null) {
            return;
        }

        // Restored before the player goes away, so the item keeps its idle look.
        thumbnail.visibility = View.VISIBLE
        playIcon.visibility = View.VISIBLE

        playerManager?.release()
        playerManager = null

        paused = false
        isPlayInWindow = false
        ready = false

        timerHandler?.cancel()
        timerHandler = null

        removePlayerView()
        playerView = null
    }

    fun removePlayerView() {
        thumbnail.setImageBitmap(null)
        try {
            // Removal errors are swallowed, including when the view was never attached.
            videoFrame.removeView(playerView)
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Resets the view for reuse with another feed item. It leaves the queue before releasePlayer,
     * so later queue cleanups no longer reach this view.
     */
    override fun clearComponent() {
        feed = null
        // Runs before playerView is nulled, because removal needs the reference.
        removePlayerView()
        videoFilename = null
        playerView = null
        textureView = null
        thumbnail.setImageBitmap(null)
        // Cancels any pending preview load, so it cannot land on the reused thumbnail.
        imageDisposable?.dispose()
        imageDisposable = null
        videoQueue.remove(this)

        releasePlayer()
    }

    fun initVideo(feedItem : CafeFeed) {
        // The item is stored even when a player already exists, so later position saves go to the
        // current item.
        this.feed = feedItem
        if (playerManager != null)
            return

        videoFilename = feedItem.fileEntries?.get(0)?.filename
        Log.d("Video Duration Init :  ", "$videoFilename ${feed?.videoPosition ?: 0L}")

        if (!feed?.videoDuration.isNullOrEmpty()) {
            durationLabel.text = feed?.videoDuration
            durationLabel.translationZ = 10f
            durationLabel.visibility = View.VISIBLE
        }
        // The height is computed once and cached on the entry. Example: postWidth 1000 gives 562
        // for a landscape video, or 1777 for .mpd or portrait videos.
        if (feed?.fileEntries?.get(0)?.calculatedHeight == 0) {
            feed?.fileEntries?.get(0)?.calculatedHeight = (AppConstants.postWidth * 0.5625).toInt()
            if (feed?.fileEntries?.get(0)?.filename?.contains(".mpd") == true) {
                feed?.fileEntries?.get(0)?.calculatedHeight = (AppConstants.postWidth * 1.77777777).toInt()
                videoFrame.setAspectRatio(0.5625f)
            }
            else if ((feed?.fileEntries?.get(0)?.height ?: 0) > (feed?.fileEntries?.get(0)?.width ?: 0)) {
                feed?.fileEntries?.get(0)?.calculatedHeight = (AppConstants.postWidth * 1.77777777).toInt()
                videoFrame.setAspectRatio(0.5625f)
            }
        }
        // Set on every call, because a cached height skips the block above while a reused frame
        // may still hold another item's ratio.
        videoFrame.setAspectRatio(if (feed?.fileEntries?.get(0)?.filename?.contains(".mpd") == true || (feed?.fileEntries?.get(0)?.height ?: 0) > (feed?.fileEntries?.get(0)?.width ?: 0)) 0.5625f else 0f)
        videoFrame.layoutParams.height = feed?.fileEntries?.get(0)?.calculatedHeight ?: 0
        if (feed?.fileEntries?.get(0)?.filename?.contains(".mpd") == true)
            // An .mpd video gets its preview from the same path with a .jpg extension.
            feed?.fileEntries?.get(0)?.preview = feed?.fileEntries?.get(0)?.filename?.replace(".mpd", ".jpg")

        imageDisposable?.dispose()
        if (!feed?.fileEntries?.get(0)?.preview.isNullOrEmpty()) {
            val imageLoader = Coil.imageLoader(thumbnail.context)
            val builder = ImageRequest.Builder(thumbnail.context)
                .data(feed?.fileEntries?.get(0)?.preview)
                .target(thumbnail)
            builder.allowRgb565(true)
            builder.allowHardware(true)
            builder.diskCachePolicy(CachePolicy.ENABLED)
            // Uses the image currently cached for this view as the placeholder while the new
            // preview loads.
            builder.placeholderMemoryCacheKey(CoilUtils.metadata(thumbnail)?.memoryCacheKey)
            builder.dispatcher(Dispatchers.IO)
            builder.placeholder(R.drawable.place_holder_rounded_corner_6dp)
            builder.error(R.drawable.place_holder_rounded_corner_6dp)
            imageDisposable = imageLoader.enqueue(builder.build())
            thumbnail.visibility = View.VISIBLE
        }

        // Autoplay prepares the media to fill in what is missing. When a preview exists, the ready
        // callback may stop without hiding it.
        if (feed?.videoDuration.isNullOrEmpty() || feed?.fileEntries?.get(0)?.preview.isNullOrEmpty())
            playVideo(true)
    }

    fun isPlaying(): Boolean {
        return playerManager?.isPlayerPlaying() ?: false
    }

    fun pauseVideoPlayer() {
        // The position is saved only when it is positive, so an idle player does not overwrite a
        // stored position with 0.
        if ((playerManager?.getCurrentPosition() ?: 0L) > 0)
            feed?.videoPosition = playerManager?.getCurrentPosition() ?: 0L

        // Without a preview, the paused video frame stays visible.
        if (!feed?.fileEntries?.get(0)?.preview.isNullOrEmpty())
            thumbnail.visibility = View.VISIBLE

        playerManager?.pausePlayer()
        paused = true
    }

    fun playVideo(fromAutoPlay: Boolean = false) {
        if (videoFilename == null)
            return

        // Built once per player lifetime. The shutter colour follows the dark-mode preference.
        if (playerView == null) {
            playerView = PlayerView(context)
            playerView?.let {
                it.minimumWidth = 235.getDp()

                it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

                it.setShutterBackgroundColor(
                    if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString()))
                        ContextCompat.getColor(it.context, R.color.light_black)
                    else
                        ContextCompat.getColor(it.context, R.color.ecru_white)
                )

                val texture = TextureView(it.context).apply {
                    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }

                textureView = texture
                playerView = it

                playerManager = PlayerManager(it, context, false, true)

                videoFrame.addView(it, createFrame(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

                // Cropped scaling applies only when a filename is known and is not .mpd.
                playerManager?.getPlayerView()?.videoComponent?.also { videoCompent ->
                    if (feed?.fileEntries?.get(0)?.filename?.contains(".mpd") == false)
                        videoCompent.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                }
            }
        }

        playerManager?.setMute()

        // Any call that is not an autoplay marks the component as user-started for the ready
        // callback.
        if (!fromAutoPlay)
            userStopped = true

        if (ready) {
            // Remove-then-add keeps a single entry and marks this component as the newest.
            videoQueue.remove(this)
            videoQueue.add(this)
            // Every queued player, this one included, is paused first. resumePlayer then restarts
            // only this one.
            considerCleanupPlayerCache(false)

            if ((feed?.videoPosition ?: 0L) > 0) {
                // Seeks only when the player is not already at the saved position.
                if (playerManager?.getCurrentPosition() != feed?.videoPosition)
                    playerManager?.seekTo(feed?.videoPosition ?: 0L)
            }
            playerManager?.resumePlayer()
            thumbnail.visibility = View.GONE
            playIcon.visibility = View.GONE
            isPlayInWindow = true
            startPositionHandler()
            return
        }

        playerManager?.prepareMediaForPlaying(
            videoFilename,
            { duration ->
                feed?.videoDuration = getTime(duration)
                durationLabel.translationZ = 10f
            },
            null,
            null,
            false,
            playCb@{
                // Reacts only to the first ready report.
                if (it && !ready) {
                    ready = true
                    val isPreview = !feed?.fileEntries?.get(0)?.preview.isNullOrEmpty()

                    // Autoplay only loads the video. It seeks to the saved position, or to 1000
                    // ms, and shows the label without starting playback.
                    if (fromAutoPlay && !userStopped) {
                        // A preview image is already shown and there is no position to restore
                        if (isPreview && (feed?.videoPosition ?: 0L) <= 0)
                            return@playCb

                        if ((feed?.videoPosition ?: 0L) > 0) {
                            playerManager?.seekTo(feed?.videoPosition ?: 0L)
                        }
                        else {
                            playerManager?.seekTo(1000)
                        }

                        durationLabel.text = getTime(playerManager!!.getDuration() - playerManager!!.getCurrentPosition())
                        thumbnail.visibility = View.GONE
                        return@playCb
                    }

                    if ((feed?.videoPosition ?: 0L) > 0) {
                        playerManager?.seekTo(feed?.videoPosition ?: 0L)
                    }

                    // Other players are paused before this one starts.
                    considerCleanupPlayerCache(false)
                    playerManager?.startPlayer()

                    thumbnail.visibility = View.GONE
                    isPlayInWindow = true
                    playIcon.visibility = View.GONE
                    startPositionHandler()
                }
            },
            changeState@{ state ->
                if (!isPlayInWindow)
                    return@changeState

                startPositionHandler()
            }
        )
        // Runs right after the prepare request, so a later cleanup can release this player even
        // before it is ready.
        videoQueue.remove(this)
        videoQueue.add(this)
    }

    companion object {
        // Components whose players were prepared, oldest first
        private var videoQueue : Queue<VideoComponent> = ArrayDeque()

        /**
         * Releases every queued player, then swaps in an empty queue.
         */
        fun considerCleanupAllPlayerCache() {
            if (videoQueue.size > 0) {
                videoQueue.forEach {
                    it.releasePlayer()
                }
                videoQueue = ArrayDeque()
            }
        }

        /**
         * force releases the oldest entry. A size above five releases one more. Example: 6 entries
         * become 5; with force, 7 entries also become 5. The remaining players are then all
         * paused.
         */
        fun considerCleanupPlayerCache(force: Boolean = false) {
            if (force) {
                videoQueue.poll()?.also {
                    it.releasePlayer()
                }
            }

            if (videoQueue.size > 5) {
                videoQueue.poll()?.also {
                    it.releasePlayer()
                }
            }

            videoQueue.forEach {
                it.pauseVideoPlayer()
            }
        }
    }
}
