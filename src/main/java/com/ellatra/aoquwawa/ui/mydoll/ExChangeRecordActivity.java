/*
 * Redemption-records screen with a vertical list backed by an ExchangeRecordAdapter. initData and
 * initEvent are empty, so nothing shown here adds rows or attaches a refresh listener.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.mydoll.adapter.ExchangeRecordAdapter;

public class ExChangeRecordActivity extends BaseActivity {
    private RecyclerView mRecyclerview;
    private ExchangeRecordAdapter mAdapter;
    private SwipeRefreshLayout mSrFresh;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("Redemption records");
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mSrFresh = (SwipeRefreshLayout) findViewById(R.id.sr_fresh);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data, so the list starts empty.
        mAdapter = new ExchangeRecordAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
