package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for dialog_withdraw_record: the record title, account, time label and value, and the close button.
 */
public final class DialogWithdrawRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dialogWithdrawRecordTitle;

    @NonNull
    public final TextView dialogWithdrawRecordAccount;

    @NonNull
    public final TextView dialogWithdrawRecordTimeLabel;

    @NonNull
    public final TextView dialogWithdrawRecordTime;

    @NonNull
    public final TextView dialogWithdrawRecordBtn;

    public DialogWithdrawRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogWithdrawRecordTitle, @NonNull TextView dialogWithdrawRecordAccount, @NonNull TextView dialogWithdrawRecordTimeLabel, @NonNull TextView dialogWithdrawRecordTime, @NonNull TextView dialogWithdrawRecordBtn) {
        this.rootView = rootView;
        this.dialogWithdrawRecordTitle = dialogWithdrawRecordTitle;
        this.dialogWithdrawRecordAccount = dialogWithdrawRecordAccount;
        this.dialogWithdrawRecordTimeLabel = dialogWithdrawRecordTimeLabel;
        this.dialogWithdrawRecordTime = dialogWithdrawRecordTime;
        this.dialogWithdrawRecordBtn = dialogWithdrawRecordBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_withdraw_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_withdraw_record_title;
            TextView dialogWithdrawRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogWithdrawRecordTitle == null) {
                break missingId;
            }

            id = R.id.dialog_withdraw_record_account;
            TextView dialogWithdrawRecordAccount = ViewBindings.findChildViewById(rootView, id);
            if (dialogWithdrawRecordAccount == null) {
                break missingId;
            }

            id = R.id.dialog_withdraw_record_time_label;
            TextView dialogWithdrawRecordTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (dialogWithdrawRecordTimeLabel == null) {
                break missingId;
            }

            id = R.id.dialog_withdraw_record_time;
            TextView dialogWithdrawRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (dialogWithdrawRecordTime == null) {
                break missingId;
            }

            id = R.id.dialog_withdraw_record_btn;
            TextView dialogWithdrawRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogWithdrawRecordBtn == null) {
                break missingId;
            }

            return new DialogWithdrawRecordBinding((LinearLayout) rootView, dialogWithdrawRecordTitle, dialogWithdrawRecordAccount, dialogWithdrawRecordTimeLabel, dialogWithdrawRecordTime, dialogWithdrawRecordBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
