package ad.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * The GDT custom network's splash adapter, which the mediation host creates by class name: its load
 * ({@link SlotInitTask}) sets up the splash manager for the slot and starts it ({@link InitTask}).
 */
public final class SlotInitializer {

    public final AdBridge bridge;
    public SlotAdManager manager;

    public SlotInitializer(AdBridge.MediationCallback mediationCallback, Caller mGMAd) {
        this.bridge = new AdBridge(mediationCallback, mGMAd);
    }

    /** The host's load: runs {@link SlotInitTask}. */
    public void load(Context context, MediationAdSlotValueSet slotValues) {
        new SlotInitTask(context, this, slotValues).run();
    }

    public void init(Context context, MediationAdSlotValueSet slotValues) {
        manager = new SlotAdManager(slotValues.getADNId(), bridge);
        new InitTask(manager, context, 0, false).run();
    }
}
