// Stand-in for the Kuaishou ad SDK (not served here): a loaded express feed ad of a placement; its view is a plain View that reports its show once it is on screen, and taps as clicks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    private final long posId;
    private AdInteractionListener listener;

    public KsFeedAd(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = new View(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsNativeAd.whenShown(view, () -> {
            if (listener != null) listener.onAdShow();
        });
        return view;
    }
}
