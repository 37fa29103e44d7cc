package com.galrezo.freeplay.playlet.databinding;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.galrezo.freeplay.playlet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's pipes: the layout, its pinned ids, the libraries' resources and R all meet in one inflation. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {
  @Test
  public void inflatesTheMainLayoutAndBindsEveryView() {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.zy_base_activity_style);
    // bind() throws when any view it looks up is missing or of another class.
    ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(context));
    assertSame(binding.getRoot(), binding.viewPager.getRootView());
    assertSame(binding.bottomNavigationView, binding.getRoot().findViewById(R.id.bottom_navigation_view));
  }
}
