/*
 * Binds the settings layout, whose root is a LinearLayout, to an object with typed fields for its
 * views. inflate creates the tree and passes its root to bind. bind looks up nineteen required IDs
 * in a fixed order and stops at the first missing one, throwing with that ID's name.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from ID item. bind checks item_title and item_arrow before item, so if either of those
   * is absent it is reported first.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final RelativeLayout item1;

  /**
   * Filled from the ID named view and typed as plain View, so a widget of any type with that ID is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TypefaceTextView itemDescText;

  /**
   * Filled from third_layout_2; likewise, fourthLayout comes from fourth_layout_2.
   */
  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final TypefaceTextView rightText;

  /**
   * Stores the nine views without checks, and bind supplies them in this exact order. item, item1,
   * thirdLayout and fourthLayout all share the RelativeLayout type, so swapping any two of them
   * would still compile.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout item, @NonNull RelativeLayout item1, @NonNull View view,
      @NonNull TypefaceTextView itemDescText, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout, @NonNull TypefaceTextView rightText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.item = item;
    this.item1 = item1;
    this.view = view;
    this.itemDescText = itemDescText;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root rather than parent.
    // parent only lends layout params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing required ID, or ClassCastException after all
   * lookups pass if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing ID. For example, a missing
      // item1 leaves R.id.item1 for the message.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_title;
      TypefaceTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item1_title;
      TypefaceTextView item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.item1_desc;
      TypefaceTextView item1Desc = ViewBindings.findChildViewById(rootView, id);
      if (item1Desc == null) {
        break missingId;
      }

      id = R.id.item1_arrow;
      ImageView item1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (item1Arrow == null) {
        break missingId;
      }

      // item1 is checked only after item1_title, item1_desc and item1_arrow, so with all four
      // absent the message names item1_title.
      id = R.id.item1;
      RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.item_desc_text;
      TypefaceTextView itemDescText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescText == null) {
        break missingId;
      }

      id = R.id.item_desc_title;
      TypefaceTextView itemDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTitle == null) {
        break missingId;
      }

      id = R.id.third_layout_2;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.third_title;
      TypefaceTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.third_arrow;
      ImageView thirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrow == null) {
        break missingId;
      }

      id = R.id.fourth_title;
      TypefaceTextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      // fourth_title is looked up before fourth_layout_2, while third_layout_2 precedes
      // third_title. This order decides which ID a broken tree reports.
      id = R.id.fourth_layout_2;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.right_title;
      TypefaceTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_text;
      TypefaceTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast is the final check; all lookups have passed by this point.
      return new ActivitySettingBinding((LinearLayout) rootView, checkBox, item, item1, view,
          itemDescText, thirdLayout, fourthLayout, rightText);
    }
    // Reached only by break, with id left on the failing lookup; for example, it holds
    // R.id.right_text if only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
