/*
 * Gives typed access to a dialog_ad_item2 tree rooted in a RelativeLayout. inflate builds the tree
 * and hands it to bind. bind checks twelve children in order, from ad_cover_2 to tv_content_one_2,
 * before wrapping the root, and it throws a NullPointerException at the first one missing. Its IDs
 * mostly carry a _2 suffix, so it looks for a separate set of views from the ones
 * DialogAdItem1Binding checks.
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

public final class DialogAdItem2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogAdItem2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. addView below attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.dialog_ad_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdItem2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first view not found.
    // For example, when ad_title is missing, nothing from ad_title_layout onward is checked.
    missingId: {
      id = R.id.ad_cover_2;
      ImageView adCover = ViewBindings.findChildViewById(rootView, id);
      if (adCover == null) {
        break missingId;
      }

      id = R.id.ad_layout_2;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // adTitle and the views after it use IDs R.id.ad_title to R.id.tv_content_one_2, continuing directly after
      // those checked in DialogAdItem1Binding.
      id = R.id.ad_title;
      // The TextView type is enforced by the variable, and a different class under ad_title throws
      // ClassCastException.
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_title_layout;
      LinearLayout adTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3_2;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4_2;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.iv_content1;
      // iv_content1 and iv_content2 are expected as ImageViews, sitting between tv_content4_2 and
      // tv_content5_2 in the check order.
      ImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.iv_content2;
      ImageView ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content5_2;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6_2;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content_one_2;
      // The final check, expected as a RelativeLayout. Passing it means all twelve children were
      // found.
      RelativeLayout tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogAdItem2Binding((RelativeLayout) rootView);
    }
    // The failing ID becomes a resource name, so a missing iv_content2 produces a message ending
    // in id/iv_content2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
