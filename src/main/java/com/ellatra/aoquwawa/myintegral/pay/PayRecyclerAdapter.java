/*
 * Shows one row per entry of the given record list, inflated from the same intergral_item layout
 * the other tab uses and filled by PayViewHolder. A null list would throw as soon as getItemCount
 * calls size().
 */
package com.ellatra.aoquwawa.myintegral.pay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.myintegral.net_result.PayData;

import java.util.List;

public class PayRecyclerAdapter extends RecyclerView.Adapter<PayViewHolder>{
    private List<PayData> datas;
    private Context context;

    public PayRecyclerAdapter(List<PayData> datas,Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public PayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // given only so its layout params apply.
        return new PayViewHolder(LayoutInflater.from(context).inflate(R.layout.intergral_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PayViewHolder holder, int position) {
        // The holder does all field filling and fetches its views on each bind.
        holder.init(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
