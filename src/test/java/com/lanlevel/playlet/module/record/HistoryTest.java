package com.lanlevel.playlet.module.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.device.PublicParams;
import collect.remote.WatchPlayletFetch;
import com.galrezo.freeplay.playlet.BuildConfig;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.mine.MineFragment;
import com.lanlevel.playlet.module.mine.MineTab;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.network.request.WatchPlayletDataReq;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import host.Host;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J5: a playlet played on the feed is in the history screen opened from the mine tab, which pages, refreshes and opens its player; after a long press a tap selects it; deleting all there empties the list and the local table, and the backend's (empty) history then shows the empty state, without the edit bar; opened again, a pull fetches what the backend holds and lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HistoryTest {
  @Test
  public void watchedPlayletIsListedAndDeleted() throws Exception {
    Host host = new Host();
    Playlet first = host.openFeed().getPlayletList().get(0);
    host.waitFor(() -> host.dialog() != null, 3000);
    host.tapAt(host.dialog().findViewById(com.galrezo.freeplay.playlet.R.id.dialog_img_cancel)); // the login prompt offered once
    MainActivity main = (MainActivity) host.current;
    main.getBinding().bottomNavigationView.setSelectedItemId(main.getBinding().bottomNavigationView.getMenu().getItem(4).getItemId());
    host.run(300);
    host.fragment(MineFragment.class).getBinding().mineHistoryLin.performClick();
    HistoryRecordActivity screen = (HistoryRecordActivity) host.runUntil(HistoryRecordActivity.class, 2000);
    RecordFragment history = (RecordFragment) screen.getSupportFragmentManager().findFragmentById(com.galrezo.freeplay.playlet.R.id.record_fragment);
    host.waitFor(() -> history.getAdapter() != null, 3000);
    assertTrue(history.getAdapter().getPlaylets().stream().anyMatch(p -> p.getId() == first.getId()));
    history.getBinding().refreshLayout.autoLoadMore(); // outside edit mode: the next page, then a refresh back to the first
    assertTrue(host.waitFor(() -> history.getPage() == 2, 2000));
    host.waitFor(() -> history.getBinding().refreshLayout.getState() == RefreshState.None, 2000);
    history.getBinding().refreshLayout.autoRefresh();
    assertTrue(host.waitFor(() -> history.getPage() == 1, 2000));
    history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    host.runUntil(CalnemexVideoDecActivity.class, 2000);
    assertEquals(first.getId(), host.current.getIntent().getIntExtra("calnemex_id", 0));
    host.current.finish(); // back from the player to the history
    host.current = screen;
    host.run(500);

    history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick(); // edit mode
    host.run(100);
    View row = history.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView;
    row.performClick(); // selects, with its check icon
    assertEquals(View.VISIBLE, row.findViewById(com.galrezo.freeplay.playlet.R.id.select_icon).getVisibility());
    assertEquals("已选择1部短剧", history.getBinding().statusText.getText().toString());
    history.getBinding().recordCompileCheckAll.performClick();
    history.getBinding().recordCompileCheckDel.performClick();
    host.waitFor(() -> history.getBinding().headerLayout.getVisibility() == View.VISIBLE, 3000);
    assertNull(PlayletDbManager.Companion.findById(first.getId()));
    assertEquals(0, history.getAdapter().getPlaylets().size());
    assertFalse(Host.textsOf(history.requireView()).contains("全选")); // no edit bar over the empty message
    host.tapAt(history.getBinding().titleText); // the empty history's way to the theater
    assertTrue(screen.isFinishing());

    MineTab.show(host, main); // opened again, still empty: a pull fetches a watch only the backend keeps (another device)
    host.tapAt(Host.withText(host.fragment(MineFragment.class).requireView(), "观看记录"));
    RecordFragment again = (RecordFragment) ((HistoryRecordActivity) host.runUntil(HistoryRecordActivity.class, 2000))
        .getSupportFragmentManager().findFragmentById(com.galrezo.freeplay.playlet.R.id.record_fragment);
    host.waitFor(() -> again.getBinding().loadingLayout.getVisibility() == View.GONE, 3000);
    List<String> texts = Host.textsOf(again.requireView());
    assertTrue(texts.toString(), texts.containsAll(List.of("编辑", "暂无观看记录", "去剧场")));
    assertFalse(texts.toString(), texts.contains("全选") || texts.contains("完成"));
    WatchPlayletDataReq watch = new WatchPlayletDataReq();
    watch.setData("[{\"playlet_id\":" + first.getId() + ",\"episode_index\":1}]");
    watch.setSign(PublicParams.INSTANCE.md5("data=" + watch.getData() + "&signSecret=" + BuildConfig.SIGN_SECRET));
    Host.await(cont -> new WatchPlayletFetch(watch).invoke(cont));
    again.getBinding().refreshLayout.autoRefresh();
    assertTrue(host.waitFor(() -> Host.textsOf(again.requireView()).contains(first.getName()), 3000));
    assertFalse(Host.textsOf(again.requireView()).contains("暂无观看记录"));
  }
}
