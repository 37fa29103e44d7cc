package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for welfare_new_sign_in_item: the new-user sign-in card with its title, prompt, button, progress and stage list.
 */
public final class WelfareNewSignInItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemPrompt;

    @NonNull
    public final TextView newSignInItemBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView stageList;

    public WelfareNewSignInItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle, @NonNull TextView itemPrompt, @NonNull TextView newSignInItemBtn, @NonNull ProgressBar progressBar, @NonNull RecyclerView stageList) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.itemPrompt = itemPrompt;
        this.newSignInItemBtn = newSignInItemBtn;
        this.progressBar = progressBar;
        this.stageList = stageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelfareNewSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelfareNewSignInItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welfare_new_sign_in_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelfareNewSignInItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_prompt;
            TextView itemPrompt = ViewBindings.findChildViewById(rootView, id);
            if (itemPrompt == null) {
                break missingId;
            }

            id = R.id.new_sign_in_item_btn;
            TextView newSignInItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (newSignInItemBtn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stage_list;
            RecyclerView stageList = ViewBindings.findChildViewById(rootView, id);
            if (stageList == null) {
                break missingId;
            }

            return new WelfareNewSignInItemBinding((LinearLayout) rootView, itemTitle, itemPrompt, newSignInItemBtn, progressBar, stageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
