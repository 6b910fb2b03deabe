/*
 * Fills a bill row with the entry title, its formatted time and a signed amount.
 */
package com.ellatra.aoquwawa.bill.wawa.adapter;

import android.view.View;
import android.widget.TextView;

import appUtil.BaseViewHolder;
import appUtil.DateUtil;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.bill.wawa.net_result.Data;

import java.util.Date;

public class WawaViewHolder extends BaseViewHolder {
    private TextView type,date,num;

    public WawaViewHolder(View itemView) {
        super(itemView);
    }

    public void init(Data data){
        type= (TextView) findView(R.id.type);
        date= (TextView) findView(R.id.date);
        num= (TextView) findView(R.id.isr);
        type.setText(data.getTitle());
        date.setText(DateUtil.getDateFormat(new Date(data.getTime()), String.valueOf(data.getTime()),0));
        // Type "add" gives a plus sign and any other type gives a minus. For example, type add
        // with num 5 shows "+5".
        num.setText((data.getType().equals("add")?"+":"-")+data.getNum());
    }
}
