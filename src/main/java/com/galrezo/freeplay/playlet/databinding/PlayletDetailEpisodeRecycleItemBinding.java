/*
 * Wraps a playlet detail episode list item whose whole layout is a single SuperTextView root, with
 * no child views to find. inflate passes the new root to bind, which only checks it for null and
 * casts it.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.galrezo.freeplay.playlet.R;

public final class PlayletDetailEpisodeRecycleItemBinding implements ViewBinding {
  @NonNull
  public final SuperTextView rootView;

  public PlayletDetailEpisodeRecycleItemBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayletDetailEpisodeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayletDetailEpisodeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlet_detail_episode_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayletDetailEpisodeRecycleItemBinding bind(@NonNull View rootView) {
    // Without this test a null root would pass the cast and be stored, since casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SuperTextView throws ClassCastException here.
    return new PlayletDetailEpisodeRecycleItemBinding((SuperTextView) rootView);
  }
}
