/*
 * Binds the classify_single_line_item layout, whose root is an ExposeLayout, to a handle that
 * exposes only that root. bind is the single gate: inflate produces the tree and forwards it
 * there, and bind returns a binding only after eleven child lookups all succeed. A missing child
 * ends the lookups at once and turns its ID into a NullPointerException message.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.ExposeLayout;
import com.galrezo.freeplay.playlet.R;

public final class ClassifySingleLineItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public ClassifySingleLineItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifySingleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifySingleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it contributes layout params but not
    // ownership. addView below attaches the root only on request, and bind always receives the
    // ExposeLayout root.
    View root = inflater.inflate(R.layout.classify_single_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifySingleLineItemBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in ascending order from R.id.bottom_layout through R.id.daily_hint, then ivCover. The
    // exception reports the first absent one, so reordering these checks changes which ID a broken
    // layout names.
    missingId: {
      id = R.id.bottom_layout;
      // Each findChildViewById result is typed by its variable, so a child under bottom_layout of
      // some other class throws ClassCastException here instead of being reported as missing.
      TypefaceTextView classifySelect1 = ViewBindings.findChildViewById(rootView, id);
      if (classifySelect1 == null) {
        break missingId;
      }

      id = R.id.classify_select2;
      TypefaceTextView classifySelect2 = ViewBindings.findChildViewById(rootView, id);
      if (classifySelect2 == null) {
        break missingId;
      }

      id = R.id.classify_select3;
      TypefaceTextView classifySelect3 = ViewBindings.findChildViewById(rootView, id);
      if (classifySelect3 == null) {
        break missingId;
      }

      id = R.id.cl_right;
      // cl_right is the one child expected as a ConstraintLayout. The other entries before
      // iv_cover are TypefaceTextViews.
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.price_text;
      TypefaceTextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.count_text;
      TypefaceTextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      id = R.id.daily_subscribe;
      TypefaceTextView tvChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice3 == null) {
        break missingId;
      }

      id = R.id.tv_choice4;
      TypefaceTextView tvChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice4 == null) {
        break missingId;
      }

      id = R.id.daily_title;
      TypefaceTextView tvChoice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice5 == null) {
        break missingId;
      }

      id = R.id.daily_hint;
      TypefaceTextView tvChoice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice6 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Last check. Reaching the return below means all eleven IDs were found with their expected
      // types.
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ExposeLayout.
      return new ClassifySingleLineItemBinding((ExposeLayout) rootView);
    }
    // id still holds the ID that failed. For a layout lacking daily_subscribe, the message ends in
    // id/daily_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
