/*
 * Binds the sign-in dialog layout, which holds seven day groups followed by title, view2, arrow
 * and sign_in_* areas. inflate builds the tree from dialog_sign_in, and bind looks up each
 * required child in a fixed order, throwing on the first one that is absent. The found views go by
 * position into the constructor, which stores them in public final fields named by role rather
 * than by layout id, so the id-to-field mapping lives only in the argument order of that call. The
 * arrow_layer child is wrapped in its own LayoutArrowLayerBinding, and several looked-up views are
 * checked without being stored.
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

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

/**
 * An instance only holds references to views; all fields are final and are set once by the
 * constructor.
 */
public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds signin_top_img. Like every field here it is non-null once bind returns, because bind
   * throws instead of passing a null.
   */
  @NonNull
  public final ImageView topImage;

  /**
   * signInDay1Arrow to signInDay7Arrow hold day1_divider to day7_divider in day order.
   */
  @NonNull
  public final View signInDay1Arrow;

  /**
   * signInDay1Text holds day1_label, signInDay1GoldNum holds day1_text_1 and signInDay1Cash holds day1_text_2.
   */
  @NonNull
  public final TextView signInDay1Text;

  @NonNull
  public final TextView signInDay1GoldNum;

  /**
   * signInDay1Icon holds day1_text_1_img; in the day 1 group the image comes after text_1, unlike days 2 to
   * 7.
   */
  @NonNull
  public final ImageView signInDay1Icon;

  @NonNull
  public final TextView signInDay1Cash;

  @NonNull
  public final View signInDay2Arrow;

  /**
   * Days 2 to 7 each map label, icon, label, label to dayN_label, dayN_text_1_img, dayN_text_1 and
   * dayN_text_2. For example, signInDay2Text, signInDay2GoldImage, signInDay2GoldNum and signInDay2Cash belong to day 2.
   */
  @NonNull
  public final TextView signInDay2Text;

  @NonNull
  public final ImageView signInDay2GoldImage;

  @NonNull
  public final TextView signInDay2GoldNum;

  @NonNull
  public final TextView signInDay2Cash;

  @NonNull
  public final View signInDay3Arrow;

  @NonNull
  public final TextView signInDay3Text;

  @NonNull
  public final ImageView signInDay3GoldImage;

  @NonNull
  public final TextView signInDay3GoldNum;

  @NonNull
  public final TextView signInDay3Cash;

  @NonNull
  public final View signInDay4Arrow;

  @NonNull
  public final TextView signInDay4Text;

  @NonNull
  public final ImageView signInDay4GoldImage;

  @NonNull
  public final TextView signInDay4GoldNum;

  @NonNull
  public final TextView signInDay4Cash;

  @NonNull
  public final View signInDay5Arrow;

  @NonNull
  public final TextView signInDay5Text;

  @NonNull
  public final ImageView signInDay5GoldImage;

  @NonNull
  public final TextView signInDay5GoldNum;

  @NonNull
  public final TextView signInDay5Cash;

  @NonNull
  public final View signInDay6Arrow;

  @NonNull
  public final TextView signInDay6Text;

  @NonNull
  public final ImageView signInDay6GoldImage;

  @NonNull
  public final TextView signInDay6GoldNum;

  @NonNull
  public final TextView signInDay6Cash;

  @NonNull
  public final View signInDay7Arrow;

  @NonNull
  public final TextView signInDay7Text;

  @NonNull
  public final ImageView signInDay7GoldImage;

  @NonNull
  public final TextView signInDay7GoldNum;

  @NonNull
  public final TextView signInDay7Cash;

  /**
   * signInTitle holds signin_title and label22 holds title1.
   */
  @NonNull
  public final TypefaceTextView signInTitle;

  @NonNull
  public final TextView label22;

  /**
   * label23 holds view2 and label24 holds view2_msg.
   */
  @NonNull
  public final TextView label23;

  @NonNull
  public final TextView label24;

  /**
   * Holds view2_text_3_day1; container2 and container3 below hold view2_text_3_day3 and
   * view2_text_3_day4.
   */
  @NonNull
  public final LinearLayout container1;

  /**
   * label25 holds view2_text_3_day2 and label26 holds view2_text_3_day2_tip.
   */
  @NonNull
  public final TextView label25;

  @NonNull
  public final TextView label26;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  /**
   * Holds view2_text_3_day5, the last of the view2_text_3 group.
   */
  @NonNull
  public final TextView label27;

  /**
   * A nested binding built by LayoutArrowLayerBinding.bind from the arrow_layer child, stored
   * instead of that View.
   */
  @NonNull
  public final LayoutArrowLayerBinding arrowLayer;

  /**
   * From here to signInClose, each field holds the view whose id is its name in snake case; for
   * example, signInNextGoldLayout holds sign_in_next_gold_layout.
   */
  @NonNull
  public final TextView signInNextTip;

  @NonNull
  public final LinearLayout signInNextLayout;

  @NonNull
  public final TextView signInReward;

  @NonNull
  public final LinearLayout signInNextGoldLayout;

  @NonNull
  public final TextView signInNextGold;

  @NonNull
  public final LinearLayout signInNextCashLayout;

  @NonNull
  public final TextView signInNextCash;

  @NonNull
  public final TextView signInNextPlus;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final ImageView signInClose;

  /**
   * All 58 parameters match the 58 fields one to one and are copied unchanged. Because long runs
   * of neighbouring parameters are all TextView, a reordering in bind still compiles and silently
   * puts a view in the wrong field, so check each argument against its field name whenever either
   * list changes.
   */
  public DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topImage,
      @NonNull View signInDay1Arrow, @NonNull TextView signInDay1Text, @NonNull TextView signInDay1GoldNum,
      @NonNull ImageView signInDay1Icon, @NonNull TextView signInDay1Cash, @NonNull View signInDay2Arrow,
      @NonNull TextView signInDay2Text, @NonNull ImageView signInDay2GoldImage, @NonNull TextView signInDay2GoldNum,
      @NonNull TextView signInDay2Cash, @NonNull View signInDay3Arrow, @NonNull TextView signInDay3Text,
      @NonNull ImageView signInDay3GoldImage, @NonNull TextView signInDay3GoldNum, @NonNull TextView signInDay3Cash,
      @NonNull View signInDay4Arrow, @NonNull TextView signInDay4Text, @NonNull ImageView signInDay4GoldImage,
      @NonNull TextView signInDay4GoldNum, @NonNull TextView signInDay4Cash, @NonNull View signInDay5Arrow,
      @NonNull TextView signInDay5Text, @NonNull ImageView signInDay5GoldImage, @NonNull TextView signInDay5GoldNum,
      @NonNull TextView signInDay5Cash, @NonNull View signInDay6Arrow, @NonNull TextView signInDay6Text,
      @NonNull ImageView signInDay6GoldImage, @NonNull TextView signInDay6GoldNum, @NonNull TextView signInDay6Cash,
      @NonNull View signInDay7Arrow, @NonNull TextView signInDay7Text, @NonNull ImageView signInDay7GoldImage,
      @NonNull TextView signInDay7GoldNum, @NonNull TextView signInDay7Cash, @NonNull TypefaceTextView signInTitle,
      @NonNull TextView label22, @NonNull TextView label23, @NonNull TextView label24,
      @NonNull LinearLayout container1, @NonNull TextView label25, @NonNull TextView label26,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3,
      @NonNull TextView label27, @NonNull LayoutArrowLayerBinding arrowLayer, @NonNull TextView signInNextTip, @NonNull LinearLayout signInNextLayout, @NonNull TextView signInReward, @NonNull LinearLayout signInNextGoldLayout, @NonNull TextView signInNextGold, @NonNull LinearLayout signInNextCashLayout, @NonNull TextView signInNextCash, @NonNull TextView signInNextPlus, @NonNull TextView signInButton, @NonNull ImageView signInClose) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.signInDay1Arrow = signInDay1Arrow;
    this.signInDay1Text = signInDay1Text;
    this.signInDay1GoldNum = signInDay1GoldNum;
    this.signInDay1Icon = signInDay1Icon;
    this.signInDay1Cash = signInDay1Cash;
    this.signInDay2Arrow = signInDay2Arrow;
    this.signInDay2Text = signInDay2Text;
    this.signInDay2GoldImage = signInDay2GoldImage;
    this.signInDay2GoldNum = signInDay2GoldNum;
    this.signInDay2Cash = signInDay2Cash;
    this.signInDay3Arrow = signInDay3Arrow;
    this.signInDay3Text = signInDay3Text;
    this.signInDay3GoldImage = signInDay3GoldImage;
    this.signInDay3GoldNum = signInDay3GoldNum;
    this.signInDay3Cash = signInDay3Cash;
    this.signInDay4Arrow = signInDay4Arrow;
    this.signInDay4Text = signInDay4Text;
    this.signInDay4GoldImage = signInDay4GoldImage;
    this.signInDay4GoldNum = signInDay4GoldNum;
    this.signInDay4Cash = signInDay4Cash;
    this.signInDay5Arrow = signInDay5Arrow;
    this.signInDay5Text = signInDay5Text;
    this.signInDay5GoldImage = signInDay5GoldImage;
    this.signInDay5GoldNum = signInDay5GoldNum;
    this.signInDay5Cash = signInDay5Cash;
    this.signInDay6Arrow = signInDay6Arrow;
    this.signInDay6Text = signInDay6Text;
    this.signInDay6GoldImage = signInDay6GoldImage;
    this.signInDay6GoldNum = signInDay6GoldNum;
    this.signInDay6Cash = signInDay6Cash;
    this.signInDay7Arrow = signInDay7Arrow;
    this.signInDay7Text = signInDay7Text;
    this.signInDay7GoldImage = signInDay7GoldImage;
    this.signInDay7GoldNum = signInDay7GoldNum;
    this.signInDay7Cash = signInDay7Cash;
    this.signInTitle = signInTitle;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.container1 = container1;
    this.label25 = label25;
    this.label26 = label26;
    this.container2 = container2;
    this.container3 = container3;
    this.label27 = label27;
    this.arrowLayer = arrowLayer;
    this.signInNextTip = signInNextTip;
    this.signInNextLayout = signInNextLayout;
    this.signInReward = signInReward;
    this.signInNextGoldLayout = signInNextGoldLayout;
    this.signInNextGold = signInNextGold;
    this.signInNextCashLayout = signInNextCashLayout;
    this.signInNextCash = signInNextCash;
    this.signInNextPlus = signInNextPlus;
    this.signInButton = signInButton;
    this.signInClose = signInClose;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can generate LayoutParams, while attach stays false so the
    // inflated root itself comes back for bind. When attachToParent is true, addView does the
    // attaching, and a null parent would throw NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing one is reported.
    int id;
    // Each failing check runs break missingId, which skips the constructor call and falls through
    // to the throw with id still naming the view just sought. Only a full pass reaches the return.
    missingId: {
      // Because this lookup is first, signin_top_img is the id named when rootView holds none of
      // the expected children, for example a tree inflated from some other layout.
      id = R.id.signin_top_img;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.day1_divider;
      View day1Divider = ViewBindings.findChildViewById(rootView, id);
      if (day1Divider == null) {
        break missingId;
      }

      // day1_dt_line has no counterpart in days 2 to 7 and is not passed to the constructor, yet
      // its absence still aborts bind.
      id = R.id.day1_dt_line;
      TextView day1DtLine = ViewBindings.findChildViewById(rootView, id);
      if (day1DtLine == null) {
        break missingId;
      }

      id = R.id.day1_label;
      TextView day1Label = ViewBindings.findChildViewById(rootView, id);
      if (day1Label == null) {
        break missingId;
      }

      id = R.id.day1_text_1;
      TextView day1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day1Text1 == null) {
        break missingId;
      }

      id = R.id.day1_text_1_img;
      ImageView day1Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day1Text1Img == null) {
        break missingId;
      }

      id = R.id.day1_text_2;
      TextView day1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day1Text2 == null) {
        break missingId;
      }

      id = R.id.day2_divider;
      View day2Divider = ViewBindings.findChildViewById(rootView, id);
      if (day2Divider == null) {
        break missingId;
      }

      // From day 2 on, text_1_img is looked up before text_1, matching the image-then-text order
      // of those constructor slots; if both were missing, day2_text_1_img would be the one
      // reported.
      id = R.id.day2_label;
      TextView day2Label = ViewBindings.findChildViewById(rootView, id);
      if (day2Label == null) {
        break missingId;
      }

      id = R.id.day2_text_1_img;
      ImageView day2Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day2Text1Img == null) {
        break missingId;
      }

      id = R.id.day2_text_1;
      TextView day2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day2Text1 == null) {
        break missingId;
      }

      id = R.id.day2_text_2;
      TextView day2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day2Text2 == null) {
        break missingId;
      }

      id = R.id.day3_divider;
      View day3Divider = ViewBindings.findChildViewById(rootView, id);
      if (day3Divider == null) {
        break missingId;
      }

      id = R.id.day3_label;
      TextView day3Label = ViewBindings.findChildViewById(rootView, id);
      if (day3Label == null) {
        break missingId;
      }

      id = R.id.day3_text_1_img;
      ImageView day3Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day3Text1Img == null) {
        break missingId;
      }

      id = R.id.day3_text_1;
      TextView day3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day3Text1 == null) {
        break missingId;
      }

      id = R.id.day3_text_2;
      TextView day3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day3Text2 == null) {
        break missingId;
      }

      id = R.id.day4_divider;
      View day4Divider = ViewBindings.findChildViewById(rootView, id);
      if (day4Divider == null) {
        break missingId;
      }

      id = R.id.day4_label;
      TextView day4Label = ViewBindings.findChildViewById(rootView, id);
      if (day4Label == null) {
        break missingId;
      }

      id = R.id.day4_text_1_img;
      ImageView day4Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day4Text1Img == null) {
        break missingId;
      }

      id = R.id.day4_text_1;
      TextView day4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day4Text1 == null) {
        break missingId;
      }

      id = R.id.day4_text_2;
      TextView day4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day4Text2 == null) {
        break missingId;
      }

      id = R.id.day5_divider;
      View day5Divider = ViewBindings.findChildViewById(rootView, id);
      if (day5Divider == null) {
        break missingId;
      }

      id = R.id.day5_label;
      TextView day5Label = ViewBindings.findChildViewById(rootView, id);
      if (day5Label == null) {
        break missingId;
      }

      id = R.id.day5_text_1_img;
      ImageView day5Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day5Text1Img == null) {
        break missingId;
      }

      id = R.id.day5_text_1;
      TextView day5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day5Text1 == null) {
        break missingId;
      }

      id = R.id.day5_text_2;
      TextView day5Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day5Text2 == null) {
        break missingId;
      }

      id = R.id.day6_divider;
      View day6Divider = ViewBindings.findChildViewById(rootView, id);
      if (day6Divider == null) {
        break missingId;
      }

      id = R.id.day6_label;
      TextView day6Label = ViewBindings.findChildViewById(rootView, id);
      if (day6Label == null) {
        break missingId;
      }

      id = R.id.day6_text_1_img;
      ImageView day6Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day6Text1Img == null) {
        break missingId;
      }

      id = R.id.day6_text_1;
      TextView day6Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day6Text1 == null) {
        break missingId;
      }

      id = R.id.day6_text_2;
      TextView day6Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day6Text2 == null) {
        break missingId;
      }

      // Day 7 is the last group; with it, the seven groups have supplied the 35 day-related
      // arguments.
      id = R.id.day7_divider;
      View day7Divider = ViewBindings.findChildViewById(rootView, id);
      if (day7Divider == null) {
        break missingId;
      }

      id = R.id.day7_label;
      TextView day7Label = ViewBindings.findChildViewById(rootView, id);
      if (day7Label == null) {
        break missingId;
      }

      id = R.id.day7_text_1_img;
      ImageView day7Text1Img = ViewBindings.findChildViewById(rootView, id);
      if (day7Text1Img == null) {
        break missingId;
      }

      id = R.id.day7_text_1;
      TextView day7Text1 = ViewBindings.findChildViewById(rootView, id);
      if (day7Text1 == null) {
        break missingId;
      }

      id = R.id.day7_text_2;
      TextView day7Text2 = ViewBindings.findChildViewById(rootView, id);
      if (day7Text2 == null) {
        break missingId;
      }

      // After the day groups, the lookups cover the title, the view1 and view2 blocks, arrow_layer
      // and the sign_in_* controls.
      id = R.id.signin_title;
      TypefaceTextView signinTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinTitle == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // view1, view1_1 and view1_2 must be present, but none of them reaches the constructor.
      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1_1;
      RelativeLayout view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view1_2;
      LinearLayout view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // view2_logo, view2_text_1, view2_text_2, view2_text_3 and view2_text_3_logo are likewise
      // checked only for presence.
      id = R.id.view2_logo;
      RelativeLayout view2Logo = ViewBindings.findChildViewById(rootView, id);
      if (view2Logo == null) {
        break missingId;
      }

      id = R.id.view2_msg;
      TextView view2Msg = ViewBindings.findChildViewById(rootView, id);
      if (view2Msg == null) {
        break missingId;
      }

      id = R.id.view2_text_1;
      TextView view2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text1 == null) {
        break missingId;
      }

      // Each local's declared type is the cast target of findChildViewById's generic result. If
      // view2_text_2 were not an ImageView in the layout, a ClassCastException would be thrown
      // here instead of the missing-view error.
      id = R.id.view2_text_2;
      ImageView view2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text2 == null) {
        break missingId;
      }

      id = R.id.view2_text_3;
      TextView view2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3 == null) {
        break missingId;
      }

      id = R.id.view2_text_3_logo;
      ImageView view2Text3Logo = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Logo == null) {
        break missingId;
      }

      id = R.id.view2_text_3_day1;
      LinearLayout view2Text3Day1 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day1 == null) {
        break missingId;
      }

      id = R.id.view2_text_3_day2;
      TextView view2Text3Day2 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day2 == null) {
        break missingId;
      }

      id = R.id.view2_text_3_day2_tip;
      TextView view2Text3Day2Tip = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day2Tip == null) {
        break missingId;
      }

      id = R.id.view2_text_3_day3;
      LinearLayout view2Text3Day3 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day3 == null) {
        break missingId;
      }

      // Checked only for presence, like the other logo views in this group.
      id = R.id.view2_text_3_day3_coins_logo;
      ImageView view2Text3Day3CoinsLogo = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day3CoinsLogo == null) {
        break missingId;
      }

      id = R.id.view2_text_3_day4;
      LinearLayout view2Text3Day4 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day4 == null) {
        break missingId;
      }

      id = R.id.view2_text_3_day5;
      TextView view2Text3Day5 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3Day5 == null) {
        break missingId;
      }

      id = R.id.arrow_layer;
      View arrowLayer = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayer == null) {
        break missingId;
      }
      // The found view is handed to LayoutArrowLayerBinding.bind, and only the resulting binding
      // is passed on.
      LayoutArrowLayerBinding binding_arrowLayer = LayoutArrowLayerBinding.bind(arrowLayer);
      // The ten sign_in_* lookups from here feed the last ten constructor parameters in the same
      // order, so their ids and field names line up one to one.
      id = R.id.sign_in_next_tip;
      TextView signInNextTip = ViewBindings.findChildViewById(rootView, id);
      if (signInNextTip == null) {
        break missingId;
      }
      id = R.id.sign_in_next_layout;
      LinearLayout signInNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInNextLayout == null) {
        break missingId;
      }
      id = R.id.sign_in_reward;
      TextView signInReward = ViewBindings.findChildViewById(rootView, id);
      if (signInReward == null) {
        break missingId;
      }
      id = R.id.sign_in_next_gold_layout;
      LinearLayout signInNextGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInNextGoldLayout == null) {
        break missingId;
      }
      id = R.id.sign_in_next_gold;
      TextView signInNextGold = ViewBindings.findChildViewById(rootView, id);
      if (signInNextGold == null) {
        break missingId;
      }
      id = R.id.sign_in_next_cash_layout;
      LinearLayout signInNextCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInNextCashLayout == null) {
        break missingId;
      }
      id = R.id.sign_in_next_cash;
      TextView signInNextCash = ViewBindings.findChildViewById(rootView, id);
      if (signInNextCash == null) {
        break missingId;
      }
      id = R.id.sign_in_next_plus;
      TextView signInNextPlus = ViewBindings.findChildViewById(rootView, id);
      if (signInNextPlus == null) {
        break missingId;
      }
      id = R.id.sign_in_button;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }
      id = R.id.sign_in_close;
      ImageView signInClose = ViewBindings.findChildViewById(rootView, id);
      if (signInClose == null) {
        break missingId;
      }
      // The cast to RelativeLayout happens only after every lookup succeeds, so a root of another
      // type throws ClassCastException only when all children exist. In this call the day groups
      // fill arguments 3 to 37, and signinTitle, title1 and the view2 group fill arguments 38 to
      // 47, from signInTitle through label27.
      return new DialogSignInBinding((RelativeLayout) rootView, topImage, day1Divider,
          day1Label, day1Text1, day1Text1Img, day1Text2, day2Divider, day2Label, day2Text1Img,
          day2Text1, day2Text2, day3Divider, day3Label, day3Text1Img, day3Text1, day3Text2,
          day4Divider, day4Label, day4Text1Img, day4Text1, day4Text2, day5Divider, day5Label,
          day5Text1Img, day5Text1, day5Text2, day6Divider, day6Label, day6Text1Img, day6Text1,
          day6Text2, day7Divider, day7Label, day7Text1Img, day7Text1, day7Text2, signinTitle,
          title1, view2, view2Msg, view2Text3Day1, view2Text3Day2, view2Text3Day2Tip,
          view2Text3Day3, view2Text3Day4, view2Text3Day5, binding_arrowLayer, signInNextTip, signInNextLayout, signInReward, signInNextGoldLayout, signInNextGold, signInNextCashLayout, signInNextCash, signInNextPlus, signInButton, signInClose);
    }
    // With sign_in_close absent, for example, getResourceName returns the qualified name ending in
    // id/sign_in_close, and the message carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
