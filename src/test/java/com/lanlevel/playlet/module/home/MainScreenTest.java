package com.lanlevel.playlet.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import app.home.RecordListRequest;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.galrezo.freeplay.playlet.R;
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding;
import com.lanlevel.playlet.module.category.CategoryFragment;
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment;
import com.lanlevel.playlet.module.classify.ClassifyFragment;
import com.lanlevel.playlet.module.classify.TheaterTabTest;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.module.mine.MineFragment;
import com.lanlevel.playlet.network.response.RecordListResp;
import com.lanlevel.playlet.util.SpUtils;
import com.lanlevel.playlet.module.welfare.WelfareFragment;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: the bottom navigation switches the main screen's tabs; the session timer uploads the watch history. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  @Test
  public void eachBottomTabShowsItsFragment() throws Exception {
    Host host = new Host();
    host.openFeed(); // the home tab's feed plays first
    MainActivity main = (MainActivity) host.current;
    ActivityMainBinding binding = main.getBinding();
    Menu menu = binding.bottomNavigationView.getMenu();
    Class<?>[] tabs = {CollectFragment.class, ClassifyFragment.class, WelfareFragment.class, CategoryFragment.class, MineFragment.class};
    for (int i : new int[] {1, 2, 3, 4, 0}) { // each tab, then home again
      binding.bottomNavigationView.setSelectedItemId(menu.getItem(i).getItemId());
      host.run(300);
      assertEquals(i, binding.viewPager.getCurrentItem());
      Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + i);
      assertEquals(tabs[i], shown.getClass());
    }
    CollectFragment home = (CollectFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    assertEquals("one feed on the home tab", 1, home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RecommendFragment).count());
    RecommendFragment feed = host.fragment(RecommendFragment.class);
    assertTrue("the feed plays", host.waitFor(() -> feed.getPlayerView() != null && feed.getPlayerView().getPlayer().getPlayWhenReady(), 5000));
  }

  /** A playlet watched in its player: the session timer sends when; the theater's list coming to rest shows its card; back offers the recommend dialog, whose welfare row opens the welfare tab. */
  @Test
  public void aWatchedPlayletIsUploadedWithItsTimeShownOnTheCardAndOfferedOnBack() throws Exception {
    Host host = new Host();
    MainActivity main = host.startAgreed();
    ActivityMainBinding binding = main.getBinding();
    ClassifyFragment theater = TheaterTabTest.open(host, main);
    RecyclerView list = ((ClassifyCommonFragment) theater.getFragments().get(0)).getBinding().recyclerView;
    host.waitFor(() -> list.getChildCount() > 1, 3000);
    list.getChildAt(1).performClick(); // the row of 逆风翻盘 (id 4)
    host.runUntil(CalnemexVideoDecActivity.class, 6000);
    host.waitFor(() -> PlayletDbManager.Companion.findById(4) != null && PlayletDbManager.Companion.findById(4).getTime() > 0, 10000); // its first episode plays
    host.current.onBackPressed(); // before episode 10 the player just closes
    host.current = main;
    long watchedAt = PlayletDbManager.Companion.findById(4).getTime();
    assertTrue(watchedAt > 0);
    host.advance(301000); // the session timer uploads the watch history; the wid's tourist login keeps the user
    host.waitFor(() -> !SpUtils.INSTANCE.getString("wid", "").isEmpty() && SpUtils.INSTANCE.getString("wid", "").equals(Host.backend().lastWid()), 5000);
    host.run(500); // the login's answer
    RecordListResp history = host.awaitUntil(new RecordListRequest(2, 1), r -> r.getData().getPlayletList().stream().anyMatch(p -> p.getId() == 4), 10000);
    assertTrue(history.getData().getPlayletList().stream().anyMatch(p -> p.getId() == 4 && p.getTime() == watchedAt));
    list.smoothScrollBy(0, 200);
    host.run(1000);
    assertTrue(Host.textsOf(binding.cardView).contains("逆风翻盘"));
    binding.cardView.performClick(); // the card opens the playlet at the episode watched
    host.runUntil(CalnemexVideoDecActivity.class, 2000);
    assertEquals(4, host.current.getIntent().getIntExtra("calnemex_id", 0));
    assertEquals(PlayletDbManager.Companion.findById(4).getWatchingEpisodeIndex(), host.current.getIntent().getIntExtra("number_episode", 0));
    assertTrue(host.waitFor(() -> app.event.EventManager.INSTANCE.queryEvent(main, "everypages_history_#_click", "{\"playlet_id\":4,\"sort_id\":\"2\"}") != null, 2000));
    host.current.finish();
    host.current = main;
    main.onBackPressed();
    host.run(500);
    com.lanlevel.playlet.network.response.PlayleChoiceResp offered = Host.await(c -> new app.home.DialogChoiceDataRequest("4", 9, 1).invoke(c));
    assertTrue(Host.textsOf(main.getRecommendDialog().getBinding().getRoot()).containsAll(offered.getData().getPlayletList().stream().limit(3).map(p -> p.getName()).toList()));
    main.getRecommendDialog().getBinding().recommendDialogWelfareLin.performClick();
    host.run(300);
    assertFalse(main.isFinishing());
    assertEquals(2, binding.viewPager.getCurrentItem());
    assertEquals(R.id.navigation_welfare, binding.bottomNavigationView.getSelectedItemId());
  }
}
