/*
 * Receives native-ad results from the SDK and reports them like the feed listener: errors pass
 * through, an empty result fails with code 80001, and each ad gets its own host bridge wrapped by
 * KsNativeAdWrapper.
 */
package ks.nativead;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class KsNativeLoadListener implements KsLoadManager.NativeAdListener {
    public final KsAdLoader adLoader;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    @Override
    public final void onError(int code, String msg) {
        nativeLoader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list == null || list.isEmpty()) {
            nativeLoader.notifyAdFailed(80001, "返回广告位列表空");
        } else {
            ArrayList<Bridge> bridgeList = new ArrayList<>();
            // Unlike the feed listener, entries are not filtered, so each SDK entry yields exactly
            // one bridge.
            for (KsNativeAd ksNativeAd : list) {
                Bridge bridge = nativeLoader.getGMBridge();
                // The wrapper is not kept here; only the bridge it was given goes into the result
                // list.
                new KsNativeAdWrapper(context, ksNativeAd,
                        slotValueSet, bridge, nativeLoader, adLoader.loaded);
                bridgeList.add(bridge);
            }
            nativeLoader.notifyAdSuccess(bridgeList);
        }
    }

    public KsNativeLoadListener(Context context, KsAdLoader adLoader, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValueSet) {
        this.adLoader = adLoader;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }
}
