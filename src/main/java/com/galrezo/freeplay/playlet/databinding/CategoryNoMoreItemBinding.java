/*
 * Binds category_no_more_item, a ConstraintLayout whose message_text child is kept as a
 * TypefaceTextView field. bind requires four children in order, message_text, tv_title, view_left
 * and view_right, and throws naming the first that is missing. Only the root and messageText reach
 * the constructor.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class CategoryNoMoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the message_text id. bind assigns it to a TypefaceTextView variable, so changing
   * that view's class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TypefaceTextView messageText;

  public CategoryNoMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNoMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_no_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNoMoreItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. Because id is updated
    // before each lookup, it holds the id that returned null; for a missing view_left, the message
    // names view_left and view_right is never checked.
    missingId: {
      id = R.id.message_text;
      TypefaceTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though all four children
      // were found.
      return new CategoryNoMoreItemBinding((ConstraintLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
