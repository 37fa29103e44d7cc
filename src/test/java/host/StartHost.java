package host;

import android.app.Activity;
import com.galrezo.freeplay.playlet.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app from its launcher activity under Robolectric, on the
 * backend replacement, and prints each screen it reaches with its visible texts, agreeing to the
 * consent as a person would, until the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {
  @Test
  public void start() throws Exception {
    Host host = new Host();
    host.launch();
    String shown = "";
    for (int step = 0; step < 200; step++) {
      Activity screen = host.run(100);
      List<String> texts = host.texts();
      String now = screen.getClass().getSimpleName() + (host.dialog() != null ? " + dialog" : "") + " " + texts;
      if (!now.equals(shown)) {
        System.out.println("[screen] " + now);
        shown = now;
      }
      if (host.dialog() != null && host.dialog().findViewById(R.id.tv_agree) != null) {
        System.out.println("[tap] " + host.dialog().<android.widget.TextView>findViewById(R.id.tv_agree).getText());
        host.tap(R.id.tv_agree);
      }
      if (screen.getClass().getSimpleName().equals("MainActivity") && step > 20) {
        break;
      }
    }
  }
}
