/*
 * Shows one reward record row: a signed amount, the record time and its remark. The displayMode
 * given at construction picks coins or cash for every row this holder binds, and each record's
 * rtype picks the sign.
 */
package com.lanlevel.playlet.module.welfare.holder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.network.response.Award;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的奖励
 */
public class WelfareRecordHolder extends BaseViewHolder<Award> {

    /**
     * Set once in the constructor and read on each bind.
     */
    public int displayMode;

    public TextView amountText;

    public TextView timeText;

    public TextView remarkText;

    public WelfareRecordHolder(FragmentActivity activity, View itemView, int displayMode, BaseRecyclerAdapter adapter) {
        super(activity, itemView, adapter);
        this.displayMode = displayMode;
        amountText = itemView.findViewById(R.id.welfare_record_amount);
        timeText = itemView.findViewById(R.id.welfare_record_time);
        remarkText = itemView.findViewById(R.id.welfare_record_remart);
    }

    @Override
    public final void bindData(int position) {
        if (data == null) {
            return;
        }
        // display mode 1 shows coins, otherwise cash
        if (displayMode == 1) {
            // rtype 1 gets a + prefix and any other rtype a - prefix, with the coin count appended
            // as is.
            if (data.getRtype() == 1) {
                amountText.setText(new StringBuilder("+").append(data.getCoin()).toString());
            } else {
                amountText.setText(new StringBuilder("-").append(data.getCoin()).toString());
            }
        } else {
            // Cash is divided by 100 and formatted with at most two decimals and no trailing
            // zeros, e.g. 1250 becomes +12.5 and 100 becomes +1.
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            String cash = decimalFormat.format(data.getCash() / 100f);
            if (data.getRtype() == 1) {
                amountText.setText("+" + cash);
            } else {
                amountText.setText("-" + cash);
            }
        }
        // The record time is in seconds; multiplying by the long literal 1000l turns it into
        // milliseconds in long arithmetic, which is what Date expects.
        timeText.setText(switchToDateString(data.getAt() * 1000l));
        remarkText.setText(data.getRemark());
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone, using a
     * new formatter on each call, and returns an empty string if formatting throws.
     */
    private String switchToDateString(long value) {
        String showTime = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            showTime = format.format(new Date(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showTime;
    }

}
