package com.lanlevel.playlet.module.home;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import androidx.fragment.app.Fragment;
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding;
import com.lanlevel.playlet.module.category.CategoryFragment;
import com.lanlevel.playlet.module.classify.ClassifyFragment;
import com.lanlevel.playlet.module.mine.MineFragment;
import com.lanlevel.playlet.module.welfare.WelfareFragment;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: the bottom navigation switches the main screen's tabs. */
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
}
