package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for dialog_zfb_account: the amount, the name and account inputs, and the confirm and close buttons.
 */
public final class DialogZfbAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView zfbAccountAffirmClose;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final TextView zfbAccountAffirmBtn;

    public DialogZfbAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView zfbAccountAffirmClose, @NonNull TextView amountView, @NonNull EditText nameInput, @NonNull EditText accountInput, @NonNull TextView zfbAccountAffirmBtn) {
        this.rootView = rootView;
        this.zfbAccountAffirmClose = zfbAccountAffirmClose;
        this.amountView = amountView;
        this.nameInput = nameInput;
        this.accountInput = accountInput;
        this.zfbAccountAffirmBtn = zfbAccountAffirmBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZfbAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZfbAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_zfb_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZfbAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zfb_account_affirm_close;
            ImageView zfbAccountAffirmClose = ViewBindings.findChildViewById(rootView, id);
            if (zfbAccountAffirmClose == null) {
                break missingId;
            }

            id = R.id.amount_view;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.account_input;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.zfb_account_affirm_btn;
            TextView zfbAccountAffirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (zfbAccountAffirmBtn == null) {
                break missingId;
            }

            return new DialogZfbAccountBinding((LinearLayout) rootView, zfbAccountAffirmClose, amountView, nameInput, accountInput, zfbAccountAffirmBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
