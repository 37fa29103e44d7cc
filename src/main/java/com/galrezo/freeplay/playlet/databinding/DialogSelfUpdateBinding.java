/*
 * Binds the self-update layout. inflate builds the tree from dialog_self_update, and bind looks up
 * ten children in a fixed order, throwing on the first one that is absent. Eight of those
 * children, plus the ConstraintLayout root, go into public final fields through the constructor;
 * update_scroll and view_line must exist but are not kept. bind can also wrap a tree that was
 * inflated elsewhere.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.BounceNestedScrollView;
import com.galrezo.freeplay.playlet.R;

public final class DialogSelfUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TypefaceTextView updateBtnDown;

  @NonNull
  public final TypefaceTextView updateBtnIgnore;

  @NonNull
  public final TypefaceTextView updateBtnInstall;

  @NonNull
  public final TypefaceTextView updateBtnLater;

  @NonNull
  public final TypefaceTextView updateContent;

  @NonNull
  public final TypefaceTextView updateVersionTv;

  /**
   * Arguments are matched by position only, and the six TypefaceTextView parameters share one
   * type, so a reordering in bind would still compile and put a view in the wrong field.
   */
  public DialogSelfUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topImg,
      @NonNull TextView title, @NonNull TypefaceTextView updateBtnDown,
      @NonNull TypefaceTextView updateBtnIgnore, @NonNull TypefaceTextView updateBtnInstall,
      @NonNull TypefaceTextView updateBtnLater, @NonNull TypefaceTextView updateContent,
      @NonNull TypefaceTextView updateVersionTv) {
    this.rootView = rootView;
    this.title = title;
    this.topImg = topImg;
    this.updateBtnDown = updateBtnDown;
    this.updateBtnIgnore = updateBtnIgnore;
    this.updateBtnInstall = updateBtnInstall;
    this.updateBtnLater = updateBtnLater;
    this.updateContent = updateContent;
    this.updateVersionTv = updateVersionTv;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is handed to bind; attaching then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_self_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfUpdateBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing one is reported.
    int id;
    // A failed check breaks to the throw below with id naming that lookup; the constructor call
    // runs only after all ten checks pass.
    missingId: {
      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after top_img and title are found, so either of them being missing
      // is reported before a wrong root type can raise ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // This view, like view_line below, is checked for presence but is not passed to the
      // constructor.
      id = R.id.update_scroll;
      BounceNestedScrollView updateScroll = ViewBindings.findChildViewById(rootView, id);
      if (updateScroll == null) {
        break missingId;
      }

      id = R.id.update_btn_down;
      TypefaceTextView updateBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnDown == null) {
        break missingId;
      }

      id = R.id.update_btn_ignore;
      TypefaceTextView updateBtnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnIgnore == null) {
        break missingId;
      }

      id = R.id.update_btn_install;
      TypefaceTextView updateBtnInstall = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnInstall == null) {
        break missingId;
      }

      id = R.id.update_btn_later;
      TypefaceTextView updateBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnLater == null) {
        break missingId;
      }

      id = R.id.update_content;
      TypefaceTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_version_tv;
      TypefaceTextView updateVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogSelfUpdateBinding(layoutMain, topImg, title,
          updateBtnDown, updateBtnIgnore, updateBtnInstall, updateBtnLater, updateContent,
          updateVersionTv);
    }
    // For a missing view_line, for example, the message ends with the package-qualified name
    // ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
