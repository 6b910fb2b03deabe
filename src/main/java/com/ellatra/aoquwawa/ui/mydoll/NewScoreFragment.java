/*
 * Builds a three-page tabbed screen. A score shop page, a category page and an event page are
 * placed in a ViewPager through NewScoreViewPagerAdapter, and the ViewPager is tied to a
 * TabLayout. The header search icon is made visible and works as a toggle: each tap swaps its
 * image between two filter icons and calls isHeadView on the shop page. The toggle state is kept
 * in the field i, which only the click handler reads and writes.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.mydoll.adapter.NewScoreViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewScoreFragment extends BaseFragmnet {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private MyScoreShopFragment myScoreShopFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ImageView mIvimage;
    public static NewScoreFragment newInstance() {
        return new NewScoreFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.ranking));
        mTabLayout = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.vp_pager);
        // With exactly three pages, a limit of 3 keeps every page created while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
        // The shop page is kept in a field because the search click handler must call isHeadView
        // on this same instance. The order of the adds sets the tab order.
        myScoreShopFragment = MyScoreShopFragment.newInstance();
        fragmentList.add(myScoreShopFragment);
        fragmentList.add(CateGoryFragment.newInstance());
        fragmentList.add(EventFragment.newInstance());
        NewScoreViewPagerAdapter adapter = new NewScoreViewPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // This runs after setAdapter so the tabs are built from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
        mIvimage = view.findViewById(R.id.iv_search);
        view.findViewById(R.id.iv_search).setVisibility(View.VISIBLE);
        view.findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips i from 0 to 1 or back, and the image follows it: when i is 0 the
                // icon becomes game_filter, and when i is 1 it becomes game_filter_k.
                if (i == 0) {
                    mIvimage.setImageResource(R.mipmap.game_filter);
                    i = 1;
                } else {
                    mIvimage.setImageResource(R.mipmap.game_filter_k);
                    i = 0;
                }
                myScoreShopFragment.isHeadView();
            }
        });

    }

    /**
     * Toggle state for the search icon. It starts at 0, so the first tap shows game_filter.
     */
    int i = 0;
    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {

    }
}
