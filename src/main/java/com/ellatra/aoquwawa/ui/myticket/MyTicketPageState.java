package com.ellatra.aoquwawa.ui.myticket;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellatra.aoquwawa.ui.main.adapter.GameInfoViewPagerAdapter;

import java.util.List;

/**
 * The ticket pages, earned then spent, in the order given.
 */
public class MyTicketPageState extends GameInfoViewPagerAdapter {

    public MyTicketPageState(FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }
}
