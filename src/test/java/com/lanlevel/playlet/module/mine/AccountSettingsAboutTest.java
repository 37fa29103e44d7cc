package com.lanlevel.playlet.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import app.room.dao.DatabaseHolder;
import com.galrezo.freeplay.playlet.BuildConfig;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.web.CommonWebViewActivity;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J14: from the mine tab, settings and account (cancel the account), and the about screen's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AccountSettingsAboutTest {
  @Test
  public void cancellingTheAccountGivesATouristAndAboutRowsOpenWhatTheyName() throws Exception {
    Host host = new Host();
    MainActivity main = MineTab.open(host);
    int uid = DatabaseHolder.INSTANCE.getAll().get(0).getUid();
    String token = prefs().getString("user_token", "");

    host.tap(R.id.rl_setting);
    SettingActivity settings = (SettingActivity) host.runUntil(SettingActivity.class, 1000);
    host.tapAt(host.viewWithText("清除缓存"));
    assertEquals("0M", settings.getBinding().rightText.getText().toString());
    host.tapAt(host.viewWithText("账号与安全"));
    AccountActivity account = (AccountActivity) host.runUntil(AccountActivity.class, 1000);
    account.getBinding().settingAccountR.performClick();
    host.run(100);
    host.tap(R.id.second_text);
    host.waitFor(() -> account.isFinishing() && DatabaseHolder.INSTANCE.getAll().get(0).getUid() != uid, 10000); // the cancel's and the tourist login's answers
    assertTrue(account.isFinishing());
    assertEquals(1, DatabaseHolder.INSTANCE.getAll().size());
    assertNotEquals(uid, DatabaseHolder.INSTANCE.getAll().get(0).getUid().intValue());
    assertNotEquals(token, prefs().getString("user_token", ""));
    host.current = settings; // back on settings, the account screen closed
    host.tapAt(host.viewWithText("退出登录"));
    assertTrue("退出登录 logs out and leaves settings", host.waitFor(settings::isFinishing, 3000));

    MineTab.show(host, main);
    host.tap(R.id.about_us);
    AboutActivity about = (AboutActivity) host.runUntil(AboutActivity.class, 1000);
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.contains(BuildConfig.VERSION_NAME)));
    int[] rows = {R.id.zy_user_agreement, R.id.zy_privacy_policy, R.id.app_cancellation_protocol_desc, R.id.app_privacy_protect_desc,
        R.id.app_collect_privacy_desc, R.id.app_person_privacy_desc, R.id.zy_app_permission_desc, R.id.zy_personal_info_list};
    String[] keys = {"userProtocol", "privacyPolicy", "cancellationProtocol", "privacyProtect", "collectPrivacy", "personPrivacy", "teenProtocol", "childrenProtocol"};
    for (int i = 0; i < rows.length; i++) {
      host.tap(rows[i]);
      Intent page = shadowOf(about).getNextStartedActivity();
      assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
      assertEquals(System.getProperty("playlet.api") + "/page/" + keys[i], page.getStringExtra(CommonWebViewActivity.WebViewLauncher.COMMON_WEB_URL));
    }
    host.tap(R.id.zy_privacy_authority_management);
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(about).getNextStartedActivity().getAction());
    host.tap(R.id.clickable_item);
    assertEquals("mqq", shadowOf(about).getNextStartedActivity().getData().getScheme());
    java.io.File cached = new java.io.File(about.getCacheDir(), "cached");
    assertTrue(cached.createNewFile());
    host.tap(R.id.clear_item);
    assertFalse(cached.exists());
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE);
  }
}
