/*
 * Binds dialog_cancel_collection and exposes five text views as fields. bind looks up five
 * children in order inside a labeled block and stops at the first absent one, whose id becomes the
 * NullPointerException message. When all five are found, it hands the root and the five views to
 * the constructor. The inflate overloads create the tree and always go through bind.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class DialogCancelCollectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TypefaceTextView firstText;

    @NonNull
    public final TypefaceTextView dialogLeftBtn;

    @NonNull
    public final TypefaceTextView dialogRightBtn;

    @NonNull
    public final TypefaceTextView dialogSingleBtn;

    @NonNull
    public final TypefaceTextView fifthText;

    /**
     * Fields are assigned by position, so the second_text, third_text and fourth_text lookups from
     * bind arrive as dialogLeftBtn, dialogRightBtn and dialogSingleBtn.
     */
    public DialogCancelCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TypefaceTextView firstText, @NonNull TypefaceTextView dialogLeftBtn,
            @NonNull TypefaceTextView dialogRightBtn, @NonNull TypefaceTextView dialogSingleBtn,
            @NonNull TypefaceTextView fifthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.dialogLeftBtn = dialogLeftBtn;
        this.dialogRightBtn = dialogRightBtn;
        this.dialogSingleBtn = dialogSingleBtn;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching, if requested, happens in addView before
        // bind runs.
        View root = inflater.inflate(R.layout.dialog_cancel_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelCollectionBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks here with id still naming it; the return inside the block is the
        // only success exit.
        missingId: {
            id = R.id.first_text;
            TypefaceTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TypefaceTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TypefaceTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TypefaceTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TypefaceTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. Arguments follow the constructor's
            // parameter order, and the cast fails if the root is not a ConstraintLayout.
            return new DialogCancelCollectionBinding((ConstraintLayout) rootView, firstText,
                    secondText, thirdText, fourthText, fifthText);
        }
        // For example, a missing fourth_text leaves id at R.id.fourth_text, and its full resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
