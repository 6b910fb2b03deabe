/*
 * Shows the exchange items in a RecyclerView, inflating one cell per Item and binding it through
 * DataViewHolder, which reports clicks to the shared ExchangeView. The list is kept by reference,
 * so selection flags that the activity sets on it appear after notifyDataSetChanged.
 */
package com.ellatra.aoquwawa.exchange;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.exchange.net_result.Item;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataViewHolder> {
    private List<Item> datas;
    private Context context;
    private ExchangeView exchangeView;

    public DataAdapter(List<Item> datas, Context context, ExchangeView exchangeView) {
        this.datas = datas;
        this.context = context;
        this.exchangeView = exchangeView;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.intergral_commodity_item,parent,false);
        return new DataViewHolder(view,exchangeView);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // No null check is needed here: with a null list getItemCount returns 0, so nothing is
        // bound.
        holder.init(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas!=null?datas.size():0;
    }
}
