/*
 * Binds the fragment_recommend layout to typed fields. inflate creates the view tree and
 * optionally attaches it. bind resolves the required children by ID, wraps the empty_view subtree
 * in its own MainPageEmptyViewBinding, and builds a holder whose fields are all final. A missing
 * ID ends bind with a NullPointerException that names that ID.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.lanlevel.playlet.widgets.HomeTaskRemovableView;
import com.galrezo.freeplay.playlet.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  /**
   * Nested binding that bind builds from the view with ID empty_view, giving typed access to that
   * subtree.
   */
  @NonNull
  public final MainPageEmptyViewBinding emptyView;

  /**
   * Filled by bind from the view with ID image_view.
   */
  @NonNull
  public final ImageView homeRecommendSearchBtn;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled by bind from the view with ID task_view.
   */
  @NonNull
  public final HomeTaskRemovableView removableTaskTime;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull DefaultLoadingLayout loadingLayout, @NonNull MainPageEmptyViewBinding emptyView,
      @NonNull ImageView homeRecommendSearchBtn, @NonNull View divider, @NonNull ViewPager2 viewPager,
      @NonNull HomeTaskRemovableView removableTaskTime) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.emptyView = emptyView;
    this.homeRecommendSearchBtn = homeRecommendSearchBtn;
    this.divider = divider;
    this.viewPager = viewPager;
    this.removableTaskTime = removableTaskTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params; adding to parent happens
    // separately. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with ID container must exist for bind to succeed, though the binding does not keep
      // it.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_layout_2;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before image_view and the later IDs are checked, so the nested bind happens even when
      // a later lookup then fails.
      MainPageEmptyViewBinding binding_emptyView = MainPageEmptyViewBinding.bind(emptyView);

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.task_view;
      HomeTaskRemovableView taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      // Positional mapping: image_view becomes homeRecommendSearchBtn and task_view becomes
      // removableTaskTime. The root must be a RelativeLayout for the cast to succeed.
      return new FragmentRecommendBinding((RelativeLayout) rootView, loadingLayout,
          binding_emptyView, imageView, divider, viewPager, taskView);
    }
    // id holds the last ID tried, which is the missing one, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
