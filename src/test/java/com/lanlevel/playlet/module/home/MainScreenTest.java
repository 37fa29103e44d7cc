package com.lanlevel.playlet.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import app.home.RecordListRequest;
import androidx.fragment.app.Fragment;
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding;
import com.lanlevel.playlet.module.category.CategoryFragment;
import com.lanlevel.playlet.module.classify.ClassifyFragment;
import com.lanlevel.playlet.module.mine.MineFragment;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.network.response.RecordListResp;
import com.lanlevel.playlet.util.SpUtils;
import com.lanlevel.playlet.module.welfare.WelfareFragment;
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
    MainActivity main = host.startAgreed();
    ActivityMainBinding binding = main.getBinding();
    Menu menu = binding.bottomNavigationView.getMenu();
    Class<?>[] tabs = {CollectFragment.class, ClassifyFragment.class, WelfareFragment.class, CategoryFragment.class, MineFragment.class};
    for (int i = tabs.length - 1; i >= 0; i--) {
      binding.bottomNavigationView.setSelectedItemId(menu.getItem(i).getItemId());
      host.run(300);
      assertEquals(i, binding.viewPager.getCurrentItem());
      Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + i);
      assertEquals(tabs[i], shown.getClass());
    }
  }

  /** The 5-minute session timer: the wid's tourist login keeps the user, whose watch history it uploads. */
  @Test
  public void theSessionTimerUploadsTheWatchHistory() throws Exception {
    Host host = new Host();
    Playlet first = host.openFeed().getPlayletList().get(0);
    host.advance(301000);
    host.waitFor(() -> !SpUtils.INSTANCE.getString("wid", "").isEmpty() && SpUtils.INSTANCE.getString("wid", "").equals(Host.backend().lastWid()), 5000);
    host.run(500); // the login's answer
    RecordListResp history = Host.await(new RecordListRequest(2, 1));
    assertTrue(history.getData().getPlayletList().stream().anyMatch(p -> p.getId() == first.getId()));
  }
}
