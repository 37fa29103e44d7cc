package ad.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.util.SpUtils;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import app.event.EventManager;
import org.robolectric.RobolectricTestRunner;
import com.galrezo.freeplay.playlet.R;

/** J22: native ads in the feed's ad pages and the reward ad behind their "look video" link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AdLayerTest {
  private final Host host = new Host();

  /** From the start (consent given before) to the feed on the main screen, once its playlets and ad pages have answered. */
  public static RecommendFragment toFeed(Host host) throws Exception {
    RecommendFragment feed = host.openFeed();
    host.waitFor(() -> !feed.getAdPositions().isEmpty(), 10000);
    return feed;
  }

  /** Up the feed, page by page as a finger does, to its first ad page. */
  public static RecommendFragment toAdPage(Host host, RecommendFragment feed) throws Exception {
    ViewPager2 pager = feed.getBinding().viewPager;
    int adPage = feed.getAdPositions().get(0) - 1;
    for (int i = 0; i < 10 && pager.getCurrentItem() < adPage; i++) {
      pager.beginFakeDrag();
      pager.fakeDragBy(-pager.getHeight() * 0.6f);
      pager.endFakeDrag();
      host.run(600);
    }
    assertEquals(adPage, pager.getCurrentItem());
    host.waitFor(() -> ((ViewGroup) page(feed).findViewById(R.id.ad_container)).getChildCount() > 0, 10000); // the native ad shows
    com.lanlevel.playlet.module.welfare.WelfareTest.closeDialogs(host); // the login prompt the app offers once
    return feed;
  }

  static View page(RecommendFragment feed) {
    ViewPager2 pager = feed.getBinding().viewPager;
    return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
  }

  @Test
  public void theFeedsAdPageShowsANativeAd() throws Exception {
    RecommendFragment feed = toAdPage(host, toFeed(host));
    ViewGroup container = page(feed).findViewById(R.id.ad_container);
    assertTrue("shown", container.isShown());
    assertTrue(container.getChildAt(0) instanceof ATNativeAdView);
    host.tapAt(container); // a person's tap on the ad, where it shows
    assertTrue(EventManager.INSTANCE.getEvents(feed.requireContext()).stream().anyMatch(e -> "ad_#_#_adclick".equals(e.getEventId())));
  }

  @Test
  public void aRewardAdWatchedToTheEndGivesAdFreeTime() throws Exception {
    RecommendFragment feed = toAdPage(host, toFeed(host));
    host.tapAt(page(feed).findViewById(R.id.ad_look_video_btn)); // a person's tap on 看视频免广告, where it shows
    host.waitFor(() -> SpUtils.INSTANCE.getLong("dayTimeVideo", 0L) == 600L, 10000);
    assertEquals(View.GONE, feed.getBinding().loadingLayout.getVisibility());
    assertEquals(600L, SpUtils.INSTANCE.getLong("dayTimeVideo", 0L));
  }

  @Test
  public void aRewardAdClosedEarlyGivesNothing() throws Exception {
    RecommendFragment feed = toAdPage(host, toFeed(host));
    ATRewardVideoAd.watchToEnd = false;
    try {
      page(feed).findViewById(R.id.ad_look_video_btn).performClick();
      host.run(1000);
    } finally {
      ATRewardVideoAd.watchToEnd = true;
    }
    assertEquals(View.GONE, feed.getBinding().loadingLayout.getVisibility());
    assertEquals(0L, SpUtils.INSTANCE.getLong("dayTimeVideo", 0L));
  }
}
