package com.google.exoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.google.exoplayer.XExoPlayer

/**
 * ExoPlayer's view without its controller: plays one URL, reports playback and touch events to a
 * [PlayCompleteListener], and can show a thin bottom progress bar and a draggable time bar.
 */
class StyledPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.exoplayer2.ui.StyledPlayerView(context, attrs) {

    private var playComplete: PlayCompleteListener? = null
    private var longPressed = false
    private val bottomBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val seekBar = DefaultTimeBar(context, null)

    /** Current playback position in ms (0 without a player). */
    val timeBar: Long
        get() = player?.currentPosition ?: 0L

    /** Duration in ms, 0 while unknown. */
    val duration: Long
        get() = (player?.duration ?: 0L).coerceAtLeast(0L)

    private val progressUpdater = object : Runnable {
        override fun run() {
            bottomBar.max = duration.toInt()
            bottomBar.progress = timeBar.toInt()
            seekBar.setDuration(duration)
            seekBar.setPosition(timeBar)
            seekBar.setBufferedPosition(player?.bufferedPosition ?: 0L)
            postDelayed(this, 300)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> playComplete?.VideoShow(true)
                Player.STATE_ENDED -> playComplete?.PlayComplete()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                playComplete?.VideoShow(false)
            } else if (player?.playbackState != Player.STATE_ENDED) {
                playComplete?.VideoPlayPause()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            playComplete?.videoError(error.message ?: error.errorCodeName)
        }
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val current = player ?: return false
            // A tap pauses what is set to play, still buffering too, and plays what is paused.
            if (current.playWhenReady) current.pause() else current.play()
            playComplete?.hideCallbacks(false)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longPressed = true
            playComplete?.onLongClick()
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val dy = e2.y - e1.y
            if (dy < 0 && Math.abs(dy) > Math.abs(e2.x - e1.x)) {
                playComplete?.SlideCallback()
                return true
            }
            return false
        }
    })

    init {
        useController = false
        bottomBar.visibility = GONE
        seekBar.visibility = GONE
        addView(bottomBar, LayoutParams(LayoutParams.MATCH_PARENT, 6, Gravity.BOTTOM))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        seekBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}
            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) player?.seekTo(position)
            }
        })
    }

    /**
     * Plays [url] from the start with this view's player (made on first use); [looping] repeats it
     * instead of ending.
     */
    fun playVideo(context: Context, url: String, looping: Boolean) {
        val current = player ?: XExoPlayer.getSimpleExoPlayer(context).also {
            it.addListener(playerListener)
            player = it
        }
        current.setMediaItem(MediaItem.fromUri(url))
        current.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        current.prepare()
        current.playWhenReady = true
        removeCallbacks(progressUpdater)
        post(progressUpdater)
    }

    fun setPlayComplete(listener: PlayCompleteListener?) {
        playComplete = listener
    }

    fun setShowBottomBar(show: Boolean) {
        bottomBar.visibility = if (show) VISIBLE else GONE
    }

    fun setShowTimeBar(show: Boolean) {
        seekBar.visibility = if (show) VISIBLE else GONE
    }

    /** Releases the player; a later [playVideo] makes a new one. */
    fun release() {
        removeCallbacks(progressUpdater)
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if (longPressed && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            longPressed = false
            playComplete?.onActionUp()
        }
        return true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(progressUpdater)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (player != null) post(progressUpdater)
    }
}
