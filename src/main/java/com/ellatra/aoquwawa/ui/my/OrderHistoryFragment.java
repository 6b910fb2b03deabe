/*
 * Shows one tab of the order history as a list, loaded through OrderHistoryPresenter for the saved
 * account, page intPage and the tab's type argument. The list is requested once in initView, again
 * 1.5 seconds after each onStart, and again after a pull-to-refresh. Every success replaces the
 * adapter data.
 */
package com.ellatra.aoquwawa.ui.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.my.adapter.OrderHistoryAdapter;
import com.ellatra.aoquwawa.ui.my.bean.OrderHistoryBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.OrderHistoryContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.OrderHistoryPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class OrderHistoryFragment extends BaseFragmnet implements OrderHistoryContract.View, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private OrderHistoryAdapter mAdapter;
    private OrderHistoryPresenter mPresent;
    /**
     * Nothing here changes this value, so every request asks for page 1.
     */
    private int intPage = 1;

    /**
     * The title argument is stored as "Type". getType reads it back for the adapter and for every
     * request.
     */
    public static OrderHistoryFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("Type", title);
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getType() {
        return getArguments().getString("Type");
    }

    @Override
    protected void initView() {
        mPresent=new OrderHistoryPresenter(this);
        mSrFresh = (SwipeRefreshLayout) view.findViewById(R.id.sr_fresh);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderHistoryAdapter(null, getType(), getContext());
        mRecyclerview.setAdapter(mAdapter);
        mPresent.getOrderList(UserSaveDate.getSaveDate().getDate("account"),intPage,getType());
        mSrFresh.setOnRefreshListener(this);

    }

    @Override
    public void onOrderSucees(List<OrderHistoryBean> data) {
        // Replaces rather than appends, which matches only page 1 ever being requested.
        mAdapter.setNewData(data);
        
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads 1500 ms after every start, so returning to the screen refreshes the tab.
        mRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresent.getOrderList(UserSaveDate.getSaveDate().getDate("account"), intPage, getType());

           }
        }, 1500);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.include_notitle_recyclerview;
    }


    @Override
    public void onRefresh() {
        mRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresent.getOrderList(UserSaveDate.getSaveDate().getDate("account"), intPage, getType());
                // The spinner stops as soon as the request is sent, not when the data arrives.
                mSrFresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void onFail() {

    }
}
