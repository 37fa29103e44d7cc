/*
 * Binds the views of the activity_login layout to fields, either by inflating the layout or by
 * checking an existing root with bind. bind requires each listed id to be present, including two
 * title views it does not keep, and throws with the first missing id's name otherwise. The two
 * button containers are handled apart from the rest. bind only checks that they exist, and the
 * constructor then finds them again itself from the root.
 */
package com.galrezo.freeplay.playlet.databinding;

import com.galrezo.freeplay.playlet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;

/**
 * The constructor is public, but only bind checks that the login and logout containers exist
 * before the constructor reads them.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginLinBtn;

  @NonNull
  public final LinearLayout logoutLinBtn;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TypefaceTextView titleTextView;

  /**
   * Takes every view except the two button containers positionally. Parameters of the same type,
   * such as the four LinearLayouts, must stay in the order used by bind's final call, or views
   * land in the wrong fields without a compile error.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull CheckBox agreementCheckBox, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull LinearLayout fourthLayout,
      @NonNull TypefaceTextView titleTextView) {
    this.rootView = rootView;
    // Found here rather than passed in, so a binding built from a root that lacks these ids holds
    // null in a field marked NonNull. bind rules that out by checking both ids before it
    // constructs.
    this.loginLinBtn = ViewBindings.findChildViewById(rootView, R.id.login_lin_btn);
    this.logoutLinBtn = ViewBindings.findChildViewById(rootView, R.id.logout_lin_btn);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.fourthLayout = fourthLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout stored at construction, typed as plain View for the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches the root below with an explicit addView, which needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Despite the field name, the first layout comes from the agreement_container id.
      id = R.id.agreement_container;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.agreement_check_box;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TypefaceTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_title_tips2;
      TypefaceTextView tvTitleTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips2 == null) {
        break missingId;
      }

      // Checks presence only and discards the result, so each container is searched twice: once
      // here and once more in the constructor to fill its field.
      id = R.id.login_lin_btn;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.logout_lin_btn;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, agreementCheckBox, firstTextView, secondTextView, fourthLayout,
          titleTextView);
    }
    // id still holds the last value assigned before the break, which is the first required view
    // found missing. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
