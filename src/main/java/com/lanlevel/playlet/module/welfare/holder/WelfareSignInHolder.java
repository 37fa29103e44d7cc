/*
 * Fills one consecutive-login day cell from a TaskStage. bindData sets the day title, shows or
 * hides the cash badge and writes the coin count. It then colours the texts by stage status and
 * picks the icon from the sign style and the status. It binds nothing when either the stage or the
 * activity is missing, because every colour lookup goes through the activity. The icon choice
 * follows the same style and status mapping as SignInHolder.
 */
package com.lanlevel.playlet.module.welfare.holder;

import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.network.response.TaskStage;

/**
 * 连续登录
 */

public class WelfareSignInHolder extends BaseViewHolder<TaskStage> {

    public ImageView icon;

    public TextView cashText;
    public TextView coinText;
    public TextView titleText;

    public WelfareSignInHolder(FragmentActivity activity, View itemView, BaseRecyclerAdapter adapter) {
        super(activity, itemView, adapter);
        icon = itemView.findViewById(R.id.welfare_sign_in_icon);
        cashText = itemView.findViewById(R.id.welfare_sign_in_cash_text);
        coinText = itemView.findViewById(R.id.welfare_sign_in_coin_text);
        titleText = itemView.findViewById(R.id.welfare_sign_in_day_text);
    }

    @Override
    public final void bindData(int position) {
        if (data == null || activity == null) {
            return;
        }

        // A title from the stage takes priority; an empty or null title falls back to a 1-based
        // day label, e.g. position 0 shows 第1天 and position 6 shows 第7天.
        if(!TextUtils.isEmpty(data.getTitle())) {
            titleText.setText(data.getTitle());
        } else {
            titleText.setText(new StringBuilder("第").append(position+1).append("天").toString());
        }

        // Only the badge's visibility depends on the cash amount; INVISIBLE keeps its space so
        // neighbouring cells stay aligned.
        if(data.getAwardCashNum() > 0) {
            cashText.setVisibility(View.VISIBLE);
        } else {
            cashText.setVisibility(View.INVISIBLE);
        }
        // The coin line is always shown, even for a zero count, e.g. 0 renders as 0 above 金币.
        coinText.setText(data.getAwardCoinNum()+"\n金币");

        // Statuses 2 and 3 share the red texts and the grey hollow badge, and status 1 uses the
        // filled badge. Every other status uses the highlighted hollow badge with its own day-text
        // colour.
        switch (data.getStageStatus()) {
            case 2:
            case 3:
                cashText.setTextColor(ContextCompat.getColor(activity, R.color.color_f5384c));
                coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_f5384c));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffb957));
                cashText.setBackgroundResource(R.drawable.reward_hollow_cricle_grey);
                break;
            case 1:
                cashText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
                coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
                cashText.setBackgroundResource(R.drawable.reward_filled_circle);
                break;
            default:
                cashText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
                coinText.setTextColor(ContextCompat.getColor(activity, R.color.color_ffa742));
                titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_sign_in_day_text));
                cashText.setBackgroundResource(R.drawable.reward_hollow_cricle_hightlight);
                break;
        }

        // Sign styles 2 and 3 have their own image pairs and any other style uses the coin circle
        // pair; in each pair, statuses 2 and 3 take the first image and all other statuses the
        // locked or incomplete one.
        switch (data.getSignStyle()) {
            case 2:
                if(data.getStageStatus() == 2 || data.getStageStatus() == 3) {
                    icon.setImageResource(R.mipmap.reward_gold_bg);
                } else {
                    icon.setImageResource(R.mipmap.reward_gold_locked);
                }
                break;
            case 3:
                if(data.getStageStatus() == 2 || data.getStageStatus() == 3) {
                    icon.setImageResource(R.mipmap.reward_large_bg);
                } else {
                    icon.setImageResource(R.mipmap.reward_large_locked);
                }
                break;
            default:
                if(data.getStageStatus() == 2 || data.getStageStatus() == 3) {
                    icon.setImageResource(R.mipmap.coin_circle_exchange);
                } else {
                    icon.setImageResource(R.mipmap.coin_circle_incomplete);
                }
                break;
        }
    }
}
