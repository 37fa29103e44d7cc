/*
 * Holds typed references to the views of the activity_withdraw layout: two RecyclerViews, the
 * WeChat and Alipay rows, an amount EditText, several text views, an icon and a divider. inflate
 * builds the tree and passes it to bind. bind looks up each required id in a fixed order and
 * either builds the binding from the results or throws naming the first id it could not find.
 * Fields are final and set once in the constructor, so a binding keeps pointing at the views it
 * was bound from.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * Filled from the view with id first_list, the first lookup in bind.
   */
  @NonNull
  public final RecyclerView weChatRecycler;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView labelText;

  /**
   * Filled from the view with id second_list.
   */
  @NonNull
  public final RecyclerView alipayRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout weChatLayout;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView withdrawRuleDiscovery;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView errorTip;

  /**
   * Parameter order differs from field order: the two RecyclerViews come right after the root, so
   * bind must pass first_list then second_list in those slots. Both have the same type, so
   * swapping them would compile and silently exchange weChatRecycler and alipayRecycler.
   */
  public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView weChatRecycler,
      @NonNull RecyclerView alipayRecycler, @NonNull TextView actionText,
      @NonNull LinearLayout contentLayout, @NonNull TextView amountText,
      @NonNull TextView balanceText, @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull TextView labelText, @NonNull TextView statusText, @NonNull TextView titleText, @NonNull LinearLayout weChatLayout, @NonNull LinearLayout alipayLayout, @NonNull TextView withdrawRuleDiscovery, @NonNull EditText amountInput, @NonNull TextView errorTip) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.weChatRecycler = weChatRecycler;
    this.icon = icon;
    this.labelText = labelText;
    this.alipayRecycler = alipayRecycler;
    this.statusText = statusText;
    this.titleText = titleText;
    this.weChatLayout = weChatLayout;
    this.alipayLayout = alipayLayout;
    this.withdrawRuleDiscovery = withdrawRuleDiscovery;
    this.amountInput = amountInput;
    this.errorTip = errorTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, if given, only lends layout params. The view is
    // added to it below only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor, and id still holds the id that failed. For example, if amount_input is absent,
    // every earlier lookup succeeds, id is set to amount_input, and the exception reports that
    // resource name without error_tip being checked.
    missingId: {
      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.action_text_2;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.content_layout_2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.amount_text_2;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.divider_9;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_text_2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Required like the others: if first_text_3 is absent, bind throws naming it before
      // status_text_3 or any later id is looked up.
      id = R.id.first_text_3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.status_text_3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text_10;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.we_chat_layout;
      LinearLayout weChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (weChatLayout == null) {
        break missingId;
      }
      id = R.id.alipay_layout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }
      id = R.id.withdraw_rule_discovery;
      TextView withdrawRuleDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRuleDiscovery == null) {
        break missingId;
      }
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, after all lookups have passed.
      return new ActivityWithdrawBinding((LinearLayout) rootView, firstList, secondList,
          actionText, contentLayout, amountText, balanceText, divider, icon, labelText,
          statusText, titleText, weChatLayout, alipayLayout, withdrawRuleDiscovery, amountInput, errorTip);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows which entry, such as error_tip, was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
