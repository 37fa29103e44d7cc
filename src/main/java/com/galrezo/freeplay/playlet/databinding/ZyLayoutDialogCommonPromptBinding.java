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
 * Binding for zy_layout_dialog_common_prompt: title, content, and the left, right and single buttons.
 */
public final class ZyLayoutDialogCommonPromptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogLeftBtn;

    @NonNull
    public final TextView dialogRightBtn;

    @NonNull
    public final TextView dialogSingleBtn;

    public ZyLayoutDialogCommonPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle, @NonNull TextView dialogContent, @NonNull TextView dialogLeftBtn, @NonNull TextView dialogRightBtn, @NonNull TextView dialogSingleBtn) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.dialogContent = dialogContent;
        this.dialogLeftBtn = dialogLeftBtn;
        this.dialogRightBtn = dialogRightBtn;
        this.dialogSingleBtn = dialogSingleBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZyLayoutDialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZyLayoutDialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zy_layout_dialog_common_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZyLayoutDialogCommonPromptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_left_btn;
            TextView dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogLeftBtn == null) {
                break missingId;
            }

            id = R.id.dialog_right_btn;
            TextView dialogRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogRightBtn == null) {
                break missingId;
            }

            id = R.id.dialog_single_btn;
            TextView dialogSingleBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogSingleBtn == null) {
                break missingId;
            }

            return new ZyLayoutDialogCommonPromptBinding((LinearLayout) rootView, dialogTitle, dialogContent, dialogLeftBtn, dialogRightBtn, dialogSingleBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
