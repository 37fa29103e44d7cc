/*
 * Wraps one inflated layout in an object that holds typed references to its child views, so
 * callers read fields instead of searching by ID. Creation goes through inflate, which builds the
 * view tree and hands its root to bind. bind looks up every required child in a fixed order and
 * either builds the object or throws, naming the first absent ID. An already inflated tree can be
 * passed straight to bind, skipping inflation. The root must be a RelativeLayout, since bind casts
 * it before calling the constructor.
 */
package com.galrezo.freeplay.playlet.databinding;

import com.galrezo.freeplay.playlet.R;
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

public final class ActivityCalnemexVideoDecPopBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same view object that was
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Filled from the view with ID count_text_2.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView shareText;

  /**
   * Filled from the view with ID bottom_layout_2.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView tagTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView decPopSynopsis;

  /**
   * The four multipleTv fields come from IDs multiple_tv_1, multiple_tv_125, multiple_tv_15 and
   * multiple_tv_2, in that order, and are the last lookups in bind.
   */
  @NonNull
  public final TextView multipleTv1;

  @NonNull
  public final TextView multipleTv125;

  @NonNull
  public final TextView multipleTv15;

  @NonNull
  public final TextView multipleTv2;

  /**
   * Stores each reference as given and checks none of them; bind is where non-null views are
   * guaranteed. Most parameters share the TextView type, so swapping two arguments here or in bind
   * still compiles and silently binds the wrong view. Keep both lists in the same order.
   */
  public ActivityCalnemexVideoDecPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull LinearLayout shareLayout,
      @NonNull TextView countText, @NonNull TextView durationText,
      @NonNull TextView likeText, @NonNull TextView shareText,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView tagRecycler,
      @NonNull TextView updateTimeText, @NonNull TextView tagTitleText, @NonNull TextView subtitleText, @NonNull LinearLayout actionLayout, @NonNull TextView decPopSynopsis, @NonNull TextView multipleTv1, @NonNull TextView multipleTv125, @NonNull TextView multipleTv15, @NonNull TextView multipleTv2) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.shareLayout = shareLayout;
    this.countText = countText;
    this.durationText = durationText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.bottomLayout = bottomLayout;
    this.tagRecycler = tagRecycler;
    this.updateTimeText = updateTimeText;
    this.tagTitleText = tagTitleText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.decPopSynopsis = decPopSynopsis;
    this.multipleTv1 = multipleTv1;
    this.multipleTv125 = multipleTv125;
    this.multipleTv15 = multipleTv15;
    this.multipleTv2 = multipleTv2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityCalnemexVideoDecPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityCalnemexVideoDecPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, so the parent only
    // supplies layout params and attaching is done separately below. This keeps root pointing at
    // the inflated layout root rather than at parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_calnemex_video_dec_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws for a missing child, the view stays
    // in parent.
    return bind(root);
  }

  /**
   * Can be called on any view tree built from this layout, not only one from inflate. Throws
   * NullPointerException if any required child is absent, and ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static ActivityCalnemexVideoDecPopBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if shareLayout is absent, id stays R.id.share_layout and the exception names that
      // resource. Keep each assignment above its lookup when adding views.
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.header_layout_2;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.count_text_2;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.bottom_layout_2;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.tag_extra_recycler;
      RecyclerView tagExtraRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagExtraRecycler == null) {
        break missingId;
      }

      id = R.id.update_time_text;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.tag_title_text;
      TextView tagTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      id = R.id.dec_pop_synopsis;
      TextView decPopSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (decPopSynopsis == null) {
        break missingId;
      }
      id = R.id.multiple_tv_1;
      TextView multipleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (multipleTv1 == null) {
        break missingId;
      }
      id = R.id.multiple_tv_125;
      TextView multipleTv125 = ViewBindings.findChildViewById(rootView, id);
      if (multipleTv125 == null) {
        break missingId;
      }
      id = R.id.multiple_tv_15;
      TextView multipleTv15 = ViewBindings.findChildViewById(rootView, id);
      if (multipleTv15 == null) {
        break missingId;
      }
      id = R.id.multiple_tv_2;
      TextView multipleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (multipleTv2 == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast is the last check: a tree that has all
      // its children but a different root type fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityCalnemexVideoDecPopBinding((RelativeLayout) rootView, coverImage,
          titleText, descriptionText, shareLayout, countText, durationText, likeText, shareText,
          bottomLayout, tagRecycler, updateTimeText, tagTitleText, subtitleText, actionLayout, decPopSynopsis, multipleTv1, multipleTv125, multipleTv15, multipleTv2);
    }
    // Reached only through a break, with id holding the failing ID; getResourceName expands it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that handles binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
