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

/**
 * Holds the child views of one inflated layout. Once bind returns, every field is non-null and
 * stays fixed for the life of the binding.
 */
public final class ActivityCalnemexVideoDecPopBinding implements ViewBinding {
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

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView tagTitleText;

  public ActivityCalnemexVideoDecPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull LinearLayout shareLayout,
      @NonNull TextView countText, @NonNull TextView durationText,
      @NonNull TextView likeText, @NonNull TextView shareText,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView tagRecycler,
      @NonNull TextView updateTimeText, @NonNull TextView tagTitleText) {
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalnemexVideoDecPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not turned into LayoutParams.
    // Use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalnemexVideoDecPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent build
    // LayoutParams from the XML. It still hands bind the layout root; passing true would return
    // the parent instead.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalnemexVideoDecPopBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if shareLayout is absent, id stays 2131362421 and the exception names that
      // resource. Keep each assignment above its lookup when adding views.
      id = 2131362418;
      // The result type comes from the variable. If the view at this ID is of another class, it
      // fails with ClassCastException rather than the missing-view error.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362419;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362420;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362421;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = 2131362422;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363667;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363668;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131363669;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = 2131363670;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = 2131363747;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131364206;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = 2131364207;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = 2131364208;
      RecyclerView tagExtraRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagExtraRecycler == null) {
        break missingId;
      }

      id = 2131364209;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = 2131364210;
      TextView tagTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other root type throws ClassCastException
      // here, and only after all the children were found.
      return new ActivityCalnemexVideoDecPopBinding((RelativeLayout) rootView, coverImage,
          titleText, descriptionText, shareLayout, countText, durationText, likeText, shareText,
          bottomLayout, tagRecycler, updateTimeText, tagTitleText);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if the ID
    // is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
