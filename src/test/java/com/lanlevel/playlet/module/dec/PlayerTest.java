package com.lanlevel.playlet.module.dec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.home.RecordListRequest;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the self-hosted player, opened by the app itself for a new user (the playlet it sends). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
  private final Host host = new Host();

  @org.junit.After
  public void endCampaign() {
    Host.backend().sendPlaylets(false);
  }

  private CalnemexVideoDecActivity openSentPlaylet() throws Exception {
    prefs().edit().putBoolean("information_agree", true).commit();
    Host.startBackend();
    Host.backend().sendPlaylets(true);
    host.launch();
    CalnemexVideoDecActivity player = (CalnemexVideoDecActivity) host.runUntil(CalnemexVideoDecActivity.class, 20000);
    host.waitFor(() -> player.getPlayerView() != null && player.getPlayerView().getPlayer().getCurrentMediaItem() != null, 10000); // its episodes answered
    return player;
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE);
  }

  /** The colour a view is drawn on: its own fill, or the nearest one behind it. */
  private static int fillBehind(android.view.View view) {
    for (android.view.View v = view; ; v = (android.view.View) v.getParent()) {
      if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
      if (v.getBackground() instanceof android.graphics.drawable.GradientDrawable) return ((android.graphics.drawable.GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }
  }

  private static String playing(CalnemexVideoDecActivity player) {
    return player.getPlayerView().getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath();
  }

  @Test
  public void playsEpisodeOneMovesOnBySwipeSheetAndEndAndFollowsAndUnfollows() throws Exception {
    CalnemexVideoDecActivity player = openSentPlaylet();
    assertEquals("第1集", player.getBinding().titleTextView.getText().toString());
    assertEquals("/media/video/1/1.mp4", playing(player));
    androidx.viewpager2.widget.ViewPager2 pager = player.getBinding().viewPager;
    pager.beginFakeDrag(); // a swipe up
    pager.fakeDragBy(-pager.getHeight() * 0.6f);
    pager.endFakeDrag();
    host.waitFor(() -> "第2集".equals(player.getBinding().titleTextView.getText().toString()), 10000);
    assertEquals("第2集", player.getBinding().titleTextView.getText().toString());
    com.google.exoplayer.ui.StyledPlayerView swipedTo = player.getPlayerView();
    host.run(1500); // the ad pages came in with this first swipe: the list is drawn again
    androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
    android.view.View onScreen = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(com.galrezo.freeplay.playlet.R.id.gsyVideoPlayer);
    assertTrue("the page on the screen is the one the player acts on", onScreen == player.getPlayerView());
    assertEquals("/media/video/1/2.mp4", playing(player));
    assertTrue("it plays", player.getPlayerView().getPlayer().getPlayWhenReady());
    assertTrue("no other player plays", swipedTo == onScreen || !swipedTo.getPlayer().getPlayWhenReady());
    host.tapAt(onScreen);
    host.run(500);
    assertTrue("a tap pauses it", !player.getPlayerView().getPlayer().getPlayWhenReady());
    host.tapAt(onScreen);
    host.run(500);
    assertTrue("a second tap plays it", player.getPlayerView().getPlayer().getPlayWhenReady());
    player.showEpisodeDialog(player.getAdapter().getEpisodes()); // the page's episode-list button
    host.run(500);
    player.getEpisodeDialog().onEpisodeSelected(player.getAdapter().getEpisodes().get(1)); // the sheet's cell of episode 2, the one that plays
    host.run(1000);
    assertEquals("第2集", player.getBinding().titleTextView.getText().toString());
    assertTrue("still playing", player.getPlayerView().getPlayer().getPlayWhenReady());
    player.showEpisodeDialog(player.getAdapter().getEpisodes()); // the sheet again
    host.run(500);
    player.getEpisodeDialog().onEpisodeSelected(player.getAdapter().getEpisodes().get(2)); // the sheet's cell of episode 3, the next
    host.waitFor(() -> "第3集".equals(player.getBinding().titleTextView.getText().toString()), 10000);
    assertEquals("/media/video/1/3.mp4", playing(player));
    player.showEpisodeDialog(player.getAdapter().getEpisodes()); // the sheet again
    host.run(500);
    player.getEpisodeDialog().onEpisodeSelected(player.getAdapter().getEpisodes().get(4)); // the sheet's cell of episode 5
    host.waitFor(() -> "第5集".equals(player.getBinding().titleTextView.getText().toString()), 10000);
    assertEquals("第5集", player.getBinding().titleTextView.getText().toString());
    player.onSpeedChanged(1.5f); // the sheet's 1.5x
    player.onLongClick(); // a long press plays at 2x while held
    assertEquals(2.0f, player.getPlayerView().getPlayer().getPlaybackParameters().speed, 0f);
    player.onActionUp();
    assertEquals(1.5f, player.getPlayerView().getPlayer().getPlaybackParameters().speed, 0f);
    player.PlayComplete(); // episode 5 played to its end
    host.waitFor(() -> "第6集".equals(player.getBinding().titleTextView.getText().toString()), 10000);
    assertEquals("第6集", player.getBinding().titleTextView.getText().toString());
    android.view.View follow = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(com.galrezo.freeplay.playlet.R.id.dec_follow);
    follow.performClick();
    host.waitFor(() -> com.lanlevel.playlet.room.db.PlayletDbManager.Companion.findById(1).isFollowing() == 1, 10000);
    assertEquals(1, com.lanlevel.playlet.room.db.PlayletDbManager.Companion.findById(1).isFollowing());
    follow.performClick(); // a second tap asks before unfollowing
    host.run(600);
    host.tapText("再想想");
    host.run(600);
    assertEquals(1, com.lanlevel.playlet.room.db.PlayletDbManager.Companion.findById(1).isFollowing());
    assertEquals(1, host.awaitUntil(new RecordListRequest(1, 1), r -> !r.getData().getPlayletList().isEmpty(), 5000).getData().getPlayletList().get(0).getId());
    follow.performClick();
    host.run(600);
    host.tapText("确定取消");
    host.waitFor(() -> com.lanlevel.playlet.room.db.PlayletDbManager.Companion.findById(1).isFollowing() == 0, 10000);
    assertEquals(0, com.lanlevel.playlet.room.db.PlayletDbManager.Companion.findById(1).isFollowing());
    assertTrue(host.awaitUntil(new RecordListRequest(1, 1), r -> r.getData().getPlayletList().isEmpty(), 5000).getData().getPlayletList().isEmpty());
  }

  @Test
  public void aWatchedRewardAdGivesAdFreeTimeAndAClosedOneDoesNot() throws Exception {
    CalnemexVideoDecActivity player = openSentPlaylet();
    player.onAdClose(new adinfo.AdEcpmInfo()); // the reward ad closed before its reward
    assertEquals(0L, prefs().getLong("dayTimeVideo", 0L));
    assertTrue(!player.isFinishing());
    player.onClick(player.getBinding().getRoot()); // the ad page's reward link: the stand-in plays it to the end
    host.waitFor(() -> prefs().getLong("dayTimeVideo", 0L) == 600L, 10000);
    assertEquals(600L, prefs().getLong("dayTimeVideo", 0L));
    assertTrue(player.isFinishing());
  }

  @Test
  public void adFreeTimeIsChargedOnlyForTheTimeWatched() throws Exception {
    prefs().edit().putLong("dayTimeVideo", 600L).commit(); // ten ad-free minutes from an earlier reward ad
    CalnemexVideoDecActivity player = openSentPlaylet();
    long opened = System.currentTimeMillis();
    androidx.viewpager2.widget.ViewPager2 pager = player.getBinding().viewPager;
    for (String next : new String[] {"第2集", "第3集"}) {
      host.run(4000); // watched a while
      pager.beginFakeDrag(); // a swipe up
      pager.fakeDragBy(-pager.getHeight() * 0.6f);
      pager.endFakeDrag();
      host.waitFor(() -> next.equals(player.getBinding().titleTextView.getText().toString()), 10000);
    }
    long watched = (System.currentTimeMillis() - opened) / 1000, charged = 600L - prefs().getLong("dayTimeVideo", 0L);
    assertTrue(charged + " s charged for " + watched + " s", charged > 0 && charged <= watched + 1); // a second for episode 1's start
  }

  @Test
  public void backAfterTheTenthEpisodeOffersRecommendationsInsteadOfLeaving() throws Exception {
    CalnemexVideoDecActivity player = openSentPlaylet();
    player.onEpisodeSelected(player.getAdapter().getEpisodes().get(10)); // the sheet's cell of episode 11
    host.waitFor(() -> "第11集".equals(player.getBinding().titleTextView.getText().toString()), 10000);
    player.onBackPressed();
    com.lanlevel.playlet.network.response.PlayleChoiceResp offered = Host.await(c -> new app.home.DialogChoiceDataRequest("1", 8, 1).invoke(c));
    java.util.List<String> top = offered.getData().getPlayletList().stream().limit(3).map(p -> p.getName()).toList();
    host.waitFor(() -> host.texts().containsAll(top), 10000); // the recommendations answer, shown
    assertTrue(!player.isFinishing());
    assertTrue(host.texts().containsAll(java.util.List.of("为你推荐", "下次再说", "继续观看")));
    assertTrue(Host.textsOf(player.getRecommendDialog().getBinding().getRoot()).containsAll(top));
  }

  @Test
  public void theLastEpisodeLeadsOnToASimilarPlaylet() throws Exception {
    CalnemexVideoDecActivity player = openSentPlaylet();
    androidx.viewpager2.widget.ViewPager2 pager = player.getBinding().viewPager;
    pager.beginFakeDrag(); // a swipe up: episode 2
    pager.fakeDragBy(-pager.getHeight() * 0.6f);
    pager.endFakeDrag();
    host.run(1500);
    java.util.List<com.lanlevel.playlet.network.response.Episode> episodes = player.getAdapter().getEpisodes();
    player.onEpisodeSelected(episodes.get(episodes.size() - 1)); // the sheet's last cell
    host.waitFor(() -> player.getPendingPlaylet() != null, 10000); // the similar playlets answer; the first one's episodes follow the last page
    pager.beginFakeDrag(); // a swipe up
    pager.fakeDragBy(-pager.getHeight() * 0.6f);
    pager.endFakeDrag();
    host.waitFor(() -> player.getCurrentPlaylet().getId() != 1, 10000);
    assertTrue("another playlet", player.getCurrentPlaylet().getId() != 1);
    assertEquals("第1集", player.getBinding().titleTextView.getText().toString());
  }

  /** J22: among the episodes, the first ad page loads a native ad (and is passed over while it has none); the next ad page shows it, its texts and buttons above the banner; its red button plays the reward ad. */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
  public void anAdPageAmongTheEpisodesShowsANativeAd() throws Exception {
    CalnemexVideoDecActivity player = openSentPlaylet();
    androidx.viewpager2.widget.ViewPager2 pager = player.getBinding().viewPager;
    for (int i = 0; i < 8 && pager.getCurrentItem() < 7; i++) {
      pager.beginFakeDrag(); // a swipe up
      pager.fakeDragBy(-pager.getHeight() * 0.6f);
      pager.endFakeDrag();
      host.run(1500);
    }
    assertEquals(7, pager.getCurrentItem()); // the ad page before episode 7
    androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
    android.view.View page = pages.findViewHolderForAdapterPosition(7).itemView, red = page.findViewById(com.galrezo.freeplay.playlet.R.id.ad_look_video_btn);
    assertTrue(((android.view.ViewGroup) page.findViewById(com.galrezo.freeplay.playlet.R.id.adView)).getChildAt(0) instanceof com.anythink.nativead.api.ATNativeAdView);
    android.graphics.Rect banner = new android.graphics.Rect();
    player.getBinding().adLayout.getGlobalVisibleRect(banner);
    java.util.List<String> texts = Host.textsOf(page);
    assertTrue(texts.toString(), texts.containsAll(java.util.List.of("广告", "查看详情", "看视频免广告")) && texts.stream().anyMatch(t -> t.endsWith("上划继续观看第7集")));
    for (android.view.View view : java.util.stream.Stream.concat(texts.stream().map(t -> Host.withText(page, t)), java.util.stream.Stream.of(red)).toList()) {
      android.graphics.Rect shown = Host.shownWhole(view);
      assertTrue(((android.widget.TextView) view).getText().toString(), shown != null && shown.bottom <= banner.top);
    }
    android.widget.TextView details = (android.widget.TextView) Host.withText(page, "查看详情");
    for (int look = 0; look < 2; look++) { // on the black card, then on the red one it turns 1.6 s on
      double contrast = androidx.core.graphics.ColorUtils.calculateContrast(details.getCurrentTextColor(), fillBehind(details));
      assertTrue(look + ": " + contrast, contrast >= 4.5);
      host.run(2000);
    }
    assertTrue(page.findViewById(com.galrezo.freeplay.playlet.R.id.advInfo).getBackground() != null); // the card turned red
    host.tapAt(red); // the red 看视频免广告
    assertTrue(host.waitFor(() -> prefs().getLong("dayTimeVideo", 0L) == 600L, 10000)); // the reward ad played to its end
    assertTrue(host.waitFor(() -> host.current != player, 1000));
    assertEquals("the player starts again at the episode after the ad page", 7, host.current.getIntent().getIntExtra("number_episode", 0));
  }
}
