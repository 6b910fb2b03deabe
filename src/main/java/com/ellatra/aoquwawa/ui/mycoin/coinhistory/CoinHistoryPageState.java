package com.ellatra.aoquwawa.ui.mycoin.coinhistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellatra.aoquwawa.ui.main.adapter.GameInfoViewPagerAdapter;

import java.util.List;

/**
 * The coin history pages, earned then spent, in the order given.
 */
public class CoinHistoryPageState extends GameInfoViewPagerAdapter {

    public CoinHistoryPageState(FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }
}
