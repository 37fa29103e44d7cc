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
 * Binding for about_main_layout: the version text, the agreement and privacy rows and two setting rows.
 */
public final class AboutMainLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView zyUserAgreement;

    @NonNull
    public final TextView zyPrivacyPolicy;

    @NonNull
    public final TextView appCancellationProtocolDesc;

    @NonNull
    public final TextView appPrivacyProtectDesc;

    @NonNull
    public final TextView appCollectPrivacyDesc;

    @NonNull
    public final TextView appPersonPrivacyDesc;

    @NonNull
    public final TextView zyAppPermissionDesc;

    @NonNull
    public final TextView zyPrivacyAuthorityManagement;

    @NonNull
    public final TextView zyPersonalInfoList;

    @NonNull
    public final TextView zyWithdrawPrivacyConsent;

    @NonNull
    public final RelativeLayout clickableItem;

    @NonNull
    public final RelativeLayout clearItem;

    public AboutMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText, @NonNull TextView zyUserAgreement, @NonNull TextView zyPrivacyPolicy, @NonNull TextView appCancellationProtocolDesc, @NonNull TextView appPrivacyProtectDesc, @NonNull TextView appCollectPrivacyDesc, @NonNull TextView appPersonPrivacyDesc, @NonNull TextView zyAppPermissionDesc, @NonNull TextView zyPrivacyAuthorityManagement, @NonNull TextView zyPersonalInfoList, @NonNull TextView zyWithdrawPrivacyConsent, @NonNull RelativeLayout clickableItem, @NonNull RelativeLayout clearItem) {
        this.rootView = rootView;
        this.versionText = versionText;
        this.zyUserAgreement = zyUserAgreement;
        this.zyPrivacyPolicy = zyPrivacyPolicy;
        this.appCancellationProtocolDesc = appCancellationProtocolDesc;
        this.appPrivacyProtectDesc = appPrivacyProtectDesc;
        this.appCollectPrivacyDesc = appCollectPrivacyDesc;
        this.appPersonPrivacyDesc = appPersonPrivacyDesc;
        this.zyAppPermissionDesc = zyAppPermissionDesc;
        this.zyPrivacyAuthorityManagement = zyPrivacyAuthorityManagement;
        this.zyPersonalInfoList = zyPersonalInfoList;
        this.zyWithdrawPrivacyConsent = zyWithdrawPrivacyConsent;
        this.clickableItem = clickableItem;
        this.clearItem = clearItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutMainLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.zy_user_agreement;
            TextView zyUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (zyUserAgreement == null) {
                break missingId;
            }

            id = R.id.zy_privacy_policy;
            TextView zyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (zyPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.app_cancellation_protocol_desc;
            TextView appCancellationProtocolDesc = ViewBindings.findChildViewById(rootView, id);
            if (appCancellationProtocolDesc == null) {
                break missingId;
            }

            id = R.id.app_privacy_protect_desc;
            TextView appPrivacyProtectDesc = ViewBindings.findChildViewById(rootView, id);
            if (appPrivacyProtectDesc == null) {
                break missingId;
            }

            id = R.id.app_collect_privacy_desc;
            TextView appCollectPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
            if (appCollectPrivacyDesc == null) {
                break missingId;
            }

            id = R.id.app_person_privacy_desc;
            TextView appPersonPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
            if (appPersonPrivacyDesc == null) {
                break missingId;
            }

            id = R.id.zy_app_permission_desc;
            TextView zyAppPermissionDesc = ViewBindings.findChildViewById(rootView, id);
            if (zyAppPermissionDesc == null) {
                break missingId;
            }

            id = R.id.zy_privacy_authority_management;
            TextView zyPrivacyAuthorityManagement = ViewBindings.findChildViewById(rootView, id);
            if (zyPrivacyAuthorityManagement == null) {
                break missingId;
            }

            id = R.id.zy_personal_info_list;
            TextView zyPersonalInfoList = ViewBindings.findChildViewById(rootView, id);
            if (zyPersonalInfoList == null) {
                break missingId;
            }

            id = R.id.zy_withdraw_privacy_consent;
            TextView zyWithdrawPrivacyConsent = ViewBindings.findChildViewById(rootView, id);
            if (zyWithdrawPrivacyConsent == null) {
                break missingId;
            }

            id = R.id.clickable_item;
            RelativeLayout clickableItem = ViewBindings.findChildViewById(rootView, id);
            if (clickableItem == null) {
                break missingId;
            }

            id = R.id.clear_item;
            RelativeLayout clearItem = ViewBindings.findChildViewById(rootView, id);
            if (clearItem == null) {
                break missingId;
            }

            return new AboutMainLayoutBinding((LinearLayout) rootView, versionText, zyUserAgreement, zyPrivacyPolicy, appCancellationProtocolDesc, appPrivacyProtectDesc, appCollectPrivacyDesc, appPersonPrivacyDesc, zyAppPermissionDesc, zyPrivacyAuthorityManagement, zyPersonalInfoList, zyWithdrawPrivacyConsent, clickableItem, clearItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
