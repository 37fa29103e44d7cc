package ad.mediation.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.ArrayList;
import java.util.List;
import ks.nativead.KsAdLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J23: the GDT and Kuaishou custom-network adapters, driven as the GroMore host drives them. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdaptersTest {
  private final List<String> host = new ArrayList<>();
  private BannerAdSession loaded;
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The host's side of a GDT load: its answers and the ad's events, in order. */
  private AdBridge gdt() {
    Caller events = new Caller() {
      @Override
      public <T> T call(int code, Object args, Class<T> type) {
        host.add("event " + code);
        return null;
      }
    };
    return new AdBridge(new AdBridge.MediationCallback() {
      @Override public boolean isClientBidding() { return true; }
      @Override public boolean isMultiBidding() { return false; }
      @Override public void notifyAdSuccess(BannerAdSession session, Caller ad) { loaded = session; host.add("success"); }
      @Override public void notifyAdFailed(int code, String message) { host.add("failed " + code); }
    }, events);
  }

  @Test
  public void gdtAdsLoadReportExposureAndClicksAndTakeBidResults() {
    UnifiedBannerView.setPrice("gdt-banner-1", 250);
    gdt().loadAd(new MediationAdSlotValueSet("gdt-banner-1", 1, 0, 0f, false), activity);
    idle();
    activity.setContentView(loaded.banner);
    loaded.banner.getChildAt(0).performClick();
    idle();
    assertEquals(List.of("success", "event 1008", "event 1009"), host);
    assertEquals(250, loaded.getCpm(), 0);
    loaded.call(Caller.BID_WIN, null, Void.class);
    assertEquals(250, loaded.banner.bidResult);
    loaded.call(Caller.BID_LOSS, 2, Void.class);
    assertEquals(-2, loaded.banner.bidResult);
    UnifiedInterstitialAD won = new UnifiedInterstitialAD("gdt-inter-1");
    won.setBidECPM(300);
    new InterstitialAdWrapper(won).call(Caller.BID_WIN, null, Void.class);
    UnifiedInterstitialAD lost = new UnifiedInterstitialAD("gdt-inter-2");
    new InterstitialAdWrapper(lost).call(Caller.BID_LOSS, 2, Void.class);
    assertEquals(300, won.bidResult);
    assertEquals(-2, lost.bidResult);
    LiteAdService lite = new LiteAdService(activity, new LiteAdService.Slot("gdt-inter-3", false));
    lite.prepare();
    lite.ad.setBidECPM(120);
    lite.call(Caller.BID_WIN, null, Void.class);
    new AdBridge.NativeAdHolder(lost, null, 0).call(Caller.BID_LOSS, 3, Void.class);
    assertEquals(120, lite.ad.bidResult);
    assertEquals(-3, lost.bidResult);
  }

  @Test
  public void gdtBannerWithoutPlacementFails() {
    gdt().loadAd(new MediationAdSlotValueSet("", 1, 0, 0f, false), activity);
    idle();
    assertEquals(List.of("failed 4001"), host);
  }

  @Test
  public void kuaishouAdsAnswerThroughTheirBridgesAndABadSlotFails() {
    List<Bridge> loaded = new ArrayList<>();
    KsNativeLoader loader = new KsNativeLoader(new KsNativeLoader.Listener() {
      @Override public void onAdLoaded(List<Bridge> ads) { loaded.addAll(ads); }
      @Override public void onAdFailed(int code, String message) { host.add("failed " + code); }
      @Override public void onAdEvent(Bridge ad, int code) { host.add("event " + code); }
    });
    new KsAdLoader().loadAd(activity, new MediationAdSlotValueSet("7001", 2, 0, 360f, true), loader);
    new KsAdLoader().loadAd(activity, new MediationAdSlotValueSet("7002", 1, 0, 0f, false), loader);
    new KsAdLoader().loadAd(activity, new MediationAdSlotValueSet("slot", 1, 0, 0f, false), loader);
    idle();
    assertEquals(3, loaded.size());
    LinearLayout screen = new LinearLayout(activity);
    FrameLayout feed = new FrameLayout(activity);
    FrameLayout nativeAd = new FrameLayout(activity);
    screen.addView(feed);
    screen.addView(nativeAd);
    activity.setContentView(screen);
    loaded.get(0).call(KsNativeLoader.SHOW_IN, feed, Void.class);
    loaded.get(2).call(KsNativeLoader.SHOW_IN, nativeAd, Void.class);
    feed.getChildAt(0).performClick();
    nativeAd.performClick();
    assertEquals(List.of("failed 80001", "event 1008", "event 1008", "event 1009", "event 1009"), host);
    assertEquals(Integer.valueOf(0), loaded.get(2).call(KsNativeLoader.VIDEO_WIDTH, null, Integer.class));
    assertEquals("", loaded.get(2).call(KsNativeLoader.VIDEO_URL, null, String.class));
  }
}
