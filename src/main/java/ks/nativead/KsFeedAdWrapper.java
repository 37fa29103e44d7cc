package ks.nativead;

import android.content.Context;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A loaded Kuaishou feed (express) ad handed to the mediation host through its bridge. It attaches
 * itself to the bridge, shows its view where the host asks and reports its exposure and clicks back
 * through the bridge.
 */
public final class KsFeedAdWrapper implements Caller, KsFeedAd.AdInteractionListener {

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
        bridge.call(KsNativeLoader.ATTACH_AD, this, Void.class);
    }

    /** The host's calls through the ad's bridge: SHOW_IN puts the ad's view into the given container. */
    @Override
    public <T> T call(int code, Object args, Class<T> type) {
        if (code == KsNativeLoader.SHOW_IN) {
            ViewGroup container = (ViewGroup) args;
            feedAd.setAdInteractionListener(this);
            container.removeAllViews();
            container.addView(feedAd.getFeedView(context));
        }
        return null;
    }

    @Override
    public void onAdClicked() {
        bridge.call(1009, null, Void.class);
    }

    @Override
    public void onAdShow() {
        bridge.call(1008, null, Void.class);
    }

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }
}
