package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for activity_goid_record: status-bar spacer, back icon, the coin and cash balance, the gold and cash tabs, the record list and its tip.
 */
public final class ActivityGoidRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View welfareRecordStatusBar;

    @NonNull
    public final ImageView welfareRecordLeft;

    @NonNull
    public final TextView welfareRecordRuleDiscovery;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView cashText;

    @NonNull
    public final TextView welfareRecordGold;

    @NonNull
    public final TextView welfareRecordCash;

    @NonNull
    public final TextView welfareRecordWithdrawBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipText;

    public ActivityGoidRecordBinding(@NonNull LinearLayout rootView, @NonNull View welfareRecordStatusBar, @NonNull ImageView welfareRecordLeft, @NonNull TextView welfareRecordRuleDiscovery, @NonNull TextView coinText, @NonNull TextView cashText, @NonNull TextView welfareRecordGold, @NonNull TextView welfareRecordCash, @NonNull TextView welfareRecordWithdrawBtn, @NonNull RecyclerView recyclerView, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.welfareRecordStatusBar = welfareRecordStatusBar;
        this.welfareRecordLeft = welfareRecordLeft;
        this.welfareRecordRuleDiscovery = welfareRecordRuleDiscovery;
        this.coinText = coinText;
        this.cashText = cashText;
        this.welfareRecordGold = welfareRecordGold;
        this.welfareRecordCash = welfareRecordCash;
        this.welfareRecordWithdrawBtn = welfareRecordWithdrawBtn;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoidRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoidRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_goid_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoidRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.welfare_record_status_bar;
            View welfareRecordStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (welfareRecordStatusBar == null) {
                break missingId;
            }

            id = R.id.welfare_record_left;
            ImageView welfareRecordLeft = ViewBindings.findChildViewById(rootView, id);
            if (welfareRecordLeft == null) {
                break missingId;
            }

            id = R.id.welfare_record_rule_discovery;
            TextView welfareRecordRuleDiscovery = ViewBindings.findChildViewById(rootView, id);
            if (welfareRecordRuleDiscovery == null) {
                break missingId;
            }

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

            id = R.id.welfare_record_gold;
            TextView welfareRecordGold = ViewBindings.findChildViewById(rootView, id);
            if (welfareRecordGold == null) {
                break missingId;
            }

            id = R.id.welfare_record_cash;
            TextView welfareRecordCash = ViewBindings.findChildViewById(rootView, id);
            if (welfareRecordCash == null) {
                break missingId;
            }

            id = R.id.welfare_record_withdraw_btn;
            TextView welfareRecordWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (welfareRecordWithdrawBtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            return new ActivityGoidRecordBinding((LinearLayout) rootView, welfareRecordStatusBar, welfareRecordLeft, welfareRecordRuleDiscovery, coinText, cashText, welfareRecordGold, welfareRecordCash, welfareRecordWithdrawBtn, recyclerView, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
