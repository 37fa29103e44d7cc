/*
 * Binds the views of the activity_calnemex_video_dec layout to typed fields, so callers reach them
 * without their own lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor.
 * If any lookup comes back null, bind throws instead of returning, so a binding that exists has
 * found every view it was asked for. The fields are final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.galrezo.freeplay.playlet.databinding;

import com.galrezo.freeplay.playlet.R;
import android.widget.FrameLayout;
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.lanlevel.playlet.widgets.CountDownProgressBar;

/**
 * Instances are meant to come from inflate or bind. Calling the public constructor directly skips
 * the id checks that back the NonNull markings on the fields.
 */
public final class ActivityCalnemexVideoDecBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to RelativeLayout, so a layout
   * whose top element is another type fails with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final TypefaceTextView titleTextView;

  /**
   * Filled from the view with id view_pager_2, so the field name and the layout id have to be kept
   * in step by hand inside bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Filled from the view with id count_down_progress_bar, which bind holds in a local of a
   * different name. Renaming the id in the layout means changing that lookup, not this field.
   */
  @NonNull
  public final CountDownProgressBar taskProgress;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final RelativeLayout taskTimeRel;

  @NonNull
  public final RelativeLayout taskProgressLayout;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final ImageView welfareEntry;

  @NonNull
  public final TextView freeAdTip;

  @NonNull
  public final TextView vipTip;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout videoDecAd;

  @NonNull
  public final ImageView videoDecAdBg;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Stores every view positionally and does nothing else. Several parameters share a type
   * (ImageView, RelativeLayout, TextView), so a reordered argument in bind still compiles but puts
   * a view in the wrong field. Keep this parameter list and the call at the end of bind in the
   * same order.
   */
  public ActivityCalnemexVideoDecBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull DefaultLoadingLayout loadingLayout,
      @NonNull View divider, @NonNull TextView firstTextView, @NonNull ImageView secondImageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull TextView secondTextView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull ImageView thirdImageView, @NonNull RelativeLayout thirdLayout,
      @NonNull View dividerLine, @NonNull ImageView fourthImageView,
      @NonNull TypefaceTextView titleTextView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout secondLinearLayout,
      @NonNull CountDownProgressBar taskProgress, @NonNull View statusBarView, @NonNull ImageView backBtn, @NonNull LinearLayout speedLayout, @NonNull ImageView speedIcon, @NonNull TextView episodeTitle, @NonNull RelativeLayout taskTimeRel, @NonNull RelativeLayout taskProgressLayout, @NonNull ImageView taskIcon, @NonNull TextView taskText, @NonNull ImageView welfareEntry, @NonNull TextView freeAdTip, @NonNull TextView vipTip, @NonNull RelativeLayout adLayout, @NonNull FrameLayout videoDecAd, @NonNull ImageView videoDecAdBg, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.loadingLayout = loadingLayout;
    this.divider = divider;
    this.firstTextView = firstTextView;
    this.secondImageView = secondImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondTextView = secondTextView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdImageView = thirdImageView;
    this.thirdLayout = thirdLayout;
    this.dividerLine = dividerLine;
    this.fourthImageView = fourthImageView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
    this.secondLinearLayout = secondLinearLayout;
    this.taskProgress = taskProgress;
    this.statusBarView = statusBarView;
    this.backBtn = backBtn;
    this.speedLayout = speedLayout;
    this.speedIcon = speedIcon;
    this.episodeTitle = episodeTitle;
    this.taskTimeRel = taskTimeRel;
    this.taskProgressLayout = taskProgressLayout;
    this.taskIcon = taskIcon;
    this.taskText = taskText;
    this.welfareEntry = welfareEntry;
    this.freeAdTip = freeAdTip;
    this.vipTip = vipTip;
    this.adLayout = adLayout;
    this.videoDecAd = videoDecAd;
    this.videoDecAdBg = videoDecAdBg;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout stored at construction, typed as plain View as the ViewBinding
    // interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityCalnemexVideoDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. Because there is no container to generate them from, the
    // root's own layout parameters are not applied; use the three-argument form when the root will
    // sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When
   * attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityCalnemexVideoDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. parent is still passed so the root's layout parameters are generated
    // from it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_calnemex_video_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required id is missing, the exception comes after root
    // has already been added to parent, and parent keeps it.
    return bind(root);
  }

  /**
   * The lookups search below rootView, while rootView itself is only cast, so the view passed here
   * must be the top element of this layout's tree.
   */
  @NonNull
  public static ActivityCalnemexVideoDecBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // first view that was not found, which is what the error message reports.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, skipping all later
    // lookups; reaching the return means every required view was found. Example: if loading_layout
    // is absent, the first_image_view lookup succeeds, the next one breaks with id equal to
    // R.id.loading_layout, and no later id is checked.
    missingId: {
      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_text_view_4;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_image_view_3;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_text_view_4;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.first_layout_3;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout_3;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_image_view_2;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.third_layout_3;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.fourth_image_view_2;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view_3;
      TypefaceTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // The view found here ends up in the taskProgress field, not a field named after this local.
      id = R.id.count_down_progress_bar;
      CountDownProgressBar countDownProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgressBar == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }
      // The remaining lookups follow the same pattern. Their order only decides which id is
      // reported when several required views are absent at once, since the first null ends the
      // search.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }
      id = R.id.speed_icon;
      ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }
      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }
      id = R.id.task_time_rel;
      RelativeLayout taskTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeRel == null) {
        break missingId;
      }
      id = R.id.task_progress_layout;
      RelativeLayout taskProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressLayout == null) {
        break missingId;
      }
      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }
      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }
      id = R.id.welfare_entry;
      ImageView welfareEntry = ViewBindings.findChildViewById(rootView, id);
      if (welfareEntry == null) {
        break missingId;
      }
      id = R.id.free_ad_tip;
      TextView freeAdTip = ViewBindings.findChildViewById(rootView, id);
      if (freeAdTip == null) {
        break missingId;
      }
      id = R.id.vip_tip;
      TextView vipTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      id = R.id.video_dec_ad;
      FrameLayout videoDecAd = ViewBindings.findChildViewById(rootView, id);
      if (videoDecAd == null) {
        break missingId;
      }
      id = R.id.video_dec_ad_bg;
      ImageView videoDecAdBg = ViewBindings.findChildViewById(rootView, id);
      if (videoDecAdBg == null) {
        break missingId;
      }
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The arguments must match the constructor's parameter order exactly. The cast assumes the
      // layout's top element is a RelativeLayout.
      return new ActivityCalnemexVideoDecBinding((RelativeLayout) rootView, firstImageView,
          loadingLayout, divider, firstTextView, secondImageView, firstLinearLayout,
          secondTextView, firstLayout, secondLayout, thirdImageView, thirdLayout, dividerLine,
          fourthImageView, titleTextView, viewPager, secondLinearLayout, countDownProgressBar, statusBarView, backBtn, speedLayout, speedIcon, episodeTitle, taskTimeRel, taskProgressLayout, taskIcon, taskText, welfareEntry, freeAdTip, vipTip, adLayout, videoDecAd, videoDecAdBg, contentLayout);
    }
    // Converts the remembered numeric id into its resource name, so the message shows the
    // package:id/name form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends here as a NullPointerException carrying the id name. No
    // binding with a null field is ever returned from this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
