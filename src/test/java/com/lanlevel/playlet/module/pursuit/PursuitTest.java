package com.lanlevel.playlet.module.pursuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.RecordListRequest;
import collect.remote.FollowPlayletFetch;
import com.lanlevel.playlet.R;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.dialog.CancelCollectionDialog;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.record.RecordFragment;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.network.response.RecordListResp;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import host.Host;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J4: a playlet followed on the feed is listed on the follows tab, which pages and refreshes, opens its player, and after a long press selects it to unfollow (locally and on the backend); with no follows the tab shows its empty state (no edit bar) and a pull fetches the follows again; an unfollow from the history asks first, and while the history is edited the home tab's titles are hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PursuitTest {
  @Test
  public void followedPlayletIsListedOpenedAndUnfollowed() throws Exception {
    Host host = new Host();
    RecommendFragment feed = host.openFeed();
    Playlet first = feed.getPlayletList().get(0);
    ((RecyclerView) feed.getBinding().viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.iv_collect).performClick();
    host.viewWithText("收藏").performClick();
    PursuitFragment follows = host.fragment(PursuitFragment.class);
    host.waitFor(() -> follows.getBinding().recyclerView.findViewHolderForAdapterPosition(0) != null, 3000);
    assertEquals(first.getId(), follows.getAdapter().getPlaylets().get(0).getId());
    follows.getBinding().refreshLayout.autoLoadMore(); // outside edit mode: the next page, then a refresh back to the first
    assertTrue(host.waitFor(() -> follows.getPageIndex() == 2, 2000));
    host.waitFor(() -> follows.getBinding().refreshLayout.getState() == RefreshState.None, 2000);
    follows.getBinding().refreshLayout.autoRefresh();
    assertTrue(host.waitFor(() -> follows.getPageIndex() == 1, 2000));
    follows.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    host.runUntil(CalnemexVideoDecActivity.class, 2000);
    assertEquals(first.getId(), host.current.getIntent().getIntExtra("calnemex_id", 0));
    host.current.finish(); // back from the player to the follows list
    host.current = follows.requireActivity();
    host.run(500);

    follows.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick(); // edit mode
    host.run(100);
    View row = follows.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView;
    row.performClick(); // selects, with its check icon
    assertEquals(View.VISIBLE, row.findViewById(R.id.follow).getVisibility());
    assertEquals("已选择1部短剧", follows.getBinding().countText.getText().toString());
    follows.getBinding().pursuitCompileCheckAll.performClick();
    follows.getBinding().pursuitCompileCheckDel.performClick();
    host.waitFor(() -> PlayletDbManager.Companion.findById(first.getId()).isFollowing() == 0, 10000);
    assertEquals(0, PlayletDbManager.Companion.findById(first.getId()).isFollowing());
    RecordListResp remote = host.awaitUntil(new RecordListRequest(1, 1), r -> r.getData().getPlayletList().isEmpty(), 5000);
    assertTrue(remote.getData().getPlayletList().isEmpty());
  }

  @Test
  public void noFollowsShowTheEmptyStateAndAPullFetchesThemAgain() throws Exception {
    Host host = new Host();
    Playlet first = host.openFeed().getPlayletList().get(0);
    host.waitFor(() -> host.dialog() != null, 3000);
    host.tapAt(host.dialog().findViewById(R.id.dialog_img_cancel)); // the login prompt offered once
    host.tapText("收藏");
    PursuitFragment follows = host.fragment(PursuitFragment.class);
    host.waitFor(() -> follows.getBinding().loadingLayout.getVisibility() == View.GONE, 3000);
    List<String> texts = Host.textsOf(follows.requireView());
    assertTrue(texts.toString(), texts.containsAll(List.of("编辑", "还没有追剧哦", "收藏的短剧会在这里，去剧场看看吧~", "去剧场逛逛")));
    assertFalse(texts.toString(), texts.contains("全选") || texts.contains("完成"));
    Host.await(new FollowPlayletFetch(String.valueOf(first.getId()), 1)); // followed where only the backend keeps it
    follows.getBinding().refreshLayout.autoRefresh();
    assertTrue(host.waitFor(() -> follows.getBinding().recyclerView.findViewHolderForAdapterPosition(0) != null, 3000));
    assertEquals(first.getId(), follows.getAdapter().getPlaylets().get(0).getId());
    assertFalse(Host.textsOf(follows.requireView()).contains("还没有追剧哦"));
  }

  /** The follows tab, tapped where it shows, stays on screen under the player the app opens for a new user; a follow made there shows on return. */
  @Test
  public void aFollowMadeInThePlayerShowsInTheListOnReturn() throws Exception {
    Host host = new Host();
    Host.startBackend();
    Host.backend().sendPlaylets(true);
    try {
      MainActivity main = host.startAgreed();
      host.waitFor(() -> host.dialog() != null, 3000);
      host.tapAt(host.dialog().findViewById(R.id.dialog_img_cancel)); // the login prompt offered once
      host.tapText("收藏");
      host.run(500); // the pager scrolls to the page as frames are drawn
      PursuitFragment follows = host.fragment(PursuitFragment.class);
      assertTrue("the follows page is on the screen", follows.requireView().getGlobalVisibleRect(new Rect()));
      CalnemexVideoDecActivity player = (CalnemexVideoDecActivity) host.runUntil(CalnemexVideoDecActivity.class, 10000);
      host.run(1000);
      RecyclerView pages = (RecyclerView) player.getBinding().viewPager.getChildAt(0);
      pages.findViewHolderForAdapterPosition(player.getBinding().viewPager.getCurrentItem()).itemView.findViewById(R.id.dec_follow).performClick();
      host.run(500);
      player.onBackPressed();
      assertTrue(host.waitFor(() -> host.current == main && follows.getAdapter() != null && !follows.getAdapter().getPlaylets().isEmpty(), 10000));
      assertEquals(1, follows.getAdapter().getPlaylets().get(0).getId());
    } finally {
      Host.backend().sendPlaylets(false);
    }
  }

  @Test
  public void unfollowFromTheHistoryAsksFirst() throws Exception {
    Host host = new Host();
    RecommendFragment feed = host.openFeed();
    Playlet first = feed.getPlayletList().get(0);
    ((RecyclerView) feed.getBinding().viewPager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.iv_collect).performClick();
    host.viewWithText("历史").performClick();
    RecordFragment history = host.fragment(RecordFragment.class);
    host.waitFor(() -> history.getBinding().recyclerView.findViewHolderForAdapterPosition(0) != null, 3000);
    host.waitFor(() -> host.dialog() != null, 3000);
    host.tapAt(host.dialog().findViewById(R.id.dialog_img_cancel)); // the login prompt offered once
    host.tapAt(Host.withText(history.requireView(), "编辑"));
    host.run(600);
    assertFalse(host.texts().toString(), host.texts().stream().anyMatch(List.of("收藏", "历史", "推荐")::contains)); // edit mode hides the titles: no page switch mid-edit
    host.tapAt(Host.withText(history.requireView(), "完成"));
    host.run(600);
    assertTrue(host.texts().containsAll(List.of("收藏", "历史", "推荐")));

    history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_mask_layout).performClick();
    host.run(300);
    assertEquals(1, PlayletDbManager.Companion.findById(first.getId()).isFollowing());
    host.fragment(CancelCollectionDialog.class).getBinding().dialogLeftBtn.performClick();
    host.waitFor(() -> PlayletDbManager.Companion.findById(first.getId()).isFollowing() == 0, 10000);
    assertEquals(0, PlayletDbManager.Companion.findById(first.getId()).isFollowing());
    RecordListResp remote = host.awaitUntil(new RecordListRequest(1, 1), r -> r.getData().getPlayletList().isEmpty(), 5000);
    assertTrue(remote.getData().getPlayletList().isEmpty());
  }
}
