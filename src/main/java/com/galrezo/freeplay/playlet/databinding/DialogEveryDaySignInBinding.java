/*
 * Binds dialog_every_day_sign_in. bind checks nine children in order and stores seven of them,
 * together with the LinearLayout root, in the binding; header_layout_3 and scroll_view are only
 * checked for presence. The first absent id ends the checks and is reported by resource name in a
 * NullPointerException. The inflate overloads build the tree and always finish in bind.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.playlet.base.widget.TypefaceTextView;
import com.galrezo.freeplay.playlet.R;

public final class DialogEveryDaySignInBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView thirdText;

    /**
     * Neither RecyclerView gets an adapter or layout manager from this class; the binding only
     * holds them.
     */
    @NonNull
    public final RecyclerView signInList;

    @NonNull
    public final RecyclerView rewardList;

    @NonNull
    public final TypefaceTextView footerText;

    /**
     * Stores its arguments without checks. bind passes them in the order they were looked up,
     * leaving out the two presence-only ids.
     */
    public DialogEveryDaySignInBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView imageIcon,
            @NonNull TextView thirdText, @NonNull RecyclerView signInList,
            @NonNull RecyclerView rewardList, @NonNull TypefaceTextView footerText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageIcon = imageIcon;
        this.thirdText = thirdText;
        this.signInList = signInList;
        this.rewardList = rewardList;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEveryDaySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEveryDaySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens through addView before bind runs
        // its checks.
        View root = inflater.inflate(R.layout.dialog_every_day_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEveryDaySignInBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming that child; the code after the block builds
        // the message from it.
        missingId: {
            id = R.id.first_text_2;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text_2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Checked between second_text_2 and image_icon, so a missing header stops the run
            // before the icon and the lists are looked up.
            id = R.id.header_layout_3;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.third_text_2;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.sign_in_list;
            RecyclerView signInList = ViewBindings.findChildViewById(rootView, id);
            if (signInList == null) {
                break missingId;
            }

            id = R.id.reward_list;
            RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
            if (rewardList == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TypefaceTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This is the last check: even with all seven kept views found, an absent scroll_view
            // still throws. The local is typed RelativeLayout, so the view must be one.
            id = R.id.scroll_view;
            RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires a LinearLayout root.
            return new DialogEveryDaySignInBinding((LinearLayout) rootView, firstText, secondText,
                    imageIcon, thirdText, signInList, rewardList, footerText);
        }
        // For example, a missing reward_list leaves id at R.id.reward_list, and its full resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
