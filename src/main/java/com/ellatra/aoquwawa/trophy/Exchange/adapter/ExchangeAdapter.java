/*
 * Shows the presenter's Exchangge list as rows inflated from t_exchange_item. It keeps the list it
 * was given, so quantities the presenter updates appear on the next notifyDataSetChanged. Each
 * holder receives the view so that its button presses reach the activity.
 */
package com.ellatra.aoquwawa.trophy.Exchange.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.Exchange.Exchangge;
import com.ellatra.aoquwawa.trophy.Exchange.ExchanggeView;

import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeViewHolder>{
    private Context context;
    private List<Exchangge> exchangges;
    private  ExchanggeView exchanggeView;
    public ExchangeAdapter(Context context, List<Exchangge> exchangges, ExchanggeView exchanggeView) {
        this.context = context;
        this.exchangges = exchangges;
        this.exchanggeView = exchanggeView;
    }

    @Override
    public ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.t_exchange_item,parent,false);
        ExchangeViewHolder holder = new ExchangeViewHolder(convertView,exchanggeView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExchangeViewHolder holder, int position) {
        holder.init(exchangges.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return exchangges == null ? 0 :exchangges.size();
    }
}
