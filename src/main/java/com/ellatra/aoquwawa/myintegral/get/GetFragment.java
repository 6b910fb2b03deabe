/*
 * Lists the records fetched for the saved account in a vertical RecyclerView. The constructor
 * builds the presenter and caches it in a field, and createPresenter returns that same instance,
 * so the framework and this class share one presenter. Each onStart, and each page selection in
 * the activity, calls getData, which asks the presenter to fetch. The presenter answers through
 * showData, which replaces the list's adapter.
 */
package com.ellatra.aoquwawa.myintegral.get;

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
import com.ellatra.aoquwawa.myintegral.net_result.GetData;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class GetFragment extends MvpFragment<GetView,GetPresenter> implements GetView {
    private RecyclerView recyclerView;
    private GetPresenter getPresenter;
    private GetRecyclerAdapter recyclerAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_fragment,container,false);
        recyclerView =  (RecyclerView) v.findViewById(R.id.recycleView);
        RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(recyclerView,getContext(), LinearLayoutManager.VERTICAL,true);
        return v;
    }

    /**
     * Creating the presenter here means the field is already set before the framework asks for it.
     */
    public GetFragment(){
        createPresenter();
    }

    @Override
    public GetPresenter createPresenter() {
        // The null check keeps a single presenter per fragment, however many times this is called.
        if (getPresenter == null){
            getPresenter = new GetPresenter();
        }
        return getPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches on every start, so returning to the fragment shows current data.
        getData();
    }

    public void getData(){
        // getPresenter() is the framework's accessor for the attached presenter. The account id
        // comes from the user's saved data.
        getPresenter().showData(UserSaveDate.getSaveDate().getDate("account"));
    }
    @Override
    public void showData(List<GetData> datas) {
        // Each response builds a fresh adapter around the new list, so no rows from an earlier
        // fetch carry over.
        recyclerAdapter = new GetRecyclerAdapter(datas,getContext());
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Returns the cached presenter, creating it first if it has not been created yet.
     */
    public GetPresenter getGetPresenter() {
        if (getPresenter == null){
            createPresenter();
        }
        return getPresenter;
    }
}
