/*
 * Supplies a ViewPager with two pages and their tab titles, as a pager adapter that can drop and
 * restore fragment state. Pages come from the list handed in, and titles from two string resources
 * that are read once in the constructor.
 */
package com.ellatra.aoquwawa.myintegral;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;

import java.util.Arrays;
import java.util.List;

public class IntergralPageState extends FragmentStatePagerAdapter {

    /**
     * Page list owned by the caller. Position 0 is paired with the first title and position 1 with
     * the second, so the list order decides which tab each page sits under.
     */
    private List<MvpFragment>mvpFragments;
    private List<String> titles;


    public IntergralPageState(FragmentManager fm,List<MvpFragment> mvpFragments) {
        super(fm);
        this.mvpFragments = mvpFragments;
        titles = Arrays.asList(new String[]{MyApplication.getContext().getResources().getString(R.string.scoreget), MyApplication.getContext().getResources().getString(R.string.scoreout)});
    }

    @Override
    public Fragment getItem(int position) {
        return mvpFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The count is fixed at 2 whatever the list holds, so the list must have at least two entries,
     * or getItem throws for the missing position.
     */
    @Override
    public int getCount() {
        return 2;
    }


}
