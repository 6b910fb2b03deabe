/*
 * Shows one ranking list in a pull-to-refresh RecyclerView, chosen by the status and type
 * arguments. initView builds the presenter and adapter and sends the first request with the saved
 * account. RankingChildPresenter returns rows through ongetRankingSuccess, which replaces the
 * adapter's data. Tapping a row opens GamePeopleInfoActivity for that user.
 */
package com.ellatra.aoquwawa.ui.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.games.GamePeopleInfoActivity;
import com.ellatra.aoquwawa.ui.ranking.adapter.RankingChildAdapter;
import com.ellatra.aoquwawa.ui.ranking.bean.RankingChildBean;
import com.ellatra.aoquwawa.ui.ranking.mvp.contract.RankingChildContract;
import com.ellatra.aoquwawa.ui.ranking.mvp.presenter.RankingChildPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class RankingChildFragment extends BaseFragmnet implements RankingChildContract.View,SwipeRefreshLayout.OnRefreshListener{


    private RankingChildPresenter mPresent;
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private RankingChildAdapter mAdapter;
    private TextView mTvName;


    /**
     * Stores page under the key "status" and type under "type". getStatus and initView read them
     * back, so the fragment must be created here or given the same arguments.
     */
    public static RankingChildFragment newInstance(String page, String type){
        Bundle bundle = new Bundle();
        bundle.putString("status",page);
        bundle.putString("type",type);
        RankingChildFragment rankingChildActivity = new RankingChildFragment();
        rankingChildActivity.setArguments(bundle);
        return  rankingChildActivity;
    }

    private String getStatus(){
        // Appending an empty string turns a missing status into the text "null" rather than a null
        // reference.
        return  getArguments().getString("status")+"";
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_rankingchild;
    }

    @Override
    protected void initView() {
        mPresent=new RankingChildPresenter(this);
        // For type "game" or "wawa", the first title is hidden and the second is shown; any other
        // type, including null, gives the reverse.
        view.findViewById(R.id.ranking_title).setVisibility("game".equals(getArguments().getString("type"))||"wawa".equals(getArguments().getString("type"))?View.GONE:View.VISIBLE);
        view.findViewById(R.id.ranking_title2).setVisibility("game".equals(getArguments().getString("type"))||"wawa".equals(getArguments().getString("type"))?View.VISIBLE:View.GONE);
        mTvName = view.findViewById(R.id.tv_name);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data, which ongetRankingSuccess fills later; it also
        // receives the raw type argument.
        mAdapter=new RankingChildAdapter(null,getArguments().getString("type"));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerview.setAdapter(mAdapter);
        mSrFresh.setOnRefreshListener(this);
        mPresent.getRanking(UserSaveDate.getSaveDate().getDate("account"),getStatus());
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), GamePeopleInfoActivity.class);
                // Each extra is built by prefixing an empty string, so a null user id, name or
                // head image is sent as the text "null".
                intent.putExtra("userid",""+ mAdapter.getItem(position).getUser_id());
                intent.putExtra("name",""+ mAdapter.getItem(position).getName());
                intent.putExtra("image",""+ mAdapter.getItem(position).getHeadimg());
                startActivity(intent);
            }
        });
        // Status "4" sets the tv_name text to a different string resource.
        if("4".equals(getStatus())){
            mTvName.setText(R.string.haoqizhi);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }



    @Override
    public void ongetRankingSuccess(List<RankingChildBean> list, String message) {
        mAdapter.setNewData(list);
    }


    @Override
    public void onFail(String errorStr) {
    }


    @Override
    public void onRefresh() {
        // The spinner is stopped right after the request is sent, not when data arrives, so the
        // list may update after the indicator is gone.
        mPresent.getRanking(UserSaveDate.getSaveDate().getDate("account"),getStatus());
        mSrFresh.setRefreshing(false);
    }
}
