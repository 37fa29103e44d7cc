/*
 * Binds the search_hot_line_item layout, whose root is an ExposeLayout, for a fresh inflation or
 * an existing view. bind casts the root first and then requires five children: hot_num_2,
 * hot_num_text_2, hot_title, hot_title_line_2 and num_text. The first child it cannot find ends
 * bind with a NullPointerException naming that resource. Only the root is stored in the binding.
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

public final class SearchHotLineItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public SearchHotLineItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached here. Attaching
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.search_hot_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotLineItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves this block early, skipping the return and going to the throw with id still
    // set to the child that failed.
    missingId: {
      // Here the cast comes before any lookup, so a root that is not an ExposeLayout fails with a
      // ClassCastException before any child is checked.
      ExposeLayout innerRoot = (ExposeLayout) rootView;

      id = R.id.hot_num_2;
      ImageView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.hot_num_text_2;
      TypefaceTextView hotNumText = ViewBindings.findChildViewById(rootView, id);
      if (hotNumText == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TypefaceTextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.hot_title_line_2;
      RelativeLayout hotTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleLine == null) {
        break missingId;
      }

      id = R.id.num_text;
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new SearchHotLineItemBinding(innerRoot);
    }
    // If num_text is the missing child, id was last set to R.id.num_text, so its resource name, in
    // package:id/num_text form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
