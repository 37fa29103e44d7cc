/*
 * Binds the dialog_ad_item3 layout. inflate builds the view tree and hands its root to bind, which
 * looks up twelve required children by id, throws a NullPointerException at the first one that is
 * absent, and then wraps the root. Only the root LinearLayout is kept, so callers reach any child
 * through getRoot(). Both inflate overloads end in the three-argument one, and that one always
 * runs bind, so every instance they return has passed the same child checks.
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

import com.galrezo.freeplay.playlet.R;

public final class DialogAdItem3Binding implements ViewBinding {
    /**
     * Root of the inflated tree, set once by the constructor; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the root without checking any child; bind is the path that checks the layout before
     * calling this.
     */
    public DialogAdItem3Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Children are checked in a fixed order, from ad_curr to ad_total. The first absent one
     * aborts, so later ids are never looked up. The views that are found stay in locals, so the
     * lookups act as presence checks.
     */
    @NonNull
    public static DialogAdItem3Binding bind(@NonNull View rootView) {
        // id is reused for every lookup, so each failure message names the id checked at that
        // moment.
        int id = R.id.ad_curr;
        TextView adCurr = ViewBindings.findChildViewById(rootView, id);
        if (adCurr == null) {
            // getResourceName gives the package-qualified type/entry name. For example, if ad_curr
            // is absent, the message ends in id/ad_curr.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_expand_reward;
        LinearLayout adExpandReward = ViewBindings.findChildViewById(rootView, id);
        if (adExpandReward == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_label_progress;
        TextView adLabelProgress = ViewBindings.findChildViewById(rootView, id);
        if (adLabelProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_label_refresh;
        TextView adLabelRefresh = ViewBindings.findChildViewById(rootView, id);
        if (adLabelRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_label_status_got;
        TextView adLabelStatusGot = ViewBindings.findChildViewById(rootView, id);
        if (adLabelStatusGot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_label_status_got_append;
        TextView adLabelStatusGotAppend = ViewBindings.findChildViewById(rootView, id);
        if (adLabelStatusGotAppend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_play_btn;
        ImageView adPlayBtn = ViewBindings.findChildViewById(rootView, id);
        if (adPlayBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_progress_status;
        LinearLayout adProgressStatus = ViewBindings.findChildViewById(rootView, id);
        if (adProgressStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_refresh_btn;
        ImageView adRefreshBtn = ViewBindings.findChildViewById(rootView, id);
        if (adRefreshBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_status_got_btn;
        ImageView adStatusGotBtn = ViewBindings.findChildViewById(rootView, id);
        if (adStatusGotBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_status_got_gold;
        ImageView adStatusGotGold = ViewBindings.findChildViewById(rootView, id);
        if (adStatusGotGold == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ad_total;
        TextView adTotal = ViewBindings.findChildViewById(rootView, id);
        if (adTotal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout, for example
        // when bind is handed a view from another layout.
        return new DialogAdItem3Binding((LinearLayout) rootView);
    }

    @NonNull
    public static DialogAdItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and passes parent only so the root gets matching
        // layout params; attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.dialog_ad_item3, parent, false);
        // The root is added before bind runs, so if a child check then throws, the root stays
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout the binding was built with.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
