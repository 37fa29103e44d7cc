package ad.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.util.SpUtils;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22: native ads in the feed's ad pages and the reward ad behind their "look video" link. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
  private final Host host = new Host();

  /** From the start (consent given before) to the feed on the main screen. */
  public static RecommendFragment toFeed(Host host) throws Exception {
    MainActivity main = host.startAgreed();
    host.run(1500);
    RecommendFragment feed = null;
    for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
      for (Fragment f : tab.getChildFragmentManager().getFragments()) {
        if (f instanceof RecommendFragment) feed = (RecommendFragment) f;
      }
    }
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
    host.run(800);
    return feed;
  }

  static View page(RecommendFragment feed) {
    ViewPager2 pager = feed.getBinding().viewPager;
    return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
  }

  @Test
  public void theFeedsAdPageShowsANativeAd() throws Exception {
    RecommendFragment feed = toAdPage(host, toFeed(host));
    ViewGroup container = page(feed).findViewById(2131362929);
    assertEquals(View.VISIBLE, container.getVisibility());
    assertTrue(container.getChildAt(0) instanceof ATNativeAdView);
  }

  @Test
  public void aRewardAdWatchedToTheEndGivesAdFreeTime() throws Exception {
    RecommendFragment feed = toAdPage(host, toFeed(host));
    page(feed).findViewById(2131361926).performClick();
    host.run(1000);
    assertEquals(View.GONE, feed.getBinding().loadingLayout.getVisibility());
    assertEquals(600L, SpUtils.INSTANCE.getLong("dayTimeVideo", 0L));
  }

  @Test
  public void aRewardAdClosedEarlyGivesNothing() throws Exception {
    RecommendFragment feed = toAdPage(host, toFeed(host));
    ATRewardVideoAd.watchToEnd = false;
    try {
      page(feed).findViewById(2131361926).performClick();
      host.run(1000);
    } finally {
      ATRewardVideoAd.watchToEnd = true;
    }
    assertEquals(View.GONE, feed.getBinding().loadingLayout.getVisibility());
    assertEquals(0L, SpUtils.INSTANCE.getLong("dayTimeVideo", 0L));
  }
}
