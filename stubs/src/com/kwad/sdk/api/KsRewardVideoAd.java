// Stand-in for the Kuaishou ad SDK (not served here): a rewarded video ad that shows in the host's view as a plain View and reports its play start once on screen, and taps as clicks, to the listener set on it.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayStart();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(ViewGroup container) {
        View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsNativeAd.whenShown(view, () -> {
            if (listener != null) listener.onVideoPlayStart();
        });
        container.addView(view);
    }
}
