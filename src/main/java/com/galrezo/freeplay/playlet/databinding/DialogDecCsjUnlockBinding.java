/*
 * Binds dialog_dec_csj_unlock and keeps three children plus the root. bind checks five ids in
 * order and stops at the first absent one, whose resource name goes into a NullPointerException.
 * The two divider lookups only confirm that those views are present; they are not kept. The
 * inflate overloads create the tree and go through bind.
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

public final class DialogDecCsjUnlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TypefaceTextView dialogLockVideoPlayBtn;

    @NonNull
    public final ImageView unlockVideoCloseDefault;

    @NonNull
    public final TypefaceTextView unlockVideoDialogSingleBtn;

    /**
     * Parameters are stored in order: primary_text becomes dialogLockVideoPlayBtn, image_icon_3
     * becomes unlockVideoCloseDefault, and secondary_text becomes unlockVideoDialogSingleBtn.
     */
    public DialogDecCsjUnlockBinding(@NonNull ConstraintLayout rootView,
            @NonNull TypefaceTextView dialogLockVideoPlayBtn, @NonNull ImageView unlockVideoCloseDefault,
            @NonNull TypefaceTextView unlockVideoDialogSingleBtn) {
        this.rootView = rootView;
        this.dialogLockVideoPlayBtn = dialogLockVideoPlayBtn;
        this.unlockVideoCloseDefault = unlockVideoCloseDefault;
        this.unlockVideoDialogSingleBtn = unlockVideoDialogSingleBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDecCsjUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecCsjUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the addView below attaches before bind checks the
        // children.
        View root = inflater.inflate(R.layout.dialog_dec_csj_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDecCsjUnlockBinding bind(@NonNull View rootView) {
        int id;
        // Each absent child exits the block with id set to it; only the return inside the block
        // avoids the exception.
        missingId: {
            // The dividers are typed as plain TextView, while primary_text and secondary_text use
            // TypefaceTextView. A view of another class under any of these ids fails the cast.
            id = R.id.bottom_divider_2;
            TextView bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.primary_text;
            TypefaceTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.right_divider_2;
            TextView rightDivider = ViewBindings.findChildViewById(rootView, id);
            if (rightDivider == null) {
                break missingId;
            }

            id = R.id.image_icon_3;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            TypefaceTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Reached once all five ids are found. The cast requires a ConstraintLayout root, and
            // the argument order fixes which field each view lands in.
            return new DialogDecCsjUnlockBinding((ConstraintLayout) rootView, primaryText,
                    imageIcon, secondaryText);
        }
        // For example, an absent image_icon_3 leaves id at R.id.image_icon_3, so the message ends
        // with that package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
