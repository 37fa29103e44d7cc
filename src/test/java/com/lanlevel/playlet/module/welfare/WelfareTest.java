package com.lanlevel.playlet.module.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ad.AdVideoListener;
import app.ad.RewardAdLoader;
import com.galrezo.freeplay.playlet.R;
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding;
import com.galrezo.freeplay.playlet.wxapi.WXEntryActivity;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.welfare.listener.NewSignInListener;
import com.lanlevel.playlet.module.welfare.signin.EverydaySignInDialog;
import com.lanlevel.playlet.module.welfare.signin.SignInDialog;
import com.lanlevel.playlet.login.ui.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import host.Host;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J17 welfare tab, J18 coin and cash records, and the sign-in and award rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WelfareTest {
  private final Host host = new Host();

  @Test
  public void welfareTabSignsInOnceAndAWatchedVideoPaysItsCoins() throws Exception {
    WelfareFragment tab = openWelfareTab(host);
    List<String> texts = host.texts();
    assertTrue(texts.toString(), texts.contains("看激励视频") && texts.contains("追一部剧"));
    assertEquals("the day's sign-in paid its coins", "100", tab.getBinding().footerText.getText().toString());
    assertTrue("the sign-in section, and no login prompt for a WeChat user", tab.getBinding().headerContainer.isShown() && !Host.textsOf(tab.getView()).contains("登录账号"));
    androidx.fragment.app.FragmentManager fragments = ((MainActivity) host.current).getSupportFragmentManager();
    stayUntil(host, () -> fragments.findFragmentByTag(SignInDialog.class.getName()) != null, 3000); // the new user's seven days, shown on their own answer
    SignInDialog sevenDays = (SignInDialog) fragments.findFragmentByTag(SignInDialog.class.getName());
    assertEquals("a day's 0.3 元", "0.3元", sevenDays.getBinding().signInDay1Cash.getText().toString());
    View extra = tenDaySignIn(host).getBinding().footerText; // 看小视频再领取100金币, at the foot of the ten days
    extra.requestRectangleOnScreen(new android.graphics.Rect(0, 0, extra.getWidth(), extra.getHeight()), true); // scrolled to where this host's text sizes put it
    host.tapAt(extra);
    stayUntil(host, () -> "200".contentEquals(tab.getBinding().footerText.getText()), 10000);
    assertEquals("the video after signing in: 100 more", "200", tab.getBinding().footerText.getText().toString());
    closeDialogs(host);
    videoTaskRow(tab).performClick();
    stayUntil(host, () -> "400".equals(tab.getBinding().footerText.getText().toString()), 10000);
    assertEquals("200 + 200", "400", tab.getBinding().footerText.getText().toString());
  }

  @Test
  public void theSignInDialogsOutliveThePhoneTurning() throws Exception {
    openWelfareTab(host);
    androidx.fragment.app.FragmentManager fragments = ((MainActivity) host.current).getSupportFragmentManager();
    stayUntil(host, () -> fragments.findFragmentByTag(SignInDialog.class.getName()) != null, 3000);
    MainActivity turned = (MainActivity) host.turn(); // the seven and the ten days both up
    stay(host, 300);
    assertTrue(turned.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignInDialog));
  }

  @Test
  public void aTouristIsOfferedTheLoginOnTheWelfareTab() throws Exception {
    MainActivity main = host.startAgreed();
    main.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_welfare);
    java.util.function.Supplier<WelfareFragment> tab = () -> (WelfareFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    stayUntil(host, () -> tab.get() != null && tab.get().getBinding().welfareHeadNoLoginRel.getGlobalVisibleRect(new android.graphics.Rect()), 10000); // on screen
    host.advance(50); // the login dialog the tab offers once shows on the next frame
    closeDialogs(host);
    host.tapText("登录账号");
    assertTrue(host.runUntil(LoginActivity.class, 2000) instanceof LoginActivity);
  }

  @Test
  public void aSecondSignInTheSameDayAndASkippedVideoPayNothing() throws Exception {
    WelfareFragment tab = openWelfareTab(host);
    closeDialogs(host);
    boolean[] paid = {false, false}; // paid, refused
    tab.getWelfareModel().signIn(1, 1, tab, new NewSignInListener() {
      @Override public void signInSucceed() { paid[0] = true; }
      @Override public void signInFill(String toast) { paid[1] = true; }
    });
    tab.getWelfareModel().loadWelfareInfo();
    stayUntil(host, () -> paid[0] || paid[1], 10000); // the backend's answer
    assertEquals(false, paid[0]);
    assertEquals("100", tab.getBinding().footerText.getText().toString());
    videoTaskRow(tab).performClick();
    // The viewer closes the video early: the stand-in's reward never reaches the app.
    AdVideoListener app = RewardAdLoader.INSTANCE.getHolder().getAdListener();
    RewardAdLoader.INSTANCE.getHolder().setAdListener((AdVideoListener) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {AdVideoListener.class},
        (proxy, method, args) -> method.getName().equals("onReward") ? null : method.invoke(app, args)));
    stay(host, 1500);
    assertEquals("100", tab.getBinding().footerText.getText().toString());
  }

  @Test
  public void aWatchTaskIsClaimedAfterTenMinutesOfTheFeed() throws Exception {
    WelfareFragment tab = openWelfareTab(host);
    closeDialogs(host);
    ActivityMainBinding binding = ((MainActivity) host.current).getBinding();
    binding.bottomNavigationView.setSelectedItemId(binding.bottomNavigationView.getMenu().getItem(0).getItemId());
    stay(host, 1000);
    for (int i = 0; i < 22; i++) { // the feed plays on; its watch time is reported every 30 s
      host.advance(30000);
      stay(host, 200); // the report goes out before the clock moves on (a call in flight while the clock jumps is lost)
    }
    binding.bottomNavigationView.setSelectedItemId(binding.bottomNavigationView.getMenu().getItem(2).getItemId());
    stayUntil(host, () -> "立即领取".contentEquals(((android.widget.TextView) row(tab, R.id.stage_title, "看剧10分钟").findViewById(R.id.stage_tv_submit)).getText()), 10000);
    android.widget.TextView claim = row(tab, R.id.stage_title, "看剧10分钟").findViewById(R.id.stage_tv_submit);
    assertEquals("立即领取", claim.getText().toString());
    claim.performClick();
    stayUntil(host, () -> "400".equals(tab.getBinding().footerText.getText().toString()), 10000);
    assertEquals("100 + 300", "400", tab.getBinding().footerText.getText().toString());
  }

  @Test
  public void treasureBoxPaysOnceThenCountsDownAndASpeedUpVideoOpensIt() throws Exception {
    WelfareFragment tab = openWelfareTab(host);
    closeDialogs(host);
    assertEquals("开宝箱", tab.getBinding().removableTask.textView.getText().toString());
    tab.getBinding().removableTask.performClick();
    stayUntil(host, () -> "150".equals(tab.getBinding().footerText.getText().toString()), 10000);
    assertEquals("100 + 50", "150", tab.getBinding().footerText.getText().toString());
    closeDialogs(host);
    tab.getBinding().removableTask.performClick();
    stayUntil(host, () -> host.dialog() != null && host.dialog().findViewById(R.id.treasure_box_title) != null
        && ((android.widget.TextView) host.dialog().findViewById(R.id.treasure_box_title)).getText().toString().startsWith("04:5"), 10000);
    assertTrue("counting down", ((android.widget.TextView) host.dialog().findViewById(R.id.treasure_box_title)).getText().toString().startsWith("04:5"));
    assertEquals("the box is not paid again before its time", "150", tab.getBinding().footerText.getText().toString());
    host.tapAt(host.dialog().findViewById(R.id.treasure_box_button));
    stayUntil(host, () -> "200".equals(tab.getBinding().footerText.getText().toString()), 10000);
    assertEquals("the speed-up video opened it", "200", tab.getBinding().footerText.getText().toString());
  }

  @Test
  public void recordsScreenListsTheCoinsAndCashEarned() throws Exception {
    WelfareFragment tab = openWelfareTab(host);
    closeDialogs(host);
    host.tapAt(tab.getBinding().footerText); // a person's tap on the coin balance, in its header
    RecordActivity records = (RecordActivity) host.runUntil(RecordActivity.class, 2000);
    host.waitFor(() -> host.texts().containsAll(List.of("每日签到", "+100", "100", "0.3")), 10000);
    assertTrue(host.texts().toString(), host.texts().contains("每日签到") && host.texts().contains("+100"));
    assertTrue("the balance, by the tabs", host.texts().containsAll(List.of("100", "0.3", "金币记录")));
    records.getBinding().welfareRecordCash.performClick();
    host.waitFor(() -> host.texts().contains("+0.3"), 10000);
    assertTrue(host.texts().toString(), host.texts().contains("新人看剧任务") && host.texts().contains("+0.3"));
  }

  /** From the start: the WeChat login (WeChat's reply to the app), then the welfare tab once its tasks show and the day's sign-in is paid and told. */
  public static WelfareFragment openWelfareTab(Host host) throws Exception {
    MainActivity main = host.startAgreed();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "wx-welfare-" + System.nanoTime(); // a new WeChat account each time
    resp.state = "none";
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    String content = "weixin://sendresp", wechat = "com.tencent.mm";
    int sdk = 0x28000000;
    Intent reply = new Intent().setComponent(new ComponentName(main, WXEntryActivity.class.getName()))
        .putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdk)
        .putExtra("_mmessage_appPackage", wechat)
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, wechat))
        .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
    WXEntryActivity login = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
    host.current = login;
    host.waitFor(login::isFinishing, 10000); // the login's answer
    host.current = main;
    ActivityMainBinding binding = main.getBinding();
    binding.bottomNavigationView.setSelectedItemId(binding.bottomNavigationView.getMenu().getItem(2).getItemId());
    java.util.function.Supplier<WelfareFragment> tab = () -> (WelfareFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    stayUntil(host, () -> tab.get() != null && tab.get().getBinding().recyclerView.getChildCount() > 0
        && "100".equals(tab.get().getBinding().footerText.getText().toString())
        && main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EverydaySignInDialog), 10000); // its tasks, the day's sign-in paid and its dialog
    return tab.get();
  }

  /** The ten-day sign-in dialog on top once it shows, left alone on the screen (dialogs shown under it, such as the new user's sign-in, are closed). */
  private static EverydaySignInDialog tenDaySignIn(Host host) throws Exception {
    androidx.fragment.app.FragmentManager fragments = ((MainActivity) host.current).getSupportFragmentManager();
    String tag = EverydaySignInDialog.class.getName();
    stayUntil(host, () -> fragments.findFragmentByTag(tag) != null, 3000);
    Fragment top = fragments.findFragmentByTag(tag); // the last one shown
    assertTrue("ten-day sign-in shown", top instanceof EverydaySignInDialog);
    for (Fragment f : fragments.getFragments()) {
      if (f instanceof DialogFragment && f != top) {
        ((DialogFragment) f).dismiss();
      }
    }
    stay(host, 200);
    return (EverydaySignInDialog) top;
  }

  public static void closeDialogs(Host host) throws Exception {
    while (host.dialog() != null) {
      host.dialog().dismiss();
      stay(host, 200);
    }
  }

  /** As Host.waitFor, on the current screen. */
  public static boolean stayUntil(Host host, java.util.function.BooleanSupplier done, long millis) throws Exception {
    android.app.Activity here = host.current;
    boolean met = host.waitFor(done, millis);
    host.current = here;
    return met;
  }

  /** Runs the looper on the current screen (the home feed may open a player meanwhile: not followed here). */
  public static void stay(Host host, long millis) throws Exception {
    android.app.Activity here = host.current;
    host.run(millis);
    host.current = here;
  }

  private static View videoTaskRow(WelfareFragment tab) {
    return row(tab, R.id.title, "看激励视频").findViewById(R.id.rl_content);
  }

  private static View row(WelfareFragment tab, int titleId, String title) {
    RecyclerView list = tab.getBinding().recyclerView;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      android.widget.TextView shown = row.findViewById(titleId);
      if (shown != null && shown.getText().toString().equals(title)) {
        return row;
      }
    }
    throw new AssertionError("no task " + title);
  }
}
