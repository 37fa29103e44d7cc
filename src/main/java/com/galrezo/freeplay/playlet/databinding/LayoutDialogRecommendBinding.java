package com.galrezo.freeplay.playlet.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

/**
 * Binding for layout_dialog_recommend: the close icon, the welfare tip and entry, and the two buttons.
 */
public final class LayoutDialogRecommendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView recommendDialogClose;

    @NonNull
    public final TextView recommendDialogWelfareTip;

    @NonNull
    public final LinearLayout recommendDialogWelfareLin;

    @NonNull
    public final TextView recommendDialogLeftBtn;

    @NonNull
    public final TextView recommendDialogRightBtn;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutDialogRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView recommendDialogClose, @NonNull TextView recommendDialogWelfareTip, @NonNull LinearLayout recommendDialogWelfareLin, @NonNull TextView recommendDialogLeftBtn, @NonNull TextView recommendDialogRightBtn, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recommendDialogClose = recommendDialogClose;
        this.recommendDialogWelfareTip = recommendDialogWelfareTip;
        this.recommendDialogWelfareLin = recommendDialogWelfareLin;
        this.recommendDialogLeftBtn = recommendDialogLeftBtn;
        this.recommendDialogRightBtn = recommendDialogRightBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recommend_dialog_close;
            ImageView recommendDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (recommendDialogClose == null) {
                break missingId;
            }

            id = R.id.recommend_dialog_welfare_tip;
            TextView recommendDialogWelfareTip = ViewBindings.findChildViewById(rootView, id);
            if (recommendDialogWelfareTip == null) {
                break missingId;
            }

            id = R.id.recommend_dialog_welfare_lin;
            LinearLayout recommendDialogWelfareLin = ViewBindings.findChildViewById(rootView, id);
            if (recommendDialogWelfareLin == null) {
                break missingId;
            }

            id = R.id.recommend_dialog_left_btn;
            TextView recommendDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (recommendDialogLeftBtn == null) {
                break missingId;
            }

            id = R.id.recommend_dialog_right_btn;
            TextView recommendDialogRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (recommendDialogRightBtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new LayoutDialogRecommendBinding((LinearLayout) rootView, recommendDialogClose, recommendDialogWelfareTip, recommendDialogWelfareLin, recommendDialogLeftBtn, recommendDialogRightBtn, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
