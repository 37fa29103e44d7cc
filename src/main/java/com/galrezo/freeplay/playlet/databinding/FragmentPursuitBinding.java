/*
 * Binds the views of the fragment_pursuit layout to typed final fields. inflate creates the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name; otherwise it builds the binding from the views it found. The fields are set once
 * in the constructor and never reassigned, and getRoot returns the RelativeLayout root.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galrezo.freeplay.playlet.R;

public final class FragmentPursuitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final TextView footerText;

  /**
   * Filled by bind from the view with ID hint_text, not from an ID matching this name.
   */
  @NonNull
  public final TextView pursuitCompileCheckDel;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final TextView pursuitCompile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The layout root. It is not found by ID but is the view passed to bind, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView pursuitCompileCheckComplete;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pursuitCompileCheckAll;

  /**
   * Stores each view exactly as passed and does no lookup or checking. Only bind ties the views to
   * one inflated fragment_pursuit tree, so direct callers must supply matching views themselves.
   */
  public FragmentPursuitBinding(@NonNull RelativeLayout rootView, @NonNull View separator,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout actionContainer, @NonNull TextView pursuitCompile,
      @NonNull TextView pursuitCompileCheckAll, @NonNull TextView countText, @NonNull TextView pursuitCompileCheckComplete,
      @NonNull TextView pursuitCompileCheckDel, @NonNull RelativeLayout emptyContainer,
      @NonNull TextView footerText, @NonNull RecyclerView recyclerView,
      @NonNull DefaultLoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionContainer = actionContainer;
    this.pursuitCompile = pursuitCompile;
    this.pursuitCompileCheckAll = pursuitCompileCheckAll;
    this.countText = countText;
    this.pursuitCompileCheckComplete = pursuitCompileCheckComplete;
    this.pursuitCompileCheckDel = pursuitCompileCheckDel;
    this.emptyContainer = emptyContainer;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentPursuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPursuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. Attaching is done below, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_pursuit, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPursuitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that was missing. Lookups run in the order shown, and only
    // the first absent view is reported.
    missingId: {
      id = R.id.divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_text_5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // button_image and button_text must be present for bind to succeed, but neither is kept in
      // the binding.
      id = R.id.button_image;
      FrameLayout buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.count_text_3;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.empty_container;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.footer_text_2;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout_3;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Arguments map to fields by position. pursuitCompile gets label_text,
      // pursuitCompileCheckAll gets value_text, countText gets count_text_3,
      // pursuitCompileCheckComplete gets status_text and pursuitCompileCheckDel gets hint_text.
      // The cast requires the root to be a RelativeLayout.
      return new FragmentPursuitBinding((RelativeLayout) rootView, separator, titleText,
          subtitleText, actionContainer, labelText, valueText, countText, statusText, hintText,
          emptyContainer, footerText, recyclerView, loadingLayout, refreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string; for example, an absent divider view gives a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
