// Stand-in for the Kuaishou ad SDK (not served here): a loaded self-rendered native ad of a placement; it carries no video (no network creative here). The host's views registered for it report its show once on screen, and taps as clicks.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    private final long posId;

    public KsNativeAd(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public String getVideoUrl() {
        return null;
    }

    /** Accepted; there is no network to report to. */
    public void reportAdVideoPlayStart() {
    }

    /** Accepted; there is no network to report to. */
    public void reportAdVideoPlayEnd() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        whenShown(container, () -> listener.onAdShow(this));
    }

    /** Runs shown once the view is on screen (at once if it already is). */
    static void whenShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
