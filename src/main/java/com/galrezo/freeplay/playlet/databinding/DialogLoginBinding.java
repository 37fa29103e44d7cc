/*
 * Binds dialog_login with seven child fields. bind checks nine ids in order, stops at the first
 * absent one and reports its resource name in a NullPointerException. The five views it keeps go
 * to the constructor, and the constructor itself looks up dialog_img_cancel and login_btn from the
 * root. The inflate overloads build the tree and always go through bind, which runs those
 * constructor lookups as its final step.
 */
package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogImgCancel;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout checkboxContainer;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout agreementContainer;

    @NonNull
    public final TextView loginText;

    public DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
            @NonNull LinearLayout checkboxContainer, @NonNull CheckBox checkBox,
            @NonNull LinearLayout agreementContainer, @NonNull TextView loginText) {
        this.rootView = rootView;
        // These two are found here by id in the given root rather than passed in, so their values
        // depend on what that root contains when the constructor runs.
        this.dialogImgCancel = ViewBindings.findChildViewById(rootView, R.id.dialog_img_cancel);
        this.loginBtn = ViewBindings.findChildViewById(rootView, R.id.login_btn);
        this.logoImage = logoImage;
        this.checkboxContainer = checkboxContainer;
        this.checkBox = checkBox;
        this.agreementContainer = agreementContainer;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView attaches before bind checks the children.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to it; only the return inside the block avoids
        // the exception.
        missingId: {
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // close_button, icon_image, bottom_text and agreement_text are checked for presence
            // only; their locals are not passed on.
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.checkbox_container;
            LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkboxContainer == null) {
                break missingId;
            }

            id = R.id.check_box_2;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.agreement_container;
            LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
            if (agreementContainer == null) {
                break missingId;
            }

            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.login_text;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            // The constructor takes logo image, checkbox container, checkbox, agreement container,
            // then login text. Swapping two arguments of the same type would still compile. The
            // cast requires a RelativeLayout root.
            return new DialogLoginBinding((RelativeLayout) rootView, logoImage, checkboxContainer,
                    checkBox, agreementContainer, loginText);
        }
        // For example, a missing check_box_2 leaves id at R.id.check_box_2, and its
        // package-qualified name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
