package host;

import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.shadows.ShadowChoreographer;
import android.content.Context;
import android.provider.Settings;
import app.device.PublicParams;
import app.event.EventBus;
import com.lanlevel.playlet.util.SpUtils;
import com.lanlevel.playlet.module.home.MainActivity;
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment;
import app.room.dao.DatabaseHolder;
import app.holder.LaunchDbHolder;
import app.holder.EventDatabaseHolder;
import com.lanlevel.playlet.room.db.PlayletDbManager;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import org.robolectric.android.controller.ActivityController;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendServer;

/**
 * The host's part of a run under Robolectric: starts the backend replacement at the address the
 * build gives (playlet.api), builds the launcher activity from the manifest, lets the main looper
 * run while the app's background work answers, and follows each activity the app starts.
 */
public final class Host {
  private static BackendServer backend;
  public Activity current;
  /** The screens the host built and hasn't destroyed, the one on top last, each with the controller that takes it through its lifecycle. */
  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

  public static synchronized void startBackend() throws Exception {
    if (backend == null) {
      String api = System.getProperty("playlet.api", "http://127.0.0.1:18080");
      backend = BackendServer.start(Integer.parseInt(api.substring(api.lastIndexOf(':') + 1)));
    }
  }

  /** Builds the activity that the manifest declares as the launcher. */
  public Activity launch() throws Exception {
    startBackend();
    Application app = RuntimeEnvironment.getApplication();
    freshProcess(app);
    screens.clear();
    // Frames come with the clock, as on a device, so endless animations don't hold the looper.
    ShadowChoreographer.setPaused(true);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    current = build(intent);
    return current;
  }

  /** A later start: the privacy consent was agreed on an earlier launch; launches and runs until the main screen. */
  public MainActivity startAgreed() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("zw", Context.MODE_PRIVATE)
        .edit().putBoolean("information_agree", true).commit();
    launch();
    return (MainActivity) runUntil(MainActivity.class, 4000);
  }

  /** As startAgreed, then waits until the home tab's recommend feed plays its first playlet. */
  public RecommendFragment openFeed() throws Exception {
    startAgreed();
    waitFor(() -> fragment(RecommendFragment.class) != null && fragment(RecommendFragment.class).getPlayerView() != null, 5000);
    return fragment(RecommendFragment.class);
  }

  /** Each test is a new process for the app: the static holders it fills on first use start empty again. */
  private static void freshProcess(Application app) throws Exception {
    SpUtils.INSTANCE.setPrefs(app.getSharedPreferences("zw", Context.MODE_PRIVATE));
    DatabaseHolder.INSTANCE.setUserInfoDatabase(null);
    LaunchDbHolder.INSTANCE.setLaunchDb(null);
    EventDatabaseHolder.INSTANCE.setDatabase(null);
    Field playletDb = PlayletDbManager.class.getDeclaredField("database");
    playletDb.setAccessible(true);
    playletDb.set(null, null);
    // Playlets whose recommend dialog was shown, and the last station report's time, are kept for a process.
    store.BlockedPlayletIds.INSTANCE.getIds().clear();
    Field stationSentAt = com.lanlevel.playlet.station.StationManage.class.getDeclaredField("sentAt");
    stationSentAt.setAccessible(true);
    stationSentAt.setLong(null, 0L);
    // The event bus too: an earlier test's screens, still registered, would get (and could break off) this run's events.
    Field channels = EventBus.class.getDeclaredField("channels");
    channels.setAccessible(true);
    ((java.util.Map<?, ?>) channels.get(EventBus.INSTANCE)).clear();
    // Each test is its own device (Robolectric gives none an ANDROID_ID), which a process reads once.
    if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
      Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, java.util.UUID.randomUUID().toString());
    }
    Field androidId = PublicParams.class.getDeclaredField("androidId$delegate");
    androidId.setAccessible(true);
    Field value = androidId.get(null).getClass().getDeclaredField("_value");
    value.setAccessible(true);
    value.set(androidId.get(null), Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
  }

  /** Starts a screen as the system does: the screens it covers are paused, and stopped once it shows. */
  private Activity build(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    for (ActivityController<? extends Activity> covered : screens) {
      if (stage(covered) == Stage.RESUMED) {
        covered.pause();
      }
    }
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
    for (ActivityController<? extends Activity> covered : screens) {
      if (stage(covered) == Stage.PAUSED) {
        covered.stop();
      }
    }
    screens.add(screen);
    return screen.get();
  }

  /** Finished screens go as on a phone: paused, the one left on top restarted and resumed (and current again), then stopped and destroyed. */
  private void settle() {
    List<ActivityController<? extends Activity>> finished = new ArrayList<>();
    for (ActivityController<? extends Activity> screen : screens) {
      if (screen.get().isFinishing()) {
        finished.add(screen);
      }
    }
    if (finished.isEmpty()) {
      return;
    }
    screens.removeAll(finished);
    for (ActivityController<? extends Activity> screen : finished) {
      if (stage(screen) == Stage.RESUMED) {
        screen.pause();
      }
    }
    if (!screens.isEmpty()) {
      ActivityController<? extends Activity> top = screens.get(screens.size() - 1);
      if (stage(top) == Stage.STOPPED) {
        top.restart();
      }
      if (stage(top) != Stage.RESUMED) {
        top.resume();
      }
      if (current.isFinishing()) {
        current = top.get();
      }
    }
    for (ActivityController<? extends Activity> screen : finished) {
      if (stage(screen) == Stage.PAUSED) {
        screen.stop();
      }
      screen.destroy();
    }
  }

  private static Stage stage(ActivityController<? extends Activity> screen) {
    return ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen.get());
  }

  /**
   * A frame of the screen on top and of its dialog. Robolectric lays views out but never draws them, while a phone's draw moves
   * each view it draws (shown, and on the screen) on by its computeScroll before drawing its children: a pager's scroll settles so.
   */
  private void draw() {
    Dialog dialog = dialog();
    frame(current.getWindow().getDecorView());
    if (dialog != null) {
      frame(dialog.getWindow().getDecorView());
    }
  }

  private static void frame(View view) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View child = ((ViewGroup) view).getChildAt(i);
        if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(new Rect())) {
          child.computeScroll();
          frame(child);
        }
      }
    }
  }

  /** Runs the main looper for about the given time, drawing frames, moving to each activity the current one starts and back when one finishes. */
  public Activity run(long millis) throws Exception {
    return runUntil(null, millis);
  }

  /** As run, but stops on the first screen of the given class. */
  public Activity runUntil(Class<? extends Activity> screen, long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end && !(screen != null && screen.isInstance(current))) {
      settle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next = shadowOf(current).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        current = build(next);
      }
      draw();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
    return current;
  }

  /** The dialog on top: a plain dialog still showing, or the last dialog fragment shown. */
  public Dialog dialog() {
    if (current instanceof FragmentActivity) {
      for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
          return ((DialogFragment) f).getDialog();
        }
      }
    }
    Dialog latest = ShadowDialog.getLatestDialog();
    return latest != null && latest.isShowing() ? latest : null;
  }

  /** Taps the view with this id on the dialog on top, or on the current screen. */
  public void tap(int id) {
    Dialog dialog = dialog();
    View view = dialog != null ? dialog.findViewById(id) : current.findViewById(id);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A person's tap on the view: a touch down and up at the centre of its place on the screen, sent to the window on top. */
  public void tapAt(View view) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a person taps what a frame has drawn
    Dialog dialog = dialog();
    View window = dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    float[] centre = centre(view, window);
    float x = centre[0], y = centre[1];
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
      window.dispatchTouchEvent(event);
      event.recycle();
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the click runs after the next frame, as on a device
  }

  /** A person's drag on the view: a touch down at the centre of its place on the screen, moved by dy in ten steps, then up, sent to the screen's window. */
  public void drag(View view, float dy) {
    View window = current.getWindow().getDecorView();
    float[] centre = centre(view, window);
    float x = centre[0], y = centre[1];
    long down = SystemClock.uptimeMillis();
    for (int step = 0; step <= 11; step++) {
      int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(down, down + step * 20, action, x, y + dy * Math.min(step, 10) / 10, 0);
      window.dispatchTouchEvent(event);
      event.recycle();
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  /** The centre of the view's place on the screen, in the window's coordinates. */
  private static float[] centre(View view, View window) {
    int[] at = new int[2], origin = new int[2];
    view.getLocationOnScreen(at);
    window.getLocationOnScreen(origin);
    return new float[] {at[0] - origin[0] + view.getWidth() / 2f, at[1] - origin[1] + view.getHeight() / 2f};
  }

  /** A person's tap on the shown view whose text is this, on the dialog on top, or on the current screen. */
  public void tapText(String text) {
    Dialog dialog = dialog();
    tapAt(withText((dialog != null ? dialog.getWindow() : current.getWindow()).getDecorView(), text));
  }

  /** The texts a person sees: the screen's visible text views, then those of the dialog on top. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    collect(current.getWindow().getDecorView(), out);
    Dialog dialog = dialog();
    if (dialog != null) {
      collect(dialog.getWindow().getDecorView(), out);
    }
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** The backend replacement this run talks to. */
  public static BackendServer backend() {
    return backend;
  }

  /** Moves the main looper's clock on by the given time at once, running what falls due (timers). */
  public void advance(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** An activity that another app starts by intent (a reply arriving): built and made current. */
  public Activity arrive(Intent intent) throws Exception {
    current = build(intent);
    shadowOf(Looper.getMainLooper()).idle();
    return current;
  }

  /** The current activity finished with a result: the system hands it to the caller, which is current again. */
  public Activity returnResult(Activity caller) {
    shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
    current = caller;
    settle();
    shadowOf(Looper.getMainLooper()).idle();
    return caller;
  }

  /** The first fragment of this class on the current screen, searched through child fragments too. */
  public <T extends Fragment> T fragment(Class<T> cls) {
    return find(((FragmentActivity) current).getSupportFragmentManager().getFragments(), cls);
  }

  private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
    for (Fragment f : fragments) {
      if (cls.isInstance(f)) {
        return cls.cast(f);
      }
      T inner = f.getHost() != null ? find(f.getChildFragmentManager().getFragments(), cls) : null;
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** Runs one of the app's request objects (a suspend () -> T) to its answer, as the backend gives it now. */
  @SuppressWarnings("unchecked")
  public static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> request) throws Exception {
    return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> request.invoke((kotlin.coroutines.Continuation<? super T>) cont));
  }

  /** Runs the main looper, as run does, until the backend's answer to the request passes the check or the time is up; that answer. */
  public <T> T awaitUntil(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> request,
      java.util.function.Predicate<T> check, long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    T answer = await(request);
    while (!check.test(answer) && System.currentTimeMillis() < end) {
      run(100);
      answer = await(request);
    }
    return answer;
  }

  /** The view's place on the screen when all of it shows there, else null. */
  public static Rect shownWhole(View view) {
    Rect shown = new Rect();
    return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() ? shown : null;
  }

  /** The shown view whose text is this, on the current screen (for tapping a tab or a label). */
  public View viewWithText(String text) {
    return withText(current.getWindow().getDecorView(), text);
  }

  /** The shown view whose text is this, under one view (such as a tab's page). */
  public static View withText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Turns the phone: the screen on top is made again, its fragments and dialogs from their saved state, as the system does. */
  public Activity turn() {
    ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
    android.os.Bundle state = new android.os.Bundle();
    top.pause().stop().saveInstanceState(state).destroy();
    ActivityController<? extends Activity> again = Robolectric.buildActivity(top.get().getClass(), top.get().getIntent()).setup(state);
    screens.add(again);
    current = again.get();
    return current;
  }

  /** Sends the app to the background, as the home key does: every started activity is paused and stopped. */
  public void background() {
    android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
    androidx.test.runner.lifecycle.ActivityLifecycleMonitor monitor = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance();
    for (Activity activity : monitor.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) {
      instrumentation.callActivityOnPause(activity);
    }
    for (Activity activity : monitor.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.PAUSED)) {
      instrumentation.callActivityOnStop(activity);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper, as run does, until the condition holds or the time is up. */
  public boolean waitFor(java.util.function.BooleanSupplier done, long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      run(100);
    }
    return done.getAsBoolean();
  }

  /** The visible texts under one view, such as a tab's page while another screen is on top. */
  public static List<String> textsOf(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }
}
