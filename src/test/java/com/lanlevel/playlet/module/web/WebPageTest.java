package com.lanlevel.playlet.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.base.loadretry.LoadingAndRetryLayout;
import com.lanlevel.playlet.module.mine.AboutActivity;
import com.lanlevel.playlet.module.mine.MineTab;
import com.lanlevel.playlet.updateself.SelfUpdateTest;
import host.Host;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J15: a document from the about screen opens in the web page, on a page the replacement serves. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
  private final Host host = new Host();

  @Test
  public void userAgreementLoadsTheServedPageAndBackWalksItsHistory() throws Exception {
    CommonWebViewActivity web = openUserAgreement();
    WebView view = web.getBinding().zyWebView;
    String url = shadowOf(view).getLastLoadedUrl();
    assertEquals(prefs().getString("userProtocol", ""), url);
    assertTrue(url.startsWith(System.getProperty("playlet.api") + "/page/"));
    assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    assertTrue(host.texts().contains(web.getString(R.string.zy_user_agreement)));
    LoadingAndRetryLayout states = web.getLoadingHelper().getLoadingAndRetryLayout();
    assertEquals(View.VISIBLE, states.getLoadingView().getVisibility());
    shadowOf(view).getWebViewClient().onPageFinished(view, url);
    assertEquals(View.VISIBLE, states.getContentView().getVisibility());
    assertEquals(View.GONE, states.getLoadingView().getVisibility());
    shadowOf(view).setCanGoBack(true);
    web.onBackPressed();
    assertEquals(1, shadowOf(view).getGoBackInvocations());
    assertFalse(web.isFinishing());
  }

  @Test
  @Config(shadows = SelfUpdateTest.TextSetLaterToast.class)
  public void offlineShowsRetryWhichSaysSoThenLoadsThePageOnceOnline() throws Exception {
    CommonWebViewActivity web = openUserAgreement(() -> network(NetworkInfo.State.DISCONNECTED));
    WebView view = web.getBinding().zyWebView;
    LoadingAndRetryLayout states = web.getLoadingHelper().getLoadingAndRetryLayout();
    assertEquals(View.VISIBLE, states.getRetryView().getVisibility());
    assertNull(shadowOf(view).getLastLoadedUrl());
    states.getRetryView().performClick();
    assertTrue("no network told", ShadowToast.showedToast(web.getString(R.string.zy_no_network_error)));
    assertNull(shadowOf(view).getLastLoadedUrl());
    network(NetworkInfo.State.CONNECTED);
    states.getRetryView().performClick();
    assertEquals(View.VISIBLE, states.getLoadingView().getVisibility());
    assertEquals(prefs().getString("userProtocol", ""), shadowOf(view).getLastLoadedUrl());
  }

  @Test
  public void aDocumentTheConfigGaveNoAddressClosesItsPageAndTheAppRunsOn() throws Exception {
    CommonWebViewActivity refused = openUserAgreement(() -> prefs().edit().putString("userProtocol", "").commit());
    assertTrue(refused.isFinishing());
    assertTrue(host.run(500) instanceof AboutActivity);
    assertTrue(host.texts().contains(refused.getString(R.string.zy_user_agreement)));
  }

  private CommonWebViewActivity openUserAgreement(Runnable... before) throws Exception {
    MineTab.open(host);
    host.tap(R.id.about_us);
    host.runUntil(AboutActivity.class, 1000);
    for (Runnable r : before) {
      r.run();
    }
    host.tap(R.id.zy_user_agreement);
    return (CommonWebViewActivity) host.runUntil(CommonWebViewActivity.class, 1000);
  }

  private static void network(NetworkInfo.State state) {
    for (NetworkInfo network : ((ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
      shadowOf(network).setConnectionStatus(state);
    }
  }

  private static android.content.SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE);
  }
}
