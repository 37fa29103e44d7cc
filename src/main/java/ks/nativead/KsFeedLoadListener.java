/*
 * Receives feed-ad results from the SDK and reports them to the host loader: an error passes
 * through with its code and message, an empty result becomes a failure, and each loaded ad is tied
 * to a fresh host bridge through KsFeedAdWrapper, with all bridges reported together on success.
 */
package ks.nativead;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
    public final KsAdLoader adLoader;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    @Override
    public final void onError(int code, String msg) {
        nativeLoader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty list fails with code 80001, so success is never reported for a missing
        // list.
        if (list == null || list.isEmpty()) {
            nativeLoader.notifyAdFailed(80001, "返回广告位列表空");
        } else {
            ArrayList<Bridge> bridgeList = new ArrayList<>();
            for (KsFeedAd ksFeedAd : list) {
                // Null entries are skipped, so the success list can be shorter than the SDK's
                // list, or even empty.
                if (ksFeedAd != null) {
                    Bridge bridge = nativeLoader.getGMBridge();
                    new KsFeedAdWrapper(context, ksFeedAd,
                            slotValueSet, bridge, nativeLoader, adLoader.loaded);
                    bridgeList.add(bridge);
                }
            }
            nativeLoader.notifyAdSuccess(bridgeList);
        }
    }

    public KsFeedLoadListener(Context context, KsAdLoader adLoader, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValueSet) {
        this.adLoader = adLoader;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }
}
