/*
 * Shows order history in two tabs, each an OrderHistoryFragment created with type "0" or "1" and
 * titled as in progress or delivery. A screen view is sent to the analytics tracker each time the
 * screen resumes.
 */
package com.ellatra.aoquwawa.ui.my;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.base.IncludeViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Order History");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.myOrder));
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.vp_pager);
        // With a limit of two offscreen pages, both tab fragments are kept alive while the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(2);

        // Fragment i gets its index as its type string, so the first tab requests type "0" and the
        // second type "1". The titles added below must stay in the same order.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(OrderHistoryFragment.newInstance(String.valueOf(i)));
        }

        titleList.add(getResources().getString(R.string.in_progress));
        titleList.add(getResources().getString(R.string.delivery));
        IncludeViewPagerAdapter adapter = new IncludeViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        // The tab labels come from the adapter's title list.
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
        return R.layout.activity_orderhistory;
    }
}
