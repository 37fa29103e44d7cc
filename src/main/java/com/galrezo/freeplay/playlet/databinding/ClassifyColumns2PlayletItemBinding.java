/*
 * Binds classify_columns2_playlet_item, whose root is an ExposeLayout, and keeps only that root.
 * bind checks seven children in order, from ifv_label to tv_tag_left, each expected to be a
 * specific view class, and throws naming the first id not found; the binding stores none of them.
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

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.ExposeLayout;
import com.galrezo.freeplay.playlet.R;

public final class ClassifyColumns2PlayletItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public ClassifyColumns2PlayletItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyColumns2PlayletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyColumns2PlayletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_columns2_playlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyColumns2PlayletItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in the exception below.
    int id;
    // Because id is reassigned before every lookup, the exception names the first absent child. If
    // info_text is missing, ifv_label and tv_name pass, id becomes info_text, and that name is
    // reported without the later four being checked.
    missingId: {
      id = R.id.ifv_label;
      ImageFilterView ifvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The info_text view is held in a local named tvPrice, and recommend_text in one named
      // tvPricePast. Each must be a TypefaceTextView, or the assignment throws ClassCastException
      // instead of the missing-view exception.
      id = R.id.info_text;
      TypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TypefaceTextView tvPricePast = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePast == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TypefaceTextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TypefaceTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_left;
      TypefaceTextView vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The cast needs the layout root to be an ExposeLayout; any other root type throws here.
      return new ClassifyColumns2PlayletItemBinding((ExposeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
