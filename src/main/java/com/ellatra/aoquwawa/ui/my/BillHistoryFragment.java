/*
 * Lists the account's bill history and asks the presenter for the first page as soon as the view
 * is built. Results come back through onSuccess, which replaces the data for page 1 and appends it
 * for later pages. onFail tells the adapter that no more items will load.
 */
package com.ellatra.aoquwawa.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.my.adapter.BillHistoryAdapter;
import com.ellatra.aoquwawa.ui.my.bean.BillHistoryBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.BillHistoryContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.BillHistoryPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class BillHistoryFragment extends BaseFragmnet implements BillHistoryContract.View {

    private RecyclerView mRecyclerView;
    private BillHistoryAdapter mAdapter;
    /**
     * Page number sent to the presenter; nothing in this class changes it from 1, so onSuccess
     * always replaces the data.
     */
    private int initPage = 1;
    private BillHistoryPresenter mPresent;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static BillHistoryFragment newInstance() {
        Bundle args = new Bundle();
        BillHistoryFragment fragment = new BillHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_billhistory;
    }

    @Override
    protected void initView() {
        mPresent = new BillHistoryPresenter(this);
        mAdapter = new BillHistoryAdapter(null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mPresent.getBillData(UserSaveDate.getSaveDate().getDate("account"), initPage);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onSuccess(List<BillHistoryBean> mList) {
        if (1 == initPage)
            mAdapter.setNewData(mList);
        else
            mAdapter.addData(mList);
        // Ends the adapter's load-more state after either branch.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onFail() {
        // A failed load marks the list as finished with no further pages.
        mAdapter.loadMoreEnd(true);
    }
}
