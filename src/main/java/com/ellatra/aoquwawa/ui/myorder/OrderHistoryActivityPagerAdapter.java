package com.ellatra.aoquwawa.ui.myorder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ellatra.aoquwawa.ui.myorder.model.OrderType;

public class OrderHistoryActivityPagerAdapter extends FragmentStateAdapter {

    public OrderHistoryActivityPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return OrderHistoryFragment.newInstance(position == 0 ? OrderType.TYPE_ON_PROCESS : OrderType.TYPE_COMPLETED);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
