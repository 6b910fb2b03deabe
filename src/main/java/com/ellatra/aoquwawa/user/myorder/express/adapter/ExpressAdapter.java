/*
 * Feeds ExpressData tracking entries into a RecyclerView using express_item rows;
 * ExpressViewHolder binds each row and also receives the row position, because the icon it shows
 * depends on where the entry sits in the list.
 */
package com.ellatra.aoquwawa.user.myorder.express.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.net_result.ExpressData;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressViewHolder> {

    private List<ExpressData> expressDatas;
    private LayoutInflater layoutInflater;

    public ExpressAdapter(List<ExpressData> expressDatas, Context context) {
        this.expressDatas = expressDatas;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressViewHolder(layoutInflater.inflate(R.layout.express_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpressViewHolder holder, int position) {
        // The position is passed on so rows 0, 1 and 2 can get their distinct icons and scales.
        holder.init(expressDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return expressDatas == null ? 0 : expressDatas.size();
    }

}
