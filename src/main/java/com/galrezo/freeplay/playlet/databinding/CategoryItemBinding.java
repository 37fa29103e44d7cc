/*
 * Binds the category_item layout and exposes only its RelativeLayout root. bind still requires
 * three children, category_desc, category_title and cv01, to be present, so the layout cannot drop
 * any of them without bind throwing, although the binding keeps no field for them.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CategoryItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in the exception below.
    int id;
    // Lookups run in the order desc, title, cv01, and id keeps the last one tried, so the
    // exception reports the first missing id. With both category_desc and cv01 absent, only
    // category_desc is named.
    missingId: {
      id = R.id.category_desc;
      TextView categoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (categoryDesc == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.cv01;
      View cv01 = ViewBindings.findChildViewById(rootView, id);
      if (cv01 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has a different type makes this
      // line throw ClassCastException.
      return new CategoryItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
