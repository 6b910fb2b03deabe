/*
 * Fills one order row for MyOrderAdapter: the order number and formatted order time are appended
 * to the label text the layout already holds, and the row's button opens OrderItemActivity with
 * the order id as the "orderId" extra.
 */
package com.ellatra.aoquwawa.user.myorder.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.OrderItemMessage.OrderItemActivity;
import com.ellatra.aoquwawa.user.myorder.net_result.OrderItem;

public class MyOrderViewHolder extends BaseViewHolder {

    private TextView id, time;
    private CharSequence idLabel, timeLabel;
    private Button button;

    public MyOrderViewHolder(View itemView) {
        super(itemView);
    }

    public void init(final OrderItem orderItem) {
        id = (TextView) findView(R.id_2.id);
        time = (TextView) findView(R.id_2.time);

        // The layout's labels are captured only on the first init; a recycled holder would
        // otherwise read back text that already holds an order number and append a second one.
        if (idLabel == null) idLabel = id.getText();
        if (timeLabel == null) timeLabel = time.getText();
        // The order number is appended to the label from the layout.
        id.setText(idLabel+orderItem.getord_id());
        time.setText(timeLabel+ Common.dateFormat( orderItem.gettime()));

        button = (Button) findView(R.id_2.btn);
        // The listener captures the current orderItem, so it is replaced on every bind.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getContext(), OrderItemActivity.class);
                    intent.putExtra("orderId", orderItem.getord_id());
                    itemView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
