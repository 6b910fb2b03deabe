/*
 * Activity form of the same three-tab layout: score shop, category and event pages in a ViewPager
 * bound to a TabLayout. It uses the activity's support fragment manager instead of a child
 * manager. It keeps no search toggle.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.mydoll.adapter.NewScoreViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScoreShopActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private MyScoreShopFragment myScoreShopFragment;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.ranking));
        mTabLayout = findViewById(R.id.tabs);

        mViewPager = findViewById(R.id.vp_pager);
        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        fragmentList.add(myScoreShopFragment.newInstance());
        fragmentList.add(CateGoryFragment.newInstance());
        fragmentList.add(EventFragment.newInstance());
        // The list order here, shop then category then event, sets the tab order.
        NewScoreViewPagerAdapter adapter = new NewScoreViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
