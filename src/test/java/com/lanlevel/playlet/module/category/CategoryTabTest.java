package com.lanlevel.playlet.module.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.detail.PlayletDetailActivity;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.network.response.CategoryDetail;
import com.lanlevel.playlet.network.response.CategoryPlayletWrapper;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: the category tab. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {
  private final Host host = new Host();

  public static CategoryFragment openCategories(Host host) throws Exception {
    MainActivity main = host.startAgreed();
    main.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_category);
    host.run(1500);
    return (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
  }

  /** The feed's rows: a playlet's name, or the name of the category that follows. */
  private static List<String> feed(CategoryFragment category) {
    List<String> rows = new ArrayList<>();
    for (Object row : category.getWrapperAdapter().getData()) {
      rows.add(row instanceof CategoryPlayletWrapper ? ((CategoryPlayletWrapper) row).getPlaylet().getName() : "> " + ((CategoryDetail) row).getName());
    }
    return rows;
  }

  @Test
  public void categoriesListTheirPlayletsAndTheFeedGoesOnAndOpensOne() throws Exception {
    CategoryFragment category = openCategories(host);
    assertTrue(Host.textsOf(category.getBinding().rvSelect).containsAll(List.of("都市", "逆袭", "武侠", "穿越")));
    assertEquals(List.of("归来的继承人", "逆风翻盘", "神医归来", "战神出狱", "> 逆袭"), feed(category));
    category.getBinding().refreshLayout.autoLoadMore();
    host.run(1500);
    assertEquals(List.of("归来的继承人", "逆风翻盘", "神医归来", "战神出狱", "> 逆袭", "归来的继承人", "女王驾到", "战神出狱", "> 武侠"), feed(category));
    category.getBinding().rvPlayletInfo.getChildAt(0).performClick();
    host.runUntil(PlayletDetailActivity.class, 3000);
    assertEquals("归来的继承人", ((PlayletDetailActivity) host.current).getPlaylet().getName());
  }

  @Test
  public void aCategoryWithoutPlayletsShowsTheEmptyView() throws Exception {
    CategoryFragment category = openCategories(host);
    category.getBinding().rvSelect.getChildAt(3).performClick(); // 穿越, which no playlet has
    host.run(1500);
    assertEquals(List.of(), feed(category));
    assertEquals(View.VISIBLE, category.getWrapperAdapter().getEmptyLayout().getVisibility());
    assertTrue(Host.textsOf(category.getView()).contains("暂无内容"));
  }
}
