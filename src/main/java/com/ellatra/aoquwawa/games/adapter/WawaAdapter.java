/*
 * RecyclerView adapter that inflates room_trophy_item rows and hands each RoomTrophy to
 * WawaViewHolder.init to bind. The list is kept by reference, so changes to it show only after the
 * adapter is notified.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;

import java.util.List;

public class WawaAdapter extends RecyclerView.Adapter<WawaViewHolder> {

    private List<RoomTrophy> roomTrophies;
    private Context context;

    public WawaAdapter(List<RoomTrophy> roomTrophies, Context context) {
        this.roomTrophies = roomTrophies;
        this.context = context;
    }

    @Override
    public WawaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The false argument inflates the row with the parent's layout params but leaves attaching
        // it to the RecyclerView.
        WawaViewHolder holder = new WawaViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.room_trophy_item, viewGroup, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(WawaViewHolder holder, int i) {
        holder.init(roomTrophies.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any trophies load.
        if (roomTrophies == null) {
            return 0;
        } else {
            return roomTrophies.size();
        }
    }
}
