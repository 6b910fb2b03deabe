/*
 * Fills recharge_item rows from bill records. Each row gets a payment icon chosen by pay type, a
 * weekday and date from the record's timestamp, the cost shown as a negative amount, the item
 * name, and a status text chosen by state. The default status colour is captured once and restored
 * on every bind, so a recycled row does not keep the red used for state 3.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import appUtil.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.BillHistoryBean;

import java.util.Date;
import java.util.List;

public class BillHistoryAdapter extends BaseQuickAdapter<BillHistoryBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so they refer only to the row currently being bound.
     */
    private TextView weekday,day,price,currency,status;
    private ImageView image;
    /**
     * Captured from the first bound row's status colours and reapplied before each state switch,
     * resetting rows that were earlier turned red.
     */
    private ColorStateList defaultStatusColor;
    public BillHistoryAdapter(List<BillHistoryBean> data) {
        super(R.layout.recharge_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillHistoryBean item) {
        weekday=helper.getView(R.id.weekday);
        day=helper.getView(R.id.day);
        image=helper.getView(R.id.icon);
        price=helper.getView(R.id.price);
        currency=helper.getView(R.id.currency);
        status=helper.getView(R.id.status);
        // Pay types other than 0 and 1 set no image, so a recycled view keeps whatever icon it
        // had.
        switch (item.getPay_type()){
            case 0:
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.wx));
                break;

            case 1:
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.zfb));
                break;
        }
        // The record time is used as epoch milliseconds, both for the weekday and for the
        // formatted date string.
        Date date=new Date(item.getTime());
        weekday.setText(DateUtil.getWeekDay(date));
        day.setText(Common.dateFormat3(date.getTime()+""));
        // A cost of 6 shows as "-6" followed by the currency string.
        price.setText("-"+item.getCost()+mContext.getResources().getString(R.string.yuan));
        currency.setText(item.getName());
        if (defaultStatusColor == null) defaultStatusColor = status.getTextColors();
        status.setTextColor(defaultStatusColor);
        // States outside 1 to 3 set no text, leaving the recycled view's previous status.
        switch (item.getState()){
            case 1:
                status.setText(mContext.getResources().getString(R.string.paynocomplete));
                break;

            case 2:
                status.setText(mContext.getResources().getString(R.string.payerror));
                break;

            case 3:
                status.setText(mContext.getResources().getString(R.string.payok));
                status.setTextColor(mContext.getResources().getColor(R.color.colorTextRed));
                break;
        }

    }
}
