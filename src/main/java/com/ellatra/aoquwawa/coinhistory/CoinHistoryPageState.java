/*
 * Serves the two coin history fragments to the ViewPager, with titles matched by position: 0 is
 * Coins Earned and 1 is Coins Spent.
 */
package com.ellatra.aoquwawa.coinhistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

public class CoinHistoryPageState extends FragmentStatePagerAdapter {

    private List<Fragment> mvpFragments;
    private List<String> titles;

    public CoinHistoryPageState(FragmentManager fm, List<Fragment> mvpFragments) {
        super(fm);
        this.mvpFragments = mvpFragments;
        titles = Arrays.asList("Coins Earned", "Coins Spent");
    }

    @Override
    public Fragment getItem(int position) {
        return mvpFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so the fragment list passed in must hold at least two entries, and
        // only the first two are shown.
        return 2;
    }
}
