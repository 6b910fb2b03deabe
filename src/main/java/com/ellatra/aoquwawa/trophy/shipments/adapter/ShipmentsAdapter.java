/*
 * Shows each ShipmentChangge as a t_exchange_item row in a RecyclerView. It keeps the caller's
 * list by reference, so quantities changed on those objects show up on the next bind, and gives
 * every holder the ShipmentsView so that row clicks can report quantity changes.
 */
package com.ellatra.aoquwawa.trophy.shipments.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.shipments.ShipmentsView;

import java.util.List;

public class ShipmentsAdapter extends RecyclerView.Adapter<ShipmentsViewHolder> {
    private Context context;
    private List<ShipmentChangge> shipmentChangges;
    private ShipmentsView shipmentsView;

    public ShipmentsAdapter(Context context, List<ShipmentChangge> shipmentChangges, ShipmentsView shipmentsView) {
        this.context = context;
        this.shipmentChangges = shipmentChangges;
        this.shipmentsView = shipmentsView;
    }

    @Override
    public ShipmentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShipmentsViewHolder(LayoutInflater.from(context).inflate(R.layout.t_exchange_item
                , parent, false), shipmentsView);
    }

    @Override
    public void onBindViewHolder(ShipmentsViewHolder holder, int position) {
        // The holder reads its whole state from the item at bind time, so a recycled row holds
        // nothing over from its previous item.
        holder.init(shipmentChangges.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, showing no rows.
        return shipmentChangges == null ? 0 : shipmentChangges.size();
    }
}
