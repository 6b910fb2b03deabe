/*
 * Lists the records fetched for the saved account in a vertical RecyclerView, using the same
 * layout and helper as GetFragment. Here the framework builds the presenter through
 * createPresenter and holds it, with no field kept in this class. onStart calls getData, and so
 * does the activity when this page is selected. Each successful fetch comes back through showData
 * as a fresh adapter.
 */
package com.ellatra.aoquwawa.myintegral.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import appUtil.RecylerViewSupporInit;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.myintegral.net_result.PayData;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class PayFragment  extends MvpFragment<PayView,PayPresenter> implements PayView{
    private RecyclerView recyclerView;
    private PayRecyclerAdapter recyclerAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_fragment,container,false);
        recyclerView =  (RecyclerView) v.findViewById(R.id.recycleView);
        RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(recyclerView,getContext(), LinearLayoutManager.VERTICAL,true);
        return v;
    }

    @Override
    public PayPresenter createPresenter() {
        // Returns a new instance on every call; the framework calls it when it sets up the
        // fragment and keeps the result.
        return new PayPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches on every start, so the list reflects the latest saved account data.
        getData();
    }

    public void getData(){
        // The account id is read from the user's saved data at call time, so a change of account
        // is picked up on the next fetch.
        getPresenter().showData(UserSaveDate.getSaveDate().getDate("account"));
    }
    @Override
    public void showData(List<PayData> datas) {
        // A new adapter for each response replaces the old rows entirely instead of merging with
        // them.
        recyclerAdapter = new PayRecyclerAdapter(datas,getContext());
        recyclerView.setAdapter(recyclerAdapter);
    }
}
