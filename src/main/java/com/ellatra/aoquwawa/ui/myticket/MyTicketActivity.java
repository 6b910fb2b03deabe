/*
 * Shows the user's ticket balance above two tabs, earned and spent, each backed by a fragment in a
 * ViewPager. onResume refreshes the balance from the stored "scores" value and posts an UpdateUser
 * event. updateUserData also runs on the main thread whenever an UpdateSucessful event is
 * delivered. The redeem link closes the screen with RESULT_OK so the caller can react.
 */
package com.ellatra.aoquwawa.ui.myticket;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import appUtil.UpdateSucessful;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMyTicketsBinding;
import com.ellatra.aoquwawa.ui.myticket.ticketearned.TicketEarnedFragment;
import com.ellatra.aoquwawa.ui.myticket.ticketspent.TicketSpentFragment;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTicketActivity extends BaseActivity<ActivityMyTicketsBinding> {


    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_tickets;
    }

    @Override
    protected void initData() {
        // The fragment order must match the tab title order below, because TabLayoutMediator
        // labels each tab by its position.
        List<Fragment> fragmentsData = new ArrayList<>();
        fragmentsData.add(new TicketEarnedFragment());
        fragmentsData.add(new TicketSpentFragment());
        MyTicketPageState adapter = new MyTicketPageState(this, fragmentsData);
        mBinding.content.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        mBinding.content.viewPager.setOffscreenPageLimit(2);
        List<String> tabs = Arrays.asList(getResources().getString(R.string.tickets_earned),
                getResources().getString(R.string.tickets_spent));
        new TabLayoutMediator(mBinding.content.tabLayout, mBinding.content.viewPager,
                (tab, position) -> tab.setText(tabs.get(position))).attach();
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Sends back an empty intent, so the caller learns only RESULT_OK.
            if (v == mBinding.tvRedeemRewards) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    @Override
    protected void initEvent() {
        mBinding.tvRedeemRewards.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_tickets));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called directly with null because the parameter is unused, so the stored balance shows
        // at once, before any event arrives.
        updateUserData(null);
        EventBus.getDefault().post(new UpdateUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserData(UpdateSucessful update){
        String userData = UserSaveDate.getSaveDate().getDate("scores");
        // Common.addComma formats the raw stored string for display.
        mBinding.tvTickets.setText(Common.addComma(userData));
    }
}
