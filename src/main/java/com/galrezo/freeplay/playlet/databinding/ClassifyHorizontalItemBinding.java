/*
 * Wraps a classify_horizontal_item view tree in a typed handle whose only exposed view is its
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks five required children in
 * a fixed order and, at the first one absent, throws a NullPointerException naming that ID instead
 * of returning a binding.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galrezo.freeplay.playlet.R;

public final class ClassifyHorizontalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ClassifyHorizontalItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens separately below, which means bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.classify_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id at the first missing
    // view. For example, if tv_name is absent, tv_tag_left is never checked and tv_name is
    // reported.
    missingId: {
      id = R.id.iv_upload;
      ImageFilterView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_watch_history;
      ImageFilterView ivWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_vertical;
      RecyclerView recyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVertical == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_left;
      TextView tvWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ClassifyHorizontalItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives a name of the form package:id/entry, so the message ends in something
    // like id/iv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
