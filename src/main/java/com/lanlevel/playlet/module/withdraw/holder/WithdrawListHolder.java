/*
 * Fills one withdraw option tile from an Option: the tag and button labels are shown only when
 * their text is non-empty, the amount is printed as a decimal, and the tile's colours follow the
 * selection held in WithdrawActivity's static fields. The holder keeps the list position it was
 * built with, and that position, together with the amount, decides whether the tile draws as
 * selected. Each bind also attaches a fresh ClickDispatcher to the tile's click layout.
 */
package com.lanlevel.playlet.module.withdraw.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.click.ClickDispatcher;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.app.MyApplication;
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.module.withdraw.WithdrawActivity;
import com.lanlevel.playlet.module.withdraw.listener.WithdrawListListener;
import com.lanlevel.playlet.network.response.Option;

public class WithdrawListHolder extends BaseViewHolder<Option> {

    public WithdrawListListener listener;

    public RelativeLayout clickLayout;

    public ImageView backgroundView;

    public TextView tagView;

    public TextView amountView;

    public TextView buttonView;

    public TextView hintView;

    /**
     * Fixed when the holder is constructed; the selection check compares against this value, not
     * against the position argument passed to bindData.
     */
    public int position;

    public final static int DEFAULT_VALUE = 0;

    /**
     * Looks up each child view once here, so bindData only updates content and never searches the
     * layout again.
     */
    public WithdrawListHolder(FragmentActivity activity, View itemView, int position,
                              BaseRecyclerAdapter adapter, WithdrawListListener listener) {
        super(activity, itemView, adapter);
        this.listener = listener;
        this.position = position;

        clickLayout = itemView.findViewById(R.id.click_layout);

        backgroundView = itemView.findViewById(R.id.iv_withdraw_bg);

        tagView = itemView.findViewById(R.id.tv_withdraw_tag);

        amountView = itemView.findViewById(R.id.tv_withdraw_amount);

        buttonView = itemView.findViewById(R.id.tv_withdraw_button);

        hintView = itemView.findViewById(R.id.tv_withdraw_hint);
    }

    @Override
    public final void bindData(int position) {
        // With no Option set, the views keep whatever a previous bind left in them.
        if (data == null) {
            return;
        }

        // TextUtils.isEmpty is true for both null and "", and GONE removes the tag from layout so
        // it takes no space; the same rule applies to the button below.
        if (!TextUtils.isEmpty(data.getTag())) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(data.getTag());
        } else {
            tagView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getButtonTitle())) {
            buttonView.setText(data.getButtonTitle());
            buttonView.setVisibility(View.VISIBLE);
        } else {
            buttonView.setVisibility(View.GONE);
        }

        // The amount is divided by 100.0 and shown through Double's string form, so 150 gives
        // "1.5", 100 gives "1.0" and 5 gives "0.05".
        amountView.setText(data.getAmount() / 100.0 + "");

        // Highlight the option currently selected in the withdraw screen
        if (WithdrawActivity.selectedAmount == data.getAmount() && WithdrawActivity.selectedPosition == this.position) {
            // Both the amount and the hint take the same colour in each branch, so the two texts
            // always change together between selected and unselected.
            backgroundView.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.mipmap.btn_withdrawal_selected));
            amountView.setTextColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.withdraw_money_tv_color));
            hintView.setTextColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.withdraw_money_tv_color));
        } else {
            backgroundView.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.mipmap.btn_withdrawal_default));
            amountView.setTextColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.withdraw_money_tv_no_color));
            hintView.setTextColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.withdraw_money_tv_no_color));
        }

        // Setting a new dispatcher on every bind replaces the one from the item this view showed
        // before being recycled.
        clickLayout.setOnClickListener(new ClickDispatcher(this, 8));
    }

}
