/*
 * Binds the recommendation item layout. inflate builds the tree from dialog_recommend_item and
 * passes its root to bind. bind casts the root to ExposeLayout and requires five child views,
 * checked in a fixed order, before wrapping the root. The binding stores only that root, so the
 * child lookups serve purely as a check that the views exist.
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

public final class DialogRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public DialogRecommendItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but attach stays false so
    // the call returns the inflated root itself for bind. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all five children are present.
    ExposeLayout exposeLayout = (ExposeLayout) rootView;
    // Required children are checked in order; the first missing one is reported.
    int id;
    // A failed check breaks out of this block with id still naming the view just sought; the
    // return is reached only when all five lookups succeed.
    missingId: {
      id = R.id.iv_delete_drama;
      ImageView ivDeleteDrama = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDrama == null) {
        break missingId;
      }

      id = R.id.tv_play_updated;
      TypefaceTextView tvPlayUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayUpdated == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TypefaceTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.v_image;
      RelativeLayout vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_play_title;
      TypefaceTextView vPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPlayTitle == null) {
        break missingId;
      }

      return new DialogRecommendItemBinding(exposeLayout);
    }
    // If tv_total_num were absent, getResourceName would give its package-qualified name ending in
    // id/tv_total_num, and that name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
