package ad.mediation.bridge;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Sets up the splash manager for the slot a load asks for.
 */
public final class SlotInitializer {

    public SlotAdManager manager;

    public void init(Context context, MediationAdSlotValueSet slotValues) {
        manager = new SlotAdManager(slotValues.getADNId());
        manager.initSlot(context, 0, false);
    }
}
