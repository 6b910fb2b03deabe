package com.ellatra.aoquwawa.ui.ranking.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ellatra.aoquwawa.ui.ranking.LeaderboardChildFragment;

/**
 * Two leaderboard pages, prizes then tickets, matching the tab titles of RankingFragment.
 */
public class RankingViewPagerAdapter extends FragmentStateAdapter {

    public RankingViewPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return LeaderboardChildFragment.newInstance(position == 0 ? "prize" : "ticket");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
