/*
 * Binds dialog_logout with six child fields. bind checks four ids in order, throws a
 * NullPointerException naming the first absent one, and passes three found views to the
 * constructor. The constructor fetches the other three fields by id from the root itself, and
 * right_divider is only checked for presence. The inflate overloads build the tree and always
 * finish in bind.
 */
package com.galrezo.freeplay.playlet.databinding;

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

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView waiveLogoutBtn;

    @NonNull
    public final ImageView logoutDialogImgCancel;

    @NonNull
    public final TextView dialogCancelBtn;

    @NonNull
    public final TypefaceTextView titleText;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TypefaceTextView confirmText;

    public DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView titleText,
            @NonNull ImageView imageIcon, @NonNull TypefaceTextView confirmText) {
        this.rootView = rootView;
        // These three are found here from rootView at construction instead of by bind, so their
        // values depend on the root passed in.
        this.waiveLogoutBtn = ViewBindings.findChildViewById(rootView, R.id.waive_logout_btn);
        this.logoutDialogImgCancel = ViewBindings.findChildViewById(rootView, R.id.logout_dialog_img_cancel);
        this.dialogCancelBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_cancel_btn);
        this.titleText = titleText;
        this.imageIcon = imageIcon;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView attaches before bind checks the children.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first absent id, leaving id set to it for the message below; later
        // ids are skipped.
        missingId: {
            id = R.id.title_text_2;
            TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.image_icon_2;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.right_divider;
            TextView rightDivider = ViewBindings.findChildViewById(rootView, id);
            if (rightDivider == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TypefaceTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // Reached once all four ids are found; the cast requires a LinearLayout root, and the
            // arguments follow the constructor's order.
            return new DialogLogoutBinding((LinearLayout) rootView, titleText, imageIcon,
                    confirmText);
        }
        // For example, a missing confirm_text leaves id at R.id.confirm_text, and its full
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
