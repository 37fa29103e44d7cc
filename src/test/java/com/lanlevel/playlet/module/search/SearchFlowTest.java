package com.lanlevel.playlet.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.home.CollectFragment;
import com.lanlevel.playlet.module.home.MainActivity;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J8: search, opened from the home tab, on the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SearchFlowTest {
  private final Host host = new Host();

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE);
  }

  private SearchActivity openSearch() throws Exception {
    MainActivity main = host.startAgreed();
    host.run(500);
    ((CollectFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().homeSearchBtn.performClick();
    SearchActivity s = (SearchActivity) host.runUntil(SearchActivity.class, 3000);
    host.waitFor(() -> host.texts().containsAll(java.util.List.of("归来的继承人", "逆风翻盘")), 10000); // the hot lists' answer, shown
    return s;
  }

  private void search(SearchActivity s, String word) throws Exception {
    s.getBinding().searchInput.setText(word);
    s.getBinding().searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    host.waitFor(() -> s.getBinding().loadingLayout.getVisibility() != View.VISIBLE && !s.getWindow().getDecorView().isLayoutRequested(), 10000); // answered and laid out
  }

  @Test
  public void aKeywordShowsResultsIsKeptAndAResultOpensItsPlayer() throws Exception {
    SearchActivity s = openSearch();
    assertEquals(3, s.getHotHAdapter().getItemCount());
    assertTrue(host.texts().containsAll(java.util.List.of("归来的继承人", "山海小医仙", "错嫁千金", "逆风翻盘"))); // the top three, then the list
    search(s, "医");
    assertEquals(2, s.getResultAdapter().getItemCount());
    assertTrue(host.texts().containsAll(java.util.List.of("山海小医仙", "神医归来")));
    assertEquals("[\"医\"]", prefs().getString("searchHistoryData", null));
    s.getBinding().searchVideoTypeList.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent player = shadowOf(s).getNextStartedActivity();
    assertEquals(CalnemexVideoDecActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(2, player.getIntExtra("calnemex_id", 0));
  }

  @Test
  public void noMatchShowsTheNoResultStateAndAnEmptyKeywordIsRefused() throws Exception {
    SearchActivity s = openSearch();
    search(s, "不存在的词");
    assertEquals(View.VISIBLE, s.getBinding().hintText.getVisibility());
    assertEquals(View.GONE, s.getBinding().searchResultLayout.getVisibility());
    search(s, "");
    assertEquals(View.GONE, s.getBinding().hintText.getVisibility());
    assertEquals("[\"不存在的词\"]", prefs().getString("searchHistoryData", null));
  }

  @Test
  public void historyKeepsTenNewestFirstAndATagSearchesAgain() throws Exception {
    prefs().edit().putString("searchHistoryData", "[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"医\",\"j\"]").commit();
    SearchActivity s = openSearch();
    search(s, "古装");
    assertEquals("[\"古装\",\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"医\"]", prefs().getString("searchHistoryData", null));
    s.getBinding().searchInput.setText("");
    host.run(300);
    assertEquals(10, s.getBinding().tagLayout.getChildCount());
    s.getBinding().tagLayout.getChildAt(9).performClick();
    host.waitFor(() -> s.getResultAdapter().getItemCount() == 2, 10000); // 医's answer (古装 had 3)
    assertEquals(2, s.getResultAdapter().getItemCount());
    assertEquals("[\"医\",\"古装\",\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\"]", prefs().getString("searchHistoryData", null));
  }

  @Test
  public void aDragUpOnTheResultsLoadsTheirNextPageAndTheSimilarPlayletsCanBeReached() throws Exception {
    SearchActivity s = openSearch();
    search(s, "测试"); // 8 matches, 6 a page
    assertEquals(6, s.getResultAdapter().getItemCount());
    for (int i = 0; i < 5 && !Host.textsOf(s.getBinding().searchVideoTypeList).contains("时光旅店"); i++) {
      host.drag(s.getBinding().searchVideoTypeList, -400); // to the list's end, on into the next page, down to its end
      host.run(500);
    }
    assertEquals(8, s.getResultAdapter().getItemCount());
    assertTrue(Host.textsOf(s.getBinding().searchVideoTypeList).contains("时光旅店")); // the eighth, shown
    assertEquals("为你推荐相似短剧", s.getBinding().emptyText.getText().toString());
    assertTrue(Host.shownWhole(s.getBinding().emptyText) != null); // under the results, on the screen
    androidx.recyclerview.widget.RecyclerView similar = s.getBinding().searchVideoYearList;
    View last = similar.getChildAt(similar.getChildCount() - 1);
    for (int i = 0; i < 5 && Host.shownWhole(last) == null; i++) {
      host.drag(s.getBinding().contentScrollView, -400); // scrolled to the last similar playlet
      host.run(500);
    }
    assertTrue(Host.shownWhole(last) != null);
    host.tapAt(last);
    Intent player = shadowOf(s).getNextStartedActivity(); // its player
    int id = ((com.lanlevel.playlet.network.response.Playlet) ((com.lanlevel.playlet.module.search.adapter.HotSearchVRecyclerAdapter) similar.getAdapter()).items.get(similar.getChildCount() - 1)).getId();
    assertEquals(id, player.getIntExtra("calnemex_id", 0));
  }
}
