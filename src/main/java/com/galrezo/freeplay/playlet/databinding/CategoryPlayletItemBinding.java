/*
 * Binds category_playlet_item, a ConstraintLayout row with a cover image and five TypefaceTextView
 * fields. bind looks up eight children in a fixed order and throws naming the first one missing.
 * Six of the found views are passed to the constructor, whose parameter order differs from the
 * field order, so the pairing between ids and fields is set by the argument order in bind, not by
 * the field names.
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
import com.galrezo.freeplay.playlet.R;

public final class CategoryPlayletItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TypefaceTextView countText;

  /**
   * Filled from the view with id bottom_layout, which bind assigns as a TypefaceTextView.
   */
  @NonNull
  public final TypefaceTextView nameText;

  @NonNull
  public final TypefaceTextView priceText;

  /**
   * Filled from the view with id daily_title.
   */
  @NonNull
  public final TypefaceTextView ratingText;

  /**
   * Filled from the view with id daily_hint.
   */
  @NonNull
  public final TypefaceTextView tagText;

  /**
   * Argument order is name, price, count, rating, tag, cover, while the fields are declared cover
   * first. All five text parameters share one type, so a swapped argument in bind would compile
   * and put text into the wrong view.
   */
  public CategoryPlayletItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView nameText, @NonNull TypefaceTextView priceText,
      @NonNull TypefaceTextView countText, @NonNull TypefaceTextView ratingText,
      @NonNull TypefaceTextView tagText, @NonNull ImageFilterView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.countText = countText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPlayletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPlayletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_playlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPlayletItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      TypefaceTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // classify_select3 is required: if it is absent, bind throws naming it before price_text or
      // any later id is checked.
      id = R.id.classify_select3;
      TypefaceTextView ctvWatch = ViewBindings.findChildViewById(rootView, id);
      if (ctvWatch == null) {
        break missingId;
      }

      // The cast happens after the first two lookups. With a missing bottom_layout, the exception
      // therefore reports that id, and a root that is not a ConstraintLayout only fails here once
      // both earlier ids were found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.price_text;
      TypefaceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TypefaceTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.daily_subscribe;
      // daily_subscribe is required in the same way. A missing one is reported before daily_title
      // is looked up.
      TypefaceTextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.daily_title;
      TypefaceTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.daily_hint;
      TypefaceTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      return new CategoryPlayletItemBinding(rootView2, nameText, priceText, countText,
          ratingText, tagText, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
