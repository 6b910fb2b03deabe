/*
 * Lists GameRecord rows in game_record_item views and adds one footer row after them.
 * onBindViewHolder sends each real position to RecordViewHolder.init(record) and the extra last
 * position to the no-argument init(), which shows the footer.
 */
package com.ellatra.aoquwawa.games.record;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.net_result.GameRecord;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<RecordViewHolder> {
    private List<GameRecord> gameRecords;
    private Context context;
    private LayoutInflater layoutInflater;
    public Adapter(List<GameRecord> gameRecords, Context context) {
        this.gameRecords = gameRecords;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(layoutInflater.inflate(R.layout.game_record_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // For three records, positions 0 to 2 bind data and position 3 is the footer.
        if (position<gameRecords.size()){
            holder.init(gameRecords.get(position));
        }else {
            holder.init();
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer; a null list yields no rows, so onBindViewHolder never reads
        // the list in that case.
        return gameRecords==null?0:gameRecords.size()+1;
    }
}
