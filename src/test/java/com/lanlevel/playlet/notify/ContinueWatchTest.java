package com.lanlevel.playlet.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.FrameLayout;
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import com.lanlevel.playlet.network.response.Playlet;
import host.Host;
import notify.NotificationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J24: leaving the app while a playlet plays on the feed posts the continue-watching notification; its play button opens the player at that episode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ContinueWatchTest {
  @Test
  public void leftPlayletIsNotifiedAndItsButtonOpensThePlayer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Host host = new Host();
    Playlet first = host.openFeed().getPlayletList().get(0);
    // The helper keeps the notification service of the process that first used it; this test's process is new.
    NotificationHelper.INSTANCE.setNotificationManager(app.getSystemService(NotificationManager.class));
    host.background();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    host.waitFor(() -> shadowOf(notifications).getNotification(first.getId()) != null, 5000);

    Notification posted = shadowOf(notifications).getNotification(first.getId());
    posted.contentView.apply(app, new FrameLayout(app)).findViewById(com.galrezo.freeplay.playlet.R.id.btnPlayPause).performClick();
    // The feed's preview may have opened the player already; the notification's start comes after it.
    assertTrue(host.waitFor(() -> host.current instanceof CalnemexVideoDecActivity && host.current.getIntent().getBooleanExtra("isPush", false), 3000));
    assertEquals(first.getId(), host.current.getIntent().getIntExtra("calnemex_id", 0));
    assertEquals(first.getWatchingEpisodeIndex(), host.current.getIntent().getIntExtra("number_episode", 0));
  }
}
