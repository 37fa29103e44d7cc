/*
 * Fills one timed-reward cell from a TaskStage and hooks its action button to a ClickHandler
 * tagged WELFARE_TIME that receives this holder. bindData writes the coin count and the award
 * title first. The stage status then decides the icon, colours and backgrounds, and whether the
 * title or the action button fills the cell. Statuses 2, 3 and 4 can replace the title with 已领取 or
 * with button text from the stage. The listener passed to the constructor is kept in a public
 * field.
 */
package com.lanlevel.playlet.module.welfare.holder;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.app.MyApplication;
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.module.welfare.listener.CompleteTimeListener;
import com.lanlevel.playlet.network.response.TaskStage;

import app.ui.handlers.ClickHandler;

public class WelfareTimeHolder extends BaseViewHolder<TaskStage> {

    public static final int initialStage = 0;
    public CompleteTimeListener completeListener;

    public TextView titleText;
    public TextView coinText;
    public TextView background;
    public TextView stripe;
    public TextView actionButton;
    public ImageView icon;

    public WelfareTimeHolder(FragmentActivity activity, View itemView, CompleteTimeListener listener, BaseRecyclerAdapter adapter) {
        super(activity, itemView, adapter);
        this.completeListener = listener;
        icon = itemView.findViewById(R.id.time_stage_image);
        coinText = itemView.findViewById(R.id.time_stage_countdown_text);
        background = itemView.findViewById(R.id.item_stage_background_top);
        titleText = itemView.findViewById(R.id.time_coin_title_text);
        actionButton = itemView.findViewById(R.id.time_reward_button);
        stripe = itemView.findViewById(R.id.item_stage_stripe_top);
    }

    /**
     * Returns early when no stage or no activity is bound, because the colour lookups go through
     * the activity.
     */
    @Override
    public final void bindData(int position) {
        if (data == null || activity == null) {
            return;
        }

        // Appending an empty string makes the count a String, so setText shows the number itself
        // instead of treating an int as a resource id.
        coinText.setText(data.getAwardCoinNum() + "");

        titleText.setText(data.getAwardTitle());

        // Status 1 always hides the title and shows the 待领取 button in its place.
        if (data.getStageStatus() == 1) {
            icon.setImageResource(R.mipmap.time_coin_circle_highlight_anim);
            coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffb957));
            background.setBackgroundResource(R.drawable.click_receive_btn_highlight);
            stripe.setBackgroundColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.color_2E2C30));
            titleText.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("待领取");
            // Attached on every status-1 bind, so a recycled cell that moves to this status always
            // has a handler.
            actionButton.setOnClickListener(new ClickHandler(this, ClickHandler.WELFARE_TIME));
        } else if (data.getStageStatus() == 2 || data.getStageStatus() == 3 || data.getStageStatus() == 4) {
            icon.setImageResource(R.mipmap.already_open_coin_circle);
            coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_f5384c));
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffb957));
            background.setBackgroundResource(R.drawable.already_click_receive_btn_highlight);
            stripe.setBackgroundColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.color_2E2C30));
            // The extra-coin button appears only for status 2 with a positive extra amount, e.g.
            // status 2 with 50 shows 再领50, while status 3 or 4 with 50 falls through to 已领取.
            if (data.getExtCoinAmount() > 0 && data.getStageStatus() != 3 && data.getStageStatus() != 4) {
                titleText.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(new StringBuilder("再领").append(data.getExtCoinAmount()).toString());
            } else {
                titleText.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                titleText.setText("已领取");

                // For status 4, button text from the stage overrides 已领取 and shows the button
                // instead; when that text is empty, 已领取 stays.
                if(data.getStageStatus() == 4 && !TextUtils.isEmpty(data.getButton())) {
                    titleText.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(data.getButton());
                }
            }
            actionButton.setOnClickListener(new ClickHandler(this, ClickHandler.WELFARE_TIME));
        } else {
            icon.setImageResource(R.mipmap.time_coin_circle_highlight_anim);
            coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_e14f84));
            background.setBackgroundResource(R.drawable.click_receive_btn);
            stripe.setBackgroundColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.color_16131A));

            titleText.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);

            // Any status other than 1 to 4 shows the award title unless the stage carries button
            // text, which then replaces it.
            if (!TextUtils.isEmpty(data.getButton())) {
                titleText.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(data.getButton());
            }
        }
    }
}
