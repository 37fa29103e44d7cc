/*
 * Binds the search screen layout, search_main_layout. inflate creates the view tree, and bind
 * resolves its children by id into public final fields. These give callers typed access to the
 * search bar and input, the history, suggestion and filter lists, the scroll, refresh and loading
 * containers, and the tag flow. bind looks up twenty-two children in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names its resource. Otherwise
 * it casts the root to RelativeLayout and passes it, with the found views, to the constructor.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.BounceNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galrezo.freeplay.playlet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SearchMainLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView cancelText;

  @NonNull
  public final RelativeLayout searchBar;

  /**
   * A plain View, resolved from divider_6.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceTextView cloudText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Resolved from hint_text_2.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView suggestionList;

  /**
   * Resolved from content_scroll_view. Its type is the project's own BounceNestedScrollView.
   */
  @NonNull
  public final BounceNestedScrollView contentScrollView;

  @NonNull
  public final RelativeLayout searchResultLayout;

  @NonNull
  public final RecyclerView searchVideoTypeList;

  /**
   * Resolved from loading_layout_5.
   */
  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView searchVideoYearList;

  /**
   * Resolved from refresh_layout_4, and typed as SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Resolved from tag_layout, and typed as the flow-layout library's TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView rangeImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Resolved from title_text_8.
   */
  @NonNull
  public final TypefaceTextView titleText;

  /**
   * Stores each argument as given, with no checks of its own. Only bind guarantees the values are
   * non-null. Arguments are matched by position, and titleText comes last here, even though bind
   * finds it before rangeImage and arrowImage.
   */
  public SearchMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView cancelText, @NonNull RelativeLayout searchBar,
      @NonNull View divider, @NonNull TypefaceTextView cloudText, @NonNull ImageView clearIcon,
      @NonNull TextView emptyText, @NonNull EditText searchInput,
      @NonNull RecyclerView historyList, @NonNull TextView hintText,
      @NonNull RecyclerView suggestionList, @NonNull BounceNestedScrollView contentScrollView,
      @NonNull RelativeLayout searchResultLayout, @NonNull RecyclerView searchVideoTypeList,
      @NonNull DefaultLoadingLayout loadingLayout, @NonNull RecyclerView searchVideoYearList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TagFlowLayout tagLayout,
      @NonNull LinearLayout footerLayout, @NonNull ImageView rangeImage,
      @NonNull ImageView arrowImage, @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.searchBar = searchBar;
    this.divider = divider;
    this.cloudText = cloudText;
    this.clearIcon = clearIcon;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.historyList = historyList;
    this.hintText = hintText;
    this.suggestionList = suggestionList;
    this.contentScrollView = contentScrollView;
    this.searchResultLayout = searchResultLayout;
    this.searchVideoTypeList = searchVideoTypeList;
    this.loadingLayout = loadingLayout;
    this.searchVideoYearList = searchVideoYearList;
    this.refreshLayout = refreshLayout;
    this.tagLayout = tagLayout;
    this.footerLayout = footerLayout;
    this.rangeImage = rangeImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that container's layout params, but without
    // attaching it. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.search_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out here. That skips the constructor call and reaches the throw with
    // id holding the resource that could not be found.
    missingId: {
      id = R.id.cancel_text;
      TypefaceTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.divider_6;
      // This lookup asks only for a View, so any view type with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cloud_text;
      TypefaceTextView cloudText = ViewBindings.findChildViewById(rootView, id);
      if (cloudText == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The input must be an EditText. Because findChildViewById is generic, a different view type
      // with this id would fail with a ClassCastException at this assignment instead of being
      // reported as missing.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.hint_text_2;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.header_layout_4;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      BounceNestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.search_result_layout;
      RelativeLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.search_video_type_list;
      RecyclerView searchVideoTypeList = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoTypeList == null) {
        break missingId;
      }

      id = R.id.loading_layout_5;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.search_video_year_list;
      RecyclerView searchVideoYearList = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoYearList == null) {
        break missingId;
      }

      id = R.id.refresh_layout_4;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.title_text_8;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.range_image;
      ImageView rangeImage = ViewBindings.findChildViewById(rootView, id);
      if (rangeImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a RelativeLayout would raise a ClassCastException. The argument order
      // must match the constructor's positions, where titleText is last.
      return new SearchMainLayoutBinding((RelativeLayout) rootView, cancelText, searchBar,
          divider, cloudText, clearIcon, emptyText, searchInput, historyList, hintText,
          suggestionList, contentScrollView, searchResultLayout, searchVideoTypeList,
          loadingLayout, searchVideoYearList, refreshLayout, tagLayout, footerLayout, rangeImage,
          arrowImage, titleText);
    }
    // For example, if tag_layout is absent, the checks through refresh_layout_4 pass, id ends as
    // R.id.tag_layout, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
