/*
 * Inflates or binds the episode grouping item and keeps only its RelativeLayout root. bind casts
 * the root first, then requires three children, two ImageViews and a TextView, in a fixed order.
 * It throws naming the first missing one.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

public final class PopEpisodeGroupingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PopEpisodeGroupingItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEpisodeGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEpisodeGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_episode_grouping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEpisodeGroupingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any child is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even when a child is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.pop_episode_image_view;
      ImageView popEpisodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (popEpisodeImageView == null) {
        break missingId;
      }

      // pop_episode_image_view and pop_episode_image_view1 are distinct ids; both ImageViews must
      // be present.
      id = R.id.pop_episode_image_view1;
      ImageView popEpisodeImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (popEpisodeImageView1 == null) {
        break missingId;
      }

      id = R.id.pop_episode_name_tv;
      TextView popEpisodeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (popEpisodeNameTv == null) {
        break missingId;
      }

      return new PopEpisodeGroupingItemBinding(rootLayout);
    }
    // id holds whichever lookup broke out, so the message names exactly one view, for example
    // pop_episode_name_tv when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
