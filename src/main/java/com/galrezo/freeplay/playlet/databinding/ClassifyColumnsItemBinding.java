/*
 * Binds classify_columns_item, a layout whose root is itself a RecyclerView and which has no child
 * lookups. bind only checks for null and casts, so it cannot fail on a missing child, only on a
 * null root or a root of another type.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrezo.freeplay.playlet.R;

public final class ClassifyColumnsItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ClassifyColumnsItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyColumnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyColumnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_columns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyColumnsItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter. Without this
    // check, casting null would succeed and the binding would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a RecyclerView.
    return new ClassifyColumnsItemBinding((RecyclerView) rootView);
  }
}
