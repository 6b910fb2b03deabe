/*
 * Binds a list of Item records to RecyclerView rows. Each row inflates pay_commodity_item, gets a
 * PayViewHolder that shares the adapter's PayView, and is filled by the holder's init for its
 * position.
 */
package com.ellatra.aoquwawa.pay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.pay.PayView;
import com.ellatra.aoquwawa.pay.net_result.Item;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<PayViewHolder> {

    private List<Item> datas;
    private Context context;
    private PayView payView;
    private LayoutInflater layoutInflater;

    public PayAdapter(List<Item> datas, Context context, PayView payView) {
        this.datas = datas;
        this.context = context;
        this.payView = payView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still uses the parent's layout params.
        return new PayViewHolder(layoutInflater.inflate(R.layout.pay_commodity_item, parent, false), payView);
    }

    @Override
    public void onBindViewHolder(PayViewHolder holder, int position) {

        holder.init(datas.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so no row is ever bound against it.
        return datas == null ? 0 : datas.size();
    }
}
