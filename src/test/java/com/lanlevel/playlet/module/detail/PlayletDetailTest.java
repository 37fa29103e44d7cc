package com.lanlevel.playlet.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlevel.playlet.module.category.CategoryFragment;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import host.Host;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the playlet detail, reached from a row of the category tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayletDetailTest {
  private final Host host = new Host();

  @Test
  public void detailShowsThePlayletAndPlaysFromTheChosenEpisode() throws Exception {
    CategoryFragment category = com.lanlevel.playlet.module.category.CategoryTabTest.openCategories(host);
    category.getBinding().rvPlayletInfo.getChildAt(0).performClick();
    PlayletDetailActivity detail = (PlayletDetailActivity) host.runUntil(PlayletDetailActivity.class, 3000);
    host.run(1000);
    List<String> shown = Host.textsOf(detail.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("归来的继承人", "完结 共12集")));
    detail.getBinding().episodeRecycler.getChildAt(2).performClick();
    for (int i = 0; i < 30 && !(host.current instanceof CalnemexVideoDecActivity
        && host.current.getIntent().getIntExtra("number_episode", 0) == 3); i++) {
      host.run(200);
    }
    CalnemexVideoDecActivity player = (CalnemexVideoDecActivity) host.current;
    assertEquals(1, player.getIntent().getIntExtra("calnemex_id", 0));
    host.run(2000);
    System.out.println("PLAYER " + host.texts());
    assertEquals("第3集", player.getBinding().titleTextView.getText().toString());
  }
}
