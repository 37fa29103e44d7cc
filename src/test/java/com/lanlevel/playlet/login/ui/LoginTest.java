package com.lanlevel.playlet.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.room.dao.DatabaseHolder;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.mine.AccountActivity;
import com.lanlevel.playlet.module.mine.MineTab;
import com.lanlevel.playlet.module.mine.SettingActivity;
import com.lanlevel.playlet.network.response.UserInfoData;
import com.lanlevel.playlet.util.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import host.Host;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J12: WeChat login from the mine tab's prompt; the logoff-pending prompt. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private final Host host = new Host();
  private MainActivity main;

  @Test
  public void weChatReplyTurnsTheTouristIntoTheLoggedInUser() throws Exception {
    String touristToken = start();
    logInWithWeChat("wx-account-1");
    UserInfoData user = lastUser();
    assertTrue(user.getNickName().startsWith("微信用户"));
    assertEquals(Integer.valueOf(2), user.getTMode());
    assertNotEquals(touristToken, prefs().getString("user_token", ""));
    showMineTab();
    host.waitFor(() -> host.texts().contains("提现金额：0.00"), 10000); // the balance's answer
    assertTrue(host.texts().contains(user.getNickName()));
    assertTrue(host.texts().toString(), host.texts().contains("提现金额：0.00"));
  }

  @Test
  public void logoffPendingPromptWaivesOrFallsBackToATourist() throws Exception {
    start();
    logInWithWeChat("wx-account-2");
    int uid = lastUser().getUid();
    for (boolean waive : new boolean[] {true, false}) {
      showMineTab();
      host.tap(R.id.rl_setting);
      ((SettingActivity) host.runUntil(SettingActivity.class, 1000)).getBinding().thirdLayout.performClick();
      ((AccountActivity) host.runUntil(AccountActivity.class, 1000)).getBinding().settingAccountR.performClick();
      host.run(100);
      host.tap(R.id.second_text);
      host.waitFor(() -> host.current instanceof SettingActivity && Integer.valueOf(1).equals(lastUser().getTMode()), 10000); // the account screen closes
      assertEquals("cancelled: a tourist again", Integer.valueOf(1), lastUser().getTMode());
      host.current.onBackPressed(); // from settings back to the mine tab
      host.run(300);
      logInWithWeChat("wx-account-2");
      assertEquals(1, lastUser().getCancelStatus().intValue());
      showMineTab();
      host.tap(waive ? R.id.waive_logout_btn : R.id.dialog_cancel_btn);
      host.waitFor(() -> Integer.valueOf(0).equals(lastUser().getCancelStatus()) && Integer.valueOf(waive ? 2 : 1).equals(lastUser().getTMode()), 10000);
      assertEquals(0, lastUser().getCancelStatus().intValue());
      assertEquals(waive, lastUser().getUid() == uid);
      assertEquals(Integer.valueOf(waive ? 2 : 1), lastUser().getTMode());
    }
  }

  /** J14: a WeChat user stays one across the wid's re-login and a later start; settings' 退出登录 leaves a tourist, also on the next start. */
  @Test
  public void loggingOutLeavesATouristForGood() throws Exception {
    start();
    logInWithWeChat("wx-account-3");
    int uid = lastUser().getUid();
    host.advance(301000); // the session timer asks for the wid, whose answer logs in again
    host.waitFor(() -> !SpUtils.INSTANCE.getString("wid", "").isEmpty(), 5000);
    host.run(500);
    start();
    assertEquals(uid, lastUser().getUid().intValue());
    assertEquals(Integer.valueOf(2), lastUser().getTMode());
    host.tap(R.id.rl_setting);
    host.runUntil(SettingActivity.class, 1000);
    host.tapAt(host.viewWithText("退出登录"));
    assertTrue("back on the mine tab, which shows the tourist", host.waitFor(() -> host.current == main
        && Integer.valueOf(1).equals(lastUser().getTMode()) && host.texts().contains(lastUser().getNickName()), 10000));
    UserInfoData tourist = lastUser();
    assertNotEquals(uid, tourist.getUid().intValue());
    start();
    assertEquals(tourist.getUid(), lastUser().getUid());
    assertEquals(Integer.valueOf(1), lastUser().getTMode());
  }

  private String start() throws Exception {
    main = MineTab.open(host);
    return prefs().getString("user_token", "");
  }

  private void showMineTab() throws Exception {
    MineTab.show(host, main);
  }

  /** The mine tab's login button, the login screen's WeChat button, then WeChat's reply to the app. */
  private void logInWithWeChat(String code) throws Exception {
    showMineTab();
    host.tap(R.id.dialog_login_btn);
    LoginActivity login = (LoginActivity) host.runUntil(LoginActivity.class, 1000);
    login.getBinding().agreementCheckBox.setChecked(true);
    long asked = weChatRequests();
    host.tapAt(host.viewWithText("微信登录"));
    assertEquals("a tap on 微信登录 sends WeChat the login request", asked + 1, weChatRequests());
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = code;
    resp.state = "none";
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    String content = "weixin://sendresp", wechat = "com.tencent.mm";
    int sdk = 0x28000000;
    Intent reply = new Intent().setComponent(new ComponentName(main, "com.galrezo.freeplay.playlet.wxapi.WXEntryActivity"))
        .putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdk)
        .putExtra("_mmessage_appPackage", wechat)
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, wechat))
        .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
    Activity wx = host.arrive(reply);
    host.waitFor(wx::isFinishing, 10000); // the login's answer
    assertTrue("the reply screen closes", wx.isFinishing());
  }

  /** Requests the WeChat SDK was handed (with no WeChat app here, each is refused and logged). */
  private static long weChatRequests() {
    return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq")).count();
  }

  private static UserInfoData lastUser() {
    List<UserInfoData> all = DatabaseHolder.INSTANCE.getAll();
    return all.get(all.size() - 1);
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE);
  }
}
