package ad.mediation.bridge;

import static org.junit.Assert.assertEquals;

import host.AdaptersHost;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: each GDT and Kuaishou ad kind, driven by host/AdaptersHost as the GroMore host drives it. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdaptersTest {
  private static final String[] GDT = {"AdBridge banner", "AdSlotLoader native", "AdSlotLoader express",
      "InterstitialAdWrapper interstitial", "LiteAdService full-screen", "SlotInitializer splash"};
  private static final String[] KUAISHOU = {"KsAdLoader native", "KsAdLoader feed", "ExpressLoader express", "ExpressLoader rewarded video"};
  private final AdaptersHost host = new AdaptersHost();

  /** What the host printed for one kind, from the line after its load. */
  private List<String> lines(String kind, String slot) {
    String prefix = kind + ", slot '" + slot + "'] ";
    return host.out.stream().filter(line -> line.contains("." + prefix) && !line.contains("load ran"))
        .map(line -> line.substring(line.indexOf(prefix) + prefix.length())).collect(Collectors.toList());
  }

  private static List<String> matching(List<String> lines, String start) {
    return lines.stream().filter(line -> line.startsWith(start)).collect(Collectors.toList());
  }

  @Test
  public void eachKindLoadsIsShownAndReportsItsExposureAndClick() throws Exception {
    host.run("7001", 250);
    for (String kind : GDT) {
      List<String> lines = lines(kind, "7001");
      assertEquals(kind, List.of("load success, price 250.0"), matching(lines, "load"));
      assertEquals(kind, List.of("ready: AD_IS_READY"), matching(lines, "ready"));
      assertEquals(kind, List.of("event 1008 exposure", "event 1009 click"), matching(lines, "event"));
      assertEquals(kind, kind.endsWith("splash") ? List.of()
          : List.of("bid win sent, the SDK holds the price 250", "bid loss sent with reason 2, the SDK holds the loss reason 2"), matching(lines, "bid"));
    }
    for (String kind : KUAISHOU) {
      List<String> lines = lines(kind, "7001");
      assertEquals(kind, List.of("load success, 1 ad"), matching(lines, "load"));
      assertEquals(kind, List.of("event 1008 exposure", "event 1009 click"), matching(lines, "event"));
    }
    assertEquals(List.of("LoadAdTask", "ExpressLoadTask", "ExpressLoadTask", "ExposureReportTask", "ExposureReportTask", "InitTask, SlotInitTask",
        "AdLoadRunnable", "AdLoadRunnable", "ExpressLoadRunnable", "ExpressLoadRunnable"), host.out.stream().filter(line -> line.contains("] load ran "))
        .map(line -> line.substring(line.indexOf("load ran ") + 9)).collect(Collectors.toList()));
  }

  @Test
  public void anUnpricedGdtSlotReportsAndWinsAtPriceZero() throws Exception {
    host.run("7002", -1); // the GDT ad server's answer for an ad it gives no price
    for (String kind : GDT) {
      assertEquals(kind, List.of("load success, price 0.0"), matching(lines(kind, "7002"), "load"));
      assertEquals(kind, kind.endsWith("splash") ? List.of() : List.of("bid win sent, the SDK holds the price 0"), matching(lines(kind, "7002"), "bid win"));
    }
  }

  @Test
  public void anEmptySlotIsRefusedForEachKind() throws Exception {
    host.run("", 250);
    for (String kind : GDT) {
      assertEquals(kind, List.of("load failed 4001 posId is empty"), lines(kind, ""));
    }
    for (String kind : KUAISHOU) {
      assertEquals(kind, List.of("load failed 80001 代码位不合法"), lines(kind, ""));
    }
  }
}
