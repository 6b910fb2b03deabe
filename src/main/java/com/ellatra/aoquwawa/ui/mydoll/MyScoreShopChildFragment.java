/*
 * Activity that lists the goods of one score class, taken from the launching intent's
 * "score_class_id" extra, and lets the user redeem a good for score. The presenter delivers each
 * page to getShopListSuccess or onFail. intPage is shared by the first load, pull-to-refresh
 * (reset to 1) and load-more (incremented), and it decides whether a page replaces or extends the
 * list. Tapping an item child opens a confirmation dialog whose confirm button calls Exchange.
 * That HTTP callback stores errmsg and myScore in fields and posts message 0 to mHandler, which
 * shows the toast, saves the score on success and closes the dialog.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.mydoll.adapter.MyScoreShopAdapter;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MyScoreShopChildContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.MyScoreShopChildPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyScoreShopChildFragment extends BaseActivity implements MyScoreShopChildContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView mRecyclerView;
    private MyScoreShopChildPresenter mPresenter;
    private MyScoreShopAdapter mAdapter;
    private SwipeRefreshLayout mSrFresh;

    /**
     * Page number sent to the presenter; while it is 1, results replace the adapter data instead
     * of being appended.
     */
    private int intPage = 1;
    /**
     * Written by the OkHttp callback thread from the reply's "data" field and read later by
     * mHandler when it saves "score".
     */
    private String myScore = "";
    private String errmsg = "";
    Dialog dialog;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                showToast(errmsg);
                if (msg.arg1 == 0) {
                    UserSaveDate.getSaveDate().setDate("score", myScore);
                }
                // dialog is the field set by newDialog, which always runs before Exchange can be
                // triggered.
                dialog.dismiss();
                setTitle(getIntent().getStringExtra("title"));
            }

        }
    };

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        mPresenter = new MyScoreShopChildPresenter(this);
        mRecyclerView = findViewById(R.id_2.recyclerview);
        mSrFresh = findViewById(R.id_2.sr_fresh);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no data; rows arrive through getShopListSuccess.
        mAdapter = new MyScoreShopAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // First-page request, using the saved account and the class id passed in by the launching
        // screen.
        mPresenter.getShopList(UserSaveDate.getSaveDate().getDate("account"), intPage, getIntent().getStringExtra("score_class_id"));

        mSrFresh.setOnRefreshListener(this);//下拉刷新
        mAdapter.setOnLoadMoreListener(this);//上拉加载更多
    }


    @Override
    protected void initData() {

        //点击
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //子项点击，弹出兑换对话框
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // position indexes the adapter data, and the good id is turned into a string by
                // concatenating it with "".
                newDialog(mAdapter.getData().get(position).getGood_id() + "", mAdapter.getData().get(position).getName(), mAdapter.getData().get(position).getScore(), mAdapter.getData().get(position).getImg());

            }
        });

    }


    /**
     * Keeps the new dialog in the dialog field so mHandler can dismiss it once the exchange reply
     * arrives. Example: require 50 shows "50  " followed by the R.string.Source text.
     */
    private void newDialog(final String goodid, String str_tvproductname, int require, String img) {

        dialog = new Dialog(MyScoreShopChildFragment.this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_ticketexchange_gift);
        dialog.show();

        TextView dialog_tv_name = dialog.findViewById(R.id_2.dialog_tv_name);
        TextView dialog_tv_needscore = dialog.findViewById(R.id_2.dialog_tv_needscore);
        TextView dialog_tv_myscore = dialog.findViewById(R.id_2.dialog_tv_myscore);
        ImageView dialog_iv_image = dialog.findViewById(R.id_2.dialog_iv_image);

        dialog_tv_name.setText(str_tvproductname);
        dialog_tv_needscore.setText(require + "  " + getResources().getString(R.string.Source));
        dialog_tv_myscore.setText("Are you sure you want to redeem" + str_tvproductname + "for" + require + getResources().getString(R.string.Source));
        Common.glide(dialog_iv_image, img);

        dialog.findViewById(R.id_2.item_iv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays open while the request runs; mHandler closes it.
                Exchange(goodid);

            }
        });
        dialog.findViewById(R.id_2.item_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * goodType carries the good id and is sent as gift_id together with the saved account. The
     * callback runs off the UI thread, so every UI change goes through mHandler.
     */
    private void Exchange(String goodType) {

        HttpUtils.doGet("http://203.0.113.10:9001/score_to_gift_inni?account=" + UserSaveDate.getSaveDate().getDate("account") + "&gift_id=" + goodType, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errmsg = e.toString();
                mHandler.obtainMessage(0, -1, 0).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String ret = response.body().string();

                try {
                    JSONObject jsonObject = new JSONObject(ret);
                    // errmsg is read before errcode, so the toast shows the server's message
                    // whether or not the exchange succeeded.
                    errmsg = jsonObject.getString("errmsg");

                    int errcode = jsonObject.getInt("errcode");
                    if (errcode == 0) {

                        myScore = jsonObject.getString("data");

                    }
                    // Passes errcode as arg1; the handler saves the score only when it is 0.
                    mHandler.obtainMessage(0, errcode, 0).sendToTarget();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void initEvent() {

    }


    /**
     * On page 1 the list is replaced, otherwise the page is appended; loadMoreComplete lets the
     * adapter ask for the next page.
     */
    @Override
    public void getShopListSuccess(List<ScoreDollBean> strings) {
        if (intPage == 1) {
            mAdapter.setNewData(strings);
        } else {
            mAdapter.addData(strings);
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onFail() {
        // An empty view is set only when the first page fails, so a failure on a later page keeps
        // the rows already shown.
        if (intPage == 1) {
            View view = getLayoutInflater().inflate(R.layout.empty_layout, null);
            mAdapter.setEmptyView(view);
        }
        mAdapter.loadMoreEnd(true);
    }


    @Override
    public void onRefresh() {
        // Waits 1000 ms, then restarts at page 1. The spinner is cleared as soon as the request is
        // sent, not when it returns.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage = 1;
                mPresenter.getShopList(UserSaveDate.getSaveDate().getDate("account"), intPage, getIntent().getStringExtra("score_class_id"));
                mSrFresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more asks for page 2.
        intPage = intPage + 1;
        mPresenter.getShopList(UserSaveDate.getSaveDate().getDate("account"), intPage, getIntent().getStringExtra("score_class_id"));
    }


    @Override
    protected int setActivityLayoutID() {
        return R.layout.fragment_free;
    }
}
