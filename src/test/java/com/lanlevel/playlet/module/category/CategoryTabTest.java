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
    host.waitFor(() -> shown(main) != null, 5000);
    return (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
  }

  /** The category tab once its feed is on screen (laid out since its last change, so a row can be tapped), else null. */
  private static CategoryFragment shown(MainActivity main) {
    CategoryFragment category = (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    return category != null && !category.getWrapperAdapter().getData().isEmpty()
        && category.getBinding().rvPlayletInfo.findViewHolderForAdapterPosition(0) != null ? category : null;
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
    host.waitFor(() -> feed(category).size() > 5, 10000); // the next page's answer
    assertEquals(List.of("归来的继承人", "逆风翻盘", "神医归来", "战神出狱", "> 逆袭", "归来的继承人", "女王驾到", "战神出狱", "> 武侠"), feed(category));
    category.getBinding().rvPlayletInfo.getChildAt(0).performClick();
    host.runUntil(PlayletDetailActivity.class, 3000);
    assertEquals("归来的继承人", ((PlayletDetailActivity) host.current).getPlaylet().getName());
  }

  @Test
  public void theTabStripSwitchesTabsAndATappedCategoryIsSelectedAndRefreshed() throws Exception {
    CategoryFragment category = openCategories(host);
    assertTrue(Host.textsOf(category.getBinding().magicIndicator).containsAll(List.of("男频", "女频", "悬疑")));
    ArrayList<View> titles = new ArrayList<>();
    category.getBinding().magicIndicator.findViewsWithText(titles, "女频", View.FIND_VIEWS_WITH_TEXT);
    titles.get(0).performClick();
    host.waitFor(() -> feed(category).contains("> 豪门") && Host.textsOf(category.getBinding().rvSelect).contains("甜宠"), 3000);
    assertEquals(List.of("甜宠", "豪门", "古装"), Host.textsOf(category.getBinding().rvSelect));
    assertEquals(List.of("错嫁千金", "星光恋人", "侯府小厨娘", "> 豪门"), feed(category));
    category.getBinding().rvSelect.getChildAt(1).performClick(); // 豪门
    View mark = category.getBinding().rvSelect.getChildAt(1).findViewById(R.id.v_indicator);
    host.waitFor(() -> mark.getVisibility() == View.VISIBLE, 3000);
    assertEquals(View.VISIBLE, mark.getVisibility());
    List<Object> before = category.getWrapperAdapter().getData();
    category.getBinding().refreshLayout.autoRefresh();
    host.waitFor(() -> category.getWrapperAdapter().getData() != before, 3000); // a refresh replaces the feed's list
    assertEquals(List.of("错嫁千金", "女王驾到", "> 古装"), feed(category).subList(0, 3));
  }

  @Test
  public void aCategoryWithoutPlayletsShowsTheEmptyView() throws Exception {
    CategoryFragment category = openCategories(host);
    category.getBinding().rvSelect.getChildAt(3).performClick(); // 穿越, which no playlet has
    host.waitFor(() -> feed(category).isEmpty(), 10000); // the category's answer
    assertEquals(List.of(), feed(category));
    assertEquals(View.VISIBLE, category.getWrapperAdapter().getEmptyLayout().getVisibility());
    assertTrue(Host.textsOf(category.getView()).contains("暂无内容"));
  }
}
