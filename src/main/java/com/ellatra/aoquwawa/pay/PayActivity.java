/*
 * Screen where the user picks a coin package and pays for it, driven by PayPresenter through the
 * PayView callbacks. onStart posts a user update over EventBus and loads the package list.
 * showData sorts the list and shows it in a two-column grid, change records the chosen item_id,
 * and the zfb and wx buttons send that id with the saved account to the presenter. Replies come
 * back either as showWeb, which opens a payment link and remembers its order id, or as
 * getwchatPaydata, which passes a signed request to the payment SDK. The coin balance is refreshed
 * on resume and on every UpdateSucessful event.
 */
package com.ellatra.aoquwawa.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.RecylerViewSupporInit;
import appUtil.UpdateSucessful;

import com.crashlytics.android.Crashlytics;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.bill.recharge.RechargeActivity;
import com.ellatra.aoquwawa.pay.adapter.PayAdapter;
import com.ellatra.aoquwawa.pay.net_result.Item;
import com.ellatra.aoquwawa.ui.my.bean.WxPayDataBean;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.fabric.sdk.android.Fabric;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值币页面
 */

public class PayActivity extends MvpActivity<PayView, PayPresenter> implements View.OnClickListener, BaseBarNavigation, PayView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration here is undone in onDestroy, so the activity receives UpdateSucessful
        // events for its whole lifetime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        Fabric.with(this, new Crashlytics());
        initView();
        EventBus.getDefault().register(this);
    }

    private PayAdapter payAdapter;
    private TextView zfb;
    private TextView weixin;
    private TextView currency;
    private RecyclerView recyclerView;
    private List<Item> items;
    private LinearLayout linearLayout;

    private IWXAPI api;

    private static final int SDK_PAY_FLAG = 1;

    private void initView() {
        // The API object is created with the app id from the wchatid string resource;
        // getwchatPaydata later uses it to send payment requests.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wchatid));
        linearLayout = (LinearLayout) findViewById(R.id_2.init_layout);
        currency = (TextView) findViewById(R.id_2.currency);
        zfb = (TextView) findViewById(R.id_2.zfb);
        weixin = (TextView) findViewById(R.id_2.wx);
        zfb.setOnClickListener(this);
        weixin.setOnClickListener(this);
        BaseBarLayoutUtil baseBarLayoutUtil = new BaseBarLayoutUtil();
        baseBarLayoutUtil.initBar(this, R.id_2.toolbar,
                R.id_2.title, R.id_2.subhead, getResources().
                        getString(R.string.rechangeBi), "",
                getResources().getDrawable(R.drawable.icon_white_back_h), this);
        // The subhead acts as a history button: it is shown with the coins history background, and
        // its clicks reach onClick, which opens RechargeActivity.
        baseBarLayoutUtil.getSubheadView().setOnClickListener(this);
        findViewById(R.id_2.subhead).setVisibility(View.VISIBLE);
        findViewById(R.id_2.subhead).setBackgroundResource(R.mipmap.coins_history_bg);
        findViewById(R.id_2.title_click).setVisibility(View.GONE);
        zfb.setOnClickListener(this);
        weixin.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id_2.recycleView);
        // Lays the packages out as a vertical grid of two columns, with spacing taken from the
        // recyclerViewGirld_pandding dimension.
        RecylerViewSupporInit.getRecylerViewSupporInit()
                .initGridLayoutManager(recyclerView,
                        this,
                        2, GridLayoutManager.VERTICAL,
                        true,
                        getResources().getDimensionPixelSize(R.dimen.recyclerViewGirld_pandding),
                        true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the balance from the saved user data each time the screen returns to the
        // foreground, so changes made elsewhere show up.
        currency.setText(UserSaveDate.getSaveDate().getDate("coins"));
    }

    /**
     * Stays null until the user picks a package in change. While it is null, both payment buttons
     * show a hint and stop.
     */
    private String item_id;

    /**
     * The account sent with each payment request is read from the saved user data at click time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id_2.zfb:
                if (item_id == null) {
                    Toast.makeText(this, getResources().getString(R.string.rechageTishi), Toast.LENGTH_SHORT).show();
                    return;
                }

                getPresenter().getAlipay1(UserSaveDate.getSaveDate().getDate("account"), item_id);


                break;
            case R.id_2.wx:
                if (item_id == null) {
                    Toast.makeText(this, getResources().getString(R.string.rechageTishi), Toast.LENGTH_SHORT).show();
                    return;
                }

                //获取微信support后台数据
                getPresenter().getWxPayData1(UserSaveDate.getSaveDate().getDate("account"), item_id);
                break;
            case R.id_2.subhead:
                startActivity(new Intent(this, RechargeActivity.class));

                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The UpdateUser event is posted before the list request. The balance text itself changes
        // only when an UpdateSucessful event arrives or on resume.
        EventBus.getDefault().post(new UpdateUser());
        getPresenter().getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateSucessful successful) {
        currency.setText(UserSaveDate.getSaveDate().getDate("coins"));
    }

    @NonNull
    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public void navigationToDo() {
        finish();
    }


    @Override
    public void showData(List<Item> items) {
        try {
            // Sorts by price, highest first: prices "6", "30" and "12" end up as 30, 12, 6. Prices
            // are parsed with Double.valueOf, so a null or non-numeric price throws. The catch
            // below swallows that exception and no adapter is set.
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(Item o1, Item o2) {
                    double s1 = Double.valueOf(o1.getPrice());
                    double s2 = Double.valueOf(o2.getPrice());

                    if (s2 > s1) {
                        return 1;
                    } else if (s1 == s2) {
                        return 0;
                    } else if (s2 < s1) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            payAdapter = new PayAdapter(items, this, this);
            // The sorted list is kept so that change can clear and set the check flags on the same
            // objects the adapter shows.
            this.items = items;
            recyclerView.setAdapter(payAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void change(Item item) {
        Iterator<Item> item_zfb = items.iterator();
        while (item_zfb.hasNext()) {
            Item item1 = item_zfb.next();
            item1.setCheck(false);
        }

        items.get(items.indexOf(item)).setCheck(true);
        item_id = items.get(items.indexOf(item)).getItem_id();

        // A full refresh is needed because both the old and the new selection change.
        payAdapter.notifyDataSetChanged();
    }

    private String payId;

    @Override
    public void showWeb(String url, String orderid) {
        if (url != null) {
            //zfb
            payId = orderid;
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));//url为你要链接的地址
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showErrorMessage();
        }

    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(this, getResources().getString(R.string.getRechangeError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPayResult(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getaliPaydata(String url) {
    }

    @Override
    public void getwchatPaydata(WxPayDataBean data) {
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.packageValue = data.getPackageX();
        request.sign = data.getSign();
        Toast.makeText(this, getResources().getString(R.string.payokTishi), Toast.LENGTH_SHORT).show();
        api.sendReq(request);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (payAdapter != null) {
            payAdapter.notifyDataSetChanged();

        }
        if (payId != null) {
            getPresenter().getPayResult(UserSaveDate.getSaveDate().getDate("account"), payId);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps EventBus from holding a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
