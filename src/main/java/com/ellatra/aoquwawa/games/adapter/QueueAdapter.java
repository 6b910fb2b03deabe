/*
 * RecyclerView adapter for the game queue. It holds a list of queued users plus a flag telling
 * whether the first user is on their turn, inflates item_game_queue rows, and passes each item,
 * the flag and its position to QueueViewHolder.bind. setData swaps both and redraws every row.
 */
package com.ellatra.aoquwawa.games.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import quasalio.UserInfoQueue;

public class QueueAdapter extends RecyclerView.Adapter<QueueViewHolder> {

    private List<UserInfoQueue> queueUsers;
    private boolean isFirstUserInQueueTurn = false;

    public QueueAdapter(List<UserInfoQueue> queueUsers, boolean isFirstUserInQueueTurn) {
        this.queueUsers = queueUsers;
        this.isFirstUserInQueueTurn = isFirstUserInQueueTurn;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while the list is
        // null.
        return queueUsers != null ? queueUsers.size() : 0;
    }

    public void setData(List<UserInfoQueue> queueUsers, boolean isFirstUserInQueueTurn) {
        this.queueUsers = queueUsers;
        this.isFirstUserInQueueTurn = isFirstUserInQueueTurn;
        // A full refresh is used because a change of the flag can alter the label of every row,
        // not only the rows whose items changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QueueViewHolder holder, int i) {
        holder.bind(queueUsers.get(i), isFirstUserInQueueTurn, i);
    }

    @NotNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View holderView = layoutInflater.inflate(R.layout.item_game_queue, viewGroup, false);
        return new QueueViewHolder(holderView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull QueueViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the ripple once the row leaves the window, so it does not keep animating off
        // screen.
        holder.stopAnimation();
    }

}
