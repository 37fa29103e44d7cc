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
 * Binding for layout_calnemex_notify_item. Only the LinearLayout root is stored, but five child
 * views are required.
 */
public final class LayoutCalnemexNotifyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCalnemexNotifyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalnemexNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalnemexNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.layout_calnemex_notify_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalnemexNotifyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in this order, so the first absent id is the one named in the exception.
    missingId: {
      id = R.id.ad_content;
      TextView adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      // R.id.ad_source_2, R.id.last_frame_2 and R.id.media_2 are literal ids. The lookups match only while the
      // generated ids keep these values.
      id = R.id.ad_source_2;
      ImageView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      // The cast sits after two lookups. A missing ad_content or R.id.ad_source_2 view is reported
      // before a wrong root type throws ClassCastException.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.last_frame_2;
      TextView lastFrame = ViewBindings.findChildViewById(rootView, id);
      if (lastFrame == null) {
        break missingId;
      }

      id = R.id.media_2;
      TextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.telphone;
      ImageView telphone = ViewBindings.findChildViewById(rootView, id);
      if (telphone == null) {
        break missingId;
      }

      return new LayoutCalnemexNotifyItemBinding(contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
