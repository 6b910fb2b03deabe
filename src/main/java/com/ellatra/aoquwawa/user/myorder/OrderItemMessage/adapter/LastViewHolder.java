/*
 * Binds the summary row below an order's items: the order number, ship time and shipping number,
 * each after its label.
 */
package com.ellatra.aoquwawa.user.myorder.OrderItemMessage.adapter;

import android.view.View;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.ellatra.aoquwawa.R;

public class LastViewHolder extends BaseViewHolder {
    private TextView name;
    private TextView time;
    private TextView resi;

    public LastViewHolder(View itemView) {
        super(itemView);
    }

    public void init(String orderNum, String sendTime,String invoice){
        // Any exception is swallowed silently, which can leave the row partly filled.
        try {
            name = (TextView) findView(R.id.ordernum);
            time = (TextView) findView(R.id.sendtime);
            resi = (TextView) findView(R.id.resi);
            name.setText(itemView.getResources().getString(R.string.orderNum)+": " + orderNum);
            time.setText(itemView.getResources().getString(R.string.fahuoTime) + " " + sendTime);
            // A null invoice is shown as the text "null".
            resi.setText("Shipping Number: "+invoice);
        }catch (Exception e){

        }
    }

}
