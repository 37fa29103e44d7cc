/*
 * Binds the search_single_line_item layout, whose root is an ExposeLayout, by inflating it or by
 * wrapping a view that already exists. bind requires six children under the root: cloud_num_text,
 * line_num, number_info_layout, number_line, number_title and score_text. Only the root is kept,
 * so these lookups act as a presence check. The first child that is missing makes bind throw a
 * NullPointerException with its resource name.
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

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.ExposeLayout;
import com.galrezo.freeplay.playlet.R;

public final class SearchSingleLineItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public SearchSingleLineItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSingleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSingleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params and left unattached. addView below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search_single_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSingleLineItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the throw, keeping the id of the lookup that failed.
    missingId: {
      id = R.id.cloud_num_text;
      TypefaceTextView cloudNumText = ViewBindings.findChildViewById(rootView, id);
      if (cloudNumText == null) {
        break missingId;
      }

      // The cast follows the cloud_num_text check, so a missing cloud_num_text is reported before
      // a root of the wrong type fails with a ClassCastException.
      ExposeLayout innerRoot = (ExposeLayout) rootView;

      id = R.id.line_num;
      ImageView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.number_info_layout;
      // The number_info_layout view must be a TypefaceTextView. findChildViewById is generic, so a
      // view of another type with this id would throw a ClassCastException at this assignment
      // rather than be reported as missing.
      TypefaceTextView numberInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberInfoLayout == null) {
        break missingId;
      }

      id = R.id.number_line;
      RelativeLayout numberLine = ViewBindings.findChildViewById(rootView, id);
      if (numberLine == null) {
        break missingId;
      }

      id = R.id.number_title;
      TypefaceTextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.score_text;
      TypefaceTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new SearchSingleLineItemBinding(innerRoot);
    }
    // If number_title is absent, the first four checks pass, id ends as R.id.number_title, and the
    // exception message names that resource in package:id/number_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
