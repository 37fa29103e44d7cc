/*
 * Binds dialog_gold_hint, a layout whose binding looks up no children: bind only null-checks and
 * casts the root, and the inflate overloads build the tree and pass its root to bind.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrezo.freeplay.playlet.R;

public final class DialogGoldHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogGoldHintBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoldHintBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoldHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.dialog_gold_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoldHintBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child lookups, any ConstraintLayout passes; any other view type fails here with
        // ClassCastException.
        return new DialogGoldHintBinding((ConstraintLayout) rootView);
    }
}
