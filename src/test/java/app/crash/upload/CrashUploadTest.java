package app.crash.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import host.Host;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.HandlerProvider;

/** J21: a crash is written by the exception handler the start installs, and a later start uploads it (it is kept while the upload is refused; a file cut short is dropped). */
@RunWith(RobolectricTestRunner.class)
public class CrashUploadTest {
  @Test
  public void aCrashLeftByOneRunIsUploadedByTheNext() throws Exception {
    Host.startBackend();
    Application app = RuntimeEnvironment.getApplication();
    int before = Host.backend().crashes().size();
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
    File dir = new File(app.getFilesDir(), "crash");
    assertTrue(dir.listFiles().length > 0);
    File cut = new File(dir, "0.json");
    java.nio.file.Files.writeString(cut.toPath(), "{\"crash_type\":\"JA"); // cut short: the process was killed while writing it
    Host.backend().refuseCrashes(true);
    try {
      app.onCreate(); // the upload is refused: the crash stays for a later start
      shadowOf(HandlerProvider.get().getLooper()).idle();
    } finally {
      Host.backend().refuseCrashes(false);
    }
    assertEquals(before, Host.backend().crashes().size());
    assertTrue("the cut-short file is dropped", !cut.exists());
    assertTrue(dir.listFiles().length > 0);
    app.onCreate();
    for (int i = 0; i < 60 && Host.backend().crashes().size() == before; i++) Thread.sleep(50);
    assertTrue(Host.backend().crashes().get(before).contains("boom"));
    for (int i = 0; i < 60 && dir.listFiles().length > 0; i++) Thread.sleep(50); // removed once the upload's answer came
    assertEquals(0, dir.listFiles().length);
  }
}
