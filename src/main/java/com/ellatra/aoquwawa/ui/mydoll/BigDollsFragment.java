/*
 * Shows a two-column grid of exchangeable dolls, loaded page by page through BigDollsPresenter for
 * the account stored in UserSaveDate. The current page lives in intPage: page 1 replaces the
 * adapter's data, and later pages are appended. Reaching the end of the list moves to the next
 * page, and pull-to-refresh goes back to page 1 after a one-second delay. Tapping a doll opens
 * ExchangeDollsActivity with that item's image, name, cost and id as extras.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.mydoll.adapter.BigDollAdapter;
import com.ellatra.aoquwawa.ui.mydoll.bean.BigdollsBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.BigDollsContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.BigDollsPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class BigDollsFragment extends BaseFragmnet implements BigDollsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private BigDollsPresenter mPresenter;
    /**
     * Page number sent with each request, starting at 1; its value when a result arrives decides
     * whether the list is replaced or extended.
     */
    private int intPage = 1;
    private BigDollAdapter mAdapter;
    private TextView mTvExchangeRecord;


    public static BigDollsFragment newInstance() {
        BigDollsFragment fragment = new BigDollsFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        mPresenter = new BigDollsPresenter(this);
        setTitle("Exchange doll");

        mTvExchangeRecord = view.findViewById(R.id.tv_click);
        mTvExchangeRecord.setText("Exchange record");
        // The record link still gets a click listener below, but while hidden the user cannot tap
        // it.
        mTvExchangeRecord.setVisibility(View.GONE);


        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        mSrFresh = (SwipeRefreshLayout) view.findViewById(R.id.sr_fresh);
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mTvExchangeRecord.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts with null data, so the grid is empty until the first ongetBigdollsSuccess call
        // fills it.
        mAdapter = new BigDollAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        // The first request is always for page 1, using the account saved under the "account" key.
        mPresenter.getBigdolls(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage));
        mAdapter.setOnLoadMoreListener(this);

        mSrFresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ExchangeDollsActivity.class);
                intent.putExtra("image",  mAdapter.getItem(position).getImg());
                intent.putExtra("name", mAdapter.getItem(position).getName());
                // Cost and id are joined with "" so they travel as String extras, and the
                // receiving screen must read them as strings.
                intent.putExtra("diamond", "" + mAdapter.getItem(position).getChange_coins());
                intent.putExtra("gift_id", "" + mAdapter.getItem(position).getGood_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_exchangedolls;
    }

    @Override
    public void ongetBigdollsSuccess(List<BigdollsBean> bigdollsBeanList) {
        // Example: after a refresh intPage is 1, so the new list replaces the old items; after two
        // load-more calls intPage is 3, and the list is appended instead.
        if (intPage == 1) {
            mAdapter.setNewData(bigdollsBeanList);
        } else {
            mAdapter.addData(bigdollsBeanList);
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onFail() {
        // Any failed request ends load-more, so the adapter stops asking for further pages.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the presenter receives the next page number,
        // for example "2" after the first page.
        intPage++;
        mPresenter.getBigdolls(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage));
    }

    @Override
    public void onRefresh() {
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reset and the new request run only after the delay, and the spinner is
                // hidden as soon as the request is sent, not when the data arrives.
                intPage = 1;
                mPresenter.getBigdolls(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage));
                mSrFresh.setRefreshing(false);
            }
        }, 1000);//1秒后结束刷新
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_click:
                startActivity(new Intent(getActivity(), ExChangeRecordActivity.class));
                break;
        }

    }
}
