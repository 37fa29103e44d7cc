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
 * Binding for dialog_sign_in; the root must be a RelativeLayout, and every listed child must exist
 * for bind to succeed.
 */
public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  /**
   * divider1 to divider7 hold day1_divider to day7_divider in day order.
   */
  @NonNull
  public final View divider1;

  /**
   * label1 holds day1_label, label2 holds day1_text_1 and label3 holds day1_text_2.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * icon1 holds day1_text_1_img; in the day 1 group the image comes after text_1, unlike days 2 to
   * 7.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView label3;

  @NonNull
  public final View divider2;

  /**
   * Days 2 to 7 each map label, icon, label, label to dayN_label, dayN_text_1_img, dayN_text_1 and
   * dayN_text_2. For example, label4, icon2, label5 and label6 belong to day 2.
   */
  @NonNull
  public final TextView label4;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView label7;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView label10;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView label13;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView label16;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView label19;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final TextView label20;

  @NonNull
  public final TextView label21;

  /**
   * titleText holds signin_title and label22 holds title1.
   */
  @NonNull
  public final TypefaceTextView titleText;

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
   * container1 holds view2_text_3_day1, and label25 and label26 hold view2_text_3_day2 and its
   * _tip.
   */
  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final TextView label25;

  @NonNull
  public final TextView label26;

  /**
   * container2 and container3 hold view2_text_3_day3 and view2_text_3_day4, and label27 holds
   * view2_text_3_day5.
   */
  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final TextView label27;

  /**
   * Parameters are positional and follow the day groups. Day 1 runs TextView, TextView, ImageView,
   * TextView, while days 2 to 7 run TextView, ImageView, TextView, TextView. Reordering two
   * TextViews compiles silently and binds the wrong view.
   */
  public DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topImage,
      @NonNull View divider1, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull ImageView icon1, @NonNull TextView label3, @NonNull View divider2,
      @NonNull TextView label4, @NonNull ImageView icon2, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull View divider3, @NonNull TextView label7,
      @NonNull ImageView icon3, @NonNull TextView label8, @NonNull TextView label9,
      @NonNull View divider4, @NonNull TextView label10, @NonNull ImageView icon4,
      @NonNull TextView label11, @NonNull TextView label12, @NonNull View divider5,
      @NonNull TextView label13, @NonNull ImageView icon5, @NonNull TextView label14,
      @NonNull TextView label15, @NonNull View divider6, @NonNull TextView label16,
      @NonNull ImageView icon6, @NonNull TextView label17, @NonNull TextView label18,
      @NonNull View divider7, @NonNull TextView label19, @NonNull ImageView icon7,
      @NonNull TextView label20, @NonNull TextView label21, @NonNull TypefaceTextView titleText,
      @NonNull TextView label22, @NonNull TextView label23, @NonNull TextView label24,
      @NonNull LinearLayout container1, @NonNull TextView label25, @NonNull TextView label26,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3,
      @NonNull TextView label27) {
    // No null checks are made here. @NonNull is not enforced at run time, so non-null values rely
    // on bind having found every view.
    this.rootView = rootView;
    this.topImage = topImage;
    this.divider1 = divider1;
    this.label1 = label1;
    this.label2 = label2;
    this.icon1 = icon1;
    this.label3 = label3;
    this.divider2 = divider2;
    this.label4 = label4;
    this.icon2 = icon2;
    this.label5 = label5;
    this.label6 = label6;
    this.divider3 = divider3;
    this.label7 = label7;
    this.icon3 = icon3;
    this.label8 = label8;
    this.label9 = label9;
    this.divider4 = divider4;
    this.label10 = label10;
    this.icon4 = icon4;
    this.label11 = label11;
    this.label12 = label12;
    this.divider5 = divider5;
    this.label13 = label13;
    this.icon5 = icon5;
    this.label14 = label14;
    this.label15 = label15;
    this.divider6 = divider6;
    this.label16 = label16;
    this.icon6 = icon6;
    this.label17 = label17;
    this.label18 = label18;
    this.divider7 = divider7;
    this.label19 = label19;
    this.icon7 = icon7;
    this.label20 = label20;
    this.label21 = label21;
    this.titleText = titleText;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.container1 = container1;
    this.label25 = label25;
    this.label26 = label26;
    this.container2 = container2;
    this.container3 = container3;
    this.label27 = label27;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit parent, and the inflater does not
    // attach it.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing one is reported.
    int id;
    // Each lookup that finds nothing breaks out with id still naming it, so the first missing
    // child in this order is the one reported.
    missingId: {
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

      // day1_dt_line is required even though it sits outside the day 1 fields. A layout without it
      // makes bind throw.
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

      id = R.id.day2_label;
      TextView day2Label = ViewBindings.findChildViewById(rootView, id);
      if (day2Label == null) {
        break missingId;
      }

      // From day 2 on, the image is looked up before text_1; the argument order below follows
      // this.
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

      // view1, view1_1 and view1_2 must exist for bind to succeed.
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

      // view2_logo, view2_text_1, view2_text_2 and view2_text_3 are presence checks, and bind
      // throws if any is absent.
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

      // view2_text_2 is looked up as an ImageView despite its name.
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

      // view2_text_3_logo and view2_text_3_day3_coins_logo are required for bind to succeed.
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

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // therefore throws ClassCastException only once the layout is otherwise complete.
      return new DialogSignInBinding((RelativeLayout) rootView, topImage, day1Divider,
          day1Label, day1Text1, day1Text1Img, day1Text2, day2Divider, day2Label, day2Text1Img,
          day2Text1, day2Text2, day3Divider, day3Label, day3Text1Img, day3Text1, day3Text2,
          day4Divider, day4Label, day4Text1Img, day4Text1, day4Text2, day5Divider, day5Label,
          day5Text1Img, day5Text1, day5Text2, day6Divider, day6Label, day6Text1Img, day6Text1,
          day6Text2, day7Divider, day7Label, day7Text1Img, day7Text1, day7Text2, signinTitle,
          title1, view2, view2Msg, view2Text3Day1, view2Text3Day2, view2Text3Day2Tip,
          view2Text3Day3, view2Text3Day4, view2Text3Day5);
    }
    // The message names the missing view by its full resource name, such as
    // "<package>:id/day3_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
