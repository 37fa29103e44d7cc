/*
 * Binds the fragment_record layout to typed final fields. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind checks each required child by ID in order
 * and throws on the first missing one. Several fields receive views whose IDs differ from the
 * field names, as set by the constructor call at the end of bind. getRoot returns the
 * RelativeLayout root.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final TextView recordCompileCheckAll;

  /**
   * Filled by bind from count_text_4, not from an ID matching this name.
   */
  @NonNull
  public final TextView recordCompileCheckComplete;

  @NonNull
  public final TextView recordCompile;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled by bind from status_text_2.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView recordCompileCheckDel;

  /**
   * Stores the views as given with no checks. bind is what ensures each one comes from the
   * inflated fragment_record tree, and it must pass arguments in this parameter order.
   */
  public FragmentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull View divider, @NonNull TextView titleText,
      @NonNull TextView recordCompile, @NonNull TextView recordCompileCheckAll, @NonNull TextView recordCompileCheckComplete,
      @NonNull TextView recordCompileCheckDel, @NonNull TextView statusText,
      @NonNull RelativeLayout emptyContainer, @NonNull TextView footerText,
      @NonNull RecyclerView recyclerView, @NonNull DefaultLoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.recordCompile = recordCompile;
    this.recordCompileCheckAll = recordCompileCheckAll;
    this.recordCompileCheckComplete = recordCompileCheckComplete;
    this.recordCompileCheckDel = recordCompileCheckDel;
    this.statusText = statusText;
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

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. The view is added in a separate
    // step, so the root handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a null result that breaks out of this block leaves id
    // pointing at the missing view. Checks stop at the first absence.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // label_title and label_date are required, but only their presence is checked; neither is
      // kept in the binding.
      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.title_text_3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.count_text_4;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.status_text_2;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.empty_container_2;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.footer_text_3;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout_4;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // By position, titleText gets title_text_3, recordCompile gets date_text,
      // recordCompileCheckAll gets amount_text, recordCompileCheckComplete gets count_text_4 and
      // recordCompileCheckDel gets type_text. The cast needs a RelativeLayout root.
      return new FragmentRecordBinding((RelativeLayout) rootView, headerLayout, divider, titleText,
          dateText, amountText, countText, typeText, statusText, emptyContainer, footerText,
          recyclerView, loadingLayout, refreshLayout);
    }
    // Reached only after a failed lookup. The message carries the package:type/name form of the
    // missing ID, for example ending in id/header_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
