/*
 * RecyclerView adapter that lists PCDBean entries as single text rows. The type given at
 * construction picks which bean field is the label, and it is passed back with the tapped bean to
 * OnItemClickListener.
 */
package com.ellatra.aoquwawa.ui.address.dialog.pcd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import java.util.List;

public class PCDAdapter extends RecyclerView.Adapter<PCDAdapter.MyViewHolder> {

    private OnItemClickListener itemClickListener;

    private List<PCDBean> data;
    private int type;

    PCDAdapter(int type, List<PCDBean> data, OnItemClickListener itemClickListener) {
        this.type = type;
        this.data = data;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // data must be non-null; an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder holder, int position) {
        // Type 1 shows getProvince, types 2 and 0 show getName, and type 3 shows getDistrict. Any
        // other type leaves the text unset, so a recycled row would keep its old label.
        if(1 == type){
            holder.title.setText(data.get(position).getProvince());
        }else if(2 == type){
            holder.title.setText(data.get(position).getName());
        }else if(3 == type){
            holder.title.setText(data.get(position).getDistrict());
        }else if(0 == type){
            holder.title.setText(data.get(position).getName());
        }
        // The listener captures the position from this bind, so rows must be rebound if the list
        // changes. A null listener makes taps do nothing.
        holder.title.setOnClickListener(v -> {
            if(itemClickListener != null){
                itemClickListener.onItemClick(type, data.get(position));
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamecategory, parent, false);
        return new MyViewHolder(itemView);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        private MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, PCDBean pcdData);
    }

}
