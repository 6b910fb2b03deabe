/*
 * Grid adapter for the daily login rewards, with one cell per DailyLogin. Each bind sets the
 * label, the overlay and the notice icon from whether the day is today and from currentTopUp
 * against the minimum top-up in PreferenceUtil. It then sets the currency icon from the reward
 * type and the tick from a state of 1. A tap on the notice icon goes to DailyLoginAdapterCallback.
 */
package com.ellatra.aoquwawa.ui.dailylogin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemDailyLoginBinding;
import com.ellatra.aoquwawa.ui.dailylogin.model.DailyLogin;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DailyLoginAdapter extends RecyclerView.Adapter<DailyLoginAdapter.ViewHolder> {


    interface DailyLoginAdapterCallback {
        void onNoticeClick(View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDailyLoginBinding binding;

        ViewHolder(ItemDailyLoginBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private final Context context;
    /**
     * DailyLoginDialogFragment passes a value clamped to the minimum, so from there the
     * eligibility test holds only when the two are equal.
     */
    private final int currentTopUp;
    private final DailyLoginAdapterCallback callback;
    private final List<DailyLogin> dailies;

    DailyLoginAdapter(Context context, List<DailyLogin> dailies, int currentTopUp, DailyLoginAdapterCallback callback) {
        this.context = context;
        this.dailies = dailies;
        this.currentTopUp = currentTopUp;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows instead of throwing.
        if (!CollectionUtils.isEmpty(dailies)) {
            return dailies.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyLogin day = dailies.get(position);
        // Views are recycled, so both branches set every view they change: the overlay, the label
        // and the notice icon visibility.
        if (day.isToday() == 1) {

            holder.binding.viewOverlay.setVisibility(View.GONE);
            holder.binding.tvDay.setText(context.getString(R.string.daily_login_today));

            // Example: a minimum of 30 and a top-up of 30 give the white card with no notice icon.
            // A top-up of 12 gives the soft background and shows the icon.
            if (currentTopUp >= PreferenceUtil.getDailyLoginMinTopup(context)) {
                holder.binding.clContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_daily_day_white));
                holder.binding.ivNotice.setVisibility(View.GONE);
            } else {
                holder.binding.clContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_daily_day_overlay_soft));
                holder.binding.ivNotice.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.viewOverlay.setVisibility(View.VISIBLE);
            holder.binding.clContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_daily_day_white));
            holder.binding.viewOverlay.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_daily_day_overlay_soft));
            holder.binding.tvDay.setText(context.getString(R.string.daily_login_day, day.getDay()));
            holder.binding.ivNotice.setVisibility(View.GONE);
        }

        // The match ignores case, so "silver" also gets the silver icon. Any other value, null
        // included, gets the default currency icon.
        if ("SILVER".equalsIgnoreCase(day.getType())) {
            holder.binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.currency_wawa_silver));
        } else {
            holder.binding.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.currency_wawa));
        }
        holder.binding.tvAmount.setText(context.getString(R.string.daily_login_amount, day.getAmount()));
        // This runs after the branches above, so on a day with state 1 the dark overlay replaces
        // the soft one. On today's cell the overlay stays hidden, so only the tick shows.
        if (day.getState() == 1) {
            holder.binding.viewOverlay.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_daily_day_overlay_dark));
            holder.binding.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivTick.setVisibility(View.GONE);
        }
        // The listener is set on every bind, even when the icon is hidden. The null check allows
        // an adapter built without a callback.
        holder.binding.ivNotice.setOnClickListener(v -> {
            if (callback != null) {
                callback.onNoticeClick(v);
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDailyLoginBinding binding = ItemDailyLoginBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DailyLoginAdapter.ViewHolder(binding);
    }
}
