/*
 * Shows one withdraw record row: the title, the apply date and a status label picked from the
 * numeric status. Clicks on the action view go through a ClickHandler tagged for withdraw records.
 */
package com.lanlevel.playlet.module.withdraw.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter;
import com.lanlevel.playlet.base.adapter.BaseViewHolder;
import com.lanlevel.playlet.module.withdraw.listener.WithdrawRecordListener;
import com.lanlevel.playlet.network.response.Record;

import app.ui.handlers.ClickHandler;

public class WithdrawRecordHolder extends BaseViewHolder<Record> {

    public WithdrawRecordListener listener;

    public TextView titleView;

    public TextView dateView;

    public TextView statusView;

    public TextView actionView;

    public WithdrawRecordHolder(FragmentActivity activity, View itemView,
                                BaseRecyclerAdapter adapter, WithdrawRecordListener listener) {
        super(activity, itemView, adapter);
        this.listener = listener;

        // The layout ids differ from the field names: tv_category holds the title, tv_init the
        // date, tv_status the status and tv_action the clickable action.
        titleView = itemView.findViewById(R.id.tv_category);
        dateView = itemView.findViewById(R.id.tv_init);
        statusView = itemView.findViewById(R.id.tv_status);
        actionView = itemView.findViewById(R.id.tv_action);
    }

    @Override
    public final void bindData(int position) {
        // A row without a record keeps the texts from its previous bind.
        if (data == null) {
            return;
        }

        titleView.setText(data.getTitle());
        dateView.setText(data.getApplyDate());
        // Any status below 1, negatives included, gets the first label, and 1 to 4 each get their
        // own; for example, a status of 2 takes the third branch.
        if (data.getStatus() < 1) {
            statusView.setText("审核中");
        } else if (data.getStatus() == 1) {
            statusView.setText("打款中");
        } else if (data.getStatus() == 2) {
            statusView.setText("提现成功");
        } else if (data.getStatus() == 3) {
            statusView.setText("提现失败");
        } else if (data.getStatus() == 4) {
            statusView.setText("审核不通过");
        }

        // A click hands this row's record to the listener (the record detail dialog).
        actionView.setOnClickListener(new ClickHandler(this, ClickHandler.WITHDRAW_RECORD));
    }

}
