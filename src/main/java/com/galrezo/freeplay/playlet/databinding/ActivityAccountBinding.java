package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for activity_account: the nickname text and the account-cancel row.
 */
public final class ActivityAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final RelativeLayout settingAccountR;

    public ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView nickNameText, @NonNull RelativeLayout settingAccountR) {
        this.rootView = rootView;
        this.nickNameText = nickNameText;
        this.settingAccountR = settingAccountR;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nick_name_text;
            TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.setting_account_r;
            RelativeLayout settingAccountR = ViewBindings.findChildViewById(rootView, id);
            if (settingAccountR == null) {
                break missingId;
            }

            return new ActivityAccountBinding((LinearLayout) rootView, nickNameText, settingAccountR);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
