/*
 * Shows events in a vertical list loaded with EventPresenter.getYinniScore, first when the view is
 * built and again on each pull-to-refresh. Results arrive in onSuccess, which replaces the
 * adapter's contents. Refresh waits 1.5 seconds, hides the spinner and then asks for fresh data.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.mydoll.adapter.EventAdapter;
import com.ellatra.aoquwawa.ui.mydoll.bean.EventBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.EventContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.EventPresenter;

import java.util.List;

/**
 * 活动
 */

public class EventFragment extends BaseFragmnet implements EventContract.View,SwipeRefreshLayout.OnRefreshListener{
    private EventPresenter mPresent;
    private RecyclerView mRecyclerView;
    private EventAdapter  madapter;
    private SwipeRefreshLayout mSrFresh;

    public static EventFragment newInstance() {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        mPresent=new EventPresenter(this);
        mSrFresh=(SwipeRefreshLayout)view.findViewById(R.id.sr_fresh);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        madapter=new EventAdapter(null);
        mRecyclerView.setAdapter(madapter);
        // The request is sent only after madapter is created and attached, so onSuccess has an
        // adapter to fill.
        mPresent.getYinniScore();
    }

    @Override
    protected void initData() {
        mSrFresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.include_notitle_recyclerview;
    }

    @Override
    public void onSuccess(List<EventBean> list) {
        // A null list leaves the current items in place, and any exception from setNewData is
        // printed and swallowed instead of being thrown.
        if (null!=list) {
            try {
                madapter.setNewData(list);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner is hidden before the request goes out, so it does not show how long
                // loading takes.
                mSrFresh.setRefreshing(false);
                mPresent.getYinniScore();
            }
        }, 1500);
    }
}
