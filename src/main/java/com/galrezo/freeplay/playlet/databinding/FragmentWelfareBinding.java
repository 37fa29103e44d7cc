/*
 * Binds the fragment_welfare layout to typed fields. inflate creates the tree and, if asked, adds
 * it to a parent before calling bind. bind looks up each required child by ID in order, turns the
 * sign_in_view subtree into a WelfareNewSignInItemBinding, and stops with a NullPointerException
 * that names the first ID it cannot find. Several IDs are only checked for presence and not
 * stored, and some fields take views whose IDs differ from their names. The ID behind each field
 * is therefore set by the constructor call at the end of bind.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.lanlevel.playlet.widgets.BounceNestedScrollView;
import com.lanlevel.playlet.widgets.RemovableView;
import com.galrezo.freeplay.playlet.R;

/**
 * Holds the views of fragment_welfare. welfareNewSignInList is a nested binding for an included layout, and
 * every field is non-null once bind returns.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Filled by bind from the view with ID banner_view.
   */
  @NonNull
  public final RemovableView removableTask;

  @NonNull
  public final BounceNestedScrollView bounceScrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView headerDescText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView signInText;

  /**
   * Built from the view with ID sign_in_view.
   */
  @NonNull
  public final WelfareNewSignInItemBinding welfareNewSignInList;

  @NonNull
  public final RelativeLayout taskContainer;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView rewardText;

  /**
   * Filled from welfare_head_no_login_rel, the last ID that bind checks.
   */
  @NonNull
  public final RelativeLayout welfareHeadNoLoginRel;

  /**
   * Assigns the views as given. The parameter order differs from the order of the lookups in bind,
   * so when either one changes, the arguments must be matched by position.
   */
  public FragmentWelfareBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull RelativeLayout headerContainer, @NonNull TextView headerTitleText,
      @NonNull TextView headerDescText, @NonNull RemovableView removableTask, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull TextView signInText,
      @NonNull RelativeLayout taskContainer, @NonNull TextView taskText,
      @NonNull LinearLayout actionContainer, @NonNull BounceNestedScrollView bounceScrollView,
      @NonNull DefaultLoadingLayout loadingLayout,
      @NonNull WelfareNewSignInItemBinding welfareNewSignInList, @NonNull TextView footerText, @NonNull TextView rewardText,
      @NonNull RelativeLayout welfareHeadNoLoginRel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerContainer = headerContainer;
    this.headerTitleText = headerTitleText;
    this.headerDescText = headerDescText;
    this.removableTask = removableTask;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.signInText = signInText;
    this.taskContainer = taskContainer;
    this.taskText = taskText;
    this.actionContainer = actionContainer;
    this.bounceScrollView = bounceScrollView;
    this.loadingLayout = loadingLayout;
    this.welfareNewSignInList = welfareNewSignInList;
    this.footerText = footerText;
    this.rewardText = rewardText;
    this.welfareHeadNoLoginRel = welfareHeadNoLoginRel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Adding the view is a separate
    // step, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of this block with id naming
    // the missing view, and no later ID is checked.
    missingId: {
      id = R.id.title_text_4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.header_desc_text;
      TextView headerDescText = ViewBindings.findChildViewById(rootView, id);
      if (headerDescText == null) {
        break missingId;
      }

      id = R.id.banner_view;
      RemovableView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.divider_8;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // sign_in_label, list_title, task_label, action_text and action_icon are looked up only so
      // that their absence fails bind. None of them is stored.
      id = R.id.sign_in_label;
      TextView signInLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view_5;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.task_container;
      RelativeLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.task_label;
      TextView taskLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskLabel == null) {
        break missingId;
      }

      id = R.id.action_container_2;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.bounce_scroll_view;
      BounceNestedScrollView bounceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bounceScrollView == null) {
        break missingId;
      }

      id = R.id.loading_layout_6;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_view;
      View signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }
      // Wrapped before footer_text, reward_text and welfare_head_no_login_rel are checked, so this
      // nested bind runs even when one of those is later found missing.
      WelfareNewSignInItemBinding binding_signInView = WelfareNewSignInItemBinding.bind(signInView);

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }
      id = R.id.welfare_head_no_login_rel;
      RelativeLayout welfareHeadNoLoginRel = ViewBindings.findChildViewById(rootView, id);
      if (welfareHeadNoLoginRel == null) {
        break missingId;
      }
      // Positional mapping: titleText gets title_text_4, removableTask gets banner_view, divider
      // gets divider_8, recyclerView gets recycler_view_5, actionContainer gets
      // action_container_2, loadingLayout gets loading_layout_6 and welfareNewSignInList gets the
      // sign_in_view binding. The root must be a RelativeLayout for the cast.
      return new FragmentWelfareBinding((RelativeLayout) rootView, titleText, headerContainer,
          headerTitleText, headerDescText, bannerView, divider, recyclerView, signInText,
          taskContainer, taskText, actionContainer, bounceScrollView, loadingLayout,
          binding_signInView, footerText, rewardText, welfareHeadNoLoginRel);
    }
    // id is the ID whose lookup failed, and getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
