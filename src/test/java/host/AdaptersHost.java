package host;

import static org.robolectric.Shadows.shadowOf;

import ad.mediation.bridge.AdBridge;
import ad.mediation.bridge.BannerAdSession;
import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import ks.nativead.KsAdLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mediation adapters' start (see README): does the mediation SDK's part as their host, and no
 * more. It creates each custom-network adapter by the class name the SDK's configuration gives,
 * loads it for the run's slot id ({@code -Dadapter.slot}, numeric for Kuaishou), shows the ad in a
 * view, taps it, sends the bid results the adapter takes through its ad's bridge, and prints each
 * event the adapter reports back; then once more with an empty slot id, which is refused. The GDT
 * stand-in's ad server prices the slot at {@code -Dadapter.price} (eCPM, default 1500).
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersHost {
  private static final Map<Integer, String> EVENTS = Map.of(1008, "exposure", 1009, "click", 1014, "close", 1016, "left application");
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void print(String adapter, String line) {
    System.out.println("[" + adapter + "] " + line);
  }

  @Test
  public void start() throws Exception {
    String slot = System.getProperty("adapter.slot", "7001");
    int price = Integer.parseInt(System.getProperty("adapter.price", "1500"));
    for (String id : new String[] {slot, ""}) {
      gdtBanner(id, price);
      kuaishou(id, false);
      kuaishou(id, true);
    }
  }

  private void gdtBanner(String slot, int price) throws Exception {
    String name = "ad.mediation.bridge.AdBridge, slot '" + slot + "'";
    UnifiedBannerView.setPrice(slot, price);
    print(name, "the GDT ad server prices the slot at " + price);
    List<BannerAdSession> loaded = new ArrayList<>();
    Caller events = new Caller() {
      @Override
      public <T> T call(int code, Object args, Class<T> type) {
        print(name, "event " + code + " " + EVENTS.get(code));
        return null;
      }
    };
    AdBridge.MediationCallback callback = new AdBridge.MediationCallback() {
      @Override public boolean isClientBidding() { return true; }
      @Override public boolean isMultiBidding() { return false; }
      @Override public void notifyAdSuccess(BannerAdSession session, Caller ad) {
        loaded.add(session);
        print(name, "load success, price " + session.getCpm());
      }
      @Override public void notifyAdFailed(int code, String message) { print(name, "load failed " + code + " " + message); }
    };
    AdBridge adapter = (AdBridge) Class.forName("ad.mediation.bridge.AdBridge")
        .getConstructor(AdBridge.MediationCallback.class, Caller.class).newInstance(callback, events);
    adapter.loadAd(new MediationAdSlotValueSet(slot, 1, 0, 0f, false), activity);
    idle();
    if (loaded.isEmpty()) return;
    BannerAdSession session = loaded.get(0);
    print(name, "show in a view");
    activity.setContentView(session.banner);
    idle();
    print(name, "tap");
    session.banner.getChildAt(0).performClick();
    session.call(Caller.BID_WIN, null, Void.class);
    print(name, "bid win sent, the SDK holds the price " + session.banner.bidResult);
    session.call(Caller.BID_LOSS, 2, Void.class);
    print(name, "bid loss sent with reason 2, the SDK holds the loss reason " + -session.banner.bidResult);
  }

  private void kuaishou(String slot, boolean express) throws Exception {
    String name = "ks.nativead.KsAdLoader " + (express ? "feed" : "native") + ", slot '" + slot + "'";
    List<Bridge> loaded = new ArrayList<>();
    KsNativeLoader host = new KsNativeLoader(new KsNativeLoader.Listener() {
      @Override public void onAdLoaded(List<Bridge> ads) {
        loaded.addAll(ads);
        print(name, "load success, " + ads.size() + " ad");
      }
      @Override public void onAdFailed(int code, String message) { print(name, "load failed " + code + " " + message); }
      @Override public void onAdEvent(Bridge ad, int code) { print(name, "event " + code + " " + EVENTS.get(code)); }
    });
    KsAdLoader adapter = (KsAdLoader) Class.forName("ks.nativead.KsAdLoader").getConstructor().newInstance();
    adapter.loadAd(activity, new MediationAdSlotValueSet(slot, 1, 0, 0f, express), host);
    idle();
    if (loaded.isEmpty()) return;
    Bridge ad = loaded.get(0);
    if (!express) {
      print(name, "video url '" + ad.call(KsNativeLoader.VIDEO_URL, null, String.class) + "', width "
          + ad.call(KsNativeLoader.VIDEO_WIDTH, null, Integer.class) + ", height " + ad.call(KsNativeLoader.VIDEO_HEIGHT, null, Integer.class));
      IMediationCustomizeVideo video = ad.call(KsNativeLoader.CUSTOM_VIDEO, null, IMediationCustomizeVideo.class);
      video.reportVideoStart();
      video.reportVideoFinish();
      print(name, "video start and finish reported through " + video.getClass().getName());
    }
    FrameLayout container = new FrameLayout(activity);
    print(name, "show in a view");
    activity.setContentView(container);
    ad.call(KsNativeLoader.SHOW_IN, container, Void.class);
    idle();
    print(name, "tap");
    (express ? container.getChildAt(0) : container).performClick();
    print(name, "no price and no bid notices: the Kuaishou adapter takes none");
  }
}
