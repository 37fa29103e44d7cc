package ad.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GDT custom network's native adapter, which the mediation host creates by class name: loads a
 * slot either as express ads (rendered by the network, reported once rendered) or as self-rendered
 * native ads, and reports each ad with its price, or the failure, to the host.
 */
public final class AdSlotLoader implements NativeExpressADListener {

    public final AdBridge bridge;
    public Context context;
    public MediationAdSlotValueSet slotValues;
    public AdBridge.ExpressAdHolder expressAd;
    private final Map<NativeExpressADView, AdBridge.ExpressAdHolder> expressAds = new HashMap<>();

    public AdSlotLoader(AdBridge.MediationCallback mediationCallback, Caller mGMAd) {
        this.bridge = new AdBridge(mediationCallback, mGMAd);
    }

    /** The host's load: runs {@link ExpressLoadTask}. */
    public void load(Context context, MediationAdSlotValueSet slotValues) {
        new ExpressLoadTask(this, context, slotValues).run();
    }

    public void loadExpress(Context context, MediationAdSlotValueSet slotValues) {
        new NativeExpressAD(context, slotValues.getADNId(), this).loadAD(slotValues.getAdCount());
    }

    public void loadNormal(Context context, MediationAdSlotValueSet slotValues) {
        new NativeUnifiedAD(context, slotValues.getADNId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                for (NativeUnifiedADData ad : ads) {
                    AdBridge.NativeAdHolder holder = new AdBridge.NativeAdHolder(ad, bridge.mGMAd, Math.max(ad.getECPM(), 0));
                    ad.setNativeAdEventListener(new NativeAdEventForwarder(holder));
                    bridge.mediationCallback.notifyAdSuccess(holder, holder.getCpm());
                }
            }

            @Override
            public void onNoAD(AdError error) {
                AdSlotLoader.this.onNoAD(error);
            }
        }).loadData(slotValues.getAdCount());
    }

    /** Each express view is rendered as it loads; a rendered one is reported. */
    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        for (NativeExpressADView view : views) {
            expressAd = new AdBridge.ExpressAdHolder(view, Math.max(view.getECPM(), 0));
            expressAds.put(view, expressAd);
            new RenderExpressTask(expressAd).run();
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        AdBridge.ExpressAdHolder holder = expressAds.get(view);
        bridge.mediationCallback.notifyAdSuccess(holder, holder.getCpm());
    }

    @Override
    public void onNoAD(AdError error) {
        bridge.mediationCallback.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        bridge.mGMAd.call(1008, null, Void.class);
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        bridge.mGMAd.call(1009, null, Void.class);
    }
}
