/*
 * Inflates or binds the pop diversity item layout, keeping only its LinearLayout root. bind
 * requires a single TextView child and throws with that id's resource name when it is absent.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

public final class PopDiversityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopDiversityItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDiversityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiversityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_diversity_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiversityItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_diversity_item_text_view;
      // The TextView is looked up only to confirm it exists; it is not kept, so the binding gives
      // no access to it.
      TextView popDiversityItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (popDiversityItemTextView == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing TextView is reported by name before a wrong root type
      // throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PopDiversityItemBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
