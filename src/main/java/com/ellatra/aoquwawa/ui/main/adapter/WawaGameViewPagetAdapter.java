/*
 * Supplies the given fragments as ViewPager pages, with the page count taken from the list size.
 * Tab titles come from a fixed array of three strings, and the first two are swapped when more
 * than two fragments are expected.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;

import java.util.List;

public class WawaGameViewPagetAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    /**
     * Titles are read from the application context when the adapter is built. The array has only
     * three entries, so a position above 2 makes getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] title = {MyApplication.getContext().getResources().getString(R.string.babyDetails), MyApplication.getContext().getString(R.string.zhuaqujilu),MyApplication.getContext().getResources().getString(R.string.gametop20)};

    public WawaGameViewPagetAdapter(FragmentManager fm, List<Fragment> fragments,int fragmentSize) {
        super(fm);
        this.fragmentList = fragments;
        // With more than two fragments the first two titles become gameShows and myGameRecord,
        // while the third stays gametop20.
        if (fragmentSize > 2){
            title[0] = MyApplication.getContext().getResources().getString(R.string.gameShows);
            title[1] = MyApplication.getContext().getResources().getString(R.string.myGameRecord);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
