/*
 * Inflates or wraps the ad item view tree and keeps only its LinearLayout root. Both inflate
 * overloads end in bind, which checks seven child ids in a fixed order and throws on the first one
 * not found. Callers therefore get either a tree holding every required child or an exception,
 * never a partial binding.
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

/**
 * Binding for layout_calnemex_ad_item5. Only the LinearLayout root is stored, but bind requires all
 * seven child views to be present.
 */
public final class LayoutCalnemexAdItem5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCalnemexAdItem5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalnemexAdItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalnemexAdItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching,
    // when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_calnemex_ad_item5, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalnemexAdItem5Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_content;
      // Each lookup result is held only to test it for null; none of the found views is stored in
      // the binding.
      TextView adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      // R.id.ad_source through R.id.media are three consecutive literal ids. Each lookup matches only
      // while the generated ids keep these values.
      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.last_frame;
      ImageView lastFrame = ViewBindings.findChildViewById(rootView, id);
      if (lastFrame == null) {
        break missingId;
      }

      id = R.id.media;
      ImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_content;
      ImageView mediaContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaContent == null) {
        break missingId;
      }

      id = R.id.media_content_container;
      LinearLayout mediaContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContentContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported before
      // a root of the wrong type throws ClassCastException.
      return new LayoutCalnemexAdItem5Binding((LinearLayout) rootView);
    }
    // Turns the numeric id of the failing lookup into its full resource name for the message, for
    // example package:id/media when only the media view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
