/*
 * Recharge screen with two tabs, coin purchase and bill history, each a fragment paged by a
 * ViewPager that the TabLayout mirrors. fragmentList and titleList are filled in the same order,
 * so the adapter pairs each fragment with the title at the same index.
 */
package com.ellatra.aoquwawa.ui.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.base.IncludeViewPagerAdapter;
import com.ellatra.aoquwawa.ui.my.BillHistoryFragment;
import com.ellatra.aoquwawa.ui.my.NewPayFragment;

import java.util.ArrayList;
import java.util.List;

public class NewPayActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.Recharge));

        mTabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.vp_pager);

        // Keeps both pages alive when switching tabs.
        mViewPager.setOffscreenPageLimit(2);

        fragmentList.add(NewPayFragment.newInstance());
        fragmentList.add(BillHistoryFragment.newInstance());

        // Titles follow fragmentList order: index 0 is purchase and index 1 is history.
        titleList.add(getString(R.string.purchase_coins));
        titleList.add(getString(R.string.history));

        IncludeViewPagerAdapter adapter = new IncludeViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_newpay;
    }
}
