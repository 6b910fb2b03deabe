/*
 * RecyclerView adapter for users watching the game. It inflates item_game_watching rows and binds
 * each UserInfoWatching through WatchingViewHolder. It also ties the ripple to the window
 * lifecycle: a row is rebound on attach so its ripple restarts, and the ripple is stopped on
 * detach. setData replaces the list and refreshes every row.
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

import quasalio.UserInfoWatching;

public class WatchingAdapter extends RecyclerView.Adapter<WatchingViewHolder> {

    private List<UserInfoWatching> watchingUsers;

    public WatchingAdapter(List<UserInfoWatching> watchingUsers) {
        this.watchingUsers = watchingUsers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return watchingUsers != null ? watchingUsers.size() : 0;
    }

    public void setData(List<UserInfoWatching> watchingUsers) {
        this.watchingUsers = watchingUsers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WatchingViewHolder holder, int position) {
        holder.bind(watchingUsers.get(position));
    }

    @NotNull
    @Override
    public WatchingViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View holderView = layoutInflater.inflate(R.layout.item_game_watching, viewGroup, false);
        return new WatchingViewHolder(holderView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull WatchingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rebinds a row coming back from the view cache, so its ripple starts again.
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION when the holder has no current position. The size
        // check keeps get inside the current list, for instance after setData brings a shorter
        // one.
        if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
            holder.bind(watchingUsers.get(position));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull WatchingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairs with the rebind on attach, so the ripple only runs while the row is on screen.
        holder.stopAnimation();
    }

}
