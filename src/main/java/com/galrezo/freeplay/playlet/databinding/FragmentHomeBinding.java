/*
 * Binds the fragment_home layout: a header with a button image, a MagicIndicator and a
 * ScrollViewPager. The inflate overloads create the layout and pass its root to bind. bind finds
 * the four views in order and builds the binding only when all four exist. If any is absent, it
 * throws a NullPointerException naming the first missing id.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.widgets.ScrollViewPager;
import com.galrezo.freeplay.playlet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id head_view.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Filled from the view with id iv.
   */
  @NonNull
  public final ImageView homeSearchBtn;

  /**
   * Filled from the view with id magic_indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Filled from the view with id viewpager.
   */
  @NonNull
  public final ScrollViewPager viewPager;

  public FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView homeSearchBtn,
      @NonNull MagicIndicator indicator, @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.homeSearchBtn = homeSearchBtn;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and keeps its value on a break. For example, if magic_indicator
    // is absent, head_view and iv are found first, the message names magic_indicator, and
    // viewpager is never searched.
    missingId: {
      id = R.id.head_view;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or a ClassCastException is thrown here.
      return new FragmentHomeBinding((RelativeLayout) rootView, headView, iv, magicIndicator,
          viewpager);
    }
    // The full resource name of the failing id is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
