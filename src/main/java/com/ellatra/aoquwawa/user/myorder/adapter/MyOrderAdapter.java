/*
 * Feeds a list of OrderItem records into a RecyclerView: each row is inflated from myorder_item
 * and handed to MyOrderViewHolder, whose init fills the row for the item at that position.
 */
package com.ellatra.aoquwawa.user.myorder.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.net_result.OrderItem;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderViewHolder> {

    private List<OrderItem> orderItems;
    private LayoutInflater layoutInflater;

    public MyOrderAdapter(List<OrderItem> orderItems, Context context) {
        this.orderItems = orderItems;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrderViewHolder(layoutInflater.inflate(R.layout.myorder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyOrderViewHolder holder, int position) {
        holder.init(orderItems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows, so the adapter can be built before data arrives;
        // onBindViewHolder is then never called.
        return orderItems == null ? 0 : orderItems.size();
    }


}
