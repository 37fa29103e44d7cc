/*
 * Inflates or binds one payment amount item and keeps only its ConstraintLayout root. bind demands
 * six children: four TextViews, an ImageView and a LinearLayout. It throws with the resource name
 * of the first one missing, so a layout lacking any of them cannot be bound. The found views are
 * checked but not kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

public final class MemberPaymentAmountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MemberPaymentAmountItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPaymentAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPaymentAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching,
    // when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.member_payment_amount_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPaymentAmountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount_item_bottom_tv;
      // Lookups run in this order, and only the first absent id is reported. If both the cost and
      // coupon views are absent, the message names amount_item_cost_tv.
      TextView amountItemBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (amountItemBottomTv == null) {
        break missingId;
      }

      id = R.id.amount_item_checked_iv;
      ImageView amountItemCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (amountItemCheckedIv == null) {
        break missingId;
      }

      id = R.id.amount_item_cost_tv;
      TextView amountItemCostTv = ViewBindings.findChildViewById(rootView, id);
      if (amountItemCostTv == null) {
        break missingId;
      }

      id = R.id.amount_item_corner_ll;
      LinearLayout amountItemCornerLl = ViewBindings.findChildViewById(rootView, id);
      if (amountItemCornerLl == null) {
        break missingId;
      }

      id = R.id.amount_item_coupon_tv;
      TextView amountItemCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (amountItemCouponTv == null) {
        break missingId;
      }

      id = R.id.amount_item_original_cost_tv;
      TextView amountItemOriginalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (amountItemOriginalCostTv == null) {
        break missingId;
      }

      // Casting last means all six lookups succeed before a root of the wrong type throws
      // ClassCastException, so that error cannot hide a missing child.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MemberPaymentAmountItemBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
