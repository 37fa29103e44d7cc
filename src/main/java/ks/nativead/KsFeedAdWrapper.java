package ks.nativead;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A loaded Kuaishou feed (express) ad handed to the mediation host through its bridge.
 */
public final class KsFeedAdWrapper {

    public final Context context;
    public final KsFeedAd feedAd;
    public final MediationAdSlotValueSet slotValueSet;
    public final Bridge bridge;
    public final KsNativeLoader nativeLoader;
    private final boolean useCustomVideo;

    public KsFeedAdWrapper(Context context, KsFeedAd feedAd, MediationAdSlotValueSet slotValueSet, Bridge bridge, KsNativeLoader nativeLoader, boolean useCustomVideo) {
        this.context = context;
        this.feedAd = feedAd;
        this.slotValueSet = slotValueSet;
        this.bridge = bridge;
        this.nativeLoader = nativeLoader;
        this.useCustomVideo = useCustomVideo;
    }

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }
}
