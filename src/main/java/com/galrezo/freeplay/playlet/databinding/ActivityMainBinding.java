/*
 * Binds the views of the activity_main layout to typed fields. Both inflate overloads create the
 * layout and end in bind, so the same checks run whether the layout is inflated here or the caller
 * supplies an existing root. bind looks up ids in a fixed order, including two text views it does
 * not keep. It then either builds the binding from all the found views or throws a
 * NullPointerException naming the first missing id. Each field is assigned once in the constructor
 * and never changes.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The field names do not follow the layout ids: for example, firstLayout is read from
 * first_layout_2 and viewPager from viewpager. The mapping lives only in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Stores each view in the order given. Several parameters share a type (ImageView, TextView,
   * RelativeLayout), so a swapped argument in bind compiles silently and binds the wrong view.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull RelativeLayout firstLayout,
      @NonNull TextView firstTextView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView secondTextView,
      @NonNull CardView cardView, @NonNull RelativeLayout secondLayout,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull TextView thirdTextView, @NonNull ViewPager2 viewPager, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.firstLayout = firstLayout;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.cardView = cardView;
    this.secondLayout = secondLayout;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.thirdTextView = thirdTextView;
    this.viewPager = viewPager;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored LinearLayout as the View the ViewBinding interface asks for.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than parent. parent,
    // when given, is used only to generate that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its value after a break identifies the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the search. If bottom_navigation_view
      // and top_layout are both absent, only bottom_navigation_view is reported.
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.first_layout_2;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_text_view_3;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // Required by the layout but not kept as fields.
      id = R.id.iv_sub_title;
      TextView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      // The result is only null-checked; a layout without this id fails binding even though no
      // field uses it.
      id = R.id.tv_to_open_vip_vip;
      TextView tvToOpenVipVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpenVipVip == null) {
        break missingId;
      }

      id = R.id.first_image_view_2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view_2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.second_text_view_3;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.second_layout_2;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.fourth_image_view;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Looked up under the id viewpager. A layout that names its pager differently fails here,
      // with that id in the message.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The arguments must follow the constructor's parameter order, and the cast requires a
      // LinearLayout root.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView, firstLayout,
          firstTextView, firstImageView, secondImageView, secondTextView, cardView, secondLayout,
          thirdImageView, fourthImageView, thirdTextView, viewPager, topLayout);
    }
    // Turns the remembered numeric id into its resource name so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
