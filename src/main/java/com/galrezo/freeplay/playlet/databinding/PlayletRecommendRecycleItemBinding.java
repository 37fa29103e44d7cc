/*
 * Inflates or binds one playlet recommendation list item. It exposes the ConstraintLayout root, an
 * ImageFilterView, two TypefaceTextViews and a TwoTextView as final fields. bind looks up the four
 * child ids in a fixed order and throws with the name of the first one absent. Only then does it
 * cast the root and build the binding.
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

import com.lanlevel.playlet.base.widget.TwoTextView;
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class PlayletRecommendRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ifv_label.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TypefaceTextView textOne;

  @NonNull
  public final TypefaceTextView textTwo;

  /**
   * Found under R.id.text_two, which is a different id from R.id.textTwo used for the textTwo
   * field.
   */
  @NonNull
  public final TwoTextView doubleText;

  public PlayletRecommendRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull TypefaceTextView textOne,
      @NonNull TypefaceTextView textTwo, @NonNull TwoTextView doubleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.doubleText = doubleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayletRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayletRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlet_recommend_recycle_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayletRecommendRecycleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ifv_label;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textOne;
      TypefaceTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TypefaceTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // text_two and textTwo are separate ids, so both views must exist; a layout supplying only
      // one of them fails here or at the previous step.
      id = R.id.text_two;
      TwoTextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is always reported before a
      // wrong root type fails with ClassCastException.
      return new PlayletRecommendRecycleItemBinding((ConstraintLayout) rootView, imageView, textOne,
          textTwo, doubleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
