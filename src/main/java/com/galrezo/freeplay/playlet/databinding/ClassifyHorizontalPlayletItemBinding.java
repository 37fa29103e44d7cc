/*
 * Gives typed access to a classify_horizontal_playlet_item tree rooted in an ExposeLayout. inflate
 * builds the tree and passes it to bind, and callers that already hold the tree call bind
 * directly. bind accepts the root only after finding all five required children: iv_poster,
 * tv_name, info_text, sort_text and tv_tag.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.ExposeLayout;
import com.galrezo.freeplay.playlet.R;

public final class ClassifyHorizontalPlayletItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public ClassifyHorizontalPlayletItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyHorizontalPlayletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyHorizontalPlayletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params here. Attachment is left to the
    // explicit addView so that bind always starts from this layout's root.
    View root = inflater.inflate(R.layout.classify_horizontal_playlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyHorizontalPlayletItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID. If sort_text is missing,
    // for instance, tv_tag is never looked up and the error names sort_text.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.info_text;
      // The result type follows the variable, so a view found under info_text that is not a
      // TypefaceTextView fails with ClassCastException rather than null.
      TypefaceTextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be an ExposeLayout, or this cast throws.
      return new ClassifyHorizontalPlayletItemBinding((ExposeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
