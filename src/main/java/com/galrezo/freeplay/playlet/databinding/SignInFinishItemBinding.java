/*
 * Binds the sign_in_finish_item layout, whose root is a LinearLayout, for either a fresh inflation
 * or a view that already exists. bind checks nine children in a fixed order: add_award_first,
 * award_first_layout, award_num_first, award_type_first, award_view_second, continue_image,
 * sign_in_days_continue, sign_num_first and sign_num_second. It then wraps only the root. The
 * first child it cannot find stops bind with a NullPointerException naming that resource.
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

public final class SignInFinishItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SignInFinishItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout params for that container, and false leaves the
    // attaching to the explicit addView. That call runs only when attachToParent is true, and then
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_finish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFinishItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break exits this labelled block early. That skips the return and reaches the throw
    // while id still holds the resource being looked up.
    missingId: {
      id = R.id.add_award_first;
      ImageView addAwardFirst = ViewBindings.findChildViewById(rootView, id);
      if (addAwardFirst == null) {
        break missingId;
      }

      id = R.id.award_first_layout;
      // The lookup is typed as LinearLayout. A view of another type with this id would throw a
      // ClassCastException at this assignment instead of going to the missing-view path.
      LinearLayout awardFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardFirstLayout == null) {
        break missingId;
      }

      id = R.id.award_num_first;
      TextView awardNumFirst = ViewBindings.findChildViewById(rootView, id);
      if (awardNumFirst == null) {
        break missingId;
      }

      id = R.id.award_type_first;
      TextView awardTypeFirst = ViewBindings.findChildViewById(rootView, id);
      if (awardTypeFirst == null) {
        break missingId;
      }

      id = R.id.award_view_second;
      LinearLayout awardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (awardViewSecond == null) {
        break missingId;
      }

      id = R.id.continue_image;
      ImageView continueImage = ViewBindings.findChildViewById(rootView, id);
      if (continueImage == null) {
        break missingId;
      }

      id = R.id.sign_in_days_continue;
      LinearLayout signInDaysContinue = ViewBindings.findChildViewById(rootView, id);
      if (signInDaysContinue == null) {
        break missingId;
      }

      id = R.id.sign_num_first;
      TextView signNumFirst = ViewBindings.findChildViewById(rootView, id);
      if (signNumFirst == null) {
        break missingId;
      }

      id = R.id.sign_num_second;
      TextView signNumSecond = ViewBindings.findChildViewById(rootView, id);
      if (signNumSecond == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all nine checks pass. So a missing child is
      // always reported before a wrong root type causes a ClassCastException.
      return new SignInFinishItemBinding((LinearLayout) rootView);
    }
    // For example, if sign_num_second is absent, the first eight lookups succeed, id ends as
    // R.id.sign_num_second, and the message is the fixed text followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
