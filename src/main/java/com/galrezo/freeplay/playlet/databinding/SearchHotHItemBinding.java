/*
 * Binds the search_hot_h_item layout, whose root is an ExposeLayout, either by inflating it or
 * from a view that is already inflated. The inflate overloads end in bind. bind confirms that four
 * children (cover, hot_num, hot_num_text and hot_title_line) are present and then wraps only the
 * root. If one is missing, bind raises a NullPointerException carrying that child's resource name.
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

public final class SearchHotHItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public SearchHotHItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotHItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotHItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container.
    // The addView below attaches it only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.search_hot_h_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotHItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return, so execution reaches the throw with id set to the child that was
    // searched for last.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root is cast only after cover is found. So a missing cover is reported before a root
      // of the wrong type can cause a ClassCastException.
      ExposeLayout innerRoot = (ExposeLayout) rootView;

      id = R.id.hot_num;
      ImageView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.hot_num_text;
      TypefaceTextView hotNumText = ViewBindings.findChildViewById(rootView, id);
      if (hotNumText == null) {
        break missingId;
      }

      id = R.id.hot_title_line;
      RelativeLayout hotTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleLine == null) {
        break missingId;
      }

      return new SearchHotHItemBinding(innerRoot);
    }
    // If hot_title_line is the child that is absent, the first three checks pass, id ends as
    // R.id.hot_title_line, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
