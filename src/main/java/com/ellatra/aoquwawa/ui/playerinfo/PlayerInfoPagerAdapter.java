/*
 * Supplies the two pages of the player info pager. Position 0 is the catches fragment and position
 * 1 is the tickets fragment. Both are built for the same player id and given the same listener for
 * reporting totals.
 */
package com.ellatra.aoquwawa.ui.playerinfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ellatra.aoquwawa.ui.playerinfo.totalcatches.TotalCatchesFragment;
import com.ellatra.aoquwawa.ui.playerinfo.totaltickets.TotalTicketsFragment;

import org.jetbrains.annotations.NotNull;

public class PlayerInfoPagerAdapter extends FragmentStateAdapter {

    private final String playerId;
    private final PlayerInfoUpdateListener listener;
    public PlayerInfoPagerAdapter(FragmentActivity hostActivity, String playerId, PlayerInfoUpdateListener listener) {
        super(hostActivity);
        this.playerId = playerId;
        this.listener = listener;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Positions come from 0 to getItemCount minus 1, so only these two cases are requested.
        switch (position) {
            case 0:
                return TotalCatchesFragment.newInstance(playerId, listener);
            case 1:
                return TotalTicketsFragment.newInstance(playerId, listener);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // This count must stay in step with the switch cases and with the activity's two tab
        // titles.
        return 2;
    }
}
