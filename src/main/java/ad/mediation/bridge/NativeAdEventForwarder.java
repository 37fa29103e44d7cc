/*
 * Listener that forwards native ad events to the holder's mGMAd Caller: a click becomes call code
 * 1009 and an exposure becomes call code 1008, each with no argument and a Void result type.
 */
package ad.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder
        implements NativeADEventListener {
    public final AdBridge.NativeAdHolder holder;

    public final void onADClicked() {
        Caller caller = this.holder.mGMAd;
        // Events are dropped while the holder has no Caller.
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }

    /**
     * Errors and status changes are received but not forwarded.
     */
    public final void onADError(AdError paramAdError) {
    }

    public final void onADExposed() {
        Caller caller = this.holder.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    public final void onADStatusChanged() {
    }

    public NativeAdEventForwarder(AdBridge.NativeAdHolder paramNativeAdHolder) {
        this.holder = paramNativeAdHolder;
    }
}
