/*
 * Lists recharge packages in two two-column grids, with one grid inside the header of the other,
 * and tracks the single package the user picks. getRechargeData, called from initView, fetches
 * shop data for the saved account and parses it with Gson into mList and mCjncList. It then posts
 * message 0 to mHandler, which pushes both lists into their adapters. Both click listeners clear
 * the check flag on every item in both lists and then mark the tapped one, so at most one package
 * across the two grids is checked. Its price and item_id are kept in fields.
 */
package com.ellatra.aoquwawa.ui.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.my.adapter.NewPayAdapter;
import com.ellatra.aoquwawa.ui.my.adapter.NewPayTCAdapter;
import com.ellatra.aoquwawa.ui.my.bean.RechargeBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NewPayFragment extends BaseFragmnet {

    NewPayAdapter mAdapter;
    NewPayTCAdapter mNewpayTcAdapter;
    private RecyclerView recyclerView;
    private RecyclerView mHeadRecyclerview;
    /**
     * Created with the fragment, so handleMessage runs on that thread's looper and not inside the
     * network callback. Only what 0 is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mAdapter.setNewData(mList);
                mNewpayTcAdapter.setNewData(mCjncList);

            }
        }
    };
    /**
     * Filled by the network callback and read by handleMessage and by both click listeners. Stays
     * null until the first response arrives.
     */
    private List<RechargeBean.DataBean> mList;
    private List<RechargeBean.ExtraCjncBean> mCjncList;
    /**
     * Price and id of the last tapped package from either grid. Both stay empty until a tap.
     */
    private String price = "", item_id = "";
    private int type = 0;


    public static NewPayFragment newInstance() {
        Bundle args = new Bundle();
        NewPayFragment fragment = new NewPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new NewPayAdapter(null);
        // This header holds its own RecyclerView for the extra packages, shown above the main grid
        // and scrolling with it.
        View head = getLayoutInflater().inflate(R.layout.headview_newpay, null);
        mHeadRecyclerview = (RecyclerView) head.findViewById(R.id.headview_recyclerview);
        mHeadRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter.addHeaderView(head);
        recyclerView.setAdapter(mAdapter);
        mNewpayTcAdapter = new NewPayTCAdapter(null);
        mHeadRecyclerview.setAdapter(mNewpayTcAdapter);

        getRechargeData();
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                price = mAdapter.getData().get(position).getPrice();
                item_id = mAdapter.getData().get(position).getItem_id() + "";
                // Clearing both lists keeps a single selection across the two grids. For example,
                // tapping a main item after a header item unchecks the header item.
                for (RechargeBean.DataBean bean : mList) {
                    bean.setCheck(0);
                }
                for (RechargeBean.ExtraCjncBean bean : mCjncList) {
                    bean.setCheck(0);
                }
                mAdapter.getData().get(position).setCheck(1);
                // Both adapters are refreshed because either list may have lost its check.
                mAdapter.notifyDataSetChanged();
                mNewpayTcAdapter.notifyDataSetChanged();

            }
        });
        mHeadRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                price = mNewpayTcAdapter.getData().get(position).getPrice();
                item_id = mNewpayTcAdapter.getData().get(position).getItem_id() + "";
                // Same clearing as in the main grid's listener, so a header tap also unchecks any
                // main-grid item.
                for (RechargeBean.DataBean bean : mList) {
                    bean.setCheck(0);
                }
                for (RechargeBean.ExtraCjncBean bean : mCjncList) {
                    bean.setCheck(0);
                }
                mNewpayTcAdapter.getData().get(position).setCheck(1);
                mAdapter.notifyDataSetChanged();
                mNewpayTcAdapter.notifyDataSetChanged();

            }
        });


    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_newpay;
    }

    private void getRechargeData() {
        HttpUtils.doGet("http://203.0.113.10:9001/get_shop_data?account=" + UserSaveDate.getSaveDate().getDate("account") + "&shopid=2", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed into RechargeBean, and the two lists are then handed over
                // through the handler instead of touching the adapters here.
                String json = response.body().string();
                RechargeBean data = new Gson().fromJson(json, RechargeBean.class);
                mList = data.getData();
                mCjncList = data.getExtra_cjnc();
                mHandler.sendEmptyMessage(0);
            }
        });
    }
}
