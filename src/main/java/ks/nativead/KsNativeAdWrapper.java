package ks.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Collections;

/**
 * A loaded Kuaishou native (self-render) ad handed to the mediation host through its bridge; its
 * video is reported by {@link KsCustomVideoReporter} when the host plays it itself. It attaches
 * itself to the bridge, answers the host's calls through it and reports its exposure and clicks
 * back through it.
 */
public final class KsNativeAdWrapper implements Caller, KsNativeAd.AdInteractionListener {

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
        bridge.call(KsNativeLoader.ATTACH_AD, this, Void.class);
    }

    /** The host's calls through the ad's bridge. */
    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        switch (code) {
            case KsNativeLoader.VIDEO_URL:
                return type.cast(new VideoUrlCallable(this).call());
            case KsNativeLoader.VIDEO_WIDTH:
                return type.cast(new VideoWidthCallable(this).call());
            case KsNativeLoader.VIDEO_HEIGHT:
                return type.cast(new VideoHeightCallable(this).call());
            case KsNativeLoader.CUSTOM_VIDEO:
                return type.cast(new KsCustomVideoReporter(this));
            case KsNativeLoader.SHOW_IN:
                if (nativeAd != null) {
                    ViewGroup container = (ViewGroup) args;
                    nativeAd.registerViewForInteraction(container, Collections.singletonList(container), this);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ad) {
        bridge.call(1009, null, Void.class);
    }

    @Override
    public void onAdShow(KsNativeAd ad) {
        bridge.call(1008, null, Void.class);
    }

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }
}
