package com.lanlevel.playlet.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;
import com.lanlevel.playlet.module.category.CategoryFragment;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.network.response.Playlet;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9: the playlet detail, reached from a row of the category tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayletDetailTest {
  private final Host host = new Host();

  /** On a phone's screen the title, the status line and the episodes show at once, and a tap on an episode plays it;
   *  back on the detail, every episode number sits centred and readable on its fill, the watched one's and the others'. */
  @Test
  @Config(qualifiers = "w360dp-h800dp")
  public void detailShowsThePlayletAndPlaysFromTheChosenEpisode() throws Exception {
    PlayletDetailActivity detail = openDetail();
    List<String> shown = Host.textsOf(detail.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("归来的继承人", "完结 共12集")));
    for (View seen : List.of(detail.getBinding().infoText, detail.getBinding().sortText, detail.getBinding().episodeRecycler.getChildAt(2))) {
      assertTrue(seen.getGlobalVisibleRect(new Rect()));
    }
    java.lang.reflect.Field diskCache = com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.class.getDeclaredField("wrapper");
    diskCache.setAccessible(true); // set only by the Glide module's DiskCacheFactory (Glide's own factory creates its cache unshared)
    for (int i = 0; i < 30 && diskCache.get(null) == null; i++) host.run(100);
    assertTrue("Glide's disk cache is the module's", diskCache.get(null) != null);
    host.tapAt(detail.getBinding().episodeRecycler.getChildAt(2));
    for (int i = 0; i < 30 && !(host.current instanceof CalnemexVideoDecActivity
        && host.current.getIntent().getIntExtra("number_episode", 0) == 3); i++) {
      host.run(200);
    }
    CalnemexVideoDecActivity player = (CalnemexVideoDecActivity) host.current;
    assertEquals(1, player.getIntent().getIntExtra("calnemex_id", 0));
    assertTrue(detail.isFinishing());
    host.waitFor(() -> "第3集".equals(player.getBinding().titleTextView.getText().toString()), 10000); // its episodes answer
    System.out.println("PLAYER " + host.texts());
    assertEquals("第3集", player.getBinding().titleTextView.getText().toString());
    assertEquals(3, PlayletDbManager.Companion.findById(1).getWatchingEpisodeIndex());

    player.onBackPressed(); // the detail again: episode 3 on the selected fill, the others on the normal one
    host.run(500);
    PlayletDetailActivity again = openDetail();
    int page = ((ColorDrawable) again.getBinding().contentLayout.getBackground()).getColor();
    java.lang.reflect.Field solid = SuperTextView.class.getDeclaredField("solid");
    solid.setAccessible(true);
    RecyclerView cells = again.getBinding().episodeRecycler;
    for (int i = 0; i < cells.getChildCount(); i++) {
      SuperTextView cell = (SuperTextView) cells.getChildAt(i);
      int fill = ColorUtils.compositeColors(solid.getInt(cell), page);
      assertEquals(cell.getText().equals("3"), Color.alpha(solid.getInt(cell)) == 255);
      assertEquals(Gravity.CENTER, cell.getGravity() & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.VERTICAL_GRAVITY_MASK));
      double contrast = ColorUtils.calculateContrast(cell.getCurrentTextColor(), fill);
      assertTrue(cell.getText() + ": " + contrast, contrast >= 4.5);
    }
  }

  @Test
  @Config(qualifiers = "w360dp-h800dp")
  public void aTapOnThePlayButtonOpensThePlayer() throws Exception {
    PlayletDetailActivity detail = openDetail();
    assertEquals("立即观看", detail.getBinding().shareButton.getText().toString());
    host.tapAt(detail.getBinding().bottomFrame);
    host.runUntil(CalnemexVideoDecActivity.class, 2000);
    assertEquals(1, host.current.getIntent().getIntExtra("calnemex_id", 0));
  }

  @Test
  public void eachPlayletHasItsOwnRecommendationsAndTheyPage() throws Exception {
    CategoryFragment category = com.lanlevel.playlet.module.category.CategoryTabTest.openCategories(host);
    category.getBinding().rvPlayletInfo.getChildAt(0).performClick();
    PlayletDetailActivity first = (PlayletDetailActivity) host.runUntil(PlayletDetailActivity.class, 3000);
    host.waitFor(() -> first.getBinding().recommendRecycler.getChildCount() > 0, 3000);
    List<String> firstPage = names(first);
    assertEquals(6, firstPage.size());
    assertFalse(firstPage.contains("归来的继承人"));
    first.getBinding().refreshLayout.autoLoadMore();
    host.waitFor(() -> names(first).size() > 6, 3000);
    assertEquals(11, names(first).size()); // the catalogue's eleven other playlets, in two pages
    assertEquals(firstPage, names(first).subList(0, 6));

    first.getBinding().recommendRecycler.getChildAt(0).performClick(); // a recommended playlet opens its own detail
    host.waitFor(() -> host.current != first, 3000);
    PlayletDetailActivity second = (PlayletDetailActivity) host.current;
    host.waitFor(() -> second.getBinding().recommendRecycler.getChildCount() > 0, 3000);
    assertEquals(firstPage.get(0), second.getPlaylet().getName());
    assertFalse(names(second).contains(second.getPlaylet().getName()));
    assertNotEquals(firstPage, names(second));
  }

  private CategoryFragment category;

  /** The category tab's first row opens its detail. */
  private PlayletDetailActivity openDetail() throws Exception {
    if (category == null) category = com.lanlevel.playlet.module.category.CategoryTabTest.openCategories(host);
    category.getBinding().rvPlayletInfo.getChildAt(0).performClick();
    PlayletDetailActivity detail = (PlayletDetailActivity) host.runUntil(PlayletDetailActivity.class, 3000);
    host.waitFor(() -> detail.getBinding().episodeRecycler.getChildCount() > 2, 10000); // the episodes' answer
    return detail;
  }

  private static List<String> names(PlayletDetailActivity detail) {
    List<String> names = new ArrayList<>();
    for (Object row : detail.getRecommendAdapter().getData()) {
      names.add(((Playlet) row).getName());
    }
    return names;
  }
}
