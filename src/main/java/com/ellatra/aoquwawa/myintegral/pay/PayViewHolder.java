/*
 * Fills one list row from a record: the icon from its image URL, its name, its amount
 * comma-formatted with a "- " prefix, its note, and its time formatted through DateUtil. The views
 * are looked up inside the row on each bind. Apart from the prefix and the record type, it matches
 * GetViewHolder.
 */
package com.ellatra.aoquwawa.myintegral.pay;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import appUtil.DateUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.myintegral.net_result.PayData;

import java.util.Date;

public class PayViewHolder extends RecyclerView.ViewHolder{
    private TextView num,name,type,day;
    private SimpleDraweeView simpleDraweeView;
    public PayViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Runs on every bind, so the view lookups repeat each time a recycled row is filled.
     */
    public void init(PayData intergralData){
        num = (TextView) findView(R.id.num);
        name = (TextView) findView(R.id.name);
        type = (TextView) findView(R.id.type);
        day = (TextView)findView(R.id.day);
        simpleDraweeView = (SimpleDraweeView) findView(R.id.icon);
        // The image URI is set when the record carries one, and cleared otherwise.
        if (intergralData.getImg() !=null)
        simpleDraweeView.setImageURI(Uri.parse(intergralData.getImg()));
        else
        simpleDraweeView.setImageURI((Uri) null);
        name.setText(intergralData.getName());
        // The "- " prefix is what sets these rows apart from GetViewHolder rows, which use "+ " on
        // the same layout.
        num.setText("- "+Common.addComma(intergralData.getNum()));
        type.setText(intergralData.getNote());
        // The time value goes to DateUtil.getDateFormat both as a Date and as its decimal string,
        // along with 0 as the third argument.
        day.setText(DateUtil.getDateFormat(new Date(intergralData.getTime()),String.valueOf(intergralData.getTime()),0));
    }

    /**
     * Limits the search to this row's itemView, so ids shared by every row resolve to this row's
     * own children.
     */
    private View findView(int id){
        return itemView.findViewById(id);
    }
}
