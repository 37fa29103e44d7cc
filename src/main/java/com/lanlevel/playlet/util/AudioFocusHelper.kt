/*
 * Requests permanent audio focus for game-music playback and keeps the AudioManager and the focus
 * request in fields of this singleton.
 */
package com.lanlevel.playlet.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

object AudioFocusHelper {
    private var focusRequest: AudioFocusRequest? = null
    private var audioManager: AudioManager? = null

    fun requestFocus(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        val playbackAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // Below API 26 no focus is requested, but audioManager is still set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every call builds a new request with a new AudioFocusListener and replaces the
            // stored request.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setOnAudioFocusChangeListener(AudioFocusListener())
                .build()

            audioManager?.requestAudioFocus(focusRequest!!)
        }
    }

}
