/*
 * Binds OrderItem records into myorder_item rows through BaseQuickAdapter. convert writes the
 * order number and formatted order time after localized label strings, and wires the row's button
 * to open OrderItemActivity with the order id under the extra key "orderId".
 */
package com.ellatra.aoquwawa.user.myorder.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.OrderItemMessage.OrderItemActivity;
import com.ellatra.aoquwawa.user.myorder.net_result.OrderItem;

import java.util.List;

public class MyOrderAdapterG extends BaseQuickAdapter<OrderItem, BaseViewHolder> {


    /**
     * These hold the views of whichever row was bound last and are overwritten on every convert
     * call.
     */
    private TextView id,time;
    private Button button;

    public MyOrderAdapterG(List<OrderItem> list) {
        super(R.layout.myorder_item, list);

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final OrderItem item) {

        id = (TextView) viewHolder.getView(R.id_2.id);
        time = (TextView) viewHolder.getView(R.id_2.time);
        viewHolder.setText(R.id_2.id,mContext.getString(R.string.orderNum)+item.getord_id()).setText(R.id_2.time,
                mContext.getString(R.string.placeOrderTime)+ Common.dateFormat( item.gettime()));

        button = (Button) viewHolder.getView(R.id_2.btn);
        // A new listener is set on each bind, so a recycled row's button opens the order the row
        // currently shows, not an earlier one.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failure to start the activity is only printed, so the tap then has no visible
                // effect.
                try {
                    Intent intent = new Intent(mContext, OrderItemActivity.class);
                    intent.putExtra("orderId", item.getord_id());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
