/*
 * Inflates or binds the main page's empty-state view and keeps its LinearLayout root plus two
 * TypefaceTextViews. bind needs both child ids to be present. If either is absent, it throws and
 * names the first missing id.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class MainPageEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView emptyText;

  /**
   * Filled from the view whose id is R.id.tip, not from an id named tvRefresh.
   */
  @NonNull
  public final TypefaceTextView tvRefresh;

  public MainPageEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView emptyText, @NonNull TypefaceTextView tvRefresh) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_empty_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_text;
      TypefaceTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Cast after the empty_text lookup and before the tip lookup. A missing empty_text is
      // reported by name first, a wrong root type then throws ClassCastException, and only after
      // that is tip checked.
      LinearLayout emptyViewLL = (LinearLayout) rootView;

      id = R.id.tip;
      TypefaceTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Constructor order is root, then the empty_text view, then the tip view.
      return new MainPageEmptyViewBinding(emptyViewLL, emptyText, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
