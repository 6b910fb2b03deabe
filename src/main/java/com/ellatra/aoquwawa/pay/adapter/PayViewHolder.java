/*
 * Fills one payable-item row: sizes the row from the screen width, shows the item's name and
 * price, mirrors the item's check flag in a checkbox, and hands the item to the shared PayView
 * when that box is clicked.
 */
package com.ellatra.aoquwawa.pay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.pay.PayView;
import com.ellatra.aoquwawa.pay.net_result.Item;

public class PayViewHolder extends BaseViewHolder {

    private TextView mtvMoney;
    private RelativeLayout mRlayout;

    private CheckBox nameCheck;
    private CheckBox checkBox1;
    private PayView payView;

    public PayViewHolder(View view, PayView payView) {

        super(view);
        nameCheck = nameCheck;
        this.payView = payView;
    }

    /**
     * Views are looked up on every bind. Any exception is printed and swallowed, which can leave
     * the row partly filled.
     */
    public void init(final Item item) {

        try {
            mRlayout = (RelativeLayout) findView(R.id.rl_layout);
            ViewGroup.LayoutParams lp = mRlayout.getLayoutParams();
            // The row is a quarter of the screen width minus 20. For example, a width of 1080
            // gives (1080 - 20) / 4 = 265, with integer division dropping any remainder.
            lp.height = (Common.getScreenWidth(MyApplication.mContext) - 20) / 4;
            mRlayout.setLayoutParams(lp);
            String des = item.getName();
            mtvMoney = (TextView) findView(R.id.item_money);
            mtvMoney.setText("Rp " + item.getPrice());
            nameCheck = (CheckBox) findView(R.id.check);
            checkBox1 = (CheckBox) findView(R.id.check1);
            nameCheck.setText(des);
            checkBox1.setChecked(item.isCheck());
            checkBox1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Inverts the box's current state before reporting the item. This handler
                    // never calls item.setCheck itself.
                    checkBox1.setChecked(!checkBox1.isChecked());
                    payView.change(item);
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
