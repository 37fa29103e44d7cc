/*
 * Binds dialog_calnemex_recommend. The inflate overloads create the tree and pass its root to
 * bind, which checks its required children inside a labeled block and returns a binding that holds
 * just the ConstraintLayout root. A missing child breaks out of the block with id still set to the
 * failing lookup, and the code after the block turns that id into the exception message.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

/**
 * Binding for dialog_calnemex_recommend. bind checks nine children, but the binding exposes only
 * the root, so the children are reached through getRoot().
 */
public final class DialogCalnemexRecommendBinding implements ViewBinding {
    /**
     * The only stored view; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public DialogCalnemexRecommendBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalnemexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalnemexRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by the addView below, before
        // bind checks the children.
        View root = inflater.inflate(R.layout.dialog_calnemex_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalnemexRecommendBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and reaches the message
        // code.
        int id;
        // Each failed lookup leaves through break missingId. The block ends in a return, so the
        // lines after it run only when a lookup failed.
        missingId: {
            id = R.id.bottom_divider;
            TypefaceTextView bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            TypefaceTextView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.count_text;
            TypefaceTextView dailyJudgmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (dailyJudgmentIcon == null) {
                break missingId;
            }

            id = R.id.daily_subscribe;
            TypefaceTextView dailySubscribe = ViewBindings.findChildViewById(rootView, id);
            if (dailySubscribe == null) {
                break missingId;
            }

            id = R.id.daily_title;
            TypefaceTextView dailyTitle = ViewBindings.findChildViewById(rootView, id);
            if (dailyTitle == null) {
                break missingId;
            }

            id = R.id.daily_hint;
            TypefaceTextView dailyHint = ViewBindings.findChildViewById(rootView, id);
            if (dailyHint == null) {
                break missingId;
            }

            id = R.id.judgment_icon;
            // The lookups mix TypefaceTextView, TextView and ImageView. Each result is cast to its
            // local's type, so a view of another class under that id raises ClassCastException.
            TextView judgmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (judgmentIcon == null) {
                break missingId;
            }

            id = R.id.play_image;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.play_text;
            TextView playText = ViewBindings.findChildViewById(rootView, id);
            if (playText == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast requires the root to be a
            // ConstraintLayout.
            return new DialogCalnemexRecommendBinding((ConstraintLayout) rootView);
        }
        // For example, if play_image is absent, id still holds R.id.play_image and the message
        // ends with the package-qualified id/play_image name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
