package com.lanlevel.playlet.module.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.detail.PlayletDetailActivity;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.search.SearchActivity;
import app.loadstate.LoadResult;
import host.Host;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J6: the theater tab. */
@RunWith(RobolectricTestRunner.class)
public class TheaterTabTest {
  private final Host host = new Host();
  private MainActivity main;

  private ClassifyFragment openTheater() throws Exception {
    main = host.startAgreed();
    return open(host, main);
  }

  /** Selects the theater tab and waits until the first of its tabs (the backend's answer) shows its page. */
  public static ClassifyFragment open(Host host, MainActivity main) throws Exception {
    main.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_theater);
    java.util.function.Supplier<ClassifyFragment> theater = () -> (ClassifyFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    host.waitFor(() -> theater.get() != null && !theater.get().getFragments().isEmpty() && theater.get().getFragments().get(0).getView() != null, 10000);
    return theater.get();
  }

  private ClassifyCommonFragment page(ClassifyFragment theater, int i) {
    return (ClassifyCommonFragment) theater.getFragments().get(i);
  }

  @Test
  @Config(qualifiers = "w360dp-h800dp")
  public void tabsShowTheirBlocksSearchAPlayEntryTheDetailARowThePlayerAndTheIconTheWelfareTab() throws Exception {
    ClassifyFragment theater = openTheater();
    host.waitFor(() -> Host.textsOf(theater.getView()).contains("逆风翻盘"), 10000);
    List<String> shown = Host.textsOf(theater.getView());
    assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "都市", "悬疑", "错嫁千金", "逆风翻盘")));
    host.tapAt(Host.withText(theater.getView(), "搜索"));
    assertTrue(host.runUntil(SearchActivity.class, 3000) instanceof SearchActivity);
    host.current.onBackPressed();
    host.run(300);
    title(theater, "都市").performClick();
    host.waitFor(() -> page(theater, 1).getView() != null && Host.textsOf(page(theater, 1).getView()).contains("战神出狱"), 10000);
    assertEquals(1, theater.getBinding().zyViewpager.getCurrentItem());
    assertTrue(Host.textsOf(page(theater, 1).getView()).containsAll(List.of("归来的继承人", "战神出狱")));
    title(theater, "推荐").performClick();
    host.run(500);
    RecyclerView list = page(theater, 0).getBinding().recyclerView;
    ImageView play = list.getChildAt(1).findViewById(R.id.ivPlay); // the play entry of 逆风翻盘's row
    assertTrue(play.getDrawable() != null && play.getGlobalVisibleRect(new Rect()));
    host.tapAt(play);
    assertEquals(4, ((PlayletDetailActivity) host.runUntil(PlayletDetailActivity.class, 3000)).getPlaylet().getId());
    host.current.onBackPressed();
    host.run(300);
    list.getChildAt(1).performClick(); // the single row of 逆风翻盘 (id 4), under the 3-column block
    assertEquals(4, untilPlayer(4).getIntent().getIntExtra("calnemex_id", 0));
    host.current.onBackPressed();
    host.run(300);
    theater.getBinding().welfareIcon.performClick(); // back on the tab, the welfare icon leads to the welfare tab
    host.run(300);
    assertEquals(2, main.getBinding().viewPager.getCurrentItem());
    assertEquals(R.id.navigation_welfare, main.getBinding().bottomNavigationView.getSelectedItemId()); // the bar follows: 福利
  }

  @Test
  public void loadingMorePastTheLastPageKeepsTheList() throws Exception {
    ClassifyCommonFragment first = page(openTheater(), 0);
    first.getBinding().refreshLayout.autoLoadMore();
    host.run(1500);
    assertEquals(View.VISIBLE, first.getBinding().recyclerView.getVisibility());
    assertEquals(5, first.getBinding().recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void aFailedFirstPageShowsTheEmptyViewAndItsRetryLoads() throws Exception {
    ClassifyCommonFragment first = page(openTheater(), 0);
    first.getViewModel().getWrapperList().setValue(new LoadResult.Error(new IOException("connection reset"))); // the page's request failed
    assertEquals(View.VISIBLE, first.getBinding().emptyView.getRoot().getVisibility());
    first.getBinding().emptyView.tvRefresh.performClick();
    assertEquals(View.VISIBLE, first.getBinding().stateLayout.getVisibility()); // loading
    host.waitFor(() -> Host.textsOf(first.getView()).contains("逆风翻盘"), 3000);
    assertEquals(View.VISIBLE, first.getBinding().recyclerView.getVisibility());
    assertTrue(Host.textsOf(first.getView()).contains("逆风翻盘"));
  }

  @Test
  public void anOfflineStartShowsRetryAndRetryLoads() throws Exception {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    for (NetworkInfo info : cm.getAllNetworkInfo()) {
      shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
          info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
    }
    ClassifyCommonFragment first = page(openTheater(), 0);
    assertEquals(View.VISIBLE, first.getBinding().unNetLayout.getRoot().getVisibility());
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    first.getBinding().unNetLayout.getRoot().performClick();
    host.waitFor(() -> Host.textsOf(first.getView()).contains("逆风翻盘"), 10000);
    assertEquals(View.VISIBLE, first.getBinding().recyclerView.getVisibility());
    assertTrue(Host.textsOf(first.getView()).contains("逆风翻盘"));
  }

  /** Runs until the player of this playlet is on top (the app may first send a new user another one). */
  private Activity untilPlayer(int playletId) throws Exception {
    for (int i = 0; i < 30 && !(host.current instanceof CalnemexVideoDecActivity
        && host.current.getIntent().getIntExtra("calnemex_id", 0) == playletId); i++) {
      host.run(200);
    }
    return host.current;
  }

  private static View title(ClassifyFragment theater, String text) {
    ArrayList<View> found = new ArrayList<>();
    theater.getBinding().indicator.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    return found.get(0);
  }
}
