/*
 * Shows one item's details: a header with its name, its price and, for type "1", a shipping
 * address row, above a list built from the bean the presenter loads. initView starts the presenter
 * request and builds the header, and onGetBabyDetailsSuccess fills in the header and gives the
 * bean to the adapter. Each onResume fetches the default address over HTTP, and the exchange
 * button opens a dialog whose confirm view calls Exchange. Both HTTP callbacks only write fields
 * and post a message to mHandler, which then updates the views. That is why errmsg, myScore, name,
 * tel, addr and addrid are shared between the callbacks and the handler.
 */
package com.ellatra.aoquwawa.ui.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.delivery_address.checkadress.CheckAddressActivity;
import com.ellatra.aoquwawa.ui.main.adapter.BabyDetailsAdapter;
import com.ellatra.aoquwawa.ui.main.bean.BabyDetailsBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.BabyDetailsContract;
import com.ellatra.aoquwawa.ui.main.mvp.presenter.BabyDetailsPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BabyDetailsActivity extends BaseActivity implements BabyDetailsContract.View {

    private TextView mTvExchange, mTvName, mTvPrice, mTvMyScore, addressName, addressTel, addressAddress;

    View headview;
    private List<BabyDetailsBean.DetailBean> beans = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private TextView lose, win;
    private String strName, strScore;
    /**
     * These are written by the Exchange callback before message 0 is sent. myScore stays empty
     * until an exchange succeeds, so a failure leaves the score text alone.
     */
    private String myScore = "", errmsg = "";
    BabyDetailsAdapter mAdapter;
    private BabyDetailsPresenter mPresenter;
    private LinearLayout addressLayout;

    /**
     * The handler is built with the no-argument constructor during field initialization, so it
     * handles messages on the thread that created the activity. A message with what 0 reports an
     * exchange result, and what 1 shows the address held in name, tel and addr.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showToast(errmsg);
                    if (!"".equals(myScore)) {
                        mTvMyScore.setText("My tickets：" + myScore);
                        UserSaveDate.getSaveDate().setDate("score", myScore);
                    }
                    break;
                case 1:
                    // optString returns an empty string for a missing name, so the placeholder
                    // appears instead of a blank line.
                    addressName.setText("".equals(name) ? "Add default shipping address" : name);
                    addressTel.setText(tel);
                    addressAddress.setText(addr);
                    break;
            }
        }
    };
    /**
     * These default-address fields are filled by getDefaultAddr. addrid stays empty until an
     * address arrives, and Exchange refuses to run while it is empty.
     */
    String name;
    String tel;
    String addr;
    String addrid = "";

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_babydetails;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("name"));
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter = new BabyDetailsPresenter(this);
        // onGetBabyDetailsSuccess uses mAdapter and the header views, which are assigned below.
        mPresenter.getBabyDetails(UserSaveDate.getSaveDate().getDate("account"),
                getIntent().getStringExtra("goodid"));
        // The adapter starts with no data. The one-element list is supplied later in
        // onGetBabyDetailsSuccess.
        mAdapter = new BabyDetailsAdapter(null);
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setAdapter(mAdapter);
        // The header is inflated without a parent and added to the adapter as its header, so the
        // name, price and address views scroll with the list.
        headview = getLayoutInflater().inflate(R.layout.headview_babydetails, null);
        mTvName = headview.findViewById(R.id.tv_name);
        mTvPrice = headview.findViewById(R.id.tv_price);
        addressName = headview.findViewById(R.id.headview_tv_name);
        addressTel = headview.findViewById(R.id.headview_tv_tel);
        addressAddress = headview.findViewById(R.id.headview_tv_address);
        addressLayout = headview.findViewById(R.id.headview_ll_address);
        mAdapter.addHeaderView(headview);
        mTvMyScore = (TextView) findViewById(R.id.tv_myscore);
        mTvExchange = (TextView) findViewById(R.id.tv_exchange);

        // Type "1" shows the bottom bar with the ticket balance, the exchange button and the
        // address row. Other types leave these views as the layout sets them.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            findViewById(R.id.baby_ll).setVisibility(View.VISIBLE);
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            // A missing stored score is shown as an empty value.
            mTvMyScore.setText("My tickets：" + (UserSaveDate.getSaveDate().getDate("score") == null
                    ? "" : UserSaveDate.getSaveDate().getDate("score")));
            addressLayout.setVisibility(View.VISIBLE);
        }

        mTvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog();
            }
        });
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address fields and addrid are cleared before the picker opens. Exchange is
                // then refused until getDefaultAddr, run from onResume after the user returns,
                // fills addrid again.
                Intent intent = new Intent(BabyDetailsActivity.this, CheckAddressActivity.class);
                addressAddress.setText("Add default shipping address");
                addressName.setText("");
                addressTel.setText("");
                addrid = "";
                startActivity(intent);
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
    public void onGetBabyDetailsSuccess(BabyDetailsBean bean) {
        mTvName.setText(bean.getName());
        strName = bean.getName();
        // For type "1" the price is a ticket cost. The intent's score is used unless that extra is
        // an empty string, in which case the bean's score is used instead. strScore keeps the same
        // value for the exchange dialog.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            if (!"".equals(getIntent().getStringExtra("score"))) {
                mTvPrice.setText(getIntent().getStringExtra("score") + getResources().getString(R.string.Source));
                strScore = "" + getIntent().getStringExtra("score") + "";
            } else {
                mTvPrice.setText(bean.getScore() + getResources().getString(R.string.Source));
                strScore = "" + bean.getScore() + "";
            }
        } else {

            // Other types show the intent's price. When ball is anything other than "0", the ball
            // count follows the slash; for example, price "10" and ball "3" give 10, the bi text,
            // a slash, 3 and the ball text. When ball is "0", the ci text follows the slash
            // instead.
            if (!"0".equals(getIntent().getStringExtra("ball"))) {
                mTvPrice.setText("" + getIntent().getStringExtra("price") + getResources().getString(R.string.bi)
                        + "/" + getIntent().getStringExtra("ball") + getResources().getString(R.string.ball));
            } else {
                mTvPrice.setText("" + getIntent().getStringExtra("price") + " " + getResources().getString(R.string.bi)
                        + "/" + getResources().getString(R.string.ci));
            }
        }


        // When the server returns no detail images, one 400 by 400 entry using the bean's main
        // image is added to the bean's own detail list, so the adapter still has an image to draw.
        // In either case the adapter receives a one-element list holding the whole bean.
        if (bean.getDetail().size() == 0) {

            if (bean.getDetail().size() == 0) {
                BabyDetailsBean.DetailBean detailBean = new BabyDetailsBean.DetailBean();
                detailBean.setUrl(bean.getImg());
                detailBean.setHeight(400);
                detailBean.setWidth(400);
                beans.add(detailBean);
                bean.getDetail().add(detailBean);
                List<BabyDetailsBean> list = new ArrayList<>();
                list.add(bean);
                mAdapter.setNewData(list);
            }
        } else {

            List<BabyDetailsBean> list = new ArrayList<>();
            list.add(bean);
            mAdapter.setNewData(list);
        }

    }

    @Override
    public void onFail() {

    }

    /**
     * AlertDialog.Builder.setView(int) needs API 21, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void newDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_ticketexchange_gift).create();
        // show() must come first, because the dialog's content views exist only after it is shown.
        // Calling findViewById before that would return null.
        dialog.show();

        TextView dialog_name = (TextView) dialog.findViewById(R.id.dialog_tv_name);
        TextView dialog_needscore = (TextView) dialog.findViewById(R.id.dialog_tv_needscore);
        TextView dialog_myscore = (TextView) dialog.findViewById(R.id.dialog_tv_myscore);
        dialog_name.setText(strName);
        dialog_needscore.setText(strScore + "  " + getResources().getString(R.string.Source));
        // Shows the score as currently stored, which handleMessage updates after a successful
        // exchange.
        dialog_myscore.setText(UserSaveDate.getSaveDate().getDate("score") + "  "
                + getResources().getString(R.string.Source));
        View dialog_exchange = dialog.findViewById(R.id.item_iv_exchange);

        dialog_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exchange();
            }
        });

    }

    /**
     * Needs an address id. Without one it asks the user to set an address and sends nothing;
     * otherwise it sends account, the intent's goodid and addrid as query parameters.
     */
    private void Exchange() {
        if ("".equals(addrid)) {
            showToast("Please set the default address first.");
            return;
        }
        HttpUtils.doGet("http://203.0.113.1:9001/score_to_gift?account=" + UserSaveDate.getSaveDate().getDate("account")
                + "&gift_id=" + getIntent().getStringExtra("goodid")
                + "&addrid=" + addrid, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure and an unparsable reply both show the same message through
                // message 0, and myScore is left as it was.
                errmsg = "Exchange failed, please try again.";
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String val = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(val);
                    errmsg = jsonObject.getString("errmsg");
                    // errmsg is shown whatever the code. Only errcode 0 replaces myScore with
                    // data, which handleMessage then displays and saves as the new score.
                    if (jsonObject.getInt("errcode") == 0) {
                        myScore = jsonObject.getString("data");
                    }
                    mHandler.sendEmptyMessage(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    errmsg = "Exchange failed, please try again.";
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("BabyDetailsActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // This runs on every resume, including the return from the address picker, so the header
        // and addrid follow the current default address.
        getDefaultAddr();
    }

    private void getDefaultAddr() {
        HttpUtils.doGet("http://203.0.113.1:9001/get_default_addr?account=" + UserSaveDate.getSaveDate().getDate("account"),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String val = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(val);
                            // A reply without a data object throws here and is caught, which
                            // leaves the previous fields and views unchanged.
                            JSONObject json = jsonObject.getJSONObject("data");
                            name = json.optString("name");
                            tel = json.optString("tel");
                            addr = json.optString("addr");
                            // optInt returns 0 when addr_id is absent, so addrid becomes "0"
                            // rather than empty.
                            addrid = "" + json.optInt("addr_id");
                            mHandler.sendEmptyMessage(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
