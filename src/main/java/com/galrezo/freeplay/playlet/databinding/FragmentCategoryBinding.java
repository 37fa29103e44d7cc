package com.galrezo.freeplay.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrezo.freeplay.playlet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_category: the title bar, the category list and the playlet list in its refresh layout.
 */
public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LinearLayout layoutCategory;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPlayletInfo;

    public FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle, @NonNull ImageView imgSearch, @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout layoutCategory, @NonNull RecyclerView rvSelect, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPlayletInfo) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.imgSearch = imgSearch;
        this.magicIndicator = magicIndicator;
        this.layoutCategory = layoutCategory;
        this.rvSelect = rvSelect;
        this.refreshLayout = refreshLayout;
        this.rvPlayletInfo = rvPlayletInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.layout_category;
            LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategory == null) {
                break missingId;
            }

            id = R.id.rv_select;
            RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_playlet_info;
            RecyclerView rvPlayletInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvPlayletInfo == null) {
                break missingId;
            }

            return new FragmentCategoryBinding((ConstraintLayout) rootView, clTitle, imgSearch, magicIndicator, layoutCategory, rvSelect, refreshLayout, rvPlayletInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
