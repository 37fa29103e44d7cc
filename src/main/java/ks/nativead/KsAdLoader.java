/*
 * Turns a mediation slot request into an ad SDK request: it parses the slot id, builds a scene
 * with the ad count and a width, and picks the feed or native load by the express flag. Results
 * return through KsFeedLoadListener or KsNativeLoadListener to the host loader.
 */
package ks.nativead;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsAdLoader {
    /**
     * Read by both listeners and handed to every wrapper they build.
     */
    public boolean loaded;

    /** The host's load, as the mediation host calls the adapter it creates by class name: runs {@link AdLoadRunnable}. */
    public final void load(Context context, MediationAdSlotValueSet slotValueSet, KsNativeLoader nativeLoader) {
        new AdLoadRunnable(context, this, nativeLoader, slotValueSet).run();
    }

    public final void loadAd(Context context, MediationAdSlotValueSet slotValueSet, KsNativeLoader nativeLoader) {
        KsScene scene;
        long posId;
        try {
            // A non-numeric slot id throws here and fails with code 80001 before any request is
            // made.
            posId = Long.valueOf(slotValueSet.getADNId());
        } catch (Exception e) {
            nativeLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        scene = new KsScene.Builder(posId).adNum(slotValueSet.getAdCount()).build();
        int width = 0;
        if (context != null) {
            DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
            width = displayMetrics.widthPixels;
            // Width order is the slot pixel width, then the express width converted from dp, then
            // the screen width; e.g. widths 0 and 360 at density 3.0 give (int) 1080.5 = 1080.
            if (slotValueSet.getWidth() != 0) {
                width = slotValueSet.getWidth();
            } else if (slotValueSet.getExpressWidth() != 0) {
                // express width is given in dp; convert to pixels
                width = (int) (context.getResources().getDisplayMetrics().density * slotValueSet.getExpressWidth() + 0.5f);
            }
            scene = new KsScene.Builder(posId).width(width).adNum(slotValueSet.getAdCount()).build();
        }
        // Express slots use the feed load with KsFeedLoadListener, others the native load with
        // KsNativeLoadListener.
        if (slotValueSet.isExpress()) {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(scene, new KsFeedLoadListener(context, this, nativeLoader, slotValueSet));
            }
        } else {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(scene, new KsNativeLoadListener(context, this, nativeLoader, slotValueSet));
            }
        }
    }
}
