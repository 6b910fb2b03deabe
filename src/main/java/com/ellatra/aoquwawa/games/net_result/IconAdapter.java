/*
 * Feeds a RecyclerView of player head images: each row inflates icon_game_item and
 * IconViewHolder.init gets the bean's headimg and iden, or null and 0 when no list was given.
 * getItemCount decides how many rows exist, and onBindViewHolder must agree with it.
 */
package com.ellatra.aoquwawa.games.net_result;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;

import java.util.List;

import quasalio.UpdateRoomInfo;

public class IconAdapter extends RecyclerView.Adapter<IconViewHolder>{
    private List<UpdateRoomInfo.FormatHeadImgsBean> headImgs;
    private Context context;

    public IconAdapter(List<UpdateRoomInfo.FormatHeadImgsBean> headImgs, Context context) {
        this.headImgs = headImgs;
        this.context = context;
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(context).inflate(R.layout.icon_game_item,parent,false));
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        // without data the placeholder items are shown empty
        if (headImgs==null){
            holder.init(null,0);
            return;
        }
        // Position is always below size here, because getItemCount returns exactly size whenever
        // the list is set.
        holder.init(headImgs.get(position).getHeadimg(),headImgs.get(position).getIden());
    }

    @Override
    public int getItemCount() {
        // A null list still reports two rows, so two empty placeholders are bound; an empty list
        // reports zero rows.
        return headImgs!=null?headImgs.size():2;
    }
}
