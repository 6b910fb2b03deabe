/*
 * Lists the choices for one level of a country, province, city and district address picker. Each
 * PCDBean is bound to a single title, and taps are reported to the AddAddressActivity that owns
 * the adapter. mType, fixed at construction, picks both the bean field that is shown and the id
 * slot of onSelectCall that is filled; the code's own comments mark 0 as country, 1 as province, 2
 * as city and 3 as district.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.AddAddressActivity;
import com.ellatra.aoquwawa.ui.my.bean.PCDBean;

import java.util.List;

public class PCDAdapter extends RecyclerView.Adapter<PCDAdapter.MyViewHolder> {

    private List<PCDBean> data;
    /**
     * Values outside 0 to 3 leave the title unset and make taps do nothing.
     */
    private int mType;

    /**
     * Returns the same list the adapter binds from, not a copy.
     */
    public List<PCDBean> getData() {
        return data;
    }

    AddAddressActivity addAddressActivity;
    public PCDAdapter(List<PCDBean> pcdList, int type, Context context) {
        this.data = pcdList;
        mType = type;
        // The context must be an AddAddressActivity, or this cast throws ClassCastException.
        addAddressActivity= (AddAddressActivity) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamecategory, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Levels 0 and 2 both show getName; level 1 shows the province and level 3 the district.
        if (1 == mType) {
            holder.title.setText(data.get(position).getProvince());
        } else if (2 == mType) {
            holder.title.setText(data.get(position).getName());
        } else if (3 == mType) {
            holder.title.setText(data.get(position).getDistrict());
        }else if (mType == 0) {
            holder.title.setText(data.get(position).getName());
        }

        // The listener keeps the position from bind time and uses it to index data when tapped.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSelectCall takes the type, the shown label, then the country, subdistrict,
                // province and city ids; only this level's slot is filled and the rest are empty
                // strings, so a province tap passes its provinceId fifth.
                if (1 == mType) {
                    //省
                    addAddressActivity.onSelectCall(mType, data.get(position).getProvince(), "", "", data.get(position).getProvinceId(), "");
                } else if  (2 == mType) {
                    //市
                    addAddressActivity.onSelectCall(mType, data.get(position).getName(), "", "", "", data.get(position).getCityId());
                } else if  (3 == mType){
                    //区
                    addAddressActivity.onSelectCall(mType, data.get(position).getDistrict(), "", data.get(position).getSubdistrictId(), "", "");
                } else if  (mType == 0){
                    //国
                    addAddressActivity.onSelectCall(mType, data.get(position).getName(), data.get(position).getCountryId(), "", "", "");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw.
        return data.size();
    }


    /**
     * Holds the title view of the item_gamecategory layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id_2.item_tv_title);
        }
    }

}
