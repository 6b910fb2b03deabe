/*
 * Hosts two CoinHistoryFragment pages, one for coins earned and one for coins spent, in a pager
 * linked to a tab bar.
 */
package com.ellatra.aoquwawa.ui.mycoin.coinhistory;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityCoinHistoryBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoinHistoryActivity extends BaseActivity<ActivityCoinHistoryBinding> {

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.coins_history));

    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        // The order of the fragments sets the order of the tabs: position 0 is "add" and position
        // 1 is "dec". The titles list below must follow the same order.
        fragments.add(CoinHistoryFragment.newInstance("add"));
        fragments.add(CoinHistoryFragment.newInstance("dec"));

        CoinHistoryPageState pagerAdapter = new CoinHistoryPageState(this, fragments);
        mBinding.content.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        mBinding.content.viewPager.setOffscreenPageLimit(2);

        List<String> titles = Arrays.asList(getString(R.string.coins_earned), getString(R.string.coins_spent));
        // The mediator asks for a title for each position and reads it from titles, so a third
        // fragment added without a third title would throw.
        new TabLayoutMediator(mBinding.content.tabLayout, mBinding.content.viewPager,
                (tab, position) -> tab.setText(titles.get(position))
        ).attach();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_coin_history;
    }
}
