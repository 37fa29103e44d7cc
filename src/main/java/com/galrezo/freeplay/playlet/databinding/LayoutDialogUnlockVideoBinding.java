/*
 * Inflates or binds the unlock-video dialog view tree and exposes its root and five child views as
 * final fields for callers to use directly. bind looks up six ids in a fixed order and throws with
 * the resource name of the first missing one. Five of the found views go into the constructor; one
 * is required but dropped.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

/**
 * Holds the LinearLayout root and five children of layout_dialog_unlock_video. Field names differ
 * from the view ids: dialogLockVideoPlayBtn is R.id.btSure, textTwo is R.id.tvCancelText, unlockVideoDialogLin is
 * R.id.unlock_dialog_bt, and textThree is R.id.unlock_tv.
 */
public final class LayoutDialogUnlockVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView dialogLockVideoPlayBtn;

  /**
   * Holds the ImageView found under R.id.image_icon_3.
   */
  @NonNull
  public final ImageView unlockVideoCloseDefault;

  @NonNull
  public final TypefaceTextView textTwo;

  @NonNull
  public final LinearLayout unlockVideoDialogLin;

  @NonNull
  public final TypefaceTextView textThree;

  /**
   * Only stores the references it is given; it does no lookup, so a caller other than bind must
   * pass views that fit these roles.
   */
  public LayoutDialogUnlockVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView dialogLockVideoPlayBtn, @NonNull ImageView unlockVideoCloseDefault,
      @NonNull TypefaceTextView textTwo, @NonNull LinearLayout unlockVideoDialogLin,
      @NonNull TypefaceTextView textThree) {
    this.rootView = rootView;
    this.dialogLockVideoPlayBtn = dialogLockVideoPlayBtn;
    this.unlockVideoCloseDefault = unlockVideoCloseDefault;
    this.textTwo = textTwo;
    this.unlockVideoDialogLin = unlockVideoDialogLin;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUnlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUnlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_unlock_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUnlockVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btSure;
      TypefaceTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.content;
      // The RelativeLayout under R.id.content must exist for bind to succeed, yet it is not passed
      // to the constructor or kept in any field.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_icon_3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCancelText;
      TypefaceTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.unlock_dialog_bt;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      TypefaceTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Argument order follows the constructor: root, then the btSure, image_icon_3, tvCancelText,
      // unlock_dialog_bt and unlock_tv views. The root cast happens here, after all six lookups,
      // so any missing child is reported before a non-LinearLayout root fails with
      // ClassCastException.
      return new LayoutDialogUnlockVideoBinding((LinearLayout) rootView, textOne, imageView,
          textTwo, container, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
