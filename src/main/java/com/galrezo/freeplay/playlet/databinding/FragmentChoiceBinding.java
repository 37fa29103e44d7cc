/*
 * Holds typed references to the views of the fragment_choice layout, so callers skip repeated id
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * required id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that was absent. Two of the looked-up views
 * are checked and then dropped, and three fields have names that differ from the layout ids they
 * are filled from.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.widgets.ViewPagerFixed;
import com.galrezo.freeplay.playlet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Wrapped from the included view with id empty_view_2 through that layout's own binding class,
   * rather than held as a raw View.
   */
  @NonNull
  public final MainPageEmptyViewBinding mainPageEmptyView;

  /**
   * Filled from the view with id fake_status_view.
   */
  @NonNull
  public final View spacerView;

  /**
   * Filled from the view with id head, not from head_container.
   */
  @NonNull
  public final LinearLayout searchWelfareLin;

  /**
   * Filled from the view with id live_bt.
   */
  @NonNull
  public final ImageView welfareIcon;

  /**
   * Filled from the view with id magic_indicator_2.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Filled from the view with id viewpager_2.
   */
  @NonNull
  public final ViewPagerFixed zyViewpager;

  /**
   * Stores the given views without any checks; bind is the path that verifies each view exists
   * before calling this. Several parameters share a type, so arguments passed in the wrong order
   * would compile and bind the wrong views.
   */
  public FragmentChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MainPageEmptyViewBinding mainPageEmptyView, @NonNull View spacerView,
      @NonNull LinearLayout searchWelfareLin, @NonNull ImageView welfareIcon,
      @NonNull MagicIndicator indicator, @NonNull ViewPagerFixed zyViewpager) {
    this.rootView = rootView;
    this.mainPageEmptyView = mainPageEmptyView;
    this.spacerView = spacerView;
    this.searchWelfareLin = searchWelfareLin;
    this.welfareIcon = welfareIcon;
    this.indicator = indicator;
    this.zyViewpager = zyViewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent,
    // while attaching is done below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the first
    // absent view, and later ids are never searched. For example, if empty_view_2 is found but
    // fake_status_view is not, the block exits there and the message names fake_status_view.
    missingId: {
      id = R.id.empty_view_2;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      MainPageEmptyViewBinding binding_emptyView = MainPageEmptyViewBinding.bind(emptyView);

      id = R.id.fake_status_view;
      View fakeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusView == null) {
        break missingId;
      }

      // Required to be present, but not exposed as a field.
      id = R.id.head_container;
      LinearLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.live_bt;
      ImageView liveBt = ViewBindings.findChildViewById(rootView, id);
      if (liveBt == null) {
        break missingId;
      }

      id = R.id.magic_indicator_2;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Required to be present, but not exposed as a field.
      id = R.id.status_bar_fill;
      FrameLayout statusBarFill = ViewBindings.findChildViewById(rootView, id);
      if (statusBarFill == null) {
        break missingId;
      }

      id = R.id.viewpager_2;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-id message.
      return new FragmentChoiceBinding((RelativeLayout) rootView, binding_emptyView, fakeStatusView,
          head, liveBt, magicIndicator, viewpager);
    }
    // getResourceName returns the full name in package:type/entry form, and that name is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
