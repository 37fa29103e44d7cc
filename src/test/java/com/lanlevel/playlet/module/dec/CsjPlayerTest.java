package com.lanlevel.playlet.module.dec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.event.EventManager;
import app.eventmodel.EventRecord;
import app.home.RecordListRequest;
import com.anythink.banner.api.ATBannerView;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment;
import com.lanlevel.playlet.module.classify.ClassifyFragment;
import com.lanlevel.playlet.module.classify.adapter.CommAssAdapter;
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity;
import com.lanlevel.playlet.module.dialog.CSJUnlockVideoDialog;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.network.response.Episode;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: a playlet of the short-drama SDK (partner 17), opened from the theater tab, plays in the SDK player. */
@RunWith(RobolectricTestRunner.class)
public class CsjPlayerTest {
  private final Host host = new Host();

  private CSJVideoDecActivity openDrama() throws Exception {
    MainActivity main = host.startAgreed();
    ClassifyFragment theater = com.lanlevel.playlet.module.classify.TheaterTabTest.open(host, main);
    androidx.recyclerview.widget.RecyclerView list = ((ClassifyCommonFragment) theater.getFragments().get(0)).getBinding().recyclerView;
    CommAssAdapter rows = (CommAssAdapter) list.getAdapter();
    rows.onItemClick(rows, list, 2); // a tap on the row of 星光恋人
    for (int i = 0; i < 30 && !(host.current instanceof CSJVideoDecActivity); i++) {
      host.run(200);
    }
    CSJVideoDecActivity player = (CSJVideoDecActivity) host.current;
    host.waitFor(() -> player.getBinding().videoDecAd.getChildAt(0) instanceof ATBannerView
        && ((ATBannerView) player.getBinding().videoDecAd.getChildAt(0)).getChildCount() == 1, 10000); // the banner, once the config has answered
    return player;
  }

  @Test
  public void playsTheDramaAndMovesOnByCompletionAndBySheet() throws Exception {
    CSJVideoDecActivity player = openDrama();
    assertEquals(6, player.getIntent().getIntExtra("calnemex_id", 0));
    assertEquals("第1集", player.getBinding().videoDecEpisodeTv.getText().toString());
    player.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().performClick(); // watched to the end
    host.run(1000);
    assertEquals("第2集", player.getBinding().videoDecEpisodeTv.getText().toString());
    player.onEpisodeSelected(new Episode("", null, 5, null, null, null, null, null, 0, "")); // the episode sheet's cell of episode 5
    host.run(1000);
    assertEquals("第5集", player.getBinding().videoDecEpisodeTv.getText().toString());
    assertEquals("5/40集", player.getBinding().decEpisodeCountTv.getText().toString());
    host.background(); // the player saves its playlet when it pauses
    assertEquals(5, PlayletDbManager.Companion.findById(6).getWatchingEpisodeIndex());
  }

  @Test
  public void aLockedEpisodeUnlocksOnlyThroughTheRewardAd() throws Exception {
    CSJVideoDecActivity player = openDrama();
    player.onEpisodeSelected(new Episode("", null, 31, null, null, null, null, null, 0, "")); // past the 30 free episodes
    host.run(500);
    CSJUnlockVideoDialog unlock = unlockDialog(player);
    unlock.getBinding().unlockVideoCloseDefault.performClick(); // closed: back to an unlocked episode
    host.run(1000);
    assertEquals("第1集", player.getBinding().videoDecEpisodeTv.getText().toString());
    player.onEpisodeSelected(new Episode("", null, 31, null, null, null, null, null, 0, ""));
    host.run(500);
    unlock = unlockDialog(player); // still locked
    ATRewardVideoAd.watchToEnd = false;
    try {
      unlock.getBinding().unlockVideoDialogSingleBtn.performClick(); // the reward ad closed early: back to an unlocked episode
      host.run(3000);
    } finally {
      ATRewardVideoAd.watchToEnd = true;
    }
    assertEquals("第1集", player.getBinding().videoDecEpisodeTv.getText().toString());
    player.onEpisodeSelected(new Episode("", null, 31, null, null, null, null, null, 0, ""));
    host.run(500);
    unlock = unlockDialog(player);
    unlock.getBinding().unlockVideoDialogSingleBtn.performClick(); // watch the reward ad
    host.run(3000);
    assertEquals("第31集", player.getBinding().videoDecEpisodeTv.getText().toString());
  }

  @Test
  public void unfollowAsksAndOnlyItsConfirmUnfollows() throws Exception {
    CSJVideoDecActivity player = openDrama();
    player.getBinding().decVideoCollect.performClick(); // follow
    host.run(600);
    player.getBinding().decVideoCollect.performClick(); // a second tap asks first
    host.run(600);
    host.tapText("再想想");
    host.run(600);
    assertEquals(1, PlayletDbManager.Companion.findById(6).isFollowing());
    assertEquals(6, host.awaitUntil(new RecordListRequest(1, 1), r -> !r.getData().getPlayletList().isEmpty(), 5000).getData().getPlayletList().get(0).getId());
    player.getBinding().decVideoCollect.performClick();
    host.run(600);
    host.tapText("确定取消");
    host.run(600);
    assertEquals(0, PlayletDbManager.Companion.findById(6).isFollowing());
    assertTrue(host.awaitUntil(new RecordListRequest(1, 1), r -> r.getData().getPlayletList().isEmpty(), 5000).getData().getPlayletList().isEmpty());
  }

  /** J22: the ad page after episode 9 shows its card whole above the bottom banner, and a tap on its 查看详情 is the native ad's click (the banner's carries ad type 3). */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
  public void theAdPageAfterEpisodeNineLiesAboveTheBanner() throws Exception {
    CSJVideoDecActivity player = openDrama();
    player.onEpisodeSelected(new Episode("", null, 9, null, null, null, null, null, 0, "")); // the episode sheet's cell of episode 9
    host.run(1000);
    player.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().performClick(); // watched to the end: its ad page
    host.run(1500);
    android.view.View details = host.viewWithText("查看详情");
    android.graphics.Rect banner = new android.graphics.Rect(), shown = Host.shownWhole(details);
    player.getBinding().videoDecAdLayout.getGlobalVisibleRect(banner);
    assertTrue(String.valueOf(shown), shown != null && shown.bottom <= banner.top);
    host.tapAt(details);
    java.util.function.Supplier<java.util.List<EventRecord>> clicks = () -> EventManager.INSTANCE.getEvents(player).stream().filter(e -> "ad_#_#_adclick".equals(e.getEventId())).toList();
    host.waitFor(() -> !clicks.get().isEmpty(), 5000);
    java.util.List<EventRecord> stored = clicks.get();
    assertTrue(stored.toString(), !stored.isEmpty() && stored.stream().noneMatch(e -> e.getParams().contains("\"ad_type\":\"3\"")));
  }

  private static CSJUnlockVideoDialog unlockDialog(CSJVideoDecActivity player) {
    for (androidx.fragment.app.Fragment f : player.getSupportFragmentManager().getFragments()) {
      if (f instanceof CSJUnlockVideoDialog) {
        return (CSJUnlockVideoDialog) f;
      }
    }
    return null;
  }

  /** J22: the bottom banner under the SDK player loads, and after its 45 s cycle a new one loads in its place. */
  @Test
  public void theBottomBannerLoadsAndReloadsOnItsCycle() throws Exception {
    CSJVideoDecActivity player = openDrama();
    android.view.ViewGroup slot = player.getBinding().videoDecAd;
    android.view.View first = slot.getChildAt(0);
    assertTrue(first instanceof ATBannerView && ((ATBannerView) first).getChildCount() == 1);
    host.advance(45000);
    host.run(100);
    assertTrue(slot.getChildAt(0) != first && ((ATBannerView) slot.getChildAt(0)).getChildCount() == 1);
  }
}
