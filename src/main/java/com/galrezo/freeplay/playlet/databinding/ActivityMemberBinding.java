/*
 * Binds the views of the activity_member layout to typed fields. inflate creates the layout and
 * passes its root to bind, and bind can also take a root built elsewhere. bind looks up every
 * required id in order. It keeps some results as fields and only checks that others exist: the
 * ones marked as not kept, plus layouts, a divider and extra text views. On the first missing id
 * it throws a NullPointerException with that id's resource name. Otherwise it passes the kept
 * views positionally to the constructor, which only stores them.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

/**
 * Instances built through bind are guaranteed to have found every required view. The public
 * constructor performs no checks of its own.
 */
public final class ActivityMemberBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultLoadingLayout loadingLayout;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * Read from the mine_icon id, not one matching this field's name.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TypefaceTextView subtitleTextView;

  @NonNull
  public final TypefaceTextView titleTextView;

  /**
   * Read from the out_quit_image id.
   */
  @NonNull
  public final AppCompatImageView thirdImageView;

  /**
   * Read from the tv2 id.
   */
  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final CheckBox cbThird;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Parameters are stored in the order given. The CheckBox and LinearLayout arguments alternate in
   * three pairs, so swapping, for example, cbSecond and cbThird in bind's final call still
   * compiles but binds each checkbox to the other field.
   */
  public ActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultLoadingLayout loadingLayout, @NonNull AppCompatImageView backImageView,
      @NonNull ImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TypefaceTextView subtitleTextView, @NonNull TypefaceTextView titleTextView,
      @NonNull AppCompatImageView thirdImageView, @NonNull TextView thirdTextView,
      @NonNull CheckBox cbFirst, @NonNull LinearLayout llFirst,
      @NonNull RecyclerView recyclerView, @NonNull CheckBox cbSecond,
      @NonNull LinearLayout llSecond, @NonNull CheckBox cbThird, @NonNull LinearLayout llThird) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.backImageView = backImageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.thirdImageView = thirdImageView;
    this.thirdTextView = thirdTextView;
    this.cbFirst = cbFirst;
    this.llFirst = llFirst;
    this.recyclerView = recyclerView;
    this.cbSecond = cbSecond;
    this.llSecond = llSecond;
    this.cbThird = cbThird;
    this.llThird = llThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored ConstraintLayout typed as the View the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container exists to generate the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root. parent, when non-null,
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the first view
    // that was not found.
    int id;
    missingId: {
      // The first null result breaks out and skips every later lookup. If both loading_layout_2
      // and ll_third are absent, only loading_layout_2 is reported.
      id = R.id.loading_layout_2;
      DefaultLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = R.id.first_layout;
      // Only null-checked, so a layout without first_layout fails to bind even though no field
      // receives this view.
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_text_view_2;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TypefaceTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view_2;
      TypefaceTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = R.id.extra_text_view;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = R.id.second_layout_4;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.out_quit_image;
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.cb_first;
      CheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      // Required by the layout but not kept as fields.
      id = R.id.third_layout_4;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The view found under divider_7 is assigned to a LinearLayout local. If the layout declares
      // this id on another view type, the assignment throws ClassCastException rather than the
      // missing-view error.
      id = R.id.divider_7;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Kept as a field, unlike the views checked just before and after it.
      id = R.id.recycler_view_4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Required by the layout but not kept as fields.
      id = R.id.fourth_layout_3;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.cb_second;
      CheckBox cbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.cb_third;
      CheckBox cbThird = ViewBindings.findChildViewById(rootView, id);
      if (cbThird == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Views that were only checked are
      // left out of this call.
      return new ActivityMemberBinding((ConstraintLayout) rootView, loadingLayout, backImageView,
          firstImageView, secondImageView, firstTextView, secondTextView, subtitleTextView,
          titleTextView, thirdImageView, thirdTextView, cbFirst, llFirst, recyclerView, cbSecond,
          llSecond, cbThird, llThird);
    }
    // id still holds the id of the lookup that broke out, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
