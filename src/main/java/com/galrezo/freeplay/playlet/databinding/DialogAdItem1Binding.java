/*
 * Binds a dialog_ad_item1 tree, rooted in a RelativeLayout, to a handle that exposes only that
 * root. inflate builds the tree and forwards it to bind. bind runs thirteen lookups in fixed order
 * and returns a binding only if every one finds its view with the expected type. At the first
 * absent view, it throws a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galrezo.freeplay.playlet.R;

public final class DialogAdItem1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogAdItem1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the RelativeLayout root. Attaching to parent
    // happens afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ad_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdItem1Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the first view not found. For example, with
    // tv_content4 absent, the lookups for tv_content5 onward never run.
    missingId: {
      // The adBtn and adCover IDs are not adjacent. The tvContent group that follows runs
      // consecutively from R.id.tv_content to 2131362460.
      id = R.id.ad_btn;
      // Each result is typed by its variable, so a view of the wrong class under an ID throws
      // ClassCastException rather than taking the missing-view path.
      ImageView adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_cover;
      ImageView adCover = ViewBindings.findChildViewById(rootView, id);
      if (adCover == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      // tv_content7 is expected as an ImageView, unlike the TextViews before and after it.
      ImageView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content8;
      TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tv_content_one;
      // tv_content_one and tv_content_three are expected as RelativeLayouts, presumably containers
      // for other entries.
      RelativeLayout tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      RelativeLayout tvContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThree == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogAdItem1Binding((RelativeLayout) rootView);
    }
    // The ID is turned into a name of the form package:id/entry, so a missing ad_layout is
    // reported as id/ad_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
