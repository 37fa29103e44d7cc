/*
 * Wraps the record_list_item layout so callers can either inflate a fresh copy or bind a view that
 * has already been inflated, and get back its root LinearLayout. Both inflate overloads end in
 * bind. bind checks that ten named children exist under the root before it builds the binding.
 * Only the root is kept, so the children are checked for presence but not held as fields. If any
 * child is absent, bind throws a NullPointerException naming that child's resource.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class RecordListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecordListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching the view itself. Attaching is done just below, so the same root view
    // always reaches bind.
    View root = inflater.inflate(R.layout.record_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block. That skips the return and lands on the throw
    // below, with id still holding the resource that was not found.
    missingId: {
      id = R.id.curr_episode;
      TypefaceTextView currEpisode = ViewBindings.findChildViewById(rootView, id);
      if (currEpisode == null) {
        break missingId;
      }

      id = R.id.cover_2;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout. It runs after the
      // first two lookups, so a missing curr_episode or cover_2 is reported before a wrong root
      // type.
      LinearLayout innerRoot = (LinearLayout) rootView;

      id = R.id.short_title;
      TypefaceTextView shortTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortTitle == null) {
        break missingId;
      }

      id = R.id.track_data;
      TypefaceTextView trackData = ViewBindings.findChildViewById(rootView, id);
      if (trackData == null) {
        break missingId;
      }

      id = R.id.track_hint;
      TypefaceTextView trackHint = ViewBindings.findChildViewById(rootView, id);
      if (trackHint == null) {
        break missingId;
      }

      id = R.id.track_icon;
      TypefaceTextView trackIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackIcon == null) {
        break missingId;
      }

      id = R.id.track_img;
      ImageView trackImg = ViewBindings.findChildViewById(rootView, id);
      if (trackImg == null) {
        break missingId;
      }

      id = R.id.track_layout;
      LinearLayout trackLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackLayout == null) {
        break missingId;
      }

      id = R.id.track_time;
      TypefaceTextView trackTime = ViewBindings.findChildViewById(rootView, id);
      if (trackTime == null) {
        break missingId;
      }

      id = R.id.video_num;
      ImageView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      return new RecordListItemBinding(innerRoot);
    }
    // For example, if track_img is absent, id is R.id.track_img here, so the message is the fixed
    // text followed by that resource's full name in package:id/track_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
