/*
 * Binds the dialog_account_item tree, rooted in a LinearLayout, and exposes the root plus two
 * children. bind finds text_one, text_two and text_three in that order and passes them to the
 * constructor. The view under text_one becomes textView and the ImageView under text_two becomes
 * imageView.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galrezo.freeplay.playlet.R;

public final class DialogAccountItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameters mirror bind's lookup order: text_one, text_two, text_three.
   */
  public DialogAccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull TextView textView2) {
    this.rootView = rootView;
    // Holds the TextView found under text_one.
    this.textView = textView;
    // Holds the view found under text_two, which bind expects to be an ImageView.
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView attaches the root when requested.
    View root = inflater.inflate(R.layout.dialog_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      // The variable type makes findChildViewById expect an ImageView here, so a TextView under
      // text_two would throw ClassCastException.
      ImageView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAccountItemBinding((LinearLayout) rootView, textOne, textTwo, textThree);
    }
    // If, say, text_three is absent, id still holds it, and the message ends in id/text_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
