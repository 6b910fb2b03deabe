/*
 * Shows one tab of coin history inside CoinHistoryActivity. newInstance stores the tab type in the
 * arguments, and initView builds an empty CoinHistoryAdapter for that type and starts the first
 * load. getCoinHistory fetches the whole history for the saved account, keeps only entries whose
 * type equals the tab type, and hands the list to the adapter on the UI thread. Parse and network
 * errors are shown as a toast, and pull-to-refresh and tab selection in the activity both call
 * getCoinHistory again.
 */
package com.ellatra.aoquwawa.coinhistory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.main.bean.HistoryBean;
import com.ellatra.aoquwawa.ui.ranking.mvp.presenter.RankingChildPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinHistoryFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener {
    private TextView mTvName;
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private CoinHistoryAdapter mAdapter;
    private RankingChildPresenter mPresent;
    private SwipeRefreshLayout refresh;

    private CoinHistoryActivity activity;

    List<HistoryBean> historyBeans = new ArrayList<>();

    /**
     * The type, "add" or "dec" as the activity uses it, is read back from the arguments both in
     * initView and when filtering the response.
     */
    public static CoinHistoryFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        CoinHistoryFragment fragment = new CoinHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_rankingchild;
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.ranking_title).setVisibility(View.GONE);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive later through setNewData.
        mAdapter = new CoinHistoryAdapter(null, getArguments().getString("type"));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.sr_fresh);
        refresh.setOnRefreshListener(this);
        mRecyclerview.setAdapter(mAdapter);
        getCoinHistory();
    }

    @Override
    public void onRefresh() {
        getCoinHistory();
        // The indicator is cleared right after the request is started, not when the response comes
        // back.
        refresh.setRefreshing(false);
    }

    @Override
    protected void initData() { 

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CoinHistoryActivity, since attaching to any other activity throws
        // ClassCastException here. The reference is used later to post work to the UI thread.
        activity = (CoinHistoryActivity) context;
    }

    private void showError(final String msg) {
        // Network callbacks may arrive off the main thread, so the toast is posted through the
        // activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getCoinHistory() {
        // A new list is built on each call, so each load replaces the shown rows instead of adding
        // to them.
        List<HistoryBean> historyBeans = new ArrayList<>();
        HttpUtils.doGet("http://203.0.113.10:9001/get_coins_history?account=" + UserSaveDate.getSaveDate().getDate("account"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                showError(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    // Expects an object with a "sucmsg" array. Every listed key must exist in each
                    // entry, or getInt or getString throws and the whole response goes to the
                    // error branch.
                    JSONArray ja = new JSONObject(body).getJSONArray("sucmsg");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject ob = ja.getJSONObject(i);
                        HistoryBean historyBean = new HistoryBean();
                        historyBean.setCoins(ob.getInt("coins"));
                        historyBean.setType(ob.getString("type"));
                        historyBean.setOrderId(ob.getString("ord_id"));
                        historyBean.setHistoryDate(ob.getString("historyDate"));
                        historyBean.setCoins_type(ob.getString("coins_type"));
                        historyBean.setNote(ob.getString("note"));
                        historyBean.setTitle(ob.getString("title"));
                        // Filters on the client: with entries typed add, dec, add, the "add" tab
                        // keeps two rows and the "dec" tab keeps one.
                        if (historyBean.getType().equals(getArguments().getString("type"))){
                            historyBeans.add(historyBean);
                        }
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setNewData swaps in the filtered list, and notifyDataSetChanged then
                            // redraws the rows.
                            mAdapter.setNewData(historyBeans);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        // If the success shape does not parse, the body is read again as an object
                        // to show its "errmsg", or the whole object text when that key is absent.
                        // A body that is not a JSON object shows the parse error instead.
                        JSONObject ob = new JSONObject(body);
                        showError(ob.optString("errmsg", ob.toString()));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        showError(e1.toString());
                    }
                }
            }
        });
    }
}
