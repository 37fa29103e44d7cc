package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for layout_arrow_layer, the animated arrow included by dialog_sign_in.
 */
public final class LayoutArrowLayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnimator;

  public LayoutArrowLayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnimator) {
    this.rootView = rootView;
    this.ivAnimator = ivAnimator;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArrowLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArrowLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_arrow_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArrowLayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_animator;
      ImageView ivAnimator = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimator == null) {
        break missingId;
      }
      return new LayoutArrowLayerBinding((FrameLayout) rootView, ivAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
