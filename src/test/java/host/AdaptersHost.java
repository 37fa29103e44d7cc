package host;

import static org.robolectric.Shadows.shadowOf;

import ad.mediation.bridge.AdBridge;
import ad.mediation.bridge.AdTaskTracker;
import ad.mediation.bridge.BannerAdSession;
import ad.mediation.bridge.InterstitialAdWrapper;
import ad.mediation.bridge.LiteAdService;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.comm.pi.LADI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import ks.nativead.LoadTaskUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mediation adapters' start (see README): does the mediation SDK's part as their host, and no
 * more. For each ad kind it creates the custom-network adapter by the class name the SDK's
 * configuration gives, loads it for the run's slot id ({@code -Dadapter.slot}, numeric for Kuaishou),
 * asks whether the ad is ready, shows it in a view, taps it, sends the bid results a GDT ad takes
 * through its side of the bridge, destroys it, and prints each answer and each event the adapter
 * reports back; then once more with an empty slot id, which is refused. The GDT stand-in's ad server
 * prices the slot at {@code -Dadapter.price} (eCPM, default 1500).
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersHost {
  private static final Map<Integer, String> EVENTS = Map.of(1008, "exposure", 1009, "click", 1014, "close", 1016, "left application");
  /** Each line printed, in order. */
  public final List<String> out = new ArrayList<>();
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame passes
  }

  private void print(String adapter, String line) {
    out.add("[" + adapter + "] " + line);
    System.out.println(out.get(out.size() - 1));
  }

  /** The tasks the adapter's load ran, by the names its tracker keeps from index from. */
  private static String ran(List<String> tracked, int from) {
    return tracked.subList(from, tracked.size()).stream().map(task -> task.substring(task.lastIndexOf('.') + 1)).collect(Collectors.joining(", "));
  }

  @Test
  public void start() throws Exception {
    String slot = System.getProperty("adapter.slot", "7001");
    int price = Integer.parseInt(System.getProperty("adapter.price", "1500"));
    run(slot, price);
    run("", price);
  }

  /** Each kind, loaded for the slot, which the GDT ad server prices at price. */
  public void run(String slot, int price) throws Exception {
    LADI.setPrice(slot, price);
    print("GDT ad server", "prices slot '" + slot + "' at " + price);
    String gdt = "ad.mediation.bridge.";
    gdt("banner", gdt + "AdBridge", false, slot, ad -> ((BannerAdSession) ad).banner.bidResult);
    gdt("native", gdt + "AdSlotLoader", false, slot, ad -> ((AdBridge.NativeAdHolder) ad).ad.bidResult);
    gdt("express", gdt + "AdSlotLoader", true, slot, ad -> ((AdBridge.ExpressAdHolder) ad).view.bidResult);
    gdt("interstitial", gdt + "InterstitialAdWrapper", false, slot, ad -> ((InterstitialAdWrapper) ad).interstitialAd.bidResult);
    gdt("full-screen", gdt + "LiteAdService", false, slot, ad -> ((LiteAdService) ad).ad.bidResult);
    gdt("splash", gdt + "SlotInitializer", false, slot, null);
    kuaishou("native", "ks.nativead.KsAdLoader", false, slot);
    kuaishou("feed", "ks.nativead.KsAdLoader", true, slot);
    kuaishou("express", "ks.nativead.ExpressLoader", true, slot);
    kuaishou("rewarded video", "ks.nativead.ExpressLoader", false, slot);
  }

  /** held: the bid result the GDT SDK holds for the ad (null for a kind that takes none). */
  private void gdt(String kind, String className, boolean express, String slot, ToIntFunction<Caller> held) throws Exception {
    String name = className + " " + kind + ", slot '" + slot + "'";
    List<Caller> loaded = new ArrayList<>();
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
      @Override public boolean isServerBidding() { return false; }
      @Override public void notifyAdSuccess(BannerAdSession session, Caller ad) { notifyAdSuccess((Caller) session, session.getCpm()); }
      @Override public void notifyAdSuccess(Caller ad, double price) {
        loaded.add(ad);
        print(name, "load success, price " + price);
      }
      @Override public void notifyAdFailed(int code, String message) { print(name, "load failed " + code + " " + message); }
    };
    Object adapter = Class.forName(className).getConstructor(AdBridge.MediationCallback.class, Caller.class).newInstance(callback, events);
    int tasks = AdTaskTracker.finished.size();
    adapter.getClass().getMethod("load", Context.class, MediationAdSlotValueSet.class)
        .invoke(adapter, activity, new MediationAdSlotValueSet(slot, 1, 0, 0f, express));
    print(name, "load ran " + ran(AdTaskTracker.finished, tasks));
    idle();
    if (loaded.isEmpty()) return;
    Caller ad = loaded.get(0);
    print(name, "ready: " + ad.call(Caller.IS_READY, null, Object.class));
    showAndTap(name, ad, Caller.SHOW);
    if (held == null) {
      print(name, "no bid notices: the " + kind + " takes none");
    } else {
      ad.call(Caller.BID_WIN, null, Void.class);
      print(name, "bid win sent, the SDK holds the price " + held.applyAsInt(ad));
      ad.call(Caller.BID_LOSS, 2, Void.class);
      print(name, "bid loss sent with reason 2, the SDK holds the loss reason " + -held.applyAsInt(ad));
    }
    ad.call(Caller.DESTROY, null, Void.class);
    print(name, "destroy sent");
  }

  private void kuaishou(String kind, String className, boolean express, String slot) throws Exception {
    String name = className + " " + kind + ", slot '" + slot + "'";
    List<Bridge> loaded = new ArrayList<>();
    KsNativeLoader host = new KsNativeLoader(new KsNativeLoader.Listener() {
      @Override public void onAdLoaded(List<Bridge> ads) {
        loaded.addAll(ads);
        print(name, "load success, " + ads.size() + " ad");
      }
      @Override public void onAdFailed(int code, String message) { print(name, "load failed " + code + " " + message); }
      @Override public void onAdEvent(Bridge ad, int code) { print(name, "event " + code + " " + EVENTS.get(code)); }
    });
    Object adapter = Class.forName(className).getConstructor().newInstance();
    int tasks = LoadTaskUtil.finished.size();
    adapter.getClass().getMethod("load", Context.class, MediationAdSlotValueSet.class, KsNativeLoader.class)
        .invoke(adapter, activity, new MediationAdSlotValueSet(slot, 1, 0, 0f, express), host);
    print(name, "load ran " + ran(LoadTaskUtil.finished, tasks));
    idle();
    if (loaded.isEmpty()) return;
    Bridge ad = loaded.get(0);
    print(name, "ready: " + ad.call(Caller.IS_READY, null, Object.class) + " (the Kuaishou adapter answers no readiness)");
    if (kind.equals("native")) {
      print(name, "video url '" + ad.call(KsNativeLoader.VIDEO_URL, null, String.class) + "', width "
          + ad.call(KsNativeLoader.VIDEO_WIDTH, null, Integer.class) + ", height " + ad.call(KsNativeLoader.VIDEO_HEIGHT, null, Integer.class));
      IMediationCustomizeVideo video = ad.call(KsNativeLoader.CUSTOM_VIDEO, null, IMediationCustomizeVideo.class);
      video.reportVideoStart();
      video.reportVideoFinish();
      print(name, "video start and finish reported through " + video.getClass().getName());
    }
    showAndTap(name, ad, KsNativeLoader.SHOW_IN);
    print(name, "no price and no bid notices: the Kuaishou adapter takes none");
    ad.call(Caller.DESTROY, null, Void.class);
    print(name, "destroy sent");
  }

  /** Shows the ad in a view that fills the screen, then taps the middle of the screen as a person does. */
  private void showAndTap(String name, Caller ad, int show) {
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    print(name, "show in a view");
    ad.call(show, container, Void.class);
    idle();
    print(name, "tap");
    View screen = activity.getWindow().getDecorView();
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, screen.getWidth() / 2f, screen.getHeight() / 2f, 0);
      screen.dispatchTouchEvent(event);
      event.recycle();
    }
    idle();
  }
}
