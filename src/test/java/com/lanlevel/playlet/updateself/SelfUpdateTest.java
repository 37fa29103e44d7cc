package com.lanlevel.playlet.updateself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.mine.MineTab;
import com.lanlevel.playlet.module.mine.SettingActivity;
import host.Host;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** J20: the settings' update check offers the version the replacement publishes, and its APK downloads and goes to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SelfUpdateTest {
  @After
  public void offerTheCataloguesUpdate() {
    Host.backend().offerUpdate("1000900", 2);
  }

  /** Starts the app with the replacement offering this update, and taps the settings' update check. */
  private static Host checkForUpdate(String latestVer, int policy) throws Exception {
    Host.startBackend();
    Host.backend().offerUpdate(latestVer, policy);
    Host host = new Host();
    MineTab.open(host);
    host.tap(R.id.rl_setting);
    ((SettingActivity) host.runUntil(SettingActivity.class, 1000)).getBinding().item1.performClick();
    host.waitFor(() -> updateButton(host) != null, 3000); // the check's answer
    return host;
  }

  /** The update button of the dialog on top, if that is the update dialog (a login prompt may come late on a cold start). */
  private static Object updateButton(Host host) {
    return host.dialog() == null ? null : host.dialog().findViewById(R.id.update_text);
  }

  @Test
  public void noNewerVersionOffersNothing() throws Exception {
    assertNull("the offer is this build's own version", updateButton(checkForUpdate("1000800", 2)));
  }

  /** The checker shows its dialog for policies 1 and 2 and skips policy 3. */
  @Test
  public void policyThreeOffersNothing() throws Exception {
    assertNull("policy 3: no update dialog", updateButton(checkForUpdate("1000900", 3)));
  }

  @Test
  public void updateCheckOffersTheNewerVersionAndDownloadsItsApk() throws Exception {
    Host host = new Host();
    MainActivity main = MineTab.open(host);
    host.tap(R.id.rl_setting);
    SettingActivity settings = (SettingActivity) host.runUntil(SettingActivity.class, 1000);
    settings.getBinding().item1.performClick();
    host.waitFor(() -> updateButton(host) != null, 3000); // the check's answer
    assertNotNull("update offered", host.dialog().findViewById(R.id.update_text));
    assertTrue(host.texts().toString(), host.texts().containsAll(List.of("发现新版本", "版本：1.0.9.0", "修复已知问题\n", "以后再说", "知道了")));
    android.view.View update = host.dialog().findViewById(R.id.update_text);
    assertTrue("a readable width on a phone", update.getWidth() > settings.getWindow().getDecorView().getWidth() / 2);
    host.tapAt(update); // a person's tap on 更新, where the dialog shows it
    File apk = new File(settings.getExternalFilesDir(null), "UpdateSelf/1000900.apk");
    Intent install = null;
    for (int i = 0; i < 40 && install == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
      for (Intent next; install == null && (next = shadowOf(settings).getNextStartedActivity()) != null; ) {
        install = Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
      }
    }
    assertTrue("APK downloaded into the app's files", apk.length() > 0);
    assertNotNull("handed to the installer", install);
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertTrue(install.getData().toString().endsWith("/1000900.apk"));
  }

  @Test
  public void laterKeepsTheOffersPolicy() throws Exception {
    Host host = checkForUpdate("1000900", 2);
    host.tapText("以后再说");
    host.run(200);
    assertNull("dialog closed", updateButton(host));
    assertEquals(2L, host.current.getSharedPreferences("zw", Context.MODE_PRIVATE).getLong("update_type", 0L));
  }

  /** ToastUtils makes its toast with a null text and sets the text after; Robolectric's makeText takes no null. */
  @Implements(Toast.class)
  public static class TextSetLaterToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
      return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
  }

  @Test
  @Config(shadows = TextSetLaterToast.class)
  public void aFailedDownloadSaysSo() throws Exception {
    Host host = checkForUpdate("1000900", 2);
    Host.backend().offerUpdate("1000901", 2); // the offered 1000900.apk is no longer served
    host.tapAt(host.dialog().findViewById(R.id.update_text));
    assertTrue("download failure told", host.waitFor(() -> ShadowToast.showedToast("下载失败，请稍后重试"), 4000));
  }
}
