/*
 * Fills one sign-in reward cell from a TaskStage: the constructor looks up the cell's views once,
 * and bindData restyles them each time a stage is bound. The stage status chooses between two icon
 * sets and three colour and background schemes. The sign style chooses the icon within a set, and
 * the adapter position decides whether the cell gets an end drawable or a flat colour. Each styled
 * property is written on every branch, so a recycled cell does not keep the look of the stage it
 * showed before.
 */
package com.lanlevel.playlet.module.welfare.holder;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.app.MyApplication;
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.network.response.TaskStage;

/**
 * 签到
 */
public class SignInHolder extends BaseViewHolder<TaskStage> {
    public ImageView icon;
    public TextView cashText;
    public TextView coinText;
    public TextView stageBackground;
    public TextView actionButton;
    public TextView titleText;

    /**
     * Resolves each view by id once so that later binds only write to the cached references.
     */
    public SignInHolder(FragmentActivity activity, View itemView, BaseRecyclerAdapter adapter) {
        super(activity, itemView, adapter);
        cashText = itemView.findViewById(R.id.invite_stage_text);
        stageBackground = itemView.findViewById(R.id.item_stage_background);
        actionButton = itemView.findViewById(R.id.reward_button);
        icon = itemView.findViewById(R.id.invite_stage_image);
        coinText = itemView.findViewById(R.id.reward_coin_text);
        titleText = itemView.findViewById(R.id.invite_title_text);
        TextView sequenceSignInText = itemView.findViewById(R.id.sign_in_text_view);
    }

    /**
     * Returns without touching the views when no stage is bound; otherwise it sets the icon, the
     * reward texts, the title and the colours, in that order, from stageStatus, signStyle, the
     * award amounts and position.
     */
    @Override
    public final void bindData(int position) {

        if (data == null) {
            return;
        }

        // Statuses 2 and 3 take the first icon set and every other status the locked or incomplete
        // set; within a set, sign styles 2 and 3 have their own images and any other style falls
        // back to the coin circle, e.g. status 3 with style 2 shows reward_gold_bg.
        if (data.getStageStatus() == 2 || data.getStageStatus() == 3) {
            switch (data.getSignStyle()) {
                case 2:
                    icon.setImageResource(R.mipmap.reward_gold_bg);
                    break;
                case 3:
                    icon.setImageResource(R.mipmap.reward_large_bg);
                    break;
                default:
                    icon.setImageResource(R.mipmap.coin_circle_exchange);
                    break;
            }
        } else {
            switch (data.getSignStyle()) {
                case 2:
                    icon.setImageResource(R.mipmap.reward_gold_locked);
                    break;
                case 3:
                    icon.setImageResource(R.mipmap.reward_large_locked);
                    break;
                default:
                    icon.setImageResource(R.mipmap.coin_circle_incomplete);
                    break;
            }
        }

        // Each reward label is hidden with INVISIBLE rather than GONE, so it keeps its space and
        // the cell layout does not shift when an amount is zero or negative.
        if (data.getAwardCashNum() > 0) {
            cashText.setVisibility(View.VISIBLE);
            // The bound amount is divided by 100 before the 元 suffix is appended.
            cashText.setText(data.getAwardCashNum() / 100 + "元");
        } else {
            cashText.setVisibility(View.INVISIBLE);
        }

        if (data.getAwardCoinNum() > 0) {
            coinText.setVisibility(View.VISIBLE);
            // The count and the 金币 label go on two lines, e.g. 30 renders as 30 above 金币.
            coinText.setText(data.getAwardCoinNum() + "\n" + "金币");
        } else {
            coinText.setVisibility(View.INVISIBLE);
        }


        titleText.setText(data.getTitle());

        // Status 1 and statuses 2/3 use the same backgrounds and title colour and differ only in
        // coin colour and button drawable; any other status, including 0, gets the
        // first_reward_stage_bg and last_reward_stage_bg drawables and the color_e14f84 title.
        if (data.getStageStatus() == 1) {
            coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffb957));
            actionButton.setBackgroundResource(R.drawable.click_receive_btn_highlight);
            // Position 0 and position 4 get their own end drawables and every other position a
            // flat background colour, e.g. position 2 with status 1 gets color_2E2C30.
            if (position == 0) {
                stageBackground.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.first_reward_stage_dark_bg_complete));
            } else if (position == 4) {
                stageBackground.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.last_reward_stage_dark_bg));
            } else {
                stageBackground.setBackgroundColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.color_2E2C30));
            }

        } else if (data.getStageStatus() == 2 || data.getStageStatus() == 3) {
            coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_f5384c));
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffb957));
            actionButton.setBackgroundResource(R.drawable.already_click_receive_btn_highlight);
            if (position == 0) {
                stageBackground.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.first_reward_stage_dark_bg_complete));
            } else if (position == 4) {
                stageBackground.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.last_reward_stage_dark_bg));
            } else {
                stageBackground.setBackgroundColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.color_2E2C30));
            }
        } else {
            if (position == 0) {
                stageBackground.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.first_reward_stage_bg));
            } else if (position == 4) {
                stageBackground.setBackground(MyApplication.Companion.getAppContext().getResources().getDrawable(R.drawable.last_reward_stage_bg));
            } else {
                stageBackground.setBackgroundColor(MyApplication.Companion.getAppContext().getResources().getColor(R.color.color_16131A));
            }
            coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_e14f84));
            actionButton.setBackgroundResource(R.drawable.click_receive_btn);
        }
    }
}
