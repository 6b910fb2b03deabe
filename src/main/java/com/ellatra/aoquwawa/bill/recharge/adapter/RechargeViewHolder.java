/*
 * Fills one recharge row from a Data entry: a payment icon, the weekday and formatted date from
 * the timestamp, the cost with a leading minus and currency suffix, the name, and a status label.
 * Views are looked up again on every bind. The status color is reset before each bind because the
 * holder is reused across rows.
 */
package com.ellatra.aoquwawa.bill.recharge.adapter;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appUtil.DateUtil;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.bill.recharge.net_result.Data;

import java.util.Date;

public class RechargeViewHolder extends RecyclerView.ViewHolder {
    private TextView weekday;
    private TextView day;  //日
    private ImageView image;
    private TextView price; //花费
    private TextView status,currency;  //状态
    private ColorStateList defaultStatusColor;

    public RechargeViewHolder(View itemView) {
        super(itemView);
    }

    public void init(Data data){
        weekday= (TextView) findView(R.id.weekday);
        day= (TextView) findView(R.id.day);
        image= (ImageView) findView(R.id.icon);
        price= (TextView) findView(R.id.price);
        currency= (TextView) findView(R.id.currency);
        status= (TextView) findView(R.id.status);
        // Captures the layout's original status colors on the first bind only, before any state
        // can turn them red.
        if (defaultStatusColor == null) defaultStatusColor = status.getTextColors();
        // Restores the default color so that a recycled holder which last showed state 3 in red
        // does not carry that color to another row.
        status.setTextColor(defaultStatusColor);
        // Pay types 0 and 1 pick the two icons; other values set no image.
        switch (data.getPay_type()){
            case 0:
                image.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.wx));
                break;
            case 1:
                image.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.zfb));
                break;
        }
        // The timestamp is read as milliseconds since the epoch.
        Date date=new Date(data.getTime());
        weekday.setText(DateUtil.getWeekDay(date));
        day.setText(Common.dateFormat3(date.getTime()+""));
        // For a cost of 6 the text becomes "-6" followed by the yuan string.
        price.setText("-"+data.getCost()+itemView.getResources().getString(R.string.yuan));
        currency.setText(data.getName());
        // States 1, 2 and 3 map to the not-complete, error and OK labels. Only OK also switches
        // the color to colorTextRed.
        switch (data.getState()){
            case 1:
                status.setText(itemView.getResources().getString(R.string.paynocomplete));
                break;
            case 2:
                status.setText(itemView.getResources().getString(R.string.payerror));
                break;
            case 3:
                status.setText(itemView.getResources().getString(R.string.payok));
                status.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextRed));
                break;
        }
    }

    private View findView(int resid){
        return itemView.findViewById(resid);
    }
}
