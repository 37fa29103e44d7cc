/*
 * Binds the dec_pull_layout tree, rooted in a RelativeLayout, to a handle exposing only that root.
 * inflate creates the tree and passes it to bind. bind requires one child, img_toast, to be
 * present as an ImageView before it wraps the root, and otherwise fails with a
 * NullPointerException naming the ID.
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
import com.galrezo.freeplay.playlet.R;

public final class DecPullLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DecPullLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DecPullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecPullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent.
    // Attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dec_pull_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecPullLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the ID reported on failure can only be img_toast.
    missingId: {
      id = R.id.img_toast;
      ImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DecPullLayoutBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
