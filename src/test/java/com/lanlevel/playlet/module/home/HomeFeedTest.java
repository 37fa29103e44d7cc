package com.lanlevel.playlet.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.home.RecordListRequest;
import com.lanlevel.playlet.R;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.search.SearchActivity;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.network.response.RecordListResp;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import host.Host;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J3: the home tab opens on the recommend feed from the backend; a follow there is kept locally and on the backend; a tap opens the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeFeedTest {
  @Test
  public void feedShowsFollowsAndOpensThePlayer() throws Exception {
    Host host = new Host();
    RecommendFragment feed = host.openFeed();
    Playlet first = feed.getPlayletList().get(0);
    assertTrue(host.texts().contains(first.getName()));

    View page = ((RecyclerView) feed.getBinding().viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
    page.findViewById(R.id.iv_collect).performClick();
    host.waitFor(() -> PlayletDbManager.Companion.findById(first.getId()).isFollowing() == 1, 10000);
    assertEquals(1, PlayletDbManager.Companion.findById(first.getId()).isFollowing());
    RecordListResp follows = host.awaitUntil(new RecordListRequest(1, 1), r -> !r.getData().getPlayletList().isEmpty(), 5000);
    assertEquals(first.getId(), follows.getData().getPlayletList().get(0).getId());

    page.findViewById(R.id.hint_text_view).performClick();
    host.runUntil(CalnemexVideoDecActivity.class, 2000);
    assertEquals(first.getId(), host.current.getIntent().getIntExtra("calnemex_id", 0));
    assertTrue(host.current.getIntent().getBooleanExtra("isShowDialog", false));
  }

  /** The header: white titles on its dark fill, in one place on all three pages; the search button, on their row, shows on 推荐 only and opens search. */
  @Test
  public void theHeaderKeepsItsTitlesInPlaceAndItsSearchButtonOpensSearch() throws Exception {
    Host host = new Host();
    host.openFeed();
    host.waitFor(() -> host.dialog() != null, 3000);
    host.tapAt(host.dialog().findViewById(R.id.dialog_img_cancel)); // the login prompt offered once
    CollectFragment home = host.fragment(CollectFragment.class);
    View header = home.getBinding().headerLayout;
    ImageView search = home.getBinding().homeSearchBtn;
    int fill = ((ColorDrawable) header.getBackground()).getColor();
    Map<String, Integer> tops = new HashMap<>();
    for (String page : List.of("推荐", "收藏", "历史", "推荐")) {
      host.tapText(page);
      host.run(600);
      assertEquals(page, page.equals("推荐") ? View.VISIBLE : View.GONE, search.getVisibility());
      for (String title : List.of("收藏", "历史", "推荐")) {
        android.widget.TextView view = (android.widget.TextView) Host.withText(header, title);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        assertEquals(page + ": " + title, (int) tops.computeIfAbsent(title, t -> at[1]), at[1]);
        double contrast = ColorUtils.calculateContrast(view.getCurrentTextColor(), fill);
        assertTrue(title + ": " + contrast, contrast >= 4.5);
      }
    }
    assertTrue(search.getDrawable() != null && Host.shownWhole(search) != null);
    host.tapAt(search);
    assertTrue(host.runUntil(SearchActivity.class, 3000) instanceof SearchActivity);
  }

  @Test
  public void reachingTheLastPlayletLoadsTheNextPage() throws Exception {
    Host host = new Host();
    RecommendFragment feed = host.openFeed();
    int firstPage = feed.getVideoAdapter().getData().size();
    feed.getBinding().viewPager.setCurrentItem(firstPage - 1, false);
    assertTrue(host.waitFor(() -> feed.getVideoAdapter().getData().size() > firstPage, 3000));
    assertEquals(2, feed.getPageNumber());
  }
}
