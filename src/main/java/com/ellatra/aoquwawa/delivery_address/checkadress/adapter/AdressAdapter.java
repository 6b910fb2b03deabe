/*
 * Feeds a list of Address records into a RecyclerView, creating an AdressHolder for each row and
 * giving each one the same CheckAddressView so that row taps reach that view. The list is held by
 * reference, not copied, and a null list shows no rows.
 */
package com.ellatra.aoquwawa.delivery_address.checkadress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.delivery_address.checkadress.CheckAddressView;
import com.ellatra.aoquwawa.delivery_address.net_result.Address;

import java.util.List;

public class AdressAdapter extends RecyclerView.Adapter<AdressHolder> implements View.OnClickListener{
    private List<Address> addresses;
    private Context context;
    private CheckAddressView checkAddressView;

    public AdressAdapter(List<Address> addresses, Context context,CheckAddressView checkAddressView) {
        this.addresses = addresses;
        this.context = context;
        this.checkAddressView = checkAddressView;
    }

    @Override
    public AdressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is passed only so that the layout params resolve.
        View v = inflater.inflate(R.layout.adress_item,parent,false);
        return new AdressHolder(v,checkAddressView);
    }

    @Override
    public void onBindViewHolder(AdressHolder holder, int position) {
        if(addresses!=null){
            holder.init(addresses.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return addresses!=null?addresses.size():0;
    }


    @Override
    public void onClick(View v) {

    }
}
