// Stand-in for the Kuaishou ad SDK (not served here): loads feed, native and rewarded video ads for a scene, answering on the main thread with as many ads as the scene asks for (a feed or native ad carries the scene's placement id).
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsFeedAd(scene.getPosId()));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsNativeAd(scene.getPosId()));
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) ads.add(new KsRewardVideoAd());
            listener.onRewardVideoAdLoad(ads);
        });
    }
}
