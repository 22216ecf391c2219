/*
 * Wraps one ExoPlayer instance tied to an optional PlayerView. Construction builds a track
 * selector and player from the context, then attaches the player to the view on the main thread
 * after a delay. Media is loaded in one of three ways: forPlaying appends a network source,
 * prepareMediaForPlaying replaces the playlist with one, and prepareLocalFile sets a media item
 * directly. The two network loaders pick a progressive, HLS or DASH source from the URI's last
 * path segment and report state through callbacks on a registered listener. Control, volume and
 * position methods delegate to the player and turn into no-ops or defaults once it is null.
 */
package com.telrovan.sosyal.utils.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.telrovan.sosyal.R

class PlayerManager(
    internal var playerView: PlayerView?,
    private var context: Context?,
    private val isControllerNeeded: Boolean = false,
    isLowBitrate: Boolean = false
) : Player.EventListener {
    private var exoPlayer: SimpleExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var eventListener: Player.EventListener? = null
    private var preparedListener: Player.EventListener? = null

    init {
        // With a null context both the selector and the player stay null, so every later call
        // falls back to its null-safe default.
        trackSelector = context?.let { DefaultTrackSelector(it) }
        // Forcing the lowest bitrate makes the selector choose the cheapest track in adaptive
        // streams.
        trackSelector?.buildUponParameters()
            ?.setForceLowestBitrate(isLowBitrate)?.let { parameter ->
                trackSelector?.setParameters(parameter)
            }

        exoPlayer = context?.let {
            // The non-null assertion holds because trackSelector was built from the same non-null
            // context.
            SimpleExoPlayer.Builder(it)
                .setTrackSelector(trackSelector!!).build()
        }

        // Attach the player to the view shortly after construction
        Handler(Looper.getMainLooper()).postDelayed({ setupPlayerView() }, 300)
    }

    private fun setupPlayerView() {
        playerView?.useController = isControllerNeeded
        playerView?.player = exoPlayer
    }

    fun getPlayerView(): SimpleExoPlayer? {
        return exoPlayer
    }

    fun getVolume(): Float? {
        return exoPlayer?.audioComponent?.volume
    }

    fun forPlaying(
        url: String?,
        onPrepareListener: ((duration: Long) -> (Unit)),
        onErrorListener: ((e: ExoPlaybackException) -> (Unit)),
        stateEnded: ((state: Int) -> (Unit))
    ) {
        // Returns before any source or listener is set, so none of the callbacks will ever fire
        // for this call.
        if (url == null || url.isEmpty() || context == null) {
            return
        }

        val videoUri: Uri = Uri.parse(url)
        val mediaItem = MediaItem.fromUri(videoUri)
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        dataSourceFactory.setUserAgent(Util.getUserAgent(context!!, context!!.resources.getString(R.string.app_name)))

        // The type is chosen by case-sensitive substring tests on the last path segment:
        // "clip.mp4" goes progressive, "index.m3u8" goes HLS, and "clip.MP4", "manifest.mpd" or a
        // segment without an extension falls through to DASH.
        val mediaSource: BaseMediaSource = when {
            videoUri.lastPathSegment?.contains(".mp3", false) == true ||
                    videoUri.lastPathSegment?.contains(".mp4", false) == true -> {
                ProgressiveMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
            videoUri.lastPathSegment?.contains(".m3u8", false) == true -> {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
            else -> {
                DashMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
        }

        // addMediaSource appends to the playlist, so repeated calls queue items after those
        // already present instead of replacing them.
        exoPlayer?.addMediaSource(mediaSource)
        exoPlayer?.prepare()

        val listener = object : Player.EventListener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                if (isLoading) {
                    // Reports 0 while loading and the player's duration once loading stops, which
                    // can be C.TIME_UNSET if the duration is still unknown.
                    onPrepareListener(0)
                } else {
                    onPrepareListener(getDuration())
                }
            }

            override fun onPlaybackStateChanged(state: Int) {
                // Forwards the raw Player.STATE_* value, not just the ended state.
                stateEnded(state)
            }
        }
        // Only the most recent listener is kept, so removeEventListener detaches just that one.
        // Listeners added by prepareMediaForPlaying are tracked separately.
        eventListener = listener
        exoPlayer?.addListener(listener)
    }

    fun getContentPosition(): Long {
        return exoPlayer?.contentPosition ?: 0
    }

    fun getCurrentPosition(): Long {
        return exoPlayer?.currentPosition ?: 0
    }

    fun getDuration(): Long {
        return exoPlayer?.duration ?: 0
    }

    fun isPlayerPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    fun pausePlayer() {
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.pause()
    }

    /**
     * Sets the item without a network data source factory, so the URI is resolved by the player's
     * default sources.
     */
    fun prepareLocalFile(uri: Uri, setPlayWhenReady: Boolean = false) {
        val audioSource = MediaItem.fromUri(uri)

        exoPlayer?.setMediaItem(audioSource)
        exoPlayer?.prepare()
        if (!setPlayWhenReady) {
            // Without autoplay the player is left prepared and positioned at 200 ms, waiting for a
            // later start.
            exoPlayer?.seekTo(200)
        } else {
            exoPlayer?.playWhenReady = true
        }
    }

    fun prepareMediaForPlaying(
        url: String?,
        onPrepareListener: ((song_duration: Long) -> (Unit)),
        onErrorListener: ((e: ExoPlaybackException) -> (Unit))? = null,
        stateEnded: ((isEnded: Boolean) -> (Unit))? = null,
        isStory: Boolean = false,
        stateReady: ((isReady: Boolean) -> (Unit))? = null,
        oncMediaItemTransition: ((index: Int) -> (Unit))? = null
    ) {
        val uri = url

        if (uri == null || uri.isEmpty()) {
            return
        }

        if (context != null) {
            val videoUri: Uri = Uri.parse(uri)
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory().apply {
                setUserAgent(Util.getUserAgent(context!!, context!!.resources.getString(R.string.app_name)));
                // Redirects that switch between http and https are not followed.
                setAllowCrossProtocolRedirects(false)
            }

            val mediaSource : BaseMediaSource

            // A null segment becomes an empty string, which matches no extension and therefore
            // selects DASH.
            val resultString : String = videoUri.lastPathSegment ?: ""

            mediaSource = when {
                resultString.contains(".mp3",false) || resultString.contains(".mp4",false) -> {
                    ProgressiveMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoUri))
                }
                resultString.contains(".m3u8",false) -> {
                    HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoUri))
                }
                else -> {
                    DashMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoUri))
                }
            }

            // Unlike forPlaying, this replaces the whole playlist with the single new source.
            exoPlayer?.setMediaSource(mediaSource)
            exoPlayer?.prepare()

            // Non-story media loops the current item, so STATE_ENDED is not reached for it; story
            // playback keeps whatever repeat mode is already set.
            if (!isStory) exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            // Drops the listener from the previous call so old callbacks do not fire alongside the
            // new ones.
            preparedListener?.let { exoPlayer?.removeListener(it) }
            exoPlayer?.addListener(object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Fires whenever playback stops, including pauses and buffering, not only at
                    // the end of the media.
                    if (!isPlaying) {
                        stateEnded?.invoke(true)
                    }
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    // Passes the transition reason constant to the callback.
                    oncMediaItemTransition?.invoke(reason)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // Medya hazır
                            stateReady?.invoke(true)
                            // READY can recur after seeks or rebuffering, so onPrepareListener may
                            // be called more than once per load.
                            val duration = exoPlayer?.duration ?: 0
                            onPrepareListener(duration)
                        }
                        Player.STATE_ENDED -> {
                            stateEnded?.invoke(true)
                        }
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    onErrorListener?.invoke(error)
                }
            }.also { preparedListener = it })
        }
    }

    /**
     * Nulling the field makes every later call a no-op; nothing in this class rebuilds the player
     * afterwards.
     */
    fun release() {
        exoPlayer?.stop();
        exoPlayer?.release();
        exoPlayer = null
    }

    fun removeEventListener() {
        // Removes only the listener from forPlaying; the one from prepareMediaForPlaying stays
        // attached.
        if (eventListener != null)
            exoPlayer?.removeListener(eventListener!!)
    }

    fun resumePlayer() {
        exoPlayer?.playWhenReady = true
        // play() is issued only when the player reports it is not already playing.
        if (exoPlayer?.isPlaying == false) exoPlayer?.play()
    }

    fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
    }

    fun setMute() {
        exoPlayer?.audioComponent?.volume = 0f
    }

    fun setPlayWhenReady(state: Boolean) {
        exoPlayer?.playWhenReady = state
    }

    fun setVolume() {
        exoPlayer?.audioComponent?.volume = 1f
    }

    fun setVolumeSettings(volume: Float?) {
        // Acts as a toggle on a volume value: 0 restores full volume, while any other value,
        // including null, mutes.
        if(volume == 0f) setVolume() else setMute()
    }

    fun startPlayer() {
        exoPlayer?.playWhenReady = true
        exoPlayer?.playbackState
        exoPlayer?.play()
    }

    fun statePlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
    }

    companion object {
        /**
         * Shared by all instances through the companion; nothing in this class reads or writes it.
         */
        var playerShouldPlay: Boolean? = true
    }
}
