package com.lanlevel.playlet.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.RecordListRequest;
import com.lanlevel.playlet.R;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.network.response.RecordListResp;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import host.Host;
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
