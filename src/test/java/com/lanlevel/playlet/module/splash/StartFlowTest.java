package com.lanlevel.playlet.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.home.MainActivity;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the start, from the launcher activity, on the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
  private final Host host = new Host();

  @Test
  public void agreeingToTheConsentLogsInAndOpensTheMainScreen() throws Exception {
    host.launch();
    assertNotNull("consent shown on the first launch", host.dialog().findViewById(R.id.tv_agree));
    host.tap(R.id.tv_agree);
    assertNotNull("the agree event stored", app.event.EventManager.INSTANCE.queryEvent(host.current, "launch_privacy_agree_click", ""));
    assertEquals(MainActivity.class, host.runUntil(MainActivity.class, 4000).getClass());
    assertTrue(prefs().getBoolean("information_agree", false));
    assertTrue(prefs().getString("user_token", "").length() > 0);
  }

  @Test
  public void disagreeingShowsThePromptAndItsExitLeaves() throws Exception {
    host.launch();
    host.tap(R.id.tv_disagree);
    host.run(300);
    assertNotNull("prompt shown", host.dialog().findViewById(R.id.dialog_left_btn));
    host.tap(R.id.dialog_left_btn);
    assertTrue(host.current.isFinishing());
  }

  @Test
  public void aLaterLaunchSkipsTheConsent() throws Exception {
    prefs().edit().putBoolean("information_agree", true).commit();
    host.launch();
    assertNull(host.dialog());
    assertEquals(MainActivity.class, host.runUntil(MainActivity.class, 4000).getClass());
  }

  private static android.content.SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE);
  }
}
