package ks.nativead;

import android.content.Context;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a Kuaishou slot for the mediation host, which creates this by class name: an express slot as
 * feed ads through {@link KsAdLoader}, any other as rewarded videos.
 */
public final class ExpressLoader {

    /**
     * Holds a loaded rewarded video ad until its listener is cleared. It attaches itself to the bridge
     * the host handed out for it, shows the video where the host asks, reports its exposure and clicks
     * back through the bridge, and on the host's destroy clears its listener ({@link RewardListenerClearRunnable}).
     */
    public static final class RewardHolder implements Caller, KsRewardVideoAd.RewardAdInteractionListener {
        public KsRewardVideoAd rewardVideoAd;
        private final Bridge bridge;

        RewardHolder(KsRewardVideoAd rewardVideoAd, Bridge bridge) {
            this.rewardVideoAd = rewardVideoAd;
            this.bridge = bridge;
            bridge.call(KsNativeLoader.ATTACH_AD, this, Void.class);
        }

        @Override
        public <T> T call(int code, Object args, Class<T> type) {
            if (code == KsNativeLoader.SHOW_IN && rewardVideoAd != null) {
                rewardVideoAd.setRewardAdInteractionListener(this);
                rewardVideoAd.showRewardVideoAd((ViewGroup) args);
            } else if (code == Caller.DESTROY) {
                new RewardListenerClearRunnable(this).run();
            }
            return null;
        }

        @Override
        public void onAdClicked() {
            bridge.call(1009, null, Void.class);
        }

        @Override
        public void onPageDismiss() {
        }

        @Override
        public void onRewardVerify() {
        }

        @Override
        public void onVideoPlayEnd() {
        }

        @Override
        public void onVideoPlayStart() {
            bridge.call(1008, null, Void.class);
        }
    }

    public Context context;
    public KsNativeLoader nativeLoader;
    public final KsAdLoader adLoader = new KsAdLoader();

    /** The host's load: runs {@link ExpressLoadRunnable}. */
    public void load(Context context, MediationAdSlotValueSet slotValueSet, KsNativeLoader nativeLoader) {
        this.context = context;
        this.nativeLoader = nativeLoader;
        new ExpressLoadRunnable(this, context, slotValueSet).run();
    }

    public void load(MediationAdSlotValueSet slotValueSet) {
        if (slotValueSet.isExpress()) {
            adLoader.loadAd(context, slotValueSet, nativeLoader);
            return;
        }
        long posId;
        try {
            posId = Long.valueOf(slotValueSet.getADNId());
        } catch (Exception e) {
            nativeLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(posId).adNum(slotValueSet.getAdCount()).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                nativeLoader.notifyAdFailed(code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                List<Bridge> bridges = new ArrayList<>();
                for (KsRewardVideoAd ad : ads) {
                    Bridge bridge = nativeLoader.getGMBridge();
                    new RewardHolder(ad, bridge);
                    bridges.add(bridge);
                }
                nativeLoader.notifyAdSuccess(bridges);
            }
        });
    }
}
