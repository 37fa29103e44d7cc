/*
 * Binds classify_columns3_playlet_item, an ExposeLayout root with no other fields. bind checks
 * four children, ifv_label, tv_name, recommend_text and tv_tag_left, and throws naming the first
 * missing one. It shares these ids with ClassifyColumns2PlayletItemBinding but expects tv_name to
 * be a TwoTextView.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TwoTextView;
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.ExposeLayout;
import com.galrezo.freeplay.playlet.R;

public final class ClassifyColumns3PlayletItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public ClassifyColumns3PlayletItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyColumns3PlayletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyColumns3PlayletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_columns3_playlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyColumns3PlayletItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in the exception below.
    int id;
    // A failed lookup breaks to the throw with id still set to the id just tried; a missing
    // recommend_text is reported without tv_tag_left being checked.
    missingId: {
      id = R.id.ifv_label;
      ImageFilterView ifvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The assignment checks the class: a tv_name view in this layout that is not assignable to
      // TwoTextView fails with ClassCastException rather than the missing-view exception.
      TwoTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TypefaceTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_left;
      TypefaceTextView tvTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLeft == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be an ExposeLayout or this cast
      // throws.
      return new ClassifyColumns3PlayletItemBinding((ExposeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
