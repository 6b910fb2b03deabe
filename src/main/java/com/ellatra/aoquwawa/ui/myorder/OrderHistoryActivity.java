/*
 * Sets up the order-history screen with the title, a two-page pager and a tab strip linked to it.
 * Both tabs take their labels from string resources: position 0 is "in progress" and position 1 is
 * "completed".
 */
package com.ellatra.aoquwawa.ui.myorder;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityOrderHistoryBinding;

import java.util.Arrays;
import java.util.List;

public class OrderHistoryActivity extends BaseActivity<ActivityOrderHistoryBinding> {

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_order_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_order));

        // The mediator looks up each tab label as lists.get(position). The pager adapter must
        // therefore report no more than two pages, or a third tab would throw
        // IndexOutOfBoundsException.
        final List<String> lists = Arrays.asList(getString(R.string.in_progress), getString(R.string.completed));
        OrderHistoryActivityPagerAdapter adapter = new OrderHistoryActivityPagerAdapter(this);

        mBinding.vpOrderHistory.setAdapter(adapter);
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not tear down and
        // rebuild the other page.
        mBinding.vpOrderHistory.setOffscreenPageLimit(2);

        TabLayoutMediator mediator = new TabLayoutMediator(
                mBinding.tabs, mBinding.vpOrderHistory,
                (tab, position) -> tab.setText(lists.get(position))
        );

        // The mediator reads the pager's adapter when it attaches, so the adapter set above must
        // already be in place before this call.
        mediator.attach();
    }

    @Override
    protected void initEvent() {}

}
