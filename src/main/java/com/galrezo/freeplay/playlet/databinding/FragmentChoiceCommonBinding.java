/*
 * Binds the fragment_choice_common layout: a refresh container holding a RecyclerView, a
 * loading-state layout, and two included sub-layouts for the empty and no-network states.
 * Inflation always goes through bind. bind checks each required id in sequence and either returns
 * a binding holding all five views or throws a NullPointerException naming the first missing id.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galrezo.freeplay.playlet.R;

public final class FragmentChoiceCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id english_clerk.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wrapped from the included view empty_view_2 through that layout's own binding class.
   */
  @NonNull
  public final MainPageEmptyViewBinding emptyView;

  /**
   * Filled from the view with id recycler_view_6.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultLoadingLayout stateLayout;

  /**
   * Wrapped from the included view un_net_layout through that layout's own binding class.
   */
  @NonNull
  public final ZyNetworkUnavilableViewBinding unNetLayout;

  public FragmentChoiceCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MainPageEmptyViewBinding emptyView,
      @NonNull RecyclerView recyclerView, @NonNull DefaultLoadingLayout stateLayout,
      @NonNull ZyNetworkUnavilableViewBinding unNetLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.unNetLayout = unNetLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_choice_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the exception path can name the failing view. For example,
    // if a layout lacks state_layout, the first three lookups succeed, the block exits at
    // state_layout, and un_net_layout is never searched.
    missingId: {
      id = R.id.english_clerk;
      SmartRefreshLayout englishClerk = ViewBindings.findChildViewById(rootView, id);
      if (englishClerk == null) {
        break missingId;
      }

      id = R.id.empty_view_2;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is wrapped right after its presence check, before the remaining ids are
      // looked up.
      MainPageEmptyViewBinding binding_emptyView = MainPageEmptyViewBinding.bind(emptyView);

      id = R.id.recycler_view_6;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      DefaultLoadingLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.un_net_layout;
      View unNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (unNetLayout == null) {
        break missingId;
      }
      ZyNetworkUnavilableViewBinding binding_unNetLayout = ZyNetworkUnavilableViewBinding.bind(unNetLayout);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new FragmentChoiceCommonBinding((RelativeLayout) rootView, englishClerk,
          binding_emptyView, recyclerView, stateLayout, binding_unNetLayout);
    }
    // The full resource name of the last id tried is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
