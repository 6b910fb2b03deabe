/*
 * Shows the record list for one status in a RecyclerView, with status and classify fixed by
 * newInstance at creation. For the saved account it asks the presenter for records when the page
 * is visible: either in initView if it is already visible, or later from setUserVisibleHint. The
 * presenter answers through ongetRecordsSuccess, which replaces the adapter's data.
 */
package com.ellatra.aoquwawa.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.ui.main.adapter.FetRecordsAdapter;
import com.ellatra.aoquwawa.ui.main.mvp.contract.FetChingRecordsContract;
import com.ellatra.aoquwawa.ui.main.mvp.presenter.FetChingRecordsPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class FetchingRecordsFragment extends BaseFragmnet implements FetChingRecordsContract.View{

    private RecyclerView mRecyclerview;
    FetRecordsAdapter mAdapter;
    private FetChingRecordsPresenter mPresent;

    /**
     * Arguments survive fragment re-creation; the getters read them back, so an instance made
     * without this factory has null arguments and those getters throw.
     */
    public static FetchingRecordsFragment newInstance(String status, String classify) {
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        bundle.putString("classify",classify);
        FetchingRecordsFragment pay = new FetchingRecordsFragment();
        pay.setArguments(bundle);
        return pay;
    }

    private String getStatus() {
        return getArguments().getString("status");
    }

    private String getClassify() {
        return getArguments().getString("classify");
    }

    @Override
    protected void initView() {
        mPresent = new FetChingRecordsPresenter(this);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty and is filled when the first load returns.
        mAdapter = new FetRecordsAdapter(null,getClassify());
        mRecyclerview.setAdapter(mAdapter);
        // setUserVisibleHint can run before initView, while mPresent is still null; this check
        // loads the data that such an early call skipped.
        if (getUserVisibleHint()) {
            mPresent.getRecords(UserSaveDate.getSaveDate().getDate("account"),getStatus());
        }
    }

    @Override
    protected void initData() {

    }
    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_fetchingrecords;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible the records are fetched again, so switching back to
        // it refreshes the list.
        if (isVisibleToUser && mPresent != null) {
            mPresent.getRecords(UserSaveDate.getSaveDate().getDate("account"),getStatus());
        }
    }

    @Override
    public void ongetRecordsSuccess(List<RoomTrophy> list) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

}
