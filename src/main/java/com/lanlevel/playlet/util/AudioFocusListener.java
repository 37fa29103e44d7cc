/*
 * Audio focus listener that ignores every focus change, whether a loss or a gain.
 */
package com.lanlevel.playlet.util;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int n) {
    }
}
