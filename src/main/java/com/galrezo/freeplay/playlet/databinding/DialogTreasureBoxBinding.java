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

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for dialog_treasure_box: the box image, title, coin and cash rewards and the two buttons.
 */
public final class DialogTreasureBoxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView treasureBoxClose;

    @NonNull
    public final ImageView treasureBoxImage;

    @NonNull
    public final TextView treasureBoxTitle;

    @NonNull
    public final LinearLayout treasureBoxRewardLayout;

    @NonNull
    public final LinearLayout treasureBoxCoinLayout;

    @NonNull
    public final TextView treasureBoxCoinText;

    @NonNull
    public final View treasureBoxDivider;

    @NonNull
    public final LinearLayout treasureBoxCashLayout;

    @NonNull
    public final TextView treasureBoxCashText;

    @NonNull
    public final RelativeLayout treasureBoxButton;

    @NonNull
    public final TextView treasureBoxButtonText;

    @NonNull
    public final TextView treasureBoxExtraButton;

    public DialogTreasureBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView treasureBoxClose, @NonNull ImageView treasureBoxImage, @NonNull TextView treasureBoxTitle, @NonNull LinearLayout treasureBoxRewardLayout, @NonNull LinearLayout treasureBoxCoinLayout, @NonNull TextView treasureBoxCoinText, @NonNull View treasureBoxDivider, @NonNull LinearLayout treasureBoxCashLayout, @NonNull TextView treasureBoxCashText, @NonNull RelativeLayout treasureBoxButton, @NonNull TextView treasureBoxButtonText, @NonNull TextView treasureBoxExtraButton) {
        this.rootView = rootView;
        this.treasureBoxClose = treasureBoxClose;
        this.treasureBoxImage = treasureBoxImage;
        this.treasureBoxTitle = treasureBoxTitle;
        this.treasureBoxRewardLayout = treasureBoxRewardLayout;
        this.treasureBoxCoinLayout = treasureBoxCoinLayout;
        this.treasureBoxCoinText = treasureBoxCoinText;
        this.treasureBoxDivider = treasureBoxDivider;
        this.treasureBoxCashLayout = treasureBoxCashLayout;
        this.treasureBoxCashText = treasureBoxCashText;
        this.treasureBoxButton = treasureBoxButton;
        this.treasureBoxButtonText = treasureBoxButtonText;
        this.treasureBoxExtraButton = treasureBoxExtraButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_treasure_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTreasureBoxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.treasure_box_close;
            ImageView treasureBoxClose = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxClose == null) {
                break missingId;
            }

            id = R.id.treasure_box_image;
            ImageView treasureBoxImage = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxImage == null) {
                break missingId;
            }

            id = R.id.treasure_box_title;
            TextView treasureBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxTitle == null) {
                break missingId;
            }

            id = R.id.treasure_box_reward_layout;
            LinearLayout treasureBoxRewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxRewardLayout == null) {
                break missingId;
            }

            id = R.id.treasure_box_coin_layout;
            LinearLayout treasureBoxCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxCoinLayout == null) {
                break missingId;
            }

            id = R.id.treasure_box_coin_text;
            TextView treasureBoxCoinText = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxCoinText == null) {
                break missingId;
            }

            id = R.id.treasure_box_divider;
            View treasureBoxDivider = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxDivider == null) {
                break missingId;
            }

            id = R.id.treasure_box_cash_layout;
            LinearLayout treasureBoxCashLayout = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxCashLayout == null) {
                break missingId;
            }

            id = R.id.treasure_box_cash_text;
            TextView treasureBoxCashText = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxCashText == null) {
                break missingId;
            }

            id = R.id.treasure_box_button;
            RelativeLayout treasureBoxButton = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxButton == null) {
                break missingId;
            }

            id = R.id.treasure_box_button_text;
            TextView treasureBoxButtonText = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxButtonText == null) {
                break missingId;
            }

            id = R.id.treasure_box_extra_button;
            TextView treasureBoxExtraButton = ViewBindings.findChildViewById(rootView, id);
            if (treasureBoxExtraButton == null) {
                break missingId;
            }

            return new DialogTreasureBoxBinding((LinearLayout) rootView, treasureBoxClose, treasureBoxImage, treasureBoxTitle, treasureBoxRewardLayout, treasureBoxCoinLayout, treasureBoxCoinText, treasureBoxDivider, treasureBoxCashLayout, treasureBoxCashText, treasureBoxButton, treasureBoxButtonText, treasureBoxExtraButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
