/*
 * Binds the detail screen layout to an object of typed child-view fields. inflate builds the tree
 * and calls bind, which looks up the required children under the root in a fixed order. bind then
 * builds the object, or throws naming the first ID it could not find. The root is cast to
 * RelativeLayout and stored twice, as rootView and as contentLayout. One field, playletTitleText,
 * is not looked up in bind but by the constructor itself.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;
import com.coorchice.library.SuperTextView;
import com.lanlevel.playlet.base.widget.ExpandTextView;
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.tag.TagContainerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlayletDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from description_text_2, the first ID checked in bind.
   */
  @NonNull
  public final ExpandTextView descriptionText;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Filled from the view with ID ifv_label; the field name differs from the ID, so search by the
   * ID when tracing it in the layout.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final ImageView coverBgImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final SuperTextView followButton;

  @NonNull
  public final SuperTextView shareButton;

  @NonNull
  public final TagContainerLayout tagLayout;

  @NonNull
  public final TypefaceTextView infoText;

  @NonNull
  public final TypefaceTextView recommendText;

  @NonNull
  public final TypefaceTextView sortText;

  /**
   * Filled from the view with ID tv_tag.
   */
  @NonNull
  public final TypefaceTextView priceText;

  /**
   * Filled from the view with ID title_text_9, the last required lookup in bind.
   */
  @NonNull
  public final TypefaceTextView titleText;

  /**
   * Not a constructor parameter. The constructor fills it with its own lookup of
   * playlet_title_text under rootView, so bind's missing-view check never covers it.
   */
  @NonNull
  public final TypefaceTextView playletTitleText;

  /**
   * Takes nineteen views and stores them without checks. The order must match the call at the end
   * of bind, because several parameters share a type and a swap would still compile: two
   * RelativeLayouts, two FrameLayouts, two RecyclerViews, two SuperTextViews and five
   * TypefaceTextViews.
   */
  public ActivityPlayletDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandTextView descriptionText, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull AppCompatImageView backImage,
      @NonNull ImageFilterView coverImage, @NonNull ImageView coverBgImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView episodeRecycler, @NonNull RecyclerView recommendRecycler,
      @NonNull SuperTextView followButton, @NonNull SuperTextView shareButton,
      @NonNull TagContainerLayout tagLayout, @NonNull TypefaceTextView infoText,
      @NonNull TypefaceTextView recommendText, @NonNull TypefaceTextView sortText,
      @NonNull TypefaceTextView priceText, @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.coverBgImage = coverBgImage;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.episodeRecycler = episodeRecycler;
    this.recommendRecycler = recommendRecycler;
    this.followButton = followButton;
    this.shareButton = shareButton;
    this.tagLayout = tagLayout;
    this.infoText = infoText;
    this.recommendText = recommendText;
    this.sortText = sortText;
    this.priceText = priceText;
    this.titleText = titleText;
    // Runs after the other fields are set and searches under the rootView argument, which bind
    // always gives as the cast layout root.
    this.playletTitleText = ViewBindings.findChildViewById(rootView, R.id.playlet_title_text);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent;
    // when a parent is given it only shapes the layout params. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_playlet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree from this layout. Fails with NullPointerException naming the first absent
   * required ID, or with ClassCastException if the root is not a RelativeLayout. The cast runs
   * part way through the lookups, so a wrong root type is reported before any later missing view.
   */
  @NonNull
  public static ActivityPlayletDetailBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the failing view. For example, a
      // missing refreshLayout leaves R.id.refresh_layout_3 for the error message.
      id = R.id.description_text_2;
      ExpandTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.top_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ifv_label;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_bg_image;
      ImageView coverBgImage = ViewBindings.findChildViewById(rootView, id);
      if (coverBgImage == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // Checked before the root cast below, so a missing refresh layout is reported even when the
      // root type is also wrong.
      id = R.id.refresh_layout_3;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged; the root itself serves as contentLayout.
      // Moving this cast changes which error a broken tree reports first.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.episode_recycler;
      RecyclerView episodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecycler == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.follow_button;
      SuperTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      SuperTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tag_layout_2;
      TagContainerLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TypefaceTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TypefaceTextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TypefaceTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TypefaceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.expand_button;
      TypefaceTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.title_text_9;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout goes in twice, as the root and as the content layout, so both fields hold
      // the same view; playletTitleText is left to the constructor.
      return new ActivityPlayletDetailBinding(contentLayout, descriptionText, topFrame,
          bottomFrame, backImage, coverImage, coverBgImage, refreshLayout, contentLayout,
          episodeRecycler, recommendRecycler, followButton, shareButton, tagLayout, infoText,
          recommendText, sortText, priceText, titleText);
    }
    // Only reached by break, with id still holding the ID whose lookup returned null. For example,
    // it holds R.id.tag_layout_2 when the tag container is absent, and getResourceName expands it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
