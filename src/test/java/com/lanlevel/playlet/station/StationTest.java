package com.lanlevel.playlet.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ad.overlay.AdLayerTest;
import app.event.EventManager;
import app.eventmodel.EventRecord;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import java.util.List;
import com.lanlevel.playlet.util.SpUtils;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: analytics events stored and reported to the log host; the station wid. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {
  private final Host host = new Host();

  @Test
  public void storedEventsReachTheLogHostWhenAnAdShows() throws Exception {
    RecommendFragment feed = AdLayerTest.toFeed(host);
    List<EventRecord> stored = EventManager.INSTANCE.getEvents(feed.requireContext());
    assertFalse(stored.isEmpty());
    String eventId = stored.get(0).getEventId();
    int before = Host.backend().stationEvents().getOrDefault(eventId, 0);
    AdLayerTest.toAdPage(host, feed);
    assertTrue(host.waitFor(() -> Host.backend().stationEvents().getOrDefault(eventId, 0) >= before + stored.get(0).getCount(), 10000));
  }

  @Test
  public void theSessionTimerFetchesTheWidUsedInLaterHeaders() throws Exception {
    host.startAgreed();
    assertEquals("", SpUtils.INSTANCE.getString("wid", ""));
    host.advance(301000);
    host.waitFor(() -> !SpUtils.INSTANCE.getString("wid", "").isEmpty() && SpUtils.INSTANCE.getString("wid", "").equals(Host.backend().lastWid()), 10000); // the station's answer, then a request that carries it
    String wid = SpUtils.INSTANCE.getString("wid", "");
    assertTrue(Host.backend().widsIssued().contains(wid));
    assertEquals(wid, Host.backend().lastWid());
  }
}
