/*
 * Shows score-shop categories in a two-column grid, filled from an EventBus list event rather than
 * from a request of its own. The type flag lets only the first delivered list reach the adapter,
 * and later posts are ignored. Pull-to-refresh only hides the spinner. Tapping a category builds
 * an intent carrying the category name as "title" and its id, converted to a String, as
 * "score_class_id".
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.mydoll.adapter.MyScoreMeanAdapter;
import com.ellatra.aoquwawa.ui.mydoll.bean.MyScoreHeadBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//分类
public class CateGoryFragment extends BaseFragmnet{
    private RecyclerView meanRecyclerView;
    private SwipeRefreshLayout mSrFresh;
    private MyScoreMeanAdapter meanAdapter;
    /**
     * Set to 1 until the first list event is applied and to 2 afterwards, so getData fills the
     * adapter at most once per fragment instance.
     */
    private int type=1;


    public static CateGoryFragment newInstance() {
        Bundle args = new Bundle();
        CateGoryFragment fragment=new CateGoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView() {
        meanRecyclerView=(RecyclerView)view.findViewById(R.id.recyclerview);
        mSrFresh=(SwipeRefreshLayout)view.findViewById(R.id.sr_fresh);

        meanRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        meanAdapter=new MyScoreMeanAdapter(null);
        meanRecyclerView.setAdapter(meanAdapter);

        mSrFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Nothing is reloaded here; the grid keeps whatever the first event supplied.
                mSrFresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        meanRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyScoreShopChildFragment.class);
                // The adapter's data list is cast to NavListBean, the same element type that
                // getData stores in it.
                intent.putExtra("title", ((MyScoreHeadBean.NavListBean) meanAdapter.getData().get(position)).getName());
                intent.putExtra("score_class_id", String.valueOf(((MyScoreHeadBean.NavListBean) meanAdapter.getData().get(position)).getScore_class_id()));

                startActivity(intent);
            }
        });

        mSrFresh.setRefreshing(false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.include_notitle_recyclerview;
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(List<MyScoreHeadBean.NavListBean> data){
        // Example: a first post of 5 categories is shown and type becomes 2, so a later post of 6
        // categories is dropped.
        if (1==type) {
            meanAdapter.setNewData(data);
            type=2;
        }
    }
}
