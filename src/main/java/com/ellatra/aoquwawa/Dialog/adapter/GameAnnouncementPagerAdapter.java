/*
 * Shows one image page per notice in a RecyclerView pager. getItemCount reports how many notices
 * there are, and onCreateViewHolder inflates the shared image item layout. onBindViewHolder passes
 * each notice's image URL to GameAnnouncementViewHolder, which does the loading and display.
 */
package com.ellatra.aoquwawa.Dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.databinding.ItemImageBinding;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;

import java.util.List;

public class GameAnnouncementPagerAdapter extends RecyclerView.Adapter<GameAnnouncementViewHolder> {

    /**
     * Stored as passed in. Later changes to this list show up only after the adapter is notified
     * of them.
     */
    private final List<MainFragmentBean.NoticeBean> announcements;

    public GameAnnouncementPagerAdapter(List<MainFragmentBean.NoticeBean> announcements) {
        this.announcements = announcements;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero pages, so onBindViewHolder is never called and never
        // indexes into it.
        if (!CollectionUtils.isEmpty(announcements)) {
            return announcements.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GameAnnouncementViewHolder holder, int position) {
        holder.bind(announcements.get(position).getImg_url());
    }

    @NonNull
    @Override
    public GameAnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameAnnouncementViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
