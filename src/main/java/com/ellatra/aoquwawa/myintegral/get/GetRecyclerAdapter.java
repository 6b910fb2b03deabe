/*
 * Shows one row per entry of the given record list, inflated from intergral_item and filled by
 * GetViewHolder. The list must not be null, since getItemCount calls size() on it.
 */
package com.ellatra.aoquwawa.myintegral.get;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.myintegral.net_result.GetData;

import java.util.List;

public class GetRecyclerAdapter extends RecyclerView.Adapter<GetViewHolder> {
    private List<GetData> datas;
    private Context context;

    public GetRecyclerAdapter( List<GetData> datas,Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself. The
        // parent is still passed so its layout params apply.
        return new GetViewHolder(LayoutInflater.from(context).inflate(R.layout.intergral_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        // All per-row filling is left to the holder, which looks up its views again on each bind.
        holder.init(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
