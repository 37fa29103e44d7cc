package ks.nativead;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

/**
 * A loaded Kuaishou native (self-render) ad handed to the mediation host through its bridge; its
 * video is reported by {@link KsCustomVideoReporter} when the host plays it itself.
 */
public final class KsNativeAdWrapper {

    public final Context context;
    public final KsNativeAd nativeAd;
    public final MediationAdSlotValueSet slotValueSet;
    public final Bridge bridge;
    public final KsNativeLoader nativeLoader;
    private final boolean useCustomVideo;

    public KsNativeAdWrapper(Context context, KsNativeAd nativeAd, MediationAdSlotValueSet slotValueSet, Bridge bridge, KsNativeLoader nativeLoader, boolean useCustomVideo) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.slotValueSet = slotValueSet;
        this.bridge = bridge;
        this.nativeLoader = nativeLoader;
        this.useCustomVideo = useCustomVideo;
    }

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }
}
