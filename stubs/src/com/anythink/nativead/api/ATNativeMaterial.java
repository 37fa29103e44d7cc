// Stand-in for the AnyThink/TopOn SDK (not served here): the creative of a native ad; no network serves one here, so it is empty.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;

public class ATNativeMaterial {
    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /** The video view of a video creative; there is none. */
    public View getAdMediaView() {
        return null;
    }

    /** The app of a download ad; there is none. */
    public ATAdAppInfo getAdAppInfo() {
        return null;
    }
}
