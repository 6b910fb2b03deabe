/*
 * Shows shipping progress for one order. The order id and address arrive in the launching intent,
 * the address goes into a fixed header row, and the presenter fetches tracking data for the order
 * id. A fetch starts on every resume and on each pull-to-refresh or load-more gesture; both
 * gestures send the same full request, so the list is rebuilt rather than extended. The presenter
 * calls back show with the result and cancel when a request ends, which stops whichever spinner is
 * active.
 */
package com.ellatra.aoquwawa.user.Logistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import appUtil.BaseBarLayoutUtil;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.Logistics.net_result.BaseResult;

/**
 * 物流信息
 */

public class LogisticsActivity extends MvpActivity<LogisticsView, LogisticsPresenter> implements LogisticsView {

    /**
     * Created in initViews, and both listeners attach to it, so onCreate must call initViews
     * before configuring it.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private ListView listView;
    private TextView tvOrderId;
    private TextView tvNum;
    private TextView tvState;
    private LogisticsPresenter logisticsPresenter;
    /**
     * Read from the intent extras "orderId" and "addr"; either is null if the launcher omitted it.
     */
    private String orderId;
    private String addr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);

        // Must come before initViews, because the address header copies addr when it is inflated
        // and is never updated afterwards.
        initGetIntentData();
        initViews();

        // Blocking the content while a request runs keeps the user from scrolling a list that show
        // is about to replace.
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.stopNestedScroll();
        smartRefreshLayout.setEnableAutoLoadmore(false);//禁止上划自动加载

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getPresenter().getData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getPresenter().getData();
            }
        });

    }

    /**
     * Builds the toolbar, whose back arrow finishes the activity, and adds two header rows to the
     * list: first the order id, carrier and number, and state, then the delivery address.
     */
    private void initViews() {
        smartRefreshLayout = findViewById(R.id.refresh);
        listView = findViewById(R.id.listView);
        BaseBarLayoutUtil baseBarLayoutUtil = new BaseBarLayoutUtil();
        baseBarLayoutUtil.initBar(this, R.id.toolbar, R.id.title, "My Logistics", getResources().getDrawable(R.drawable.icon_white_back_h));
        baseBarLayoutUtil.getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View header = View.inflate(this, R.layout.logistics_header, null);
        tvOrderId = header.findViewById(R.id.order_id);
        tvNum = header.findViewById(R.id.logistics_num);
        tvState = header.findViewById(R.id.state);

        View address = View.inflate(this, R.layout.logistics_addr, null);
        TextView tvAddr = address.findViewById(R.id.addr);
        tvAddr.setText(addr);

        // Headers are added before any adapter is set; the ListView keeps them above the adapter
        // rows, and adapter positions start at 0 after them.
        listView.addHeaderView(header);
        listView.addHeaderView(address);

    }

    private void initGetIntentData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        addr = intent.getStringExtra("addr");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, including the first time after onCreate.
        getPresenter().getData();
    }

    @NonNull
    @Override
    public LogisticsPresenter createPresenter() {
        // Caches the presenter so repeated requests from the MVP base return the same instance.
        if (logisticsPresenter == null) {
            logisticsPresenter = new LogisticsPresenter();
        }
        return logisticsPresenter;
    }

    /**
     * Fills the header texts and replaces the adapter with one built from the result's entries;
     * for a carrier "X" and number "123" the second header line reads "X : 123".
     */
    @Override
    public void show(BaseResult baseResult) {
        String id = this.orderId;
        tvOrderId.setText("Order Number : " + id);

        String com = baseResult.getCom();
        String num = baseResult.getNum();
        tvNum.setText(com + " : " + num);

        tvState.setText(baseResult.getState());

        LogisticsAdapter logisticsAdapter = new LogisticsAdapter(this, baseResult.getData());
        listView.setAdapter(logisticsAdapter);

    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Runs after every request finishes, whether it succeeded or not. Each state is checked
     * separately because either gesture may be running, or neither when the fetch came from
     * onResume.
     */
    @Override
    public void cancel() {
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
        }
    }
}
