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
    host.run(500); // the host's answer
    EventManager.INSTANCE.insertEvent(feed.requireContext(), new EventRecord(0L, "s", 1, "early_event", "{}", 1));
    StationManage.INSTANCE.getStation(feed.requireContext(), feed);
    EventManager.INSTANCE.insertEvent(feed.requireContext(), new EventRecord(0L, "s", 1, "late_event", "{}", 1)); // stored while that report is on its way
    assertTrue(host.waitFor(() -> Host.backend().stationEvents().containsKey("early_event"), 10000));
    host.run(500); // its answer
    assertTrue("kept for the next report, or in it", Host.backend().stationEvents().containsKey("late_event")
        || EventManager.INSTANCE.getEvents(feed.requireContext()).stream().anyMatch(e -> "late_event".equals(e.getEventId())));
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
