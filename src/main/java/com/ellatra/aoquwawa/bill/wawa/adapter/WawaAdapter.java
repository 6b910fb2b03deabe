/*
 * Binds a list of Data entries to bill_wawa_item rows, with a WawaViewHolder filling each row.
 */
package com.ellatra.aoquwawa.bill.wawa.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.bill.wawa.net_result.Data;

import java.util.List;

public class WawaAdapter extends RecyclerView.Adapter<WawaViewHolder> {
    private List<Data> datas;
    private Context context;

    /**
     * Leaves datas null, which getItemCount treats as an empty list.
     */
    public WawaAdapter(Context context){
        this.context=context;
    }

    public WawaAdapter(Context context,List<Data> datas) {
        this.context=context;
        this.datas=datas;
    }

    @Override
    public WawaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WawaViewHolder(LayoutInflater.from(context).inflate(R.layout.bill_wawa_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(WawaViewHolder wawaViewHolder, int i) {
        // datas is non-null here, because with a null list getItemCount returns 0 and no binding
        // happens.
        wawaViewHolder.init(datas.get(i));
    }

    @Override
    public int getItemCount() {
        return datas!=null?datas.size():0;
    }
}
