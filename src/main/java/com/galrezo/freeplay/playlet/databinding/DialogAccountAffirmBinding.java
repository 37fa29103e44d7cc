/*
 * Gives typed access to a dialog_account_affirm tree rooted in a LinearLayout. inflate creates the
 * tree and calls bind. bind looks up five children in order (ok_button, set_icon, set_name,
 * use_id, user_name) and passes them with the root to the constructor. Getting a binding therefore
 * proves all five exist with the expected view types.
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

public final class DialogAccountAffirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments are positional and follow bind's lookup order. Swapping two TextView arguments still
   * compiles, because four of the five share that type.
   */
  public DialogAccountAffirmBinding(@NonNull LinearLayout rootView, @NonNull TextView okButton,
      @NonNull ImageView setIcon, @NonNull TextView setName, @NonNull TextView useId,
      @NonNull TextView userName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.dialog_account_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountAffirmBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id set to that view's ID. The code below turns it
    // into the error message, for example one ending in id/use_id.
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.set_icon;
      // set_icon is the only child expected as an ImageView, and any other class there throws
      // ClassCastException.
      ImageView setIcon = ViewBindings.findChildViewById(rootView, id);
      if (setIcon == null) {
        break missingId;
      }

      id = R.id.set_name;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.use_id;
      TextView useId = ViewBindings.findChildViewById(rootView, id);
      if (useId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAccountAffirmBinding((LinearLayout) rootView, okButton, setIcon, setName,
          useId, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
