/*
 * Feeds a RecyclerView with rows built from a Result's data list. Each row inflates recharge_item,
 * and a RechargeViewHolder fills it from the entry at that position.
 */
package com.ellatra.aoquwawa.bill.recharge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.bill.recharge.net_result.Data;
import com.ellatra.aoquwawa.bill.recharge.net_result.Result;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeViewHolder>{
    private Context context;
    private Result result;

    public RechargeAdapter(Context context,Result result) {
        this.context=context;
        this.result=result;
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RechargeViewHolder(LayoutInflater.from(context).inflate(R.layout.recharge_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder rechargeViewHolder, int i) {
        // Entries are cast to Data before binding. The position comes from getItemCount, so it
        // stays within the list size.
        rechargeViewHolder.init((Data) result.getDatas().get(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but result itself must not be null or this throws.
        return result.getDatas()==null?0:result.getDatas().size();
    }
}
