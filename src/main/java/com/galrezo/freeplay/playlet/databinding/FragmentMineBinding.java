/*
 * Binds the fragment_mine layout, a profile page with account rows, nickname lines, counters, and
 * coin and cash texts. Views reach the binding in two ways. bind verifies a fixed list of ids in
 * order, throws a NullPointerException naming the first absent one, and passes the found views to
 * the constructor. The constructor then looks up a second group of ids itself, without that check.
 * Some ids in bind are only verified for presence and not kept.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.DefaultLoadingLayout;
import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and those down to hintText are not constructor parameters. The constructor fills
   * each one by looking up its id under rootView, so bind does not require these views to exist.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final RelativeLayout helpFeedback;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final LinearLayout mineCollectLin;

  @NonNull
  public final LinearLayout mineHistoryLin;

  @NonNull
  public final RelativeLayout vipAccountEntranceRel;

  @NonNull
  public final LinearLayout mineCashBtnLin;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView manageUserAvatar;

  @NonNull
  public final TextView dialogLoginBtn;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView hintText;

  /**
   * This field and those below it are constructor parameters, and bind verifies each one before
   * construction.
   */
  @NonNull
  public final RelativeLayout accountInfo;

  @NonNull
  public final RelativeLayout allDayya;

  @NonNull
  public final RelativeLayout collection;

  /**
   * Typed as TypefaceTextView, so bind's assignment from contetnt_title casts to that class.
   */
  @NonNull
  public final TypefaceTextView contetntTitle;

  @NonNull
  public final RelativeLayout historyRecord;

  /**
   * Filled from the view with id loading_layout_2.
   */
  @NonNull
  public final DefaultLoadingLayout loadingView;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final View mineLine;

  @NonNull
  public final TextView mineNickNickName;

  @NonNull
  public final LinearLayout mineNickNickNamell;

  @NonNull
  public final TextView mineNickNickNamell1;

  @NonNull
  public final LinearLayout mineNickNickNamell2;

  @NonNull
  public final TextView mineNickNickName2;

  @NonNull
  public final LinearLayout mineNickNickNamell3;

  @NonNull
  public final RelativeLayout myDowload;

  @NonNull
  public final TextView myVersion;

  /**
   * Typed as TypefaceTextView, like contetntTitle.
   */
  @NonNull
  public final TypefaceTextView mything;

  @NonNull
  public final RelativeLayout outQuit;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView withdrawText;

  /**
   * Parameter order must match the call in bind. Many parameters share the types TextView,
   * LinearLayout or RelativeLayout, so two swapped arguments would still compile and attach the
   * wrong views to the fields.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountInfo, @NonNull RelativeLayout allDayya,
      @NonNull RelativeLayout collection, @NonNull TypefaceTextView contetntTitle,
      @NonNull RelativeLayout historyRecord, @NonNull DefaultLoadingLayout loadingView,
      @NonNull ImageView mineIcon, @NonNull View mineLine, @NonNull TextView mineNickNickName,
      @NonNull LinearLayout mineNickNickNamell, @NonNull TextView mineNickNickNamell1,
      @NonNull LinearLayout mineNickNickNamell2, @NonNull TextView mineNickNickName2,
      @NonNull LinearLayout mineNickNickNamell3, @NonNull RelativeLayout myDowload,
      @NonNull TextView myVersion, @NonNull TypefaceTextView mything,
      @NonNull RelativeLayout outQuit, @NonNull TextView tv2, @NonNull TextView tv5, @NonNull TextView coinText, @NonNull TextView cashText, @NonNull TextView withdrawText) {
    this.rootView = rootView;
    // These lookups run on every construction, so building this binding directly from views also
    // resolves these ids, beneath the rootView parameter.
    this.dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
    this.orderLayout = ViewBindings.findChildViewById(rootView, R.id.order_layout);
    this.rlSetting = ViewBindings.findChildViewById(rootView, R.id.rl_setting);
    this.contactUs = ViewBindings.findChildViewById(rootView, R.id.contact_us);
    this.helpFeedback = ViewBindings.findChildViewById(rootView, R.id.help_feedback);
    this.aboutUs = ViewBindings.findChildViewById(rootView, R.id.about_us);
    this.mineCollectLin = ViewBindings.findChildViewById(rootView, R.id.mine_collect_lin);
    this.mineHistoryLin = ViewBindings.findChildViewById(rootView, R.id.mine_history_lin);
    this.vipAccountEntranceRel = ViewBindings.findChildViewById(rootView, R.id.vip_account_entrance_rel);
    this.mineCashBtnLin = ViewBindings.findChildViewById(rootView, R.id.mine_cash_btn_lin);
    this.vipText = ViewBindings.findChildViewById(rootView, R.id.vip_text);
    this.versionText = ViewBindings.findChildViewById(rootView, R.id.version_text);
    this.manageUserAvatar = ViewBindings.findChildViewById(rootView, R.id.manage_user_avatar);
    this.dialogLoginBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_login_btn);
    this.followCountText = ViewBindings.findChildViewById(rootView, R.id.follow_count_text);
    this.fansCountText = ViewBindings.findChildViewById(rootView, R.id.fans_count_text);
    this.nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
    this.logoutText = ViewBindings.findChildViewById(rootView, R.id.logout_text);
    this.hintText = ViewBindings.findChildViewById(rootView, R.id.hint_text);
    // From here on, the assignments only copy views that bind has already found and cast.
    this.accountInfo = accountInfo;
    this.allDayya = allDayya;
    this.collection = collection;
    this.contetntTitle = contetntTitle;
    this.historyRecord = historyRecord;
    this.loadingView = loadingView;
    this.mineIcon = mineIcon;
    this.mineLine = mineLine;
    this.mineNickNickName = mineNickNickName;
    this.mineNickNickNamell = mineNickNickNamell;
    this.mineNickNickNamell1 = mineNickNickNamell1;
    this.mineNickNickNamell2 = mineNickNickNamell2;
    this.mineNickNickName2 = mineNickNickName2;
    this.mineNickNickNamell3 = mineNickNickNamell3;
    this.myDowload = myDowload;
    this.myVersion = myVersion;
    this.mything = mything;
    this.outQuit = outQuit;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.coinText = coinText;
    this.cashText = cashText;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out with id still set, so the message names the earliest absent view
    // in this sequence. For example, if collection_image is missing, account_info,
    // account_info_image, all_dayya and collection have already been found, the message names
    // collection_image, and contetnt_title onward is never searched. Each assignment also casts to
    // the local's type, so a view of another class under a listed id throws ClassCastException
    // instead.
    missingId: {
      id = R.id.account_info;
      RelativeLayout accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      // Views that must be present but are not exposed as fields are only checked.
      id = R.id.account_info_image;
      ImageView accountInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoImage == null) {
        break missingId;
      }

      id = R.id.all_dayya;
      RelativeLayout allDayya = ViewBindings.findChildViewById(rootView, id);
      if (allDayya == null) {
        break missingId;
      }

      id = R.id.collection;
      RelativeLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.contetnt_title;
      TypefaceTextView contetntTitle = ViewBindings.findChildViewById(rootView, id);
      if (contetntTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Checked only for presence like account_info_image; the result is not passed on.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.history_record;
      RelativeLayout historyRecord = ViewBindings.findChildViewById(rootView, id);
      if (historyRecord == null) {
        break missingId;
      }

      id = R.id.history_record_image;
      ImageView historyRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordImage == null) {
        break missingId;
      }

      id = R.id.loading_layout_2;
      // Stored in the loadingView field, although its id is loading_layout_2.
      DefaultLoadingLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This image and the four entry images after it are presence checks only; none of them is
      // kept in the binding.
      id = R.id.first_entry_image;
      ImageView firstEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (firstEntryImage == null) {
        break missingId;
      }

      id = R.id.second_entry_image;
      ImageView secondEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondEntryImage == null) {
        break missingId;
      }

      id = R.id.third_entry_image;
      ImageView thirdEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdEntryImage == null) {
        break missingId;
      }

      id = R.id.fourth_entry_image;
      ImageView fourthEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthEntryImage == null) {
        break missingId;
      }

      id = R.id.fifth_entry_image;
      ImageView fifthEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthEntryImage == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under mine_line passes.
      id = R.id.mine_line;
      View mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }

      id = R.id.mine_nick_nick_name;
      TextView mineNickNickName = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNickName == null) {
        break missingId;
      }

      id = R.id.mine_nick_nick_namell;
      LinearLayout mineNickNickNamell = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNickNamell == null) {
        break missingId;
      }

      id = R.id.mine_nick_nick_namell1;
      TextView mineNickNickNamell1 = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNickNamell1 == null) {
        break missingId;
      }

      id = R.id.mine_nick_nick_namell2;
      LinearLayout mineNickNickNamell2 = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNickNamell2 == null) {
        break missingId;
      }

      id = R.id.mine_nick_nick_name2;
      TextView mineNickNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNickName2 == null) {
        break missingId;
      }

      id = R.id.mine_nick_nick_namell3;
      LinearLayout mineNickNickNamell3 = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNickNamell3 == null) {
        break missingId;
      }

      id = R.id.my_dowload;
      RelativeLayout myDowload = ViewBindings.findChildViewById(rootView, id);
      if (myDowload == null) {
        break missingId;
      }

      id = R.id.my_version;
      TextView myVersion = ViewBindings.findChildViewById(rootView, id);
      if (myVersion == null) {
        break missingId;
      }

      // Another TypefaceTextView lookup; a plain TextView under mything would fail the cast.
      id = R.id.mything;
      TypefaceTextView mything = ViewBindings.findChildViewById(rootView, id);
      if (mything == null) {
        break missingId;
      }

      id = R.id.out_quit;
      RelativeLayout outQuit = ViewBindings.findChildViewById(rootView, id);
      if (outQuit == null) {
        break missingId;
      }

      id = R.id.out_quit_image;
      // Verified as an AppCompatImageView but not kept, like the other image checks.
      AppCompatImageView outQuitImage = ViewBindings.findChildViewById(rootView, id);
      if (outQuitImage == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // These three are the last checks, so a missing withdraw_text is reported only after every
      // earlier id in the list has been found.
      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }
      id = R.id.cash_text;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }
      id = R.id.withdraw_text;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order, and the check-only views are left out.
      // The cast requires a RelativeLayout root, and the constructor then runs its own unchecked
      // lookups beneath it.
      return new FragmentMineBinding((RelativeLayout) rootView, accountInfo, allDayya, collection,
          contetntTitle, historyRecord, loadingView, mineIcon, mineLine, mineNickNickName,
          mineNickNickNamell, mineNickNickNamell1, mineNickNickNamell2, mineNickNickName2,
          mineNickNickNamell3, myDowload, myVersion, mything, outQuit, tv2, tv5, coinText, cashText, withdrawText);
    }
    // The full resource name of the failing id, in package:type/entry form, is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
