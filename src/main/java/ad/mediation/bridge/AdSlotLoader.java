package ad.mediation.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Loads a slot either as an express ad (rendered by the network) or through the bridge.
 */
public final class AdSlotLoader {

    public final AdBridge bridge;
    public Context context;
    public MediationAdSlotValueSet slotValues;
    public AdBridge.ExpressAdHolder expressAd;

    public AdSlotLoader(AdBridge bridge) {
        this.bridge = bridge;
    }

    public void loadExpress(Context context, MediationAdSlotValueSet slotValues) {
        expressAd = new AdBridge.ExpressAdHolder(new NativeExpressADView(context), 0);
        new RenderExpressTask(expressAd).run();
    }

    public void loadNormal(Context context, MediationAdSlotValueSet slotValues) {
        bridge.loadAd(slotValues, context);
    }
}
