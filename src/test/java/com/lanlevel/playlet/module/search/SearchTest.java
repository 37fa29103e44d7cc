package com.lanlevel.playlet.module.search;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.home.CollectFragment;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.util.SpUtils;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J8: search from the home tab: hot lists, results kept in the history, no-result state, empty keyword refused, a result opens its player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SearchTest {
  private Host host;

  private SearchActivity openFromHome(String history) throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE).edit()
        .putBoolean("information_agree", true).putString("searchHistoryData", history).commit();
    host = new Host();
    host.launch();
    host.runUntil(MainActivity.class, 4000);
    host.run(800);
    host.fragment(CollectFragment.class).getBinding().homeSearchBtn.performClick();
    SearchActivity search = (SearchActivity) host.runUntil(SearchActivity.class, 3000);
    host.waitFor(() -> search.getHotHAdapter() != null, 3000);
    return search;
  }

  private void search(SearchActivity screen, String keyword) throws Exception {
    screen.getBinding().searchInput.setText(keyword);
    screen.getBinding().searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    host.waitFor(() -> screen.getBinding().loadingLayout.getVisibility() != View.VISIBLE, 3000);
  }

  @Test
  public void searchShowsHotListsAndResultsAndOpensAResult() throws Exception {
    SearchActivity screen = openFromHome("[]");
    assertEquals(3, screen.getHotHAdapter().items.size());
    search(screen, "医");
    assertEquals(2, screen.getResultAdapter().items.size());
    assertEquals("[\"医\"]", SpUtils.INSTANCE.getString("searchHistoryData", ""));
    Playlet first = (Playlet) screen.getResultAdapter().items.get(0);
    host.waitFor(() -> screen.getBinding().searchVideoTypeList.findViewHolderForAdapterPosition(0) != null, 2000);
    screen.getBinding().searchVideoTypeList.findViewHolderForAdapterPosition(0).itemView.performClick();
    host.runUntil(CalnemexVideoDecActivity.class, 2000);
    assertEquals(first.getId(), host.current.getIntent().getIntExtra("calnemex_id", 0));
  }

  @Test
  public void historyKeepsTenWordsNewestFirst() throws Exception {
    SearchActivity screen = openFromHome("[\"w1\",\"w2\",\"w3\",\"w4\",\"w5\",\"w6\",\"w7\",\"w8\",\"w9\",\"w10\"]");
    assertEquals(10, screen.getBinding().tagLayout.getChildCount());
    search(screen, "w5");
    search(screen, "古装");
    assertEquals("[\"古装\",\"w5\",\"w1\",\"w2\",\"w3\",\"w4\",\"w6\",\"w7\",\"w8\",\"w9\"]", SpUtils.INSTANCE.getString("searchHistoryData", ""));
  }

  @Test
  public void noMatchShowsNoResultAndEmptyKeywordIsRefused() throws Exception {
    SearchActivity screen = openFromHome("[]");
    search(screen, "无此剧");
    assertEquals(View.VISIBLE, screen.getBinding().hintText.getVisibility());
    search(screen, "");
    assertEquals(View.GONE, screen.getBinding().loadingLayout.getVisibility());
    assertEquals("[\"无此剧\"]", SpUtils.INSTANCE.getString("searchHistoryData", ""));
  }
}
