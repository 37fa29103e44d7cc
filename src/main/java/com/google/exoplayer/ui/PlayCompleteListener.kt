package com.google.exoplayer.ui

/**
 * Events of a [StyledPlayerView] reported to the screen that shows it.
 */
interface PlayCompleteListener {
    /** The video played to its end. */
    fun PlayComplete()
    /** Playback stopped before the end (paused by a tap, or by the screen). */
    fun VideoPlayPause()
    /** true once the first frames are ready to show; false each time playback starts or resumes. */
    fun VideoShow(isSwiping: Boolean)
    /** An upward swipe over the video. */
    fun SlideCallback()
    /** true asks to hide the overlay controls, false to show them (after a tap). */
    fun hideCallbacks(isVisible: Boolean)
    fun videoError(errorMessage: String)
    /** The finger was lifted after a long press. */
    fun onActionUp()
    /** A long press on the video started. */
    fun onLongClick()
}
